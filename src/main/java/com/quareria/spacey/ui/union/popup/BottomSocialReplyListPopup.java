/*
 * Shows a full-screen bottom popup that lists the replies to one shared post, loads them page by
 * page and lets the user write a new reply or answer an existing one. show(String,int) records the
 * post id. After that, pull-to-refresh, load-more and the loading label call initData or
 * getMoreData, which pass that id to the host listener. The host later pushes the result back
 * through refashPageData. Tapping a reply's operate control caches that reply and opens
 * BottomSocialOperateBtnPopup with this object as its listener, so a later "sendreply" choice
 * turns the next submit into an answer to the cached reply.
 */
package com.quareria.spacey.ui.union.popup;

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
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quareria.spacey.R;
import com.quareria.spacey.data.model.SocialShareReplyListModel;
import com.quareria.spacey.ui.union.adapter.SocialReplyListMultiAdapter;
import com.quareria.spacey.ui.union.rev.Rev_SocialReplyListView;
import com.quareria.spacey.utils.Util;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Acts as the item-click listener for the reply adapter and as the submit listener for the
 * per-reply operate popup.
 */
public class BottomSocialReplyListPopup implements Rev_SocialReplyListView.OnLogItemClickListener, BottomSocialOperateBtnPopup.PopSubmitClickListener {
        private View inflatedView;
        private PopupWindow popupWindow;
        private Window window;
        Button confirm_button;
        TextView totalreplynum,replyYinYong;
        EditText textview_keyword;
        TextView viewloading;
        SmartRefreshLayout refreshLayout;
        /**
         * pageUserId, pageUserName, pageReplyContent and pagePendingRootId hold the reply last
         * tapped in onItemClick. They are copied into pageReplyId, pageReplyUserId and
         * pageRootReplyId only when onSubmitClick gets "sendreply". pageShareingId is sent with
         * every page request and every submit.
         */
        private String pageUserId,pageUserName,pageReplyContent,pageShareingId,pageReplyId,pageReplyUserId,pageRootReplyId,pagePendingRootId;

        private Context pageContext;
        PopSubmitClickListener pageListener;

        /**
         * Asks the host to load the first page of replies. pageShareingId stays null until
         * show(String,int) has run.
         */
        public void initData(){
            pageListener.onItemSubmitClick("initReplyData",pageShareingId);
        }
        /**
         * Asks the host for the next page; the host answers by calling refashPageData.
         */
        public void getMoreData(){
            pageListener.onItemSubmitClick("getReplyData",pageShareingId);
        }

