/*
 * Shows a full-screen bottom popup where the user picks up to three product attribute values and a
 * quantity, matches that choice to one SKU of a ProductDetailModel, and hands the SKU's id, name,
 * image, count and attribute text to a PopSubmitClickListener. The constructor builds the views,
 * preselects values from in-stock SKUs, and then wires the close, submit and quantity buttons.
 * Each tap on an attribute comes back through onLogItemClick. That method updates the three
 * selected value ids, calls ProductDetailAttrModel.initSelectResetAttrModel with them, and runs
 * initData to refresh the grids, price, image and submit button. ProductDetailAttrModel's static
 * attribute lists are shared state read by initView, initData and the submit check.
 */
package com.quareria.spacey.ui.shop.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quareria.spacey.R;
import com.quareria.spacey.data.model.ProductDetailAttrModel;
import com.quareria.spacey.data.model.ProductDetailModel;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.shop.adapter.ProductAttrMultiAdapter;
import com.quareria.spacey.ui.shop.rev.Rev_ProductAttrView;
import com.quareria.spacey.utils.RcvGridNewDecoration;
import com.quareria.spacey.utils.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Implements the attribute item listener because it is passed to every attribute adapter it
 * creates, so attribute taps reach onLogItemClick.
 */
public class BottomSelectBuyPopup implements Rev_ProductAttrView.OnLogItemClickListener {
    private View inflatedView;
    private PopupWindow popupWindow;
    /**
     * Host Activity window, set only when the context is an Activity; setAlpha writes to it, so
     * show and dismiss rely on an Activity context.
     */
    private Window window;
    private Context pageContext;

    private RcvMultiAdapter productAttr1ListAdapter;
    private RcvMultiAdapter productAttr2ListAdapter;
    private RcvMultiAdapter productAttr3ListAdapter;

    private RecyclerView recyclerProductAttr1ListView, recyclerProductAttr2ListView, recyclerProductAttr3ListView;
    private ImageView productimage, productnumsubtract, productnumadd;
    private TextView textViewPrice, textViewOrgPrice, textViewSelectProductName, textViewSelectProductNum, textproductnum, selectproattr1, selectproattr2, selectproattr3, textViewOrgPriceFix;
    private Button btn_submitorder;

    /**
     * Selected attribute value ids for rows one to three; -1 means nothing is picked in that row,
     * and onLogItemClick stores the tapped pos here.
     */
    int selectOneAttrValueId = -1;
    int selectTwoAttrValueId = -1;
    int selectThreeAttrValueId = -1;

    /**
     * skuId of the SKU that initData last matched uniquely; this is what the listener receives on
     * submit.
     */
    int skuSelectId = -1;

    /**
     * Stock of the matched SKU; it stays 0 until initData finds exactly one match, and submit
     * refuses whenever it is below skuSelectNum.
     */
    int skuSelectInventoryNum = 0;
    /**
     * Quantity to buy: the subtract button never goes below 1, and initData resets it to 1 on
     * every unique match.
     */
    int skuSelectNum = 1;
    String skuSelectName = "";
    String skuSelectImg = "";
    /**
     * Space-joined attribute value names of the matched SKU, shown in textViewSelectProductName
     * and sent on submit.
     */
    String skuSelectAttr = "";
    ProductDetailModel pageProductDetailModel = null;

    public BottomSelectBuyPopup(Context context, PopSubmitClickListener mListener, ProductDetailModel productDetailModel) {
        // Inflated without a parent, so the PopupWindow's own MATCH_PARENT size decides the
        // popup's size, not the layout root's params.
        inflatedView = LayoutInflater.from(context).inflate(R.layout.popwindow_select_buy, null);
        pageContext = context;
        pageProductDetailModel = productDetailModel;
        // MATCH_PARENT for width and height.
        this.popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the popup take key events while it is shown.
        this.popupWindow.setFocusable(true);
        this.popupWindow.setTouchable(true);
        this.popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With clipping off, the popup may extend past the screen bounds.
        this.popupWindow.setClippingEnabled(false);

        recyclerProductAttr1ListView = inflatedView.findViewById(R.id.recyclerProductAttr1ListView);
        recyclerProductAttr2ListView = inflatedView.findViewById(R.id.recyclerProductAttr2ListView);
        recyclerProductAttr3ListView = inflatedView.findViewById(R.id.recyclerProductAttr3ListView);

        productimage = inflatedView.findViewById(R.id.productimage);
        productnumsubtract = inflatedView.findViewById(R.id.productnumsubtract);
        productnumadd = inflatedView.findViewById(R.id.productnumadd);
        textViewPrice = inflatedView.findViewById(R.id.textViewPrice);
        textViewOrgPrice = inflatedView.findViewById(R.id.textViewOrgPrice);
        textViewSelectProductName = inflatedView.findViewById(R.id.textViewSelectProductName);
        textViewSelectProductNum = inflatedView.findViewById(R.id.textViewSelectProductNum);
        textproductnum = inflatedView.findViewById(R.id.textproductnum);
        btn_submitorder = inflatedView.findViewById(R.id.btn_submitorder);
        selectproattr1 = inflatedView.findViewById(R.id.selectproattr1);
        selectproattr2 = inflatedView.findViewById(R.id.selectproattr2);
        selectproattr3 = inflatedView.findViewById(R.id.selectproattr3);
        textViewOrgPriceFix = inflatedView.findViewById(R.id.textViewOrgPriceFix);

        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }

