/*
 * Binds one product comment of type RecommondSharing into a list row built on RcvBaseItemView and
 * RcvHolder. onBindView fills the author name, two copies of the creation date, the text, the like
 * and reply counts, the avatar and its frame, an optional linked product and up to nine photos.
 * Every remote image is loaded through Glide from one image base address. Each bind sets every
 * toggled view both ways, so a recycled row keeps nothing from the comment it showed before. Taps
 * do no work here: each is passed to OnLogItemClickListener with an action string, the comment id
 * and its photo list.
 */
package com.quareria.spacey.ui.shop.rev;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quareria.spacey.R;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.ProductShareListModel;
import com.quareria.spacey.rev.base.RcvBaseItemView;
import com.quareria.spacey.rev.holder.RcvHolder;
import com.quareria.spacey.utils.Util;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Objects;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Item view for comment rows. isForViewType accepts every item, so this one layout serves every
 * comment in the list it is registered with.
 */
public class Rev_ProductOrderCommentListView extends RcvBaseItemView<ProductShareListModel.ProductShareList.RecommondSharing> {
    /**
     * Receives every tap from bound rows. Only the one-argument constructor sets it.
     */
    private OnLogItemClickListener mListener;
    /**
     * Row action callback. opttype is one of viewimage, commentoper, like or replycomment.
     * ordercommentid is the comment's _id. url is the comment's photo path list, which is passed
     * with every action, not only with image viewing.
     */
    public interface OnLogItemClickListener {
        void onItemClick(String opttype, String ordercommentid, ArrayList<String> url);
    }
    public Rev_ProductOrderCommentListView(OnLogItemClickListener listener) {
        mListener = listener;
    }
    /**
     * Creates the view with mListener left null.
     */
    public Rev_ProductOrderCommentListView(){};
    @Override
    public boolean isForViewType(ProductShareListModel.ProductShareList.RecommondSharing item, int position) {
        // Always true, so neither the position nor the item contents decide the view type.
        return true;
    }

    @Override
    public int getItemViewLayoutId() {
        // Layout inflated for each row. It must contain every view id that onBindView looks up.
        return R.layout.rev_ordercomment_list;
    }

