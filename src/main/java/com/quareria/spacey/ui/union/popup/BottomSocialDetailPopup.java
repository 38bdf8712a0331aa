/*
 * Shows one shared post in a full-screen bottom popup, with its author, photos, text, place,
 * event, like state and reply list, and turns every user action into a string-keyed call on
 * PopSubmitClickListener instead of loading or sending anything itself. The host calls show(...)
 * to open the window, then show(SharingDetailModel) to fill it, and refashPageData to put in
 * replies; pull-to-refresh, load-more and the loading label only ask the listener for
 * "initReplyData" or "getReplyData". A reply row's "replyoper" click stages that row's author,
 * text and parent id and opens a BottomSocialOperateBtnPopup. Its answer comes back through
 * onSubmitClick, which arms a reply by setting pageReplyId and pageReplyUserId. The confirm button
 * then submits either a top-level comment or that reply, and clears the pending state.
 */
package com.quareria.spacey.ui.union.popup;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quareria.spacey.R;
import com.quareria.spacey.data.model.BannerDataModel;
import com.quareria.spacey.data.model.SharingDetailModel;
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
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Listens both to reply rows and to the operation popup, so both kinds of event come back into
 * this instance's shared reply fields.
 */
public class BottomSocialDetailPopup implements Rev_SocialReplyListView.OnLogItemClickListener,BottomSocialOperateBtnPopup.PopSubmitClickListener {

    private View inflatedView;
    private PopupWindow popupWindow;
    private Window window;
    private Context pageContext;
    PopSubmitClickListener pageListener;
    /**
     * Used only as a flag: it is non-empty while a reply is armed. onSubmitClick sets it, and
     * confirm, every show overload and the three-argument refashPageData reset it to "".
     */
    private String pageReplyId;
    private String pageReplyContent;
    /**
     * Parent id of the row whose operation menu was opened last; it is sent as parentId only while
     * a reply is armed.
     */
    private String pageRootReplyId;
    /**
     * Copied from pageUserId only when "sendreply" comes back, so opening the menu and cancelling
     * leaves the reply target unchanged.
     */
    private String pageReplyUserId;
    /**
     * Staged by a "replyoper" click together with pageUserName and pageReplyContent; these are
     * read later by onSubmitClick.
     */
    private String pageUserId;
    private String pageUserName;
    /**
     * Id of the post that is sent with likes and reply submits. It is null until show(String,int)
     * or show(SharingDetailModel) sets it.
     */
    private String pageShareingId;
    /**
     * Null until show(SharingDetailModel) runs; the like toggle and the map chooser read it.
     */
    SharingDetailModel pageSharingDetailModel;
    private RecyclerView mRecyclerView;
    private SocialReplyListMultiAdapter mAdapter;//回复列表

    TextView totalreplynum;
    TextView replyYinYong;//回复文字
    EditText textview_keyword;//评论文字
    ImageView commentuserimage,userheadurlmy,sharebtn;
    Banner bannerImglist;
    TextView textViewContent;
    ConstraintLayout clgotothere;
    TextView textViewCity;
    ImageView imageProductImage;
    TextView unionName,textEventName;
    ImageView imageshareingzan;
    Button confirm_button;
    SmartRefreshLayout refreshLayout;
    TextView viewloading;
    /**
     * Replaced, not merged, by each refashPageData call.
     */
    public  ArrayList<SocialShareReplyListModel.SocialReplyListShareList.ReplyList> pageSharingList = new ArrayList<>();