        // initView reads ProductDetailAttrModel's static attribute lists to decide which rows to
        // build, so they are reset here first, with every id still -1.
        ProductDetailAttrModel.initSelectResetAttrModel(selectOneAttrValueId, selectTwoAttrValueId, selectThreeAttrValueId, productDetailModel);

        // initView must run before initStartData, because initData calls refreshDatas on the
        // adapters that initView creates.
        initView();
        initStartData();

        ImageButton btnClose = (ImageButton) inflatedView.findViewById(R.id.close_window_btn);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btn_submitorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) return;
                // Blocks submit while any row that has values still has -1 as its id; rows with an
                // empty list are skipped, so a product with no attributes goes straight to the
                // stock check.
                if (
                        !ProductDetailAttrModel.proOneAttrList.isEmpty() && (ProductDetailAttrModel.proOneAttrList.isEmpty() || selectOneAttrValueId == -1) ||
                                !ProductDetailAttrModel.proTwoAttrList.isEmpty() && (ProductDetailAttrModel.proTwoAttrList.isEmpty() || selectTwoAttrValueId == -1) ||
                                !ProductDetailAttrModel.proThreeAttrList.isEmpty() && (ProductDetailAttrModel.proThreeAttrList.isEmpty() || selectThreeAttrValueId == -1)
                ) {
                    Util.showM("请选择您要购买的商品规格！", context);
                } else {
                    // Compares the wanted count with the matched SKU's stock: with stock 2 and
                    // count 3, a message is shown and the popup stays open. Otherwise the popup
                    // closes before the listener gets the SKU details.
                    if (skuSelectInventoryNum < skuSelectNum) {
                        Util.showM("您购买的商品已售罄！", context);
                    } else {
                        dismiss();
                        mListener.onSubmitClick(skuSelectId, skuSelectName, skuSelectImg, skuSelectNum, skuSelectAttr);
                    }
                }
            }
        });

        productnumsubtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) return;
                // At a count of 1 the tap is ignored, so the quantity never drops below 1.
                if (skuSelectNum < 2) return;
                skuSelectNum--;
                textViewSelectProductNum.setText(skuSelectNum + "件");
                textproductnum.setText("" + skuSelectNum);
            }
        });

        productnumadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) return;
                // There is no upper bound here; a count above stock is caught only at submit.
                skuSelectNum++;
                textViewSelectProductNum.setText(skuSelectNum + "件");
                textproductnum.setText("" + skuSelectNum);
            }
        });
    }

    /**
     * Preselects a value for each row from in-stock SKUs. Each id is filled from the first SKU
     * with quantity above 0 that has enough attribute values, and later SKUs only fill rows still
     * at -1. For row n it takes the SKU's value whose attributeId equals that of
     * attributes.get(n-1). For example, SKUs [A with qty 0, B with qty 3 and values red and L]
     * select B's red and L ids. It then resets the static lists with these ids and calls initData.
     */
    private void initStartData() {
        for (int ip = 0; ip < pageProductDetailModel.data.sku.size(); ip++) {
            if (pageProductDetailModel.data.sku.get(ip).quantity > 0) {
                if (!pageProductDetailModel.data.sku.get(ip).skuAttributeValues.isEmpty() && selectOneAttrValueId < 0) {
                    selectOneAttrValueId = pageProductDetailModel.data.sku.get(ip).skuAttributeValues.stream().filter(s -> s.attributeId == pageProductDetailModel.data.attributes.get(0).attributeId).collect(Collectors.toList()).get(0).attributeValueId;
                }
                if (1 < pageProductDetailModel.data.sku.get(ip).skuAttributeValues.size() && selectTwoAttrValueId < 0) {
                    selectTwoAttrValueId = pageProductDetailModel.data.sku.get(ip).skuAttributeValues.stream().filter(s -> s.attributeId == pageProductDetailModel.data.attributes.get(1).attributeId).collect(Collectors.toList()).get(0).attributeValueId;
                }
                if (2 < pageProductDetailModel.data.sku.get(ip).skuAttributeValues.size() && selectThreeAttrValueId < 0) {
                    selectThreeAttrValueId = pageProductDetailModel.data.sku.get(ip).skuAttributeValues.stream().filter(s -> s.attributeId == pageProductDetailModel.data.attributes.get(2).attributeId).collect(Collectors.toList()).get(0).attributeValueId;
                }
            }
        }
        ProductDetailAttrModel.initSelectResetAttrModel(selectOneAttrValueId, selectTwoAttrValueId, selectThreeAttrValueId, pageProductDetailModel);
        initData();
    }

    /**
     * Pushes the rebuilt static lists into the grids. Only when every non-empty row has a
     * selection does it match the SKU and fill the price, name, count, image and submit fields;
     * otherwise the submit button is grayed.
     */
    private void initData() {
        if (!ProductDetailAttrModel.proOneAttrList.isEmpty()) {
            productAttr1ListAdapter.refreshDatas(ProductDetailAttrModel.proOneAttrList);
            productAttr1ListAdapter.notifyDataSetChanged();
        }
        if (!ProductDetailAttrModel.proTwoAttrList.isEmpty()) {
            productAttr2ListAdapter.refreshDatas(ProductDetailAttrModel.proTwoAttrList);
            productAttr2ListAdapter.notifyDataSetChanged();
        }
        if (!ProductDetailAttrModel.proThreeAttrList.isEmpty()) {
            productAttr3ListAdapter.refreshDatas(ProductDetailAttrModel.proThreeAttrList);
            productAttr3ListAdapter.notifyDataSetChanged();
        }

        // Same selection test as the submit click: the button stays gray while any shown row lacks
        // a value.
        if (!ProductDetailAttrModel.proOneAttrList.isEmpty() && (ProductDetailAttrModel.proOneAttrList.isEmpty() || selectOneAttrValueId == -1) ||
                !ProductDetailAttrModel.proTwoAttrList.isEmpty() && (ProductDetailAttrModel.proTwoAttrList.isEmpty() || selectTwoAttrValueId == -1) ||
                !ProductDetailAttrModel.proThreeAttrList.isEmpty() && (ProductDetailAttrModel.proThreeAttrList.isEmpty() || selectThreeAttrValueId == -1)) {
            btn_submitorder.setBackgroundResource(R.drawable.bg_gray);
        } else {
            // Builds the selected ids in row order, each followed by the separator; for example,
            // ids 12 and 34 give "12@_@34@_@".
            String selectFixAttr = "";
            if (selectOneAttrValueId >= 0) {
                selectFixAttr += (selectOneAttrValueId + "@_@");
            }
            if (selectTwoAttrValueId >= 0) {
                selectFixAttr += (selectTwoAttrValueId + "@_@");
            }
            if (selectThreeAttrValueId >= 0) {
                selectFixAttr += (selectThreeAttrValueId + "@_@");
            }
            String finalSelectFixAttr = selectFixAttr;

            // A SKU matches when its skuAttributeIdsFix, with the separator put in front, contains
            // the built string with the separator put in front. The leading separator on both
            // sides keeps id 12 from matching inside 112.
            List<ProductDetailModel.ProductDetail.ProductSku> selectSkus = pageProductDetailModel.data.sku.stream().filter(p -> ("@_@" + p.skuAttributeIdsFix).contains("@_@" + finalSelectFixAttr)).collect(Collectors.toList());
            // Zero or several matches leave the choice unresolved: a message is shown, the button
            // turns gray, and the earlier skuSelect fields are kept.
            if (selectSkus.size() != 1) {
                Util.showM("请选择商品规格！", pageContext);
                btn_submitorder.setBackgroundResource(R.drawable.bg_gray);
            } else {
                // Prices are divided by 100 and shown with two decimals, so 1999 becomes 19.99;
                // the original price and its label appear only when the original price is above
                // the selling price.
                textViewPrice.setText(String.format("%.2f", (selectSkus.get(0).sellingPrice / 100.00)));
                if (selectSkus.get(0).sellingPrice < selectSkus.get(0).originalPrice) {
                    textViewOrgPrice.setVisibility(View.VISIBLE);
                    textViewOrgPriceFix.setVisibility(View.VISIBLE);
                    textViewOrgPrice.setText(String.format("%.2f", (selectSkus.get(0).originalPrice / 100.00)));
                } else {
                    textViewOrgPrice.setVisibility(View.GONE);
                    textViewOrgPriceFix.setVisibility(View.GONE);
                }

                // Joins up to three value names with single spaces, such as "Red L"; a SKU without
                // values keeps the earlier text.
                if (!selectSkus.get(0).skuAttributeValues.isEmpty()) {
                    skuSelectAttr = selectSkus.get(0).skuAttributeValues.get(0).attributeValueName;
                }
                if (1 < selectSkus.get(0).skuAttributeValues.size()) {
                    skuSelectAttr = skuSelectAttr + " " + selectSkus.get(0).skuAttributeValues.get(1).attributeValueName;
                }
                if (2 < selectSkus.get(0).skuAttributeValues.size()) {
                    skuSelectAttr = skuSelectAttr + " " + selectSkus.get(0).skuAttributeValues.get(2).attributeValueName;
                }

                // Each new unique match resets the quantity to 1 and takes its stock, name, image
                // and id from the matched SKU.
                skuSelectNum = 1;
                skuSelectInventoryNum = selectSkus.get(0).quantity;
                skuSelectName = pageProductDetailModel.data.spuName;
                skuSelectImg = selectSkus.get(0).skuCoverImg;

                textViewSelectProductName.setText(skuSelectAttr);
                textViewSelectProductNum.setText(skuSelectNum + "件");
                textproductnum.setText("" + skuSelectNum);
                skuSelectId = selectSkus.get(0).skuId;

                // The cover path is appended to a fixed image host. Corners are rounded with
                // radius 10 and no margin. The memory cache is skipped, so each refresh loads
                // again, and loadfail is shown if the load fails.
                Glide.with(pageContext)
                        .load("https://img.app.example/" + selectSkus.get(0).skuCoverImg)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .error(R.drawable.loadfail)
                        .skipMemoryCache(true)
                        .into(productimage);

                btn_submitorder.setBackgroundResource(R.drawable.bg_green_btn_radus);
            }
        }
    }

    /**
     * Sets up one grid per non-empty attribute row and hides the label and grid of each empty row.
     * A grid gets two columns, or one when the longest value name in its row is over 10
     * characters; a 12-character name, for example, gives a single column. The adapters start with
     * null data and are filled later by initData.
     */
    private void initView() {
        int backgroundColor = ContextCompat.getColor(pageContext, R.color.white);
        int attrColNum = 2;

        if (!ProductDetailAttrModel.proOneAttrList.isEmpty()) {
            // The row label takes its attribute name from the first entry of the list.
            selectproattr1.setText("请选择商品" + ProductDetailAttrModel.proOneAttrList.get(0).attrName);
            attrColNum = 2;
            if (10 < getAttrWordLength(ProductDetailAttrModel.proOneAttrList)) {
                attrColNum = 1;
            }
            GridLayoutManager gridLayoutManager = new GridLayoutManager(pageContext, attrColNum, GridLayoutManager.VERTICAL, false);
            recyclerProductAttr1ListView.setLayoutManager(gridLayoutManager);
            recyclerProductAttr1ListView.addItemDecoration(new RcvGridNewDecoration(backgroundColor, 20, 20));
            // Passing this routes the row's item taps to onLogItemClick.
            productAttr1ListAdapter = new ProductAttrMultiAdapter(pageContext, null, this);
            productAttr1ListAdapter.enableItemShowingAnim(true);
            recyclerProductAttr1ListView.setAdapter(productAttr1ListAdapter);
        } else {
            selectproattr1.setVisibility(View.GONE);
            recyclerProductAttr1ListView.setVisibility(View.GONE);
        }
        if (!ProductDetailAttrModel.proTwoAttrList.isEmpty()) {
            selectproattr2.setText("请选择商品" + ProductDetailAttrModel.proTwoAttrList.get(0).attrName);
            attrColNum = 2;
            if (10 < getAttrWordLength(ProductDetailAttrModel.proTwoAttrList)) {
                attrColNum = 1;
            }
            GridLayoutManager gridLayoutManager2 = new GridLayoutManager(pageContext, attrColNum, GridLayoutManager.VERTICAL, false);
            recyclerProductAttr2ListView.setLayoutManager(gridLayoutManager2);
            recyclerProductAttr2ListView.addItemDecoration(new RcvGridNewDecoration(backgroundColor, 20, 20));
            productAttr2ListAdapter = new ProductAttrMultiAdapter(pageContext, null, this);
            productAttr2ListAdapter.enableItemShowingAnim(true);
            recyclerProductAttr2ListView.setAdapter(productAttr2ListAdapter);
        } else {
            selectproattr2.setVisibility(View.GONE);
            recyclerProductAttr2ListView.setVisibility(View.GONE);
        }
        if (!ProductDetailAttrModel.proThreeAttrList.isEmpty()) {
            selectproattr3.setText("请选择商品" + ProductDetailAttrModel.proThreeAttrList.get(0).attrName);
            attrColNum = 2;
            if (10 < getAttrWordLength(ProductDetailAttrModel.proThreeAttrList)) {
                attrColNum = 1;
            }
            GridLayoutManager gridLayoutManager3 = new GridLayoutManager(pageContext, attrColNum, GridLayoutManager.VERTICAL, false);
            recyclerProductAttr3ListView.setLayoutManager(gridLayoutManager3);
            recyclerProductAttr3ListView.addItemDecoration(new RcvGridNewDecoration(backgroundColor, 20, 20));
            productAttr3ListAdapter = new ProductAttrMultiAdapter(pageContext, null, this);
            productAttr3ListAdapter.enableItemShowingAnim(true);
            recyclerProductAttr3ListView.setAdapter(productAttr3ListAdapter);
        } else {
            selectproattr3.setVisibility(View.GONE);
            recyclerProductAttr3ListView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the length of the longest attributeValueName in the list, or 0 for an empty list.
     */
    private int getAttrWordLength(ArrayList<ProductDetailAttrModel.ProAttr> proAttrList) {
        int maxSize = 0;
        for (int ic = 0; ic < proAttrList.size(); ic++) {
            if (maxSize < proAttrList.get(ic).attributeValueName.length()) {
                maxSize = proAttrList.get(ic).attributeValueName.length();
            }
        }
        return maxSize;
    }

    /**
     * Writes the alpha of the host window held in window, which is assigned only for an Activity
     * context.
     */
    private void setAlpha(float value) {
        WindowManager.LayoutParams attributes = this.window.getAttributes();
        attributes.alpha = value;
        this.window.setAttributes(attributes);
    }

    public void show() {
        if (this.popupWindow != null) {
            // Sets the host window fully opaque before showing.
            setAlpha(1.0f);
            // The popup is MATCH_PARENT in both directions.
            this.popupWindow.showAtLocation(this.inflatedView, Gravity.BOTTOM, 0, 0);
        }
    }

    public void dismiss() {
        // Acts only while the popup is shown. popupWindow is then nulled, so a later show() does
        // nothing and a fresh instance is needed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1.0f);
            popupWindow = null;
        }
    }

    @Override
    public void onLogItemClick(String type, int id, int pos) {
        // Handles only "selectattr" events: id names the row (1 to 3), and pos is stored as that
        // row's selected value id. Tapping the value already selected clears the row to -1, and
        // each change resets the static lists and reruns initData.
        if (Objects.equals(type, "selectattr")) {
            if (id == 1) {
                if (selectOneAttrValueId == pos) {
                    selectOneAttrValueId = -1;
                } else {
                    selectOneAttrValueId = pos;
                }
                ProductDetailAttrModel.initSelectResetAttrModel(selectOneAttrValueId, selectTwoAttrValueId, selectThreeAttrValueId, pageProductDetailModel);
                initData();
            }
            if (id == 2) {
                if (selectTwoAttrValueId == pos) {
                    selectTwoAttrValueId = -1;
                } else {
                    selectTwoAttrValueId = pos;
                }
                ProductDetailAttrModel.initSelectResetAttrModel(selectOneAttrValueId, selectTwoAttrValueId, selectThreeAttrValueId, pageProductDetailModel);
                initData();
            }
            if (id == 3) {
                if (selectThreeAttrValueId == pos) {
                    selectThreeAttrValueId = -1;
                } else {
                    selectThreeAttrValueId = pos;
                }
                ProductDetailAttrModel.initSelectResetAttrModel(selectOneAttrValueId, selectTwoAttrValueId, selectThreeAttrValueId, pageProductDetailModel);
                initData();
            }
        }
    }

    /**
     * Receives the matched SKU after the selection and stock checks pass and the popup has closed.
     */
    public interface PopSubmitClickListener {
        void onSubmitClick(int skuid, String skuname, String skuimg, int skunum, String skuattr);
    }
}
