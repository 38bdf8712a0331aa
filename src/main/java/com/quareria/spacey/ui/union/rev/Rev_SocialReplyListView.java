/*
 * Binds one reply row in a social-share thread: sender name, an optional reply-target name,
 * relative age, text, like count, avatar and frame, and a nested list of the reply's latest
 * sub-replies. Deleted or invalid replies show a fixed gray placeholder in place of their text.
 * Taps on the reply button, the avatar frame and the like icon go to an OnLogItemClickListener
 * with seven positional arguments. The like tap also flips isLiked and likesNum on the model and
 * redraws them. The nested list gets its own SocialReplyListMultiAdapter built with this same
 * listener, so sub-reply taps reach the same handler.
 */
package com.quareria.spacey.ui.union.rev;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quareria.spacey.R;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.SocialShareReplyListModel;
import com.quareria.spacey.rev.base.RcvBaseItemView;
import com.quareria.spacey.rev.holder.RcvHolder;
import com.quareria.spacey.ui.union.adapter.SocialReplyListMultiAdapter;
import com.quareria.spacey.utils.Util;

import java.time.LocalDateTime;
import java.util.Objects;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class Rev_SocialReplyListView extends RcvBaseItemView<SocialShareReplyListModel.SocialReplyListShareList.ReplyList> {
    /**
     * Only the one-argument constructor sets this; it is also handed to the nested adapter.
     */
    private OnLogItemClickListener mListener;

    public Rev_SocialReplyListView(OnLogItemClickListener listener) {
        mListener = listener;
    }

    public Rev_SocialReplyListView() {}

    public interface OnLogItemClickListener {
        /**
         * Arguments are sent positionally. action is "replyoper", "userview" or "replylike". id is
         * the reply id, or the sender id for "userview". The third argument is the parent reply id
         * and the fourth the reply target's user id. Then come a name, the text, and whether the
         * sender is the current user.
         */
        void onItemClick(String action, String id,String userid, String name, String userName, String text,boolean isRole);
    }

    @Override
    public void onBindView(final RcvHolder holder, final SocialShareReplyListModel.SocialReplyListShareList.ReplyList proData, int position) {

        holder.setTvTextNoGravity(R.id.textusername, proData.sendUserId.name);
        // The target name and its connector are shown together or hidden together. The hide branch
        // is needed because holders are reused.
        if(proData.isReplyUser) {
            holder.setTvTextNoGravity(R.id.textusernamereply, proData.replyUserId.name);
            holder.setVisibility(R.id.textusernamereply,View.VISIBLE);
            holder.setVisibility(R.id.textusernameto,View.VISIBLE);
        } else {
            holder.setVisibility(R.id.textusernamereply,View.GONE);
            holder.setVisibility(R.id.textusernameto,View.GONE);
        }
        // Age in seconds is taken from Util.daysBetweenSecond between the converted createdAt and
        // now, cast to int. Under 600 (ten minutes) a fixed short text is shown; otherwise
        // Util.formatSecondsShort output plus a suffix. For example, 300 takes the first branch
        // and 3600 the second.
        int seconds = (int) Util.daysBetweenSecond(Util.convertToLocalDateTimePlus8hour(proData.createdAt,3),LocalDateTime.now());
        if(seconds < (10*60)){
            holder.setTvTextNoGravity(R.id.textusercreatetime, "刚刚");
        }else {
            holder.setTvTextNoGravity(R.id.textusercreatetime,Util.formatSecondsShort(seconds) + "前");
        }

        // text tracks what is displayed, so the reply callback receives the placeholder rather
        // than the hidden original.
        String text = proData.text;
        // Each branch sets the text color as well, since a reused holder may still carry the gray
        // of an earlier deleted row.
        if(Objects.equals(proData.state, "Deleted")) {
            text = "信号消失了...似乎想隐藏着什么";
            holder.setTvTextNoGravity(R.id.orderCommentText,"信号消失了...似乎想隐藏着什么");
            holder.setTvColorRes(R.id.orderCommentText,R.color.dark_gray_2);
        } else if(Objects.equals(proData.state, "Invalid")) {
            text = "信号违规了...似乎想隐藏着什么";
            holder.setTvTextNoGravity(R.id.orderCommentText,"信号违规了...似乎想隐藏着什么");
            holder.setTvColorRes(R.id.orderCommentText,R.color.dark_gray_2);
        } else {
            holder.setTvTextNoGravity(R.id.orderCommentText,proData.text);
            holder.setTvColorRes(R.id.orderCommentText,R.color.color_black_32);
        }
        // The count text is always written, but the view stays visible only for a count above
        // zero.
        holder.setTvTextNoGravity(R.id.commentdzimgnum,""+ proData.likesNum);
        if (proData.likesNum > 0) {
            holder.setVisibility(R.id.commentdzimgnum,View.VISIBLE);
        }else {
            holder.setVisibility(R.id.commentdzimgnum,View.GONE);
        }

        if(!Objects.equals(proData.sendUserId.avatar,"")){
            Glide.with(holder.getContext())
                    .load("https://img.app.example/" + proData.sendUserId.avatar)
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
        if(!Objects.equals(proData.sendUserId.avatarFrame,"")) {
            Glide.with(holder.getContext())
                    .load("https://img.app.example/" + proData.sendUserId.avatarFrame)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(true)
                    .into((ImageView) holder.findView(R.id.userheadurlmy));
        } else {
            holder.setImageDrawableNull(R.id.userheadurlmy);
        }

        if (proData.isLiked) {
            holder.setImgResource(R.id.commentdzimg,R.drawable.love2); // 喜欢
        } else {
            holder.setImgResource(R.id.commentdzimg,R.drawable.love1);
        }

        // The copy gives the anonymous listeners a fixed value to capture. parentId is computed
        // once at bind: a top-level reply uses its own id, any other uses the first parentReplyId
        // entry, which must then exist.
        String finalContentText = text;
        String parentId = proData.isTopLevel?proData._id:proData.parentReplyId.get(0);
        holder.setClickListener(R.id.textreplybtn, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isRole is evaluated at tap time against the current user, not at bind time.
                boolean isRole = Objects.equals(proData.sendUserId._id, UserManager.get().getUser().id);
                mListener.onItemClick("replyoper",proData._id,parentId,
                        proData.replyUserId._id,proData.sendUserId.name, finalContentText,isRole);

            }
        });

        holder.setClickListener(R.id.fl_user_headmy, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isRole = Objects.equals(proData.sendUserId._id, UserManager.get().getUser().id);
                mListener.onItemClick("userview", proData.sendUserId._id ,parentId,
                        proData.replyUserId._id, proData.sendUserId.name,proData.text, isRole);
            }
        });

        holder.setClickListener(R.id.commentdzimg, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isRole = Objects.equals(proData.sendUserId._id, UserManager.get().getUser().id);
                mListener.onItemClick("replylike",proData._id,parentId,
                        proData.replyUserId._id, proData.replyUserId.name, proData.text,isRole);

                // The count moves by one with the toggle. For example, isLiked false with 2 likes
                // becomes true with 3, and a count that reaches 0 hides the number.
                if(proData.isLiked) {
                    proData.isLiked = false;
                    proData.likesNum --;
                }else {
                    proData.isLiked = true;
                    proData.likesNum ++;
                }

                if(proData.isLiked){
                    holder.setImgResource(R.id.commentdzimg,R.drawable.love2); // 喜欢
                    holder.setTvTextNoGravity(R.id.commentdzimgnum,"" +  proData.likesNum);
                }else {
                    holder.setImgResource(R.id.commentdzimg,R.drawable.love1);
                    holder.setTvTextNoGravity(R.id.commentdzimgnum,"" +  proData.likesNum);
                }

                if (proData.likesNum > 0) {
                    holder.setVisibility(R.id.commentdzimgnum,View.VISIBLE);
                }else {
                    holder.setVisibility(R.id.commentdzimgnum,View.GONE);
                }
            }
        });

        // A null or empty replyLastList hides the nested list. Otherwise a new layout manager and
        // adapter are created on every bind, the adapter is constructed without data, and the
        // sub-replies are then loaded through refreshDatas.
        if(proData.replyLastList != null && !proData.replyLastList.isEmpty()) {
            holder.setVisibility(R.id.recyclerReplyListView,View.VISIBLE);
            RecyclerView recyclerView = (RecyclerView) holder.findViewById(R.id.recyclerReplyListView);
            recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext()));
            recyclerView.setHasFixedSize(true);
            SocialReplyListMultiAdapter adapter = new SocialReplyListMultiAdapter(holder.getContext(),null, mListener);
            adapter.enableItemShowingAnim(true);
            recyclerView.setAdapter(adapter);
            adapter.refreshDatas(proData.replyLastList);
        } else {
            holder.setVisibility(R.id.recyclerReplyListView,View.GONE);
        }
    }

    @Override
    public boolean isForViewType(SocialShareReplyListModel.SocialReplyListShareList.ReplyList proData, int position) {
        // Every item in the list is handled by this one row type.
        return true;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.rev_socialreply_list;
    }
}
