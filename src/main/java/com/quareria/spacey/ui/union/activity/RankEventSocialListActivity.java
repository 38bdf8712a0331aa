/*
 * Shows a paged feed of shares for one event, and opens replies and share details in bottom
 * popups. onCreate reads the event id from the intent, sets up the refresh layout and list, asks
 * for the first page and subscribes to four LiveData streams of RankEventSocialListViewModel.
 * Every request goes out through the view model. Each result comes back through an observer that
 * checks its business type and then appends a page, fills a popup, or restarts paging after a
 * delete or a new reply. Shared fields hold the paging cursors and which share and popup a reply
 * load belongs to, and an empty cursor always means "start from the first page".
 */
package com.quareria.spacey.ui.union.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.SharingDetailModel;
import com.quareria.spacey.data.model.SocialShareListModel;
import com.quareria.spacey.data.model.SocialShareReplyListModel;
import com.quareria.spacey.databinding.ActivityRankEventSocialListBinding;
import com.quareria.spacey.ui.common.popup.BottomSocialCommitPopup;
import com.quareria.spacey.ui.union.adapter.SocialShareListMultiAdapter;
import com.quareria.spacey.ui.union.popup.BottomSocialDetailPopup;
import com.quareria.spacey.ui.union.popup.BottomSocialReplyListPopup;
import com.quareria.spacey.ui.union.rev.Rev_SocialCommentListView;
import com.quareria.spacey.ui.userinfo.popup.BottomUserMainPopup;
import com.quareria.spacey.utils.Util;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * All user actions from the list adapter and the three popups come back into this class through
 * the listener interfaces, and the methods below tell them apart by keyType string.
 */
public class RankEventSocialListActivity extends AppCompatActivity implements Rev_SocialCommentListView.OnLogItemClickListener, BottomSocialCommitPopup.PopSubmitClickListener, BottomSocialReplyListPopup.PopSubmitClickListener, BottomSocialDetailPopup.PopSubmitClickListener {
    private SmartRefreshLayout refreshLayout;
    private static final String TAG = "RankEventSocialListActivity";
    private ActivityRankEventSocialListBinding binding;
    RankEventSocialListViewModel mViewModel;
    private RecyclerView mRecyclerView;
    private SocialShareListMultiAdapter mAdapter;
    /**
     * Holds the _id of the first item of the last page appended; the list observer skips a page
     * whose first item has this id, so the same page delivered twice is not appended twice.
     */
    public String pageNewestId = ""; // 最新的串
    public boolean pageIsAdmin = false; // 是否管理员

    /**
     * Cursor for the share list: createdAt of the last item appended, sent as startTime for the
     * next page; "" makes initData clear the list and request from the start.
     */
    public String pageStartTime = ""; // 过去的最早创建时间
    private int pageLimitNum = 100; // 每页大小

    /**
     * Cursor for replies, set from the last raw reply of each page; "" makes the reply observer
     * clear pageReplySharingList before adding the new page.
     */
    public String pageReplyStartTime = ""; // 回复过去的最早创建时间
    private int pageReplyLimitNum = 100; // 回复每页大小

    /**
     * Total reply count passed to both popups; set only from the "replycomment" click, not from
     * reply pages.
     */
    private int pageReplyAllNum = 0; // 回复的总数
    public ArrayList<SocialShareListModel.SocialShareList.SharingList> pageSharingList = new ArrayList<>();
    public ArrayList<SocialShareReplyListModel.SocialReplyListShareList.ReplyList> pageReplySharingList = new ArrayList<>();

    private String pageEventId = "";
    /**
     * Share whose replies are loaded; the delete-reply and add-reply results reload replies for
     * this id.
     */
    private String pageShareingId = ""; // 当前点击回复的分享id
    /**
     * Chooses which popup receives reply pages: true sends them to the detail popup, false to the
     * reply list popup.
     */
    private boolean pageShareingIsDetail = false; // 是否都来自详情

    /**
     * Null until the first "viewimage" click creates it; the detail and reply observers call it.
     */
    BottomSocialDetailPopup bottomSocialDetailPopup; // 单个feed的显示
    /**
     * Null until the first "replycomment" click creates it, then reused for later clicks.
     */
    BottomSocialReplyListPopup bottomSocialReplyListPopup; // 回复邀请 评论邀请

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityRankEventSocialListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Util.fullScreenAfter(getWindow()); // 设置全面屏