    @Override
    public void onBindView(RcvHolder holder, ProductShareListModel.ProductShareList.RecommondSharing proData, int position) {


        // The pattern keeps only year, month and day, so two comments from the same day print the
        // same date whatever their times.
        DateTimeFormatter formatterdatetime = DateTimeFormatter.ofPattern("yyyy-MM-dd");


        // userId is dereferenced here without a check, and again for the avatar, the frame and the
        // self check below.
        holder.setTvTextNoGravity(R.id.textusername, proData.userId.name);;

        // The same conversion is repeated for textusercreatetime1. Change
        // both lines together or the two dates will disagree.
        holder.setTvTextNoGravity(R.id.textusercreatetime, Util.convertToLocalDateTimePlus8hour(proData.createdAt,3).format(formatterdatetime));

        holder.setTvTextNoGravity(R.id.orderCommentText, proData.text);

        holder.setTvTextNoGravity(R.id.textusercreatetime1,Util.convertToLocalDateTimePlus8hour(proData.createdAt,3).format(formatterdatetime));

        // Only the first likesNum entry counts. An empty list or a count of 0 shows three spaces
        // rather than a zero; a count of 12 shows "12".
        if(proData.likesNum.isEmpty() || proData.likesNum.get(0).num == 0){
            holder.setTvTextNoGravity(R.id.commentdzimgnum, "   ");
        }else{
            holder.setTvTextNoGravity(R.id.commentdzimgnum, proData.likesNum.get(0).num + "");
        }
        // A zero or negative reply count hides the label. A count of 3 shows "3" and makes visible
        // again a label that an earlier bind hid.
        if(proData.replysNum <= 0){
            holder.setVisibility(R.id.commentglimgnum, View.GONE);
        }else{
            holder.setVisibility(R.id.commentglimgnum, View.VISIBLE);
            holder.setTvTextNoGravity(R.id.commentglimgnum, proData.replysNum+"");
        }

        // A non-empty avatar path is appended to the image base address. An empty one loads the
        // bundled default avatar with corner radius 2 instead of 5. Both requests time out after
        // 10 * 1000 = 10000 ms.
        if(!Objects.equals(proData.userId.avatar, ""))
            Glide.with(holder.getContext())
                    .load("https://img.app.example/"+proData.userId.avatar)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .timeout(10 * 1000)
                    .skipMemoryCache(false)
                    .into((ImageView) holder.findView(R.id.commentuserimage));
        else
            Glide.with(holder.getContext())
                    .load(R.drawable.avatar_default)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(2, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .timeout(10 * 1000)
                    .skipMemoryCache(false)
                    .into((ImageView) holder.findView(R.id.commentuserimage));

        // The frame request skips Glide's memory cache, so each bind reads it again from the disk
        // cache or the network. With no frame, the image is cleared; otherwise a recycled row
        // would keep the previous author's frame.
        if(!Objects.equals(proData.userId.avatarFrame, ""))
            Glide.with(holder.getContext())
                    .load("https://img.app.example/"+proData.userId.avatarFrame)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(true)
                    .into((ImageView) holder.findView(R.id.userheadurlmy));
        else
            holder.setImageDrawableNull(R.id.userheadurlmy);



        //linked product from a regular or competition order
        if(!proData.orderGoodsInfo.isEmpty() && !proData.isProductDetailList){
            // Regular order goods take priority over competition goods when both lists are
            // non-empty. Only the first entry of either list is shown, and in the product detail
            // list the link panel is hidden in every case.
            holder.setVisibility(R.id.ll_linkproductwindow, View.VISIBLE);
            Glide.with(holder.getContext())
                    .load("https://img.app.example/"+proData.orderGoodsInfo.get(0).skuImg)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .into((ImageView) holder.findView(R.id.imageProductImage));
            holder.setTvTextNoGravity(R.id.orderProductName, proData.orderGoodsInfo.get(0).spuName);
            holder.setTvTextNoGravity(R.id.orderProductAttr, proData.orderGoodsInfo.get(0).attributeValues);
        }else if(!proData.competitionOrderGoodsInfo.isEmpty() && !proData.isProductDetailList){
            // Competition goods read goodsImg, goodsName and patternName instead of skuImg,
            // spuName and attributeValues, and use corner radius 10 instead of 5.
            holder.setVisibility(R.id.ll_linkproductwindow, View.VISIBLE);
            Glide.with(holder.getContext())
                    .load("https://img.app.example/"+proData.competitionOrderGoodsInfo.get(0).goodsImg)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .into((ImageView) holder.findView(R.id.imageProductImage));
            holder.setTvTextNoGravity(R.id.orderProductName, proData.competitionOrderGoodsInfo.get(0).goodsName);
            holder.setTvTextNoGravity(R.id.orderProductAttr, proData.competitionOrderGoodsInfo.get(0).patternName);
        }else{
            holder.setVisibility(R.id.ll_linkproductwindow, View.GONE);
        }



        // Compares the comment author with the logged-in user from UserManager. Only the author
        // sees the self label and the operation button that fires commentoper.
        if(Objects.equals(proData.userId._id, UserManager.get().getUser().id)){
            holder.setVisibility(R.id.textViewisself, View.VISIBLE);
            holder.setVisibility(R.id.ordercommentoper, View.VISIBLE);
        }else{
            holder.setVisibility(R.id.textViewisself, View.GONE);
            holder.setVisibility(R.id.ordercommentoper, View.GONE);
        }

        if(proData.isRecommond)
            holder.setVisibility(R.id.textViewcommentjp, View.VISIBLE);
        else
            holder.setVisibility(R.id.textViewcommentjp, View.GONE);



        //product detail comment not show
        if(proData.isProductDetailList)
            holder.setVisibility(R.id.ll_bottomwindow, View.GONE);
        else
            holder.setVisibility(R.id.ll_bottomwindow, View.VISIBLE);

        // The icon follows isLiked only. The like tap below reports to the listener and changes no
        // view itself.
        if(proData.isLiked)
            holder.setImgResource(R.id.commentdzimg, R.drawable.give_me_fived);
        else
            holder.setImgResource(R.id.commentdzimg, R.drawable.give_me_five_white);



        // Listeners are replaced on every bind, so each captures this row's proData rather than
        // that of a comment the holder showed earlier. All four pass the same id and photo list
        // and differ only in the action string.
        holder.setClickListener(R.id.llimagelist, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onItemClick("viewimage",proData._id,proData.photos);
            }
        });

