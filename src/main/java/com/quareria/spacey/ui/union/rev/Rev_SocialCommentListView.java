/*
 * Binds one comment row of a social-share list: author name, post date, text, like and reply
 * counters, avatar and frame images, up to nine photo thumbnails, and the self, recommended and
 * liked markers. Every tappable part reports through the single OnLogItemClickListener held in
 * mListener, which only the one-argument constructor sets, passing an action string, an id and a
 * string list. The like icon also changes the bound model in place and redraws its own icon and
 * count, so the toggled state is still there when the row is bound again. isForViewType accepts
 * every item, so this is the only row type its list uses.
 */
package com.quareria.spacey.ui.union.rev;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quareria.spacey.R;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.SocialShareListModel;
import com.quareria.spacey.rev.base.RcvBaseItemView;
import com.quareria.spacey.rev.holder.RcvHolder;
import com.quareria.spacey.utils.Util;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Objects;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class Rev_SocialCommentListView  extends RcvBaseItemView<SocialShareListModel.SocialShareList.SharingList> {
    /**
     * Shared by every row this item view binds; each click handler created in onBindView calls it.
     */
    private OnLogItemClickListener mListener;

    public Rev_SocialCommentListView(OnLogItemClickListener listener) {
        mListener = listener;
    }

    public Rev_SocialCommentListView() {}

    /**
     * Actions sent by onBindView are "viewimage", "commentoper", "userview", "like" and
     * "replycomment". id is the comment id except for "userview", which sends the author's user
     * id. The list is the comment's photos except for "replycomment", which sends the reply count
     * as a single string.
     */
    public interface OnLogItemClickListener {
        void onItemClick(String action, String id, ArrayList<String> photos);
    }

    @Override
    public void onBindView(final RcvHolder holder, final SocialShareListModel.SocialShareList.SharingList proData, int position) {
        // A new formatter is built on each bind; its pattern prints year, month and day only.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        holder.setTvTextNoGravity(R.id.textusername, proData.userId.name);
        // After Util's conversion, only the date is kept.
        holder.setTvTextNoGravity(R.id.textusercreatetime,Util.convertToLocalDateTimePlus8hour(proData.createdAt,3).format(formatter));
        holder.setTvTextNoGravity(R.id.orderCommentText,proData.text);
        // The like count lives in the first likesNum entry. An empty list or a zero count shows
        // three spaces instead of "0", so the view keeps its width. For example, [num=5] shows
        // "5", while [] and [num=0] both show the blank text.
        if(!proData.likesNum.isEmpty() && proData.likesNum.get(0).num != 0){
            holder.setTvTextNoGravity(R.id.commentdzimgnum,""+ proData.likesNum.get(0).num);
        }else {
            holder.setTvTextNoGravity(R.id.commentdzimgnum,"   ");
        }
        // A reply count of zero or less hides the counter entirely rather than blanking it as the
        // like counter does.
        if (proData.replysNum > 0) {
            holder.setTvTextNoGravity(R.id.commentglimgnum,""+ proData.replysNum);
            holder.setVisibility(R.id.commentglimgnum,View.VISIBLE);
        } else {
            holder.setVisibility(R.id.commentglimgnum,View.GONE);
        }
        // A non-empty avatar path is appended to the image host prefix and loaded with corner
        // radius 5. An empty path loads the bundled default avatar with radius 2 instead.
        if(!Objects.equals(proData.userId.avatar,"")){
            Glide.with(holder.getContext())
                    .load("https://img.app.example/" + proData.userId.avatar)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .timeout(10000)
                    .skipMemoryCache(false)
                    .into((ImageView) holder.findView(R.id.commentuserimage));
        }else{

            Glide.with(holder.getContext())
                    .load(R.drawable.avatar_default)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(2, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .timeout(10000)
                    .skipMemoryCache(false)
                    .into((ImageView) holder.findView(R.id.commentuserimage));
        }
        // The frame load skips the memory cache and sets no timeout. When there is no frame, the
        // drawable is cleared so a recycled holder does not keep the previous row's frame.
        if(!Objects.equals(proData.userId.avatarFrame,"")) {
            Glide.with(holder.getContext())
                    .load("https://img.app.example/" + proData.userId.avatarFrame)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(true)
                    .into((ImageView) holder.findView(R.id.userheadurlmy));
        } else {
            holder.setImageDrawableNull(R.id.userheadurlmy);
        }

        // On the current user's own comment, the self label and the operations button both show.
        // On anyone else's comment the label is hidden, and the button shows only when isAdmin is
        // set; the GONE at the next lines is then overridden by that check.
        if(Objects.equals(proData.userId._id, UserManager.get().getUser().id)){
            holder.setVisibility(R.id.textViewisself,View.VISIBLE);
            holder.setVisibility(R.id.ordercommentoper,View.VISIBLE);
        }else{
            holder.setVisibility(R.id.textViewisself,View.GONE);
            holder.setVisibility(R.id.ordercommentoper,View.GONE);

            if(proData.isAdmin){
                holder.setVisibility(R.id.ordercommentoper,View.VISIBLE);
            }else {
                holder.setVisibility(R.id.ordercommentoper,View.GONE);
            }

        }
        // 推荐过
        if (proData.isRecommond) {
            // Both branches are needed because holders are reused; without the GONE branch a
            // recommended marker from an earlier row would stay visible.
            holder.setVisibility(R.id.textViewcommentjp,View.VISIBLE);
        } else {
            holder.setVisibility(R.id.textViewcommentjp,View.GONE);
        }
        if (proData.isLiked) {
            holder.setImgResource(R.id.commentdzimg,R.drawable.love2); // 喜欢
        } else {
            holder.setImgResource(R.id.commentdzimg,R.drawable.love1);
        }
        // Tapping the image area sends the whole photo list along with the comment id.
        holder.setClickListener(R.id.llimagelist,new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onItemClick("viewimage",proData._id,proData.photos);

            }
        });
        // The operations button can only be tapped when visible, that is, on the user's own
        // comment or for an admin, as set above.
        holder.setClickListener(R.id.ordercommentoper,new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mListener.onItemClick("commentoper",proData._id,proData.photos);

            }
        });
        holder.setClickListener(R.id.fl_user_headmy, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onItemClick("userview", proData.userId._id,proData.photos);
            }
        });

        // All nine slots are hidden first because the holder may still show thumbnails from a row
        // with more photos. The checks below then reveal only the slots this comment uses.
        holder.setVisibility(R.id.imageC1,View.GONE);
        holder.setVisibility(R.id.imageC2,View.GONE);
        holder.setVisibility(R.id.imageC3,View.GONE);
        holder.setVisibility(R.id.imageC4,View.GONE);
        holder.setVisibility(R.id.imageC5,View.GONE);
        holder.setVisibility(R.id.imageC6,View.GONE);
        holder.setVisibility(R.id.imageC7,View.GONE);
        holder.setVisibility(R.id.imageC8,View.GONE);
        holder.setVisibility(R.id.imageC9,View.GONE);

        // Slot n is shown only when the list has more than n-1 photos, so min(size, 9) slots
        // appear and any photo past the ninth is not displayed. For example, 4 photos show imageC1
        // to imageC4 and leave imageC5 to imageC9 hidden.
        if(!proData.photos.isEmpty() ) {
            holder.setVisibility(R.id.imageC1,View.VISIBLE);

            // The first thumbnail uses Glide's RoundedCorners(10). The other eight use
            // RoundedCornersTransformation with the same radius 10 and zero margin on all corners.
            Glide.with(holder.getContext())
                    .load("https://img.app.example/" + proData.photos.get(0))
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .timeout(10000)
                    .into((ImageView) holder.findView(R.id.imageC1));

        }
        if(1 < proData.photos.size()) {
            holder.setVisibility(R.id.imageC2,View.VISIBLE);
            Glide.with(holder.getContext())
                    .load("https://img.app.example/" + proData.photos.get(1))
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .timeout(10000)
                    .into((ImageView) holder.findView(R.id.imageC2));
        }
        if(2 < proData.photos.size()) {
            holder.setVisibility(R.id.imageC3,View.VISIBLE);
            Glide.with(holder.getContext())
                    .load("https://img.app.example/" + proData.photos.get(2))
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .timeout(10000)
                    .into((ImageView) holder.findView(R.id.imageC3));
        }
        if(3 < proData.photos.size()) {
            holder.setVisibility(R.id.imageC4,View.VISIBLE);
            Glide.with(holder.getContext())
                    .load("https://img.app.example/" + proData.photos.get(3))
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .timeout(10000)
                    .into((ImageView) holder.findView(R.id.imageC4));
        }
        if(4 < proData.photos.size()) {
            holder.setVisibility(R.id.imageC5,View.VISIBLE);
            Glide.with(holder.getContext())
                    .load("https://img.app.example/" + proData.photos.get(4))
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .timeout(10000)
                    .into((ImageView) holder.findView(R.id.imageC5));
        }
        if(5 < proData.photos.size()) {
            holder.setVisibility(R.id.imageC6,View.VISIBLE);
            Glide.with(holder.getContext())
                    .load("https://img.app.example/" + proData.photos.get(5))
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .timeout(10000)
                    .into((ImageView) holder.findView(R.id.imageC6));
        }
        if(6 < proData.photos.size()) {
            holder.setVisibility(R.id.imageC7,View.VISIBLE);
            Glide.with(holder.getContext())
                    .load("https://img.app.example/" + proData.photos.get(6))
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .timeout(10000)
                    .into((ImageView) holder.findView(R.id.imageC7));
        }
        if(7  < proData.photos.size()) {
            holder.setVisibility(R.id.imageC8,View.VISIBLE);
            Glide.with(holder.getContext())
                    .load("https://img.app.example/" + proData.photos.get(7))
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .timeout(10000)
                    .into((ImageView) holder.findView(R.id.imageC8));
        }
        if(8 < proData.photos.size()) {
            holder.setVisibility(R.id.imageC9,View.VISIBLE);
            Glide.with(holder.getContext())
                    .load("https://img.app.example/" + proData.photos.get(8))
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .timeout(10000)
                    .into((ImageView) holder.findView(R.id.imageC9));
        }


        // A like tap notifies the listener, flips isLiked, adjusts the first likesNum entry by
        // one, then redraws the icon and count from the updated model. The local update does not
        // wait for or depend on the listener.
        holder.setClickListener(R.id.commentdzimg, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mListener.onItemClick("like",proData._id,proData.photos);
                if(proData.isLiked) {
                    proData.isLiked = false;
                    if(!proData.likesNum.isEmpty()) {
                        // Unliking subtracts one from the stored count. For example, 1 becomes 0,
                        // which the redraw below shows as the blank placeholder.
                        proData.likesNum.get(0).num = proData.likesNum.get(0).num -1;
                    }
                }else {
                    proData.isLiked = true;
                    if(!proData.likesNum.isEmpty()) {
                        proData.likesNum.get(0).num = proData.likesNum.get(0).num + 1;
                    }else{

                        // With no count entry yet, a new one starting at 1 is added. For example,
                        // likesNum [] with isLiked false becomes [num=1] and shows "1".
                        SocialShareListModel.SocialShareList.SharingList.LikesNum likesNum = new SocialShareListModel.SocialShareList.SharingList.LikesNum();
                        likesNum.num = 1;
                        proData.likesNum.add(likesNum);
                    }
                }

                if(proData.isLiked){
                    holder.setImgResource(R.id.commentdzimg,R.drawable.love2); // 喜欢
                }else {
                    holder.setImgResource(R.id.commentdzimg,R.drawable.love1);
                }
                // Uses the same display rule as the initial bind, so a count of 0 or no entry
                // shows three spaces.
                if(!proData.likesNum.isEmpty() && proData.likesNum.get(0).num != 0){
                    holder.setTvTextNoGravity(R.id.commentdzimgnum,""+ proData.likesNum.get(0).num);
                }else {
                    holder.setTvTextNoGravity(R.id.commentdzimgnum,"   ");
                }
            }
        });

        holder.setClickListener(R.id.commentglimg, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reply count travels in the listener's list parameter as one string. For
                // example, replysNum 3 becomes ["3"].
                ArrayList<String> replyCountList = new ArrayList<>();
                replyCountList.add(""+proData.replysNum);
                mListener.onItemClick("replycomment",proData._id,replyCountList);
            }
        });
    }

    @Override
    public boolean isForViewType(SocialShareListModel.SocialShareList.SharingList proData, int position) {
        // Every item in the list is handled by this one row type.
        return true;
    }

    @Override
    public int getItemViewLayoutId() {
        // The layout must contain every view id referenced in onBindView, including all nine
        // imageC slots.
        return R.layout.rev_unioncomment_list;
    }
}