    /**
     * Inflates the layout and wires every listener once; nothing appears on screen until a show
     * overload is called.
     */
    public BottomSocialDetailPopup(Context context, PopSubmitClickListener mListener) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.popwindow_social_detail, null);
        pageContext  = context;
        pageListener = mListener;
        confirm_button=inflatedView.findViewById(R.id.confirm_button);
        refreshLayout=inflatedView.findViewById(R.id.refresh_layout);
        viewloading=inflatedView.findViewById(R.id.viewloading);


        totalreplynum=inflatedView.findViewById(R.id.totalreplynum);
        replyYinYong=inflatedView.findViewById(R.id.replyYinYong);
        textview_keyword=inflatedView.findViewById(R.id.textview_keyword);
        commentuserimage=inflatedView.findViewById(R.id.commentuserimage);
        userheadurlmy=inflatedView.findViewById(R.id.userheadurlmy);
        sharebtn=inflatedView.findViewById(R.id.sharebtn);
        bannerImglist=inflatedView.findViewById(R.id.bannerImglist);
        textViewContent=inflatedView.findViewById(R.id.textViewContent);
        imageProductImage=inflatedView.findViewById(R.id.imageProductImage);
        unionName=inflatedView.findViewById(R.id.unionName);
        textEventName=inflatedView.findViewById(R.id.textEventName);
        clgotothere=inflatedView.findViewById(R.id.clgotothere);
        textViewCity=inflatedView.findViewById(R.id.textViewCity);
        imageshareingzan = inflatedView.findViewById(R.id.imageshareingzan);
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        // Fills the screen both ways, so the llparent background gets taps outside the content and
        // closes the popup.
        popupWindow = new PopupWindow(inflatedView, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With clipping off, the popup window may extend past the screen bounds, for example under
        // the status bar.
        popupWindow.setClippingEnabled(false);
        //获取activity
        if (context instanceof Activity) {
            // setAlpha writes to this window; it is set only when the context is an Activity.
            window = ((Activity) context).getWindow();
        }
        // 点击空白处关闭弹窗
        LinearLayout linearLayout = inflatedView.findViewById(R.id.llparent);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // 取消按钮
        ImageButton cancelButton = inflatedView.findViewById(R.id.close_window_btn);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dismiss();
            }
        });
        confirm_button.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Only an exactly empty text is rejected, so a text of spaces passes.
                if(textview_keyword.getText().toString().isEmpty()) {
                    Util.showM("分享信息不能为空！",pageContext);
                    return;
                }
                // Compares the UTF-16 length, so 500 characters pass and 501 are rejected.
                if(500<textview_keyword.getText().toString().length()) {
                    Util.showM("分享信息不能超过500字符！",pageContext);
                    return;
                }
                // The submit sends pageRootReplyId as parent and pageReplyUserId as target user.
                // Both are sent only while a reply is pending (pageReplyId set), else both are
                // empty, a top-level comment; pageReplyId is not sent.
                boolean isReply = pageReplyId != null && !pageReplyId.isEmpty();
                pageListener.onItemReplySubmitClick(pageShareingId,isReply?pageReplyUserId:"",textview_keyword.getText().toString(),isReply?pageRootReplyId:"");
                // The listener's result is not awaited: the quote banner hides and the pending
                // reply clears at once, so the next send is top-level unless a reply is armed
                // again.
                replyYinYong.setVisibility(View.GONE);
                pageReplyId = "";
                textview_keyword.setText("");
            }
        });
        // The loading label also works as a load-more button; a tap still calls getMoreData when
        // it reads "-THE END-".
        viewloading.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                getMoreData();
            }
        });
        clgotothere.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                showMapChooserDialog();
            }
        });
        //点赞事件
        imageshareingzan.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The model's isLiked is flipped here and the icon follows it, with the same
                // mapping as in show(SharingDetailModel). Before the model arrives only the
                // request is sent.
                pageListener.onItemSubmitClick("shareinglike",pageShareingId);
                if(pageSharingDetailModel == null){
                    return;
                }
                pageSharingDetailModel.data.sharing.isLiked = !pageSharingDetailModel.data.sharing.isLiked;
                if(pageSharingDetailModel.data.sharing.isLiked){
                    imageshareingzan.setImageResource(R.drawable.love2);
                }else{
                    imageshareingzan.setImageResource(R.drawable.love1);
                }
            }
        });

        if (context instanceof LifecycleOwner) {
            LifecycleOwner owner = (LifecycleOwner) context;
        }

        //回复列表
        mRecyclerView = inflatedView.findViewById(R.id.recyclerReplyListView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(pageContext));//设置布局方式
        // Tells RecyclerView that its own size does not change with the adapter's contents, which
        // saves layout passes on updates.
        mRecyclerView.setHasFixedSize(true);
        // Starts with null data and this instance as the row listener; rows arrive later through
        // refreshDatas.
        mAdapter = new SocialReplyListMultiAdapter(pageContext,null,this);
        mAdapter.enableItemShowingAnim(true);//开启出现动画
        mRecyclerView.setAdapter(mAdapter);
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Brings the loading label back above the list before the first page is requested
                // again.
                viewloading.setVisibility(View.VISIBLE);
                viewloading.bringToFront();
                initData();
                // The spinner stops after 2000 ms whatever the time the listener takes to answer.
                refreshlayout.finishRefresh(2000);
            }
        });
        //上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getMoreData();
                // Like the refresh, load-more stops after a fixed 2000 ms and does not wait for
                // data.
                refreshlayout.finishLoadMore(2000);
            }
        });
    }
    //加载回复列表
    public void initData(){
        // No post id is passed along; only the key and an empty string reach the listener.
        pageListener.onItemSubmitClick("initReplyData","");
    }
    //加载更多
    public void getMoreData(){
        pageListener.onItemSubmitClick("getReplyData","");
    }
    /**
     * 设置背景透明度
     *
     * @param alpha 透明度
     */
    private void setAlpha(float alpha) {
        // Sets the alpha of the host activity's window; every call shown passes 1f, which keeps
        // the page behind fully opaque.
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }
    /**
     * 显示弹窗
     */
    public void show() {
        if (popupWindow != null) {
            setAlpha(1f);
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
        }
        replyYinYong.setVisibility(View.GONE);
        // Clears any pending reply but keeps pageShareingId from the last post.
        pageReplyId = "";
    }
    /**
     * Sets the post id, so likes and submits work before the detail model has arrived.
     */
    public void show(String shareingId,int replyAllNum) {
        if (popupWindow != null) {
            setAlpha(1f);
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
        }
        replyYinYong.setVisibility(View.GONE);
        pageReplyId = "";
        pageShareingId = shareingId;


    }

    /**
     * Stores the model even when the popup is hidden, but fills the views only while it is
     * showing, so one of the other show overloads must run first.
     */
    public void show(SharingDetailModel sharingDetailModel) {
        pageSharingDetailModel = sharingDetailModel;
        if (popupWindow != null && popupWindow.isShowing()) {
            replyYinYong.setVisibility(View.GONE);
            pageReplyId = "";
            pageShareingId=sharingDetailModel.data.sharing._id;
            // Shows the author's user name in the view that is named for the reply count.
            totalreplynum.setText(sharingDetailModel.data.sharing.userName);
            //头像
            if (!Objects.equals(sharingDetailModel.data.sharing.userAvatar, "")) {
                Glide.with(pageContext).load("https://images.app.example/" + sharingDetailModel.data.sharing.userAvatar)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL)))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .timeout(10000).skipMemoryCache(false)
                        .into(commentuserimage);
            }else{
                //默认图片
                Glide.with(pageContext).load(R.drawable.avatar_default)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(2, 0, RoundedCornersTransformation.CornerType.ALL)))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .timeout(10000).skipMemoryCache(false)
                        .into(commentuserimage);
            }
            //userAvatarFrame
            if (!Objects.equals(sharingDetailModel.data.sharing.userAvatarFrame, "")) {
                Glide.with(pageContext)
                        .load("https://images.app.example/" + sharingDetailModel.data.sharing.userAvatarFrame)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL)))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .skipMemoryCache(true)
                        .into(userheadurlmy);
            } else {
                // Clears the frame, so a frame from the post shown earlier does not stay on the
                // reused view.
                userheadurlmy.setImageDrawable(null);
            }
            bannerImglist.isAutoLoop(false);
            List<BannerDataModel> productImgList = new ArrayList<>();
            // Each photo path gets the image host prefix. For example, two photos give two banner
            // pages, and an empty list gives none.
            for (int i=0;i < sharingDetailModel.data.sharing.photos.size();i++) {
                productImgList.add(new BannerDataModel(0, "https://images.app.example/"+sharingDetailModel.data.sharing.photos.get(i), "",1));
            }
            // A new adapter is set on each call, which replaces the pages of the post shown
            // earlier.
            bannerImglist.setAdapter(new BannerImageAdapter<BannerDataModel>(productImgList) {
                @Override
                public void onBindView(BannerImageHolder holder, BannerDataModel data, int position, int size) {
                    //图片加载自己实现
                    Glide.with(holder.itemView)
                            .load(data.contentImageUrl)
                            .placeholder(R.drawable.loading_anim)
                            .skipMemoryCache(true)//跳过内存缓存
                            .error(R.drawable.loadfail)
                            .diskCacheStrategy( DiskCacheStrategy.AUTOMATIC).into(holder.imageView);


                }
            }).setIndicator(new CircleIndicator(pageContext));
            textViewContent.setText(sharingDetailModel.data.sharing.text);

            // The date, the city and the headline are updated only when the mountain list has an
            // entry; otherwise these two views keep their earlier text.
            if(!sharingDetailModel.data.mountain.isEmpty()){
                textViewCity.setText(Util.convertToLocalData(sharingDetailModel.data.sharing.createdAt,3)+" "+sharingDetailModel.data.mountain.get(0).cityName);;
                unionName.setText("挑战登顶「"+sharingDetailModel.data.mountain.get(0).name+"」");
            }
            // Only the first event's name and banner image are shown.
            textEventName.setText(sharingDetailModel.data.event.get(0).name);

            if (!Objects.equals(sharingDetailModel.data.event.get(0).bannerImg, "")) {
                Glide.with(pageContext).load("https://images.app.example/"+sharingDetailModel.data.event.get(0).bannerImg)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL)))
                        .skipMemoryCache(true)
                        .into(imageProductImage);
            }
            //点赞处理
            if(sharingDetailModel.data.sharing.isLiked){
                imageshareingzan.setImageResource(R.drawable.love2);
            }else{
                imageshareingzan.setImageResource(R.drawable.love1);
            }

        }
    }

    /**
     * Replaces the list, sets the footer label from isEnd and clears the pending reply, so a reply
     * that was armed before a reload must be armed again. pageRootReplyId is left as it is, but it
     * is sent only while pageReplyId is set.
     */
    public void refashPageData(ArrayList<SocialShareReplyListModel.SocialReplyListShareList.ReplyList> sharingList,int replyAllNum,boolean isEnd) {
        //刷新回复列表
        pageSharingList = sharingList;
        if(isEnd){
            viewloading.setVisibility(View.VISIBLE);
            viewloading.setText("-THE END-");
        }else{
            viewloading.setVisibility(View.VISIBLE);
            viewloading.setText("-查看更多-");
        }
        mAdapter.refreshDatas(sharingList);
        //刷新完把回复框清空
        replyYinYong.setVisibility(View.GONE);
        pageReplyId = "";
        pageReplyUserId = "";
    }

    /**
     * Only swaps the rows; the footer label and any pending reply stay as they were.
     */
    public void refashPageData(ArrayList<SocialShareReplyListModel.SocialReplyListShareList.ReplyList> sharingList) {
        //刷新回复列表
        pageSharingList = sharingList;
        mAdapter.refreshDatas(sharingList);
    }

    /**
     * Keeps popupWindow after closing, so this popup can be shown again; the operation popup does
     * not.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1f);
        }
    }
    private void showMapChooserDialog() {
        // Without a mountain there are no coordinates to open, so no dialog appears.
        if (pageSharingDetailModel.data.mountain.isEmpty()) {
            return;
        }
        new AlertDialog.Builder(pageContext)
                .setTitle("选择地图")
                .setItems(new String[]{"高德地图", "百度地图"}, (dialog, which) -> {
                    // Item 0 opens the first map app; any other index opens the second.
                    if (which == 0) {
                        // Coordinates are stored as [lon, lat], so index 1 goes in as lat and
                        // index 0 as lon. For example, [116.4, 39.9] gives lat 39.9 and lon 116.4.
                        openAmap(pageSharingDetailModel.data.mountain.get(0).coordinates.coordinates.get(1), pageSharingDetailModel.data.mountain.get(0).coordinates.coordinates.get(0));
                    } else {
                        openBaiduMap(pageSharingDetailModel.data.mountain.get(0).coordinates.coordinates.get(1), pageSharingDetailModel.data.mountain.get(0).coordinates.coordinates.get(0));
                    }
                })
                .show();
    }
    /**
     * 跳转高德地图
     */
    private void openAmap(double lat, double lon) {
        // The intent is limited to one app package. If that app is missing, startActivity throws,
        // and the catch shows a toast instead of crashing.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setPackage("com.autonavi.minimap");
            // The doubles are written with Java's default toString, such as 39.9.
            intent.setData(Uri.parse("androidamap://navi?sourceApplication=yourAppName" +
                    "&lat=" + lat + "&lon=" + lon + "&dev=0"));
            pageContext.startActivity(intent);
        } catch (Exception e) {
            // 处理未安装地图的情况，可以提示用户安装地图软件
            Util.showM("未检测到高德地图，请先安装！",pageContext);

        }
    }

    /**
     * 跳转百度地图
     */
    private void openBaiduMap(double lat, double lon) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setPackage("com.baidu.BaiduMap");
            // This URI takes the destination as "lat,lon" in one parameter, for example
            // destination=39.9,116.4.
            intent.setData(Uri.parse("baidumap://map/direction?" +
                    "destination=" + lat + "," + lon + "&mode=driving"));
            pageContext.startActivity(intent);
        } catch (Exception e) {
            // 处理未安装地图的情况，可以提示用户安装地图软件
            Util.showM("未检测到百度地图，请先安装！",pageContext);
        }
    }
    /***************************************************************************************
     * 回复
     ***************************************************************************************/
    @Override//RecyclerViewListener
    public void onItemClick(String keyType,String KeyId,String parentId,String userId,String userName, String Content,boolean isMySelf) {
        // The three checks are separate ifs with distinct keys, so at most one matches; unknown
        // key types are ignored.
        if (Objects.equals(keyType, "replylike")) {
            //点赞
            pageListener.onItemSubmitClick("like",KeyId);
        }
        if (Objects.equals(keyType, "replyoper")) {
            //操作
            pageUserId = userId;
            pageUserName = userName;
            pageReplyContent = Content;
            // The row's parent id is staged here; KeyId goes to the operation popup and comes back
            // as replyId.
            pageRootReplyId = parentId;
            // A new operation popup is built for each click, because that popup cannot be shown
            // again after it closes.
            new BottomSocialOperateBtnPopup(pageContext,this,KeyId).show();
        }
        if (Objects.equals(keyType, "userview")) {
            //查看用户
            pageListener.onItemSubmitClick("userview",KeyId);
        }
    }
    @Override//BottomSocialOperateBtnPopup
    public void onSubmitClick(String keyType,String replyId) {
        // Arms the reply with the author and text staged by the last "replyoper" click and shows
        // them as a quote above the input.
        if (Objects.equals(keyType, "sendreply")) {
            //回复以后显示要回复的文字内容
            replyYinYong.setVisibility(View.VISIBLE);
            replyYinYong.setText("回应「" + pageUserName + "」："+pageReplyContent);
            pageReplyId = replyId;
            pageReplyUserId = pageUserId;
        }
        if (Objects.equals(keyType, "deletereply")) {
            // Deletion is sent on as "deletecomment"; the list here changes only when a later
            // refashPageData arrives.
            pageListener.onItemSubmitClick("deletecomment",replyId);

        }
    }
    /***************************************************************************************
     * 操作
     ***************************************************************************************/
    public interface PopSubmitClickListener {
        void    onItemSubmitClick(String ClickType,String KeyId);
        /**
         * For a top-level comment, userId and parentId are both "".
         */
        void    onItemReplySubmitClick(String shareingId,String userId,String content,String parentId);
    }
}