        // Scoped to this activity, so the view model and its LiveData outlive configuration
        // changes.
        mViewModel = new ViewModelProvider(RankEventSocialListActivity.this).get(RankEventSocialListViewModel.class);
        pageEventId = getIntent().getStringExtra("eventId");
        pageStartTime = "";
        // initView must run before initEvent, which attaches listeners to the refreshLayout that
        // initView assigns; observing after initData still delivers the result, because LiveData
        // hands its latest value to a new observer.
        this.initView();
        this.initData();
        this.initEvent();
        this.initDataObserve();
    }

    // listener
    public void initDataObserve() {
        // 查看分享详情
        mViewModel.getResultSharingDetailResult().observe(this, new Observer<Result<SharingDetailModel>>() {
            @Override
            public void onChanged(Result<SharingDetailModel> resResult) {
                if (resResult == null) return;
                // Only a result tagged "union_social_sharingdetail" with data fills the detail
                // popup.
                if (Objects.equals(resResult.getBusinessType(), "union_social_sharingdetail")) {
                    if (resResult.getData() == null) return;
                    bottomSocialDetailPopup.show(resResult.getData());
                }
            }
        });
        // 查看分享评论列表 分页
        mViewModel.getResSocialShareListResult().observe(this, new Observer<Result<SocialShareListModel>>() {
            @Override
            public void onChanged(Result<SocialShareListModel> resResult) {
                if (resResult == null) return;
                if (Objects.equals(resResult.getBusinessType(), "social_eventsharinglist")) {
                    if (resResult.getData() == null) return;
                    // The page is handled 100 ms later on the main thread.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        mAdapter.enableItemShowingAnim(true);

                        SocialShareListModel data = new SocialShareListModel();
                        data = resResult.getData();
                        if (!(data.data.sharingList.isEmpty())) {
                            binding.textViewNoData.setVisibility(View.GONE);
                            // A page shorter than pageLimitNum is treated as the last one: 37
                            // items shows the end marker, while 100 items hides it so more can
                            // load.
                            if (data.data.sharingList.size() < pageLimitNum) {
                                binding.textViewNoDataEnd.setVisibility(View.VISIBLE);
                            } else {
                                binding.textViewNoDataEnd.setVisibility(View.GONE);
                            }
                            // Each item of the page gets the page-level pageIsAdmin flag, so the
                            // adapter can read it per item.
                            for (int i = 0; i < data.data.sharingList.size(); i++) {
                                data.data.sharingList.get(i).isAdmin = pageIsAdmin;
                            }
                            // For a page holding items A through Z with A not equal to
                            // pageNewestId, the page is appended, the cursor becomes Z.createdAt
                            // and pageNewestId becomes A._id.
                            if (!Objects.equals(pageNewestId, data.data.sharingList.get(0)._id)) {
                                pageSharingList.addAll(data.data.sharingList);
                                pageStartTime = data.data.sharingList.get(data.data.sharingList.size() - 1).createdAt;
                                pageNewestId = data.data.sharingList.get(0)._id;

                                // The adapter is handed the whole accumulated list, not just the
                                // new page.
                                mAdapter.refreshDatas(pageSharingList);
                                mRecyclerView.setAdapter(mAdapter);
                            }
                        } else {
                            // An empty page shows "no data" only when nothing is loaded yet;
                            // otherwise it shows the end marker.
                            if (pageSharingList.isEmpty()) {
                                binding.textViewNoData.setVisibility(View.VISIBLE);
                                binding.textViewNoDataEnd.setVisibility(View.GONE);
                            } else {
                                binding.textViewNoData.setVisibility(View.GONE);
                                binding.textViewNoDataEnd.setVisibility(View.VISIBLE);
                            }
                        }
                    }, 100);
                }

            }
        });

        // 查看分享评论回复 分页
        mViewModel.getResultSocialShareReplyListResult().observe(this, new Observer<Result<SocialShareReplyListModel>>() {
            @Override
            public void onChanged(Result<SocialShareReplyListModel> resResult) {
                if (resResult == null) return;
                if (Objects.equals(resResult.getBusinessType(), "social_sharingreplyfordetail")) {
                    if (resResult.getData() == null) return;

                    // A fresh reply load (cursor "") replaces earlier replies instead of appending
                    // to them.
                    if (Objects.equals(pageReplyStartTime, "")) {
                        pageReplySharingList.clear();
                    }

                    mAdapter.enableItemShowingAnim(true);

                    SocialShareReplyListModel data = new SocialShareReplyListModel();
                    ArrayList<SocialShareReplyListModel.SocialReplyListShareList.ReplyList> pageChildList = new ArrayList<SocialShareReplyListModel.SocialReplyListShareList.ReplyList>();
                    data = resResult.getData();
                    if (!(data.data.replyList.isEmpty())) {
                        // The next reply request continues after the last raw reply of this page,
                        // top-level or not.
                        pageReplyStartTime = data.data.replyList.get(data.data.replyList.size() - 1).createdAt;
                        // 父
                        List<SocialShareReplyListModel.SocialReplyListShareList.ReplyList> parentList = data.data.replyList.stream()
                                .filter(item -> item.isTopLevel)
                                .collect(Collectors.toList());

                        // 子
                        for (int i = 0; i < parentList.size(); i++) {
                            // Children of each top-level reply are the replies in this same page
                            // whose parentReplyId contains the parent's _id, so a child whose
                            // parent came on another page is not attached.
                            int finalI = i;
                            parentList.get(i).replyLastList = (ArrayList<SocialShareReplyListModel.SocialReplyListShareList.ReplyList>) data.data.replyList.stream()
                                    .filter(item -> item.parentReplyId.contains(parentList.get(finalI)._id))
                                    .collect(Collectors.toList());
                        }

                        // Only top-level replies are added to the list; their children ride inside
                        // replyLastList.
                        pageReplySharingList.addAll(parentList);

                        // Passes true when the raw page has fewer than pageReplyLimitNum (100)
                        // replies, so it is the last page, otherwise false.
                        if (data.data.replyList.size() < pageReplyLimitNum) {
                            if (pageShareingIsDetail) {
                                bottomSocialDetailPopup.refashPageData(pageReplySharingList, pageReplyAllNum, true); // 数据渲染
                            } else {
                                bottomSocialReplyListPopup.refashPageData(pageReplySharingList, pageReplyAllNum, true); // 数据渲染
                            }
                        } else {
                            if (pageShareingIsDetail) {
                                bottomSocialDetailPopup.refashPageData(pageReplySharingList, pageReplyAllNum, false); // 数据渲染
                            } else {
                                bottomSocialReplyListPopup.refashPageData(pageReplySharingList, pageReplyAllNum, false); // 数据渲染
                            }
                        }
                    } else {
                        // An empty page on a fresh load renders an empty, finished list; an empty
                        // later page leaves the popups unchanged.
                        if (Objects.equals(pageReplyStartTime, "")) {
                            pageReplySharingList.clear();
                            if (pageShareingIsDetail) {
                                bottomSocialDetailPopup.refashPageData(pageReplySharingList, pageReplyAllNum, true); // 数据渲染
                            } else {
                                bottomSocialReplyListPopup.refashPageData(pageReplySharingList, pageReplyAllNum, true); // 数据渲染
                            }
                        }
                    }
                }
            }
        });

        // shop_spu_sharinglike / shop_spu_sharingreplylike：赞操作
        // 回复评论：shop_social_sharingaddreply 回复后 刷新回复列表
        // 删除自己的分享 social_removesharing 操作返回 刷新数据
        // 删除回复 social_removesharingreply 返回 刷新回复列表
        mViewModel.getResResult().observe(this, new Observer<Result<ResModel>>() {
            @Override
            public void onChanged(Result<ResModel> resResult) {
                if (resResult == null) return;
                // For like results, the only check is for an error; the list is not reloaded.
                if (Objects.equals(resResult.getBusinessType(), "shop_spu_sharinglike")) {
                    if (resResult.getError() != null) {
                        return;
                    }
                    ResModel res = resResult.getData();
                    // 赞操作不重新数据
                }
                if (Objects.equals(resResult.getBusinessType(), "shop_spu_sharingreplylike")) {
                    if (resResult.getError() != null) {
                        return;
                    }
                    ResModel res = resResult.getData();
                    // 赞操作不重新数据
                }

                // 删除了 刷新数据
                if (Objects.equals(resResult.getBusinessType(), "social_removesharing")) {
                    if (resResult.getError() != null) {
                        return;
                    }
                    if (resResult.getData() == null) return;

                    Util.showSuccess("删除成功", RankEventSocialListActivity.this);

                    // 从0开始
                    pageStartTime = "";
                    // With the cursor reset, initData clears the list and pageNewestId and
                    // requests the first page again.
                    initData();
                }

                // 回复删除了 刷新数据
                if (Objects.equals(resResult.getBusinessType(), "social_removesharingreply")) {
                    if (resResult.getError() != null) {
                        return;
                    }
                    if (resResult.getData() == null) return;

                    Util.showSuccess("删除成功", RankEventSocialListActivity.this);

                    // 从0开始
                    pageReplyStartTime = "";
                    // Reloads the replies of the current share from the first page, and the reply
                    // observer clears the old list.
                    mViewModel.social_sharingreplyfordetail(pageShareingId, pageReplyStartTime, pageReplyLimitNum);
                }

                // 回复成功 刷新回复列表
                if (Objects.equals(resResult.getBusinessType(), "shop_social_sharingaddreply")) {
                    if (resResult.getError() != null) {
                        return;
                    }
                    if (resResult.getData() == null) return;

                    Util.showSuccess("分享成功", RankEventSocialListActivity.this);

                    // 从0开始
                    pageReplyStartTime = "";
                    // Same reload after a new reply, so the new reply shows up in the popup.
                    mViewModel.social_sharingreplyfordetail(pageShareingId, pageReplyStartTime, pageReplyLimitNum);
                }
            }
        });
    }

    public void initData() {
        // An empty cursor starts over: pageNewestId and the list are reset so the first page is
        // rebuilt. Otherwise the request continues after pageStartTime.
        if (Objects.equals(pageStartTime, "")) {
            pageNewestId = ""; // 重置最新的id
            pageSharingList.clear(); // 清空数据
        }
        mViewModel.social_eventsharinglist(pageEventId, pageStartTime, pageLimitNum);
    }

    public void initEvent() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() { // 下拉 动作完成 后执行
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-down resets pageStartTime, so the list is reloaded from the first
                // page.
                pageStartTime = "";
                initData();
                // The header closes after 2000 ms whether or not the page has arrived.
                refreshlayout.finishRefresh(2000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() { // 上拉
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // pageStartTime is kept, so the request fetches items after the last one loaded.
                initData();
                refreshlayout.finishLoadMore(2000);
            }
        });

        binding.closeWindowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }

                finish();
            }
        });
    }

    private void initView() {
        refreshLayout = binding.refreshLayout; // 下拉 上拉
        refreshLayout.setRefreshHeader(new ClassicsHeader(this)); // 设置 Header 为 经典样式
        refreshLayout.setRefreshFooter(new ClassicsFooter(this)); // 设置 Footer 为 经典样式
        refreshLayout.setEnableLoadMore(true); // 刷新控件 默认就支持刷新和加载更多
        refreshLayout.setEnableRefresh(true); // 刷新控件 默认就支持刷新和加载更多

        mRecyclerView = binding.recyclerCommentViewView;
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);

        // Tells RecyclerView that its own size does not depend on adapter contents.
        mRecyclerView.setHasFixedSize(true);

        // The adapter starts with no data and reports item clicks to this activity.
        mAdapter = new SocialShareListMultiAdapter(this, null, this);
        mAdapter.enableItemShowingAnim(true);
        mRecyclerView.setAdapter(mAdapter);
    }

    // ********************************************列表项点击回调*********************************************
    @Override
    public void onItemClick(String keyType, String keyId, ArrayList<String> keyValue) {
        // 点赞
        if (Objects.equals(keyType, "like")) {
            mViewModel.shop_spu_sharinglike(keyId, 0);
        }

        // 点击回复评论
        if (Objects.equals(keyType, "replycomment")) {
            // The reply popup is created once. Each click then sets the share, resets the reply
            // cursor and routes reply pages to this popup. It shows the popup and requests the
            // first reply page.
            if (bottomSocialReplyListPopup == null) {
                bottomSocialReplyListPopup = new BottomSocialReplyListPopup(RankEventSocialListActivity.this, this);
            }
            pageShareingId = keyId;
            pageReplyStartTime = "";
            pageShareingIsDetail = false;
            // keyValue's first entry must be a decimal integer string; Integer.parseInt throws
            // otherwise.
            pageReplyAllNum = Integer.parseInt(keyValue.get(0));
            bottomSocialReplyListPopup.show(keyId, pageReplyAllNum);
            mViewModel.social_sharingreplyfordetail(pageShareingId, pageReplyStartTime, pageReplyLimitNum);
        }

        // 评论操作
        if (Objects.equals(keyType, "commentoper")) {
            BottomSocialCommitPopup bottomCommitPopup = new BottomSocialCommitPopup(RankEventSocialListActivity.this, keyId, this);
            bottomCommitPopup.show();
        }

        // 用户主页 头像 评论 回复
        if (Objects.equals(keyType, "userview")) {
            BottomUserMainPopup bottomUserMainPopup = new BottomUserMainPopup(RankEventSocialListActivity.this, keyId); // uid
            bottomUserMainPopup.show();
        }

        // 分享内容 图片 直接到详情
        if (Objects.equals(keyType, "viewimage")) {
            // An empty keyValue ignores the click. Otherwise the detail and the first reply page
            // are requested and the detail popup is shown. The detail observer later fills it
            // through show(data).
            if (keyValue.isEmpty()) return;
            mViewModel.union_social_sharingdetail(keyId); // 分享内容
            // 回复列表
            pageShareingId = keyId;
            pageReplyStartTime = "";
            pageShareingIsDetail = true;
            mViewModel.social_sharingreplyfordetail(keyId, "", pageReplyLimitNum);

            if (bottomSocialDetailPopup == null) {
                bottomSocialDetailPopup = new BottomSocialDetailPopup(RankEventSocialListActivity.this, this);
            }
            bottomSocialDetailPopup.show();
        }
    }

    // ********************************************评论回调*********************************************
    // 点击评论操作
    @Override
    public void onCommitClick(String keyType, String itemId) {
        // 删除评论
        if (Objects.equals(keyType, "deletecomment")) {
            // The remove result goes to the "social_removesharing" branch, which reloads the list
            // from the first page.
            mViewModel.social_removesharing(itemId);
        }

        // 点击用户详情
        if (Objects.equals(keyType, "userview")) {
            BottomUserMainPopup bottomUserMainPopup = new BottomUserMainPopup(RankEventSocialListActivity.this, itemId); // uid
            bottomUserMainPopup.show();
        }

        // 点赞评论
        if (Objects.equals(keyType, "like")) {
            mViewModel.shop_spu_sharinglike(itemId, 0);
        }
    }

    // ********************************************回复回调*********************************************
    @Override
    public void onItemSubmitClick(String keyType, String keyId) {
        // 初始化回复列表数据
        if (Objects.equals(keyType, "initReplyData")) {
            // Resets the cursor and loads the first reply page for keyId; it does not change
            // pageShareingId, which later reloads still use.
            pageReplyStartTime = "";
            mViewModel.social_sharingreplyfordetail(keyId, "", pageReplyLimitNum);
        }
        // 加载更多回复
        if (Objects.equals(keyType, "getReplyData")) {
            // Continues after pageReplyStartTime, set by the previous reply page.
            mViewModel.social_sharingreplyfordetail(keyId, pageReplyStartTime, pageReplyLimitNum);
        }
        // 喜欢回复列表项目
        if (Objects.equals(keyType, "like")) {
            mViewModel.shop_spu_sharingreplylike(keyId);
        }
        // 赛事喜欢分享列表项目
        if (Objects.equals(keyType, "shareinglike")) {
            mViewModel.shop_spu_sharinglike(keyId, 0);
        }
        // 删除回复
        if (Objects.equals(keyType, "deletecomment")) {
            mViewModel.social_removesharingreply(keyId);
        }
    }

    @Override
    public void onItemReplySubmitClick(String sharingId, String replyUserId, String text, String parentReplyId) {
        // An empty parentReplyId sends a top-level reply with no parent ids and no reply user;
        // otherwise it sends a second-level reply with that single parent id and replyUserId.
        if (Objects.equals(parentReplyId, "")) {
            // 一级回复 或 新建
            ArrayList<String> replyPhoto = new ArrayList<>();
            ArrayList<String> parentReplyIds = new ArrayList<>();
            mViewModel.shop_social_sharingaddreply(sharingId, false, "", replyPhoto, text, parentReplyIds, true);
        } else {
            // 二级回复
            ArrayList<String> replyPhoto = new ArrayList<>();
            ArrayList<String> parentReplyIds = new ArrayList<>();
            parentReplyIds.add(parentReplyId);
            mViewModel.shop_social_sharingaddreply(sharingId, true, replyUserId, replyPhoto, text, parentReplyIds, false);
        }
    }
}
