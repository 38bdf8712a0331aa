/*
 * Binds one product to a cell of a two-column grid whose size comes from the screen width. The
 * cell shows the name, the selling price, the original price only when the item is discounted, and
 * a square cover image with rounded corners. Prices are whole hundredths and are shown with two
 * decimals. Tapping the cell sends "gotodetail" with spuId and spuNo to the constructor's
 * listener.
 */
package com.quareria.spacey.ui.shop.rev;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quareria.spacey.R;
import com.quareria.spacey.data.model.ProductListModel;
import com.quareria.spacey.rev.base.RcvBaseItemView;
import com.quareria.spacey.rev.holder.RcvHolder;
import com.quareria.spacey.utils.Util;

import java.util.Objects;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class Rev_ProductListView extends RcvBaseItemView<ProductListModel.ProductList.Product> {
    //设置接口
    private OnLogItemClickListener mListener;
    //用接口回调的方法调用activity的方法。给activity的接口，android通过接口调用activity的方法.结果给到主页面

    @Override
    public void onBindView(RcvHolder holder, ProductListModel.ProductList.Product proData, int position) {
        // Cell width is half of the screen width minus 20dp, converted to pixels, and the height
        // adds 73dp for the text below the image. For example, a 380dp screen gives (380 - 20) / 2
        // = 180dp wide and 180dp + 73dp tall, each converted to pixels.
        int widthDp = Util.getScreenWidthDp(holder.getContext());
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        layoutParams.width = Util.dpToPx(holder.getContext(),(widthDp - 20)/2.0f);
        layoutParams.height = layoutParams.width + Util.dpToPx(holder.getContext(),73.0f);
        // The changed params object is set back on the view so the new size is applied to the
        // reused cell.
        holder.itemView.setLayoutParams(layoutParams);

        // Setting padding based on the position in the grid
        if ((position + 1) % 2 == 0 && position > 0) {
            // Right column (positions 1, 3, 5, ...)
            holder.findView(R.id.clproductone).setPadding(Util.dpToPx(holder.getContext(),10.0f), 0, 0, Util.dpToPx(holder.getContext(),10.0f));
        } else if (position % 2 == 0) {
            // Left column (positions 0, 2, 4, ...)
            holder.findView(R.id.clproductone).setPadding(0, 0, Util.dpToPx(holder.getContext(),10.0f), Util.dpToPx(holder.getContext(),10.0f));
        } else {
            // Default padding
            holder.findView(R.id.clproductone).setPadding(Util.dpToPx(holder.getContext(),5.0f), 0, Util.dpToPx(holder.getContext(),5.0f), Util.dpToPx(holder.getContext(),10.0f));
        }

        // The name is set without the gravity handling that setTvText applies, per the helper's
        // name.
        holder.setTvTextNoGravity(R.id.textViewProductName, proData.spuName);
        // sellingPrice is divided by 100.0 and formatted with two decimals, so 1999 shows as
        // "19.99". String.format uses the default locale, so the decimal separator can vary.
        holder.setTvText(R.id.textViewPrice, String.format("%.2f", proData.sellingPrice/100.0));

        // The original price and its label appear only when the selling price is strictly lower;
        // an equal or lower original price hides both.
        if (proData.sellingPrice<proData.originalPrice) {
            holder.setVisibility(R.id.textViewOrgPriceFix, View.VISIBLE);
            holder.setVisibility(R.id.textViewOrgPrice, View.VISIBLE);
            holder.setTvText(R.id.textViewOrgPrice, String.format("%.2f", proData.originalPrice/100.0));
        } else {
            holder.setVisibility(R.id.textViewOrgPriceFix, View.GONE);
            holder.setVisibility(R.id.textViewOrgPrice, View.GONE);
        }

        // An empty cover path clears the image instead of loading, but the image size below is still set.
        if (!Objects.equals(proData.spuCoverImg, "")) {
            Glide.with(holder.getContext()).load("https://img.shop.example/"+proData.spuCoverImg).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL))).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.loading_anim).error(R.drawable.loadfail).skipMemoryCache(false).into((ImageView) holder.findView(R.id.imageViewProduct));
        } else {
            // Clearing the Glide request cancels any pending load into this reused view, so an
            // earlier product's cover cannot arrive late. Setting a null drawable then blanks the
            // view.
            Glide.with(holder.getContext()).clear((ImageView) holder.findView(R.id.imageViewProduct));
            ((ImageView) holder.findView(R.id.imageViewProduct)).setImageDrawable(null);
        }
        // The image is sized after the cell width is known because it depends on
        // layoutParams.width computed above.
        ViewGroup.LayoutParams layoutParams1 = holder.findViewById(R.id.imageViewProduct).getLayoutParams();
        // The image is a square 20dp narrower than the cell, so a 180dp cell gives a 160dp square
        // image.
        layoutParams1.width = layoutParams.width-Util.dpToPx(holder.getContext(),20.0f);
        layoutParams1.height = layoutParams1.width;
        holder.findViewById(R.id.imageViewProduct).setLayoutParams((layoutParams1));

        //点击事件
        holder.setClickListener(R.id.clproductone, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //通过调用接口的方法。回到主页面
                mListener.onLogItemClick("gotodetail", proData.spuId + "", proData.spuNo);
            }
        });
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.rev_product_list;
    }

    @Override
    public boolean isForViewType(ProductListModel.ProductList.Product item, int position) {
        return true;
    }

    //自定义构造器。
    public Rev_ProductListView(OnLogItemClickListener listener) {
        mListener = listener;
    }

    public Rev_ProductListView() {
    }

    //定义接口
    public interface OnLogItemClickListener {
        /**
         * data1 is spuId converted to a string, and data2 is spuNo.
         */
        void onLogItemClick(String type, String data1, String data2);
    }
}