        private RecyclerView mRecyclerView;
        private SocialReplyListMultiAdapter mAdapter;
        /**
         * Replaced, not appended to, by both refashPageData overloads.
         */
        public ArrayList<SocialShareReplyListModel.SocialReplyListShareList.ReplyList> pageSharingList  = new  ArrayList<SocialShareReplyListModel.SocialReplyListShareList.ReplyList>( );
        public BottomSocialReplyListPopup(Context context, BottomSocialReplyListPopup.PopSubmitClickListener mListener) {

            // With a null parent, the root's layout size attributes are not applied; the
            // PopupWindow below supplies MATCH_PARENT for both sides instead.
            inflatedView = LayoutInflater.from(context).inflate(R.layout.popwindow_social_replylist, null);
            pageContext = context;
            pageListener = mListener;
            confirm_button = (Button) inflatedView.findViewById(R.id.confirm_button);
            refreshLayout = (SmartRefreshLayout) inflatedView.findViewById(R.id.refresh_layout);
            viewloading = (TextView) inflatedView.findViewById(R.id.viewloading);
            totalreplynum = (TextView) inflatedView.findViewById(R.id.totalreplynum);
            replyYinYong = (TextView) inflatedView.findViewById(R.id.replyYinYong);
            textview_keyword = (EditText) inflatedView.findViewById(R.id.textview_keyword);

            refreshLayout.setRefreshHeader(new ClassicsHeader(context));
            refreshLayout.setRefreshFooter(new ClassicsFooter(context));
            refreshLayout.setEnableLoadMore(true);//开启加载更多功能
            refreshLayout.setEnableRefresh(true);
            // Covers the whole screen. Focus is needed so the EditText can take keyboard input and
            // the back key can close the popup.
            popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setFocusable(true);// 取得焦点
            popupWindow.setTouchable(true);
            // 设置弹出窗体的动画效果
            popupWindow.setAnimationStyle(R.style.popwin_anim_style);
            // 实例化一个ColorDrawable颜色为透明
            ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
            popupWindow.setBackgroundDrawable(dw);
            // Lets the popup extend past the screen bounds, for example under the status bar.
            popupWindow.setClippingEnabled(false);
            // The host Activity's window, whose alpha setAlpha changes.
            if (context instanceof Activity) {
                window = ((Activity) context).getWindow();
            }

            // The outer container fills the popup, so a tap outside the inner panel closes it.
            LinearLayout ll_parent = (LinearLayout) inflatedView.findViewById(R.id.llparent);
            ll_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
            //关闭窗口
            ImageButton imbClose = (ImageButton) inflatedView.findViewById(R.id.close_window_btn);
            imbClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });

            confirm_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty text is rejected. A text longer than 500 characters is also
                    // rejected: 500 passes, 501 does not.
                    if(textview_keyword.getText().toString().isEmpty()){
                        Util.showM("分享信息不能为空！",pageContext);
                        return;
                    }
                    if(500<textview_keyword.getText().toString().length()){
                        Util.showM("分享信息不能超过500字符！",pageContext);
                        return;
                    }
                    // After the listener gets the text, only the quote label, pageReplyId and the
                    // input are cleared. pageReplyUserId and pageRootReplyId keep their values
                    // until refashPageData(list,int,boolean) or another "sendreply" replaces them.
                    pageListener.onItemReplySubmitClick(pageShareingId,pageReplyUserId,textview_keyword.getText().toString(),pageRootReplyId);
                    replyYinYong.setVisibility(View.GONE);
                    pageReplyId = "";
                    textview_keyword.setText("");
                }
            });

            // A tap on the loading label requests the next page, the same as pulling up.
            viewloading.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getMoreData();
                }
            });

            if (context instanceof LifecycleOwner) {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
            }

            mRecyclerView = inflatedView.findViewById(R.id.recyclerReplyListView);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(pageContext));
            mRecyclerView.setHasFixedSize(true);
            // Starts with no data and registers this object as the click listener, so reply taps
            // arrive in onItemClick.
            mAdapter = new SocialReplyListMultiAdapter(pageContext,null,this);
            mAdapter.enableItemShowingAnim(true);
            mRecyclerView.setAdapter(mAdapter);
            // Shows the loading label above the list and requests the first page. The refresh
            // indicator is closed after 2000 ms whether or not the host has answered.
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    viewloading.setVisibility(View.VISIBLE);
                    viewloading.bringToFront();
                    initData();
                    refreshlayout.finishRefresh(2000);
                }
            });
            // Requests the next page; the footer is closed after 2000 ms regardless of the
            // response.
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {
                    getMoreData();
                    refreshlayout.finishLoadMore(2000);
                }
            });
        }

        /**
         * Changes the host Activity window's alpha; every caller in this class passes 1.0f, which
         * keeps it fully opaque.
         */
        private void setAlpha(float alpha) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.alpha = alpha;
            window.setAttributes(lp);
        }

        /**
         * Shows the popup at the bottom and drops any pending quote, but leaves the post id
         * unchanged.
         */
        public void show() {
            if (popupWindow != null) {
                setAlpha(1.0f);
                popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
            }
            replyYinYong.setVisibility(View.GONE);
            pageReplyId = "";
        }

        /**
         * Also sets the post id that initData and getMoreData send. For example, replyAllNum 12
         * gives the header "共 12 条回应".
         */
        public void show(String shareingId,int replyAllNum) {
            if (popupWindow != null) {
                setAlpha(1.0f);
                popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
            }
            replyYinYong.setVisibility(View.GONE);
            pageReplyId = "";
            pageShareingId = shareingId;
            totalreplynum.setText("共 "+replyAllNum+" 条回应");
        }

        /**
         * Replaces the list and sets the footer label: isEnd gives the end marker, otherwise the
         * view-more text. It also clears all reply-target fields, so the next submit is a
         * top-level reply.
         */
        public void refashPageData(ArrayList<SocialShareReplyListModel.SocialReplyListShareList.ReplyList> sharingList,int replyAllNum,boolean isEnd) {

            pageSharingList = sharingList;
            if(isEnd){
                viewloading.setVisibility(View.VISIBLE);
                viewloading.setText("-THE END-");
            }else{
                viewloading.setVisibility(View.VISIBLE);
                viewloading.setText("-查看更多-");
            };
            // Runs after the isEnd branch, so for an empty list the no-replies text always wins
            // and the list is hidden.
            if(pageSharingList.isEmpty()){
                viewloading.setText("-暂时 没有任何回应-");
                mRecyclerView.setVisibility(View.GONE);
            }else{
                mRecyclerView.setVisibility(View.VISIBLE); }
            totalreplynum.setText("共 "+replyAllNum+" 条回应");
            // The adapter receives the same list object that is stored in pageSharingList.
            mAdapter.refreshDatas(sharingList);
            replyYinYong.setVisibility(View.GONE);
            pageReplyId = "";
            pageReplyUserId = "";
            pageRootReplyId = "";
        }

        /**
         * Swaps only the data. The labels, the count and any pending reply target stay as they
         * were.
         */
        public void refashPageData(ArrayList<SocialShareReplyListModel.SocialReplyListShareList.ReplyList> sharingList) {
            pageSharingList = sharingList;
            mAdapter.refreshDatas(sharingList);
        }

        /**
         * Only acts while the popup is showing. The PopupWindow is kept, so show can open it again
         * later.
         */
        public void dismiss() {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                setAlpha(1.0f);
            }
        }
        /**
         * onItemSubmitClick carries the request kind and an id. This class sends "initReplyData",
         * "getReplyData", "like", "userview" and "deletecomment". onItemReplySubmitClick carries a
         * new reply's text and its target.
         */
        public interface PopSubmitClickListener {
            void onItemSubmitClick(String keyType, String keyId);
            void onItemReplySubmitClick(String shareId,String replyUserId,String typeReply,String rootId);
        }
        /**
         * Dispatches on keyType, and unknown types are ignored. For "replyoper", the tapped
         * reply's author, text and parentId are cached before the operate popup opens with that
         * reply's id. These cached values are only used if that popup later reports "sendreply".
         */
        @Override
        public void onItemClick(String keyType, String keyId,String parentId,String userId,String userName,String Content,boolean isMySelf) {
            if (Objects.equals(keyType, "replylike")) {
                pageListener.onItemSubmitClick("like",keyId);
            }
            if (Objects.equals(keyType, "replyoper")) {
                pageUserId = userId;
                pageUserName = userName;
                pageReplyContent = Content;
                pagePendingRootId = parentId;
                new BottomSocialOperateBtnPopup(pageContext,this,keyId).show();
            }
            if (Objects.equals(keyType, "userview")) {
                pageListener.onItemSubmitClick("userview",keyId);
            }

        }

        /**
         * Called by the operate popup. For "sendreply", it shows a quote such as 回应「name」：content
         * and promotes the cached fields, so the next confirm answers that reply. For
         * "deletereply", the id is forwarded to the host as "deletecomment".
         */
        @Override
        public void onSubmitClick(String keyType, String keyId) {
            if (Objects.equals(keyType, "sendreply")) {
                replyYinYong.setVisibility(View.VISIBLE);
                replyYinYong.setText("回应「"+pageUserName+"」："+pageReplyContent);
                pageReplyId = keyId;
                pageReplyUserId = pageUserId;
                pageRootReplyId = pagePendingRootId;
            }
            if (Objects.equals(keyType, "deletereply")) {
                pageListener.onItemSubmitClick("deletecomment",keyId);
            }

        }


}