        holder.setClickListener(R.id.ordercommentoper, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onItemClick("commentoper",proData._id,proData.photos);
            }
        });


        // Hide all nine photo slots first, so a recycled row that showed more photos does not keep
        // the extra ones visible.
        holder.setVisibility(R.id.imageC1, View.GONE);
        holder.setVisibility(R.id.imageC2, View.GONE);
        holder.setVisibility(R.id.imageC3, View.GONE);
        holder.setVisibility(R.id.imageC4, View.GONE);
        holder.setVisibility(R.id.imageC5, View.GONE);
        holder.setVisibility(R.id.imageC6, View.GONE);
        holder.setVisibility(R.id.imageC7, View.GONE);
        holder.setVisibility(R.id.imageC8, View.GONE);
        holder.setVisibility(R.id.imageC9, View.GONE);


        // Slot k shows photos.get(k - 1) once the list has more than k - 1 entries. With 4 photos,
        // imageC1 to imageC4 become visible and imageC5 to imageC9 stay hidden. This first slot
        // uses Glide's RoundedCorners through transform(), while the other eight use
        // RoundedCornersTransformation through bitmapTransform.
        if(!proData.photos.isEmpty()){
            holder.setVisibility(R.id.imageC1, View.VISIBLE);
            Glide.with(holder.getContext())
                    .load("https://img.app.example/" + proData.photos.get(0))
                    .apply(new RequestOptions().transform(new RoundedCorners(10/* RoundedCorners此处的数为圆角的弧度，越大弧度越大*/)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .timeout(10 * 1000)
                    .into((ImageView) holder.findView(R.id.imageC1));
        }

        if(1 < proData.photos.size()){
            holder.setVisibility(R.id.imageC2, View.VISIBLE);
            Glide.with(holder.getContext())
                    .load("https://img.app.example/" + proData.photos.get(1))
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .timeout(10 * 1000)
                    .into((ImageView) holder.findView(R.id.imageC2));
        }
        if(2 < proData.photos.size()){
            holder.setVisibility(R.id.imageC3, View.VISIBLE);
            Glide.with(holder.getContext())
                    .load("https://img.app.example/" + proData.photos.get(2))
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .timeout(10 * 1000)
                    .into((ImageView) holder.findView(R.id.imageC3));
        }
        if(3 < proData.photos.size()){
            holder.setVisibility(R.id.imageC4, View.VISIBLE);
            Glide.with(holder.getContext())
                    .load("https://img.app.example/" + proData.photos.get(3))
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .timeout(10 * 1000)
                    .into((ImageView) holder.findView(R.id.imageC4));
        }
        if(4 < proData.photos.size()){
            holder.setVisibility(R.id.imageC5, View.VISIBLE);
            Glide.with(holder.getContext())
                    .load("https://img.app.example/" + proData.photos.get(4))
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .timeout(10 * 1000)
                    .into((ImageView) holder.findView(R.id.imageC5));
        }
        if(5 < proData.photos.size()){
            holder.setVisibility(R.id.imageC6, View.VISIBLE);
            Glide.with(holder.getContext())
                    .load("https://img.app.example/" + proData.photos.get(5))
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .timeout(10 * 1000)
                    .into((ImageView) holder.findView(R.id.imageC6));
        }
        if(6 < proData.photos.size()){
            holder.setVisibility(R.id.imageC7, View.VISIBLE);
            Glide.with(holder.getContext())
                    .load("https://img.app.example/" + proData.photos.get(6))
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .timeout(10 * 1000)
                    .into((ImageView) holder.findView(R.id.imageC7));
        }
        if(7 < proData.photos.size()){
            holder.setVisibility(R.id.imageC8, View.VISIBLE);
            Glide.with(holder.getContext())
                    .load("https://img.app.example/" + proData.photos.get(7))
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .timeout(10 * 1000)
                    .into((ImageView) holder.findView(R.id.imageC8));
        }
        // Ninth and last slot. Any photo past the ninth has no view here, but it still reaches the
        // listener inside the photo list.
        if(8 < proData.photos.size()){
            holder.setVisibility(R.id.imageC9, View.VISIBLE);
            Glide.with(holder.getContext())
                    .load("https://img.app.example/" + proData.photos.get(8))
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .timeout(10 * 1000)
                    .into((ImageView) holder.findView(R.id.imageC9));
        }


        // Like tap sends the action string like with this comment's id. The liked icon and count
        // stay unchanged until the row is bound again.
        holder.setClickListener(R.id.commentdzimg, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onItemClick("like",proData._id,proData.photos);
            }
        });

        // Only the commentglimg icon reports replycomment; the count label commentglimgnum gets no
        // click handler here.
        holder.setClickListener(R.id.commentglimg, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onItemClick("replycomment",proData._id,proData.photos);
            }
        });

    }

}
