/*
 * Binds one attribute value of a product to a selectable chip with an optional rounded thumbnail,
 * the value name, and a style chosen from stock and selection state. A value whose inventoryNum is
 * below 1 gets a gray fill and stroke, and tapping it only shows a sold-out toast. Tapping an
 * in-stock value sends "selectattr" with the attribute level and value id to the constructor's
 * listener. isSelectFoucs is only read here, so the host must update it and rebind for the
 * highlight to move.
 */
package com.quareria.spacey.ui.shop.rev;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quareria.spacey.R;
import com.quareria.spacey.data.model.ProductDetailAttrModel;
import com.quareria.spacey.rev.base.RcvBaseItemView;
import com.quareria.spacey.rev.holder.RcvHolder;
import com.quareria.spacey.utils.Util;

import java.util.Objects;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class Rev_ProductAttrView extends RcvBaseItemView<ProductDetailAttrModel.ProAttr> {
    //设置接口
    private OnLogItemClickListener mListener;
    //用接口回调的方法调用activity的方法。给activity的接口，android通过接口调用activity的方法.结果给到主页面

    @Override
    public void onBindView(RcvHolder holder, ProductDetailAttrModel.ProAttr proData, int position) {
        // An empty attrImg hides the image view instead of loading one, and the GONE branch also
        // hides a thumbnail left over from an earlier bind of this row.
        if (!Objects.equals(proData.attrImg, "")) {
            holder.setVisibility(R.id.imageViewProduct, View.VISIBLE);

            // The relative path is appended to a fixed image host. Corners are rounded by 5 pixels
            // with no margin, and the memory cache is skipped, so each bind decodes the image
            // again from disk or network.
            Glide.with(holder.getContext()).load("https://img.shop.example/"+proData.attrImg).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL))).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).into((ImageView) holder.findView(R.id.imageViewProduct));

        }else{
            holder.setVisibility(R.id.imageViewProduct, View.GONE);
        }

        holder.setTvText(R.id.textViewProductAttrName, proData.attributeValueName);

        // The colors are resolved from resources on every bind: lightGreen30 is the selected fill,
        // main_white the normal fill, and dim_gray with txt_l_gray the sold-out fill and stroke.
        int colorPrimaryDark = ContextCompat.getColor(holder.getContext(), R.color.lightGreen30);
        int colorPrimary = ContextCompat.getColor(holder.getContext(), R.color.main_white);
        int sellOut = ContextCompat.getColor(holder.getContext(), R.color.dim_gray);
        int sellOutTxt = ContextCompat.getColor(holder.getContext(), R.color.txt_l_gray);

        // Stock is checked before selection, so a value with zero or negative inventory is drawn
        // as sold out even when isSelectFoucs is true.
        if (proData.inventoryNum<1) {
            holder.setBackgroundAndStrokeBorder(R.id.clproductattr, sellOut, sellOutTxt, 255);
        } else {
            if (proData.isSelectFoucs) {
                holder.setBackgroundAndBorder(R.id.clproductattr, colorPrimaryDark, 200);
            } else {
                holder.setBackgroundColor(R.id.clproductattr, colorPrimary, 255);
            }
        }

        //点击事件
        holder.setClickListener(R.id.clproductattr, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stock check is repeated at tap time, so a sold-out value never reaches the
                // listener.
                if(proData.inventoryNum<1){
                    Util.showM("商品所选规格已售罄！",holder.getContext());
                }else {
                    //通过调用接口的方法。回到主页面
                    mListener.onLogItemClick("selectattr", proData.level, proData.attributeValueId);
                }
            }
        });
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.rev_product_attr_list;
    }

    @Override
    public boolean isForViewType(ProductDetailAttrModel.ProAttr item, int position) {
        return true;
    }

    //自定义构造器。
    public Rev_ProductAttrView(OnLogItemClickListener listener) {
        mListener = listener;
    }

    public Rev_ProductAttrView() {
    }

    //定义接口
    public interface OnLogItemClickListener {
        /**
         * data1 is the attribute level and data2 the attribute value id, both passed as ints.
         */
        void onLogItemClick(String type, int data1, int data2);
    }
}
