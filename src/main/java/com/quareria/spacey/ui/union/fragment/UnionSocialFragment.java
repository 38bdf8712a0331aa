/*
 * Shows a union's shared posts as a paged list and hosts the reply popups opened from them, with
 * UnionSocialViewModel doing every request. Each request goes through the view model, and its
 * answer comes back on one of three LiveData streams observed in onViewCreated: sharing pages,
 * reply pages, and one stream shared by likes, removals and new replies that the observer tells
 * apart by business type. Paging works by cursor: pageStartTime and pageReplyStartTime hold the
 * createdAt of the last row received, and an empty cursor means a first page that replaces what
 * was loaded. After a sharing like, a removal or a new reply succeeds, the matching list is
 * reloaded from its first page.
 */
package com.quareria.spacey.ui.union.fragment;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quareria.spacey.data.model.SocialShareListModel;
import com.quareria.spacey.data.model.SocialShareReplyListModel;
import com.quareria.spacey.databinding.FragmentUnionSocialBinding;
import com.quareria.spacey.ui.common.popup.BottomImageListViewPopup;
import com.quareria.spacey.ui.common.popup.BottomSocialCommitPopup;
import com.quareria.spacey.ui.union.adapter.SocialShareListMultiAdapter;
import com.quareria.spacey.ui.union.popup.BottomSocialDetailPopup;
import com.quareria.spacey.ui.union.popup.BottomSocialReplyListPopup;
import com.quareria.spacey.ui.union.rev.Rev_SocialCommentListView;
import com.quareria.spacey.ui.userinfo.popup.BottomUserMainPopup;
import com.quareria.spacey.utils.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class UnionSocialFragment extends Fragment implements Rev_SocialCommentListView.OnLogItemClickListener, BottomSocialCommitPopup.PopSubmitClickListener, BottomSocialReplyListPopup.PopSubmitClickListener, BottomSocialDetailPopup.PopSubmitClickListener {
    /**
     * Set in onCreateView; until then loadMoreData does nothing.
     */
    private boolean pageIsInitFlag = false;
    /**
     * Paging cursor for sharings: the createdAt of the last row received, sent as the start time
     * of the next request; empty means the next answer is a first page.
     */
    public String pageStartTime = "";
    /**
     * Same kind of cursor for the replies of pageShareingId; it is reset to empty whenever a reply
     * list is opened or reloaded.
     */
    public String pageReplyStartTime = "";
    /**
     * Page size asked for replies, and also the bound that the count of top-level replies is
     * compared with to choose the flag passed to the popup.
     */
    private int pageReplyLimitNum = 100;
    /**
     * Total reply count taken from the clicked row and passed unchanged to each popup refresh.
     */
    private int pageReplyAllNum = 0;
    /**
     * _id of the first row of the last accepted sharing page; a page starting with the same id is
     * not taken again.
     */
    public String pageNewestId = "";
    private FragmentUnionSocialBinding binding;
    private SocialShareListMultiAdapter mAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Copied onto every received row as its isAdmin value.
     */
    public boolean pageIsAdmin = false;
    public String userUnionId = "";
    /**
     * Page size asked for sharings; a non-empty page shorter than this shows the end marker.
     */
    private int pageLimitNum = 20;
    private UnionSocialViewModel mViewModel;

    BottomSocialDetailPopup bottomSocialDetailPopup;
    BottomSocialReplyListPopup bottomSocialReplyListPopup;

    /**
     * Sharing whose replies are open; used again to reload them after a reply is added or removed.
     */
    private String pageShareingId = "";
    /**
     * Chooses the popup the reply observer refreshes: true means the detail popup, false the reply
     * list popup.
     */
    private boolean pageShareingIsDetail = false;
    /**
     * All sharing rows accepted so far, in arrival order; the adapter gets this whole list on a
     * first page.
     */
    public ArrayList<SocialShareListModel.SocialShareList.SharingList> pageSharingList = new ArrayList<>();
    /**
     * Top-level replies accepted so far, each one carrying its sub-replies in replyLastList.
     */
    public ArrayList<SocialShareReplyListModel.SocialReplyListShareList.ReplyList> pageReplySharingList = new ArrayList<>();

    /**
     * For the system, which re-creates the fragment when it restores the screen, with the union id it
     * saved; the screen then shows its own fragment instead.
     */
    public UnionSocialFragment() {
    }

    /**
     * Used when the screen creates the fragment for a given union; onSaveInstanceState keeps the
     * id so it survives re-creation.
     */
    public UnionSocialFragment(String unionId) {
        this.userUnionId = unionId;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back under the same "unionId" key in onCreateView.
        outState.putString("unionId", userUnionId);
    }

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The bundle is null on first creation, so then the id given to the constructor is kept.
        if (savedInstanceState != null) {
            userUnionId = savedInstanceState.getString("unionId");
        }
        binding = FragmentUnionSocialBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        root.setBackgroundColor(Color.TRANSPARENT);
        // The first load after the view is made again starts from the first page.
        this.pageStartTime = "";
        this.pageIsInitFlag = true;
        return root;
    }

    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to the fragment, not its view, so an observer attached to a new
        // view first receives the last value the stream already holds.
        mViewModel = new ViewModelProvider(this).get(UnionSocialViewModel.class);
        // initView must run first, so that mAdapter and mRecyclerView exist before any result is
        // handled.
        initView();
        initData();
        //获取分享列表
        mViewModel.getResSocialShareListResult().observe(getViewLifecycleOwner(), resResult -> {

                    if (resResult == null) {
                        return;
                    }
                    if (resResult.getData() != null) {
                        // Rows are applied 100 ms later on the main thread, not inside the
                        // observer call itself.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            mAdapter.enableItemShowingAnim(true);
                            SocialShareListModel mModel = new SocialShareListModel();
                            mModel = resResult.getData();
                            if (!mModel.data.sharingList.isEmpty()) {
                                this.binding.textViewNoData.setVisibility(View.GONE);
                                // Example: with pageLimitNum 20, a page of 7 rows shows the end
                                // marker and a page of 20 hides it.
                                if (mModel.data.sharingList.size() < this.pageLimitNum) {
                                    this.binding.textViewNoDataEnd.setVisibility(View.VISIBLE);
                                } else {
                                    this.binding.textViewNoDataEnd.setVisibility(View.GONE);
                                }
                                for(int i = 0; i < mModel.data.sharingList.size(); i++) {
                                    mModel.data.sharingList.get(i).isAdmin = this.pageIsAdmin;
                                }
                                //避免前后数据重叠
                                if(!Objects.equals(this.pageNewestId, mModel.data.sharingList.get(0)._id)){
                                    this.pageSharingList.addAll(mModel.data.sharingList);
                                    // The last row's createdAt becomes the cursor, so the next
                                    // request continues after it.
                                    this.pageStartTime = mModel.data.sharingList.get(mModel.data.sharingList.size() - 1).createdAt;
                                    this.pageNewestId = mModel.data.sharingList.get(0)._id;
                                    // The first page replaces the rows. A further page is
                                    // appended below them, so the list stays where it is.
                                    if (this.pageSharingList.size() == mModel.data.sharingList.size()) {
                                        mAdapter.refreshDatas(this.pageSharingList);
                                        // Setting the adapter again makes the RecyclerView bind
                                        // every row from scratch.
                                        mRecyclerView.setAdapter(mAdapter);
                                    } else {
                                        mAdapter.addDatas(mModel.data.sharingList);
                                    }
                                }
                            } else {
                                // An empty page with nothing loaded empties the list and shows
                                // "no data". An empty page after earlier pages only shows the end
                                // marker.
                                if(this.pageSharingList.isEmpty()){
                                    mAdapter.refreshDatas(this.pageSharingList);
                                    this.binding.textViewNoData.setVisibility(View.VISIBLE);
                                    this.binding.textViewNoDataEnd.setVisibility(View.GONE);
                                }else{
                                    this.binding.textViewNoData.setVisibility(View.GONE);
                                    this.binding.textViewNoDataEnd.setVisibility(View.VISIBLE);
                                }
                            }
                        }, 100);
                    }
                }
        );
        //获取回复列表
        mViewModel.getResultSocialShareReplyListResult().observe(getViewLifecycleOwner(), resResult -> {
            if (resResult == null) {
                return;
            }
            // Reply answers carry the business type of their request, and only reply-list answers
            // are handled here.
            if (Objects.equals(resResult.getBusinessType(), "social_sharingreplyfordetail")) {
                if (resResult.getData() != null) {
                    // An empty cursor means this answer is a first page, so replies of a previous
                    // page or an earlier sharing are dropped.
                    if(Objects.equals(this.pageReplyStartTime, "")){
                        this.pageReplySharingList.clear();
                    }
                    mAdapter.enableItemShowingAnim(true);
                    SocialShareReplyListModel mModel = new SocialShareReplyListModel();
                    ArrayList<SocialShareReplyListModel.SocialReplyListShareList.ReplyList> mlistModel = new ArrayList<SocialShareReplyListModel.SocialReplyListShareList.ReplyList>();
                    mModel = resResult.getData();
                    if (!mModel.data.replyList.isEmpty()) {
                        // The cursor is the createdAt of the last reply of the page, whatever its
                        // level.
                        this.pageReplyStartTime = mModel.data.replyList.get(mModel.data.replyList.size() - 1).createdAt;
                        // Only top-level replies become rows; the others are reached through
                        // replyLastList.
                        List<SocialShareReplyListModel.SocialReplyListShareList.ReplyList> upComments = mModel.data.replyList.stream()
                                .filter(reply -> reply.isTopLevel)
                                .collect(Collectors.toList());
                        // 把每条顶层回复下的子回复挂到 replyLastList
                        for (int i = 0; i < upComments.size(); i++) {
                            int position = i;
                            // Each top-level reply gets every reply of this same page whose
                            // parentReplyId contains its _id; a sub-reply on a later page is not
                            // attached to a parent from an earlier page.
                            upComments.get(i).replyLastList = (ArrayList<SocialShareReplyListModel.SocialReplyListShareList.ReplyList>) mModel.data.replyList.stream()
                                    .filter(reply ->  reply.parentReplyId.contains(upComments.get(position)._id))
                                    .collect(Collectors.toList());
                        }
                        this.pageReplySharingList.addAll(upComments);
                        // The last argument is true when the page has at most pageReplyLimitNum
                        // top-level replies, such as 30 against 100, and false only above that.
                        // The chosen popup must already exist; the reply list popup is created
                        // only by a "replycomment" click.
                        if (upComments.size() <= this.pageReplyLimitNum) {
                            if(this.pageShareingIsDetail){
                                bottomSocialDetailPopup.refashPageData(this.pageReplySharingList, this.pageReplyAllNum, true);
                            }else{
                                bottomSocialReplyListPopup.refashPageData(this.pageReplySharingList, this.pageReplyAllNum, true);
                            }
                        } else {
                            if(this.pageShareingIsDetail){
                                bottomSocialDetailPopup.refashPageData(this.pageReplySharingList, this.pageReplyAllNum, false);
                            }else{
                                bottomSocialReplyListPopup.refashPageData(this.pageReplySharingList, this.pageReplyAllNum, false);
                           }
                        }
                    } else {
                        // An empty first page clears the rows and refreshes the popup with none;
                        // an empty later page changes nothing.
                        if(Objects.equals(this.pageReplyStartTime, "")){
                            this.pageReplySharingList.clear();
                            if(this.pageShareingIsDetail){
                                bottomSocialDetailPopup.refashPageData(this.pageReplySharingList, this.pageReplyAllNum, true);
                            }else{
                                bottomSocialReplyListPopup.refashPageData(this.pageReplySharingList, this.pageReplyAllNum, true);
                            }
                        }
                    }
                }
            }
        });
        //获取数据返回信息
        mViewModel.getResResult().observe(getViewLifecycleOwner(), resResult -> {
                    if (resResult == null) {
                        return;
                    }
                    // Each branch below ignores a result that carries an error and shows its toast
                    // only when data is present.
                    if (Objects.equals(resResult.getBusinessType(), "shop_spu_sharinglike")) {
                        if(resResult.getError() != null){
                            return;
                        }
                        if (resResult.getData() != null) {
                            Util.showSuccess("点赞成功", requireContext());
                            // A sharing like reloads the sharing list from its first page,
                            // replacing the loaded rows.
                            this.pageStartTime = "";
                            initData();
                        }
                    }
                    // A reply like only shows the toast; nothing is reloaded.
                    if (Objects.equals(resResult.getBusinessType(), "shop_spu_sharingreplylike")) {
                        if(resResult.getError() != null){
                            return;
                        }
                        if (resResult.getData() != null) {
                            Util.showSuccess("点赞成功", requireContext());
                        }
                    }
                    if (Objects.equals(resResult.getBusinessType(), "social_removesharing")) {
                        if(resResult.getError() != null){
                            return;
                        }
                        if (resResult.getData() != null) {
                            Util.showSuccess("删除成功", requireContext());
                            this.pageStartTime = "";
                            initData();
                        }
                    }
                    if (Objects.equals(resResult.getBusinessType(), "social_removesharingreply")) {
                        if(resResult.getError() != null){
                            return;
                        }
                        if (resResult.getData() != null) {
                            Util.showSuccess("删除成功", requireContext());
                            // Removing or adding a reply reloads the replies of pageShareingId
                            // from the first page, which clears and refills the open popup through
                            // the reply observer.
                            this.pageReplyStartTime = "";
                            mViewModel.social_sharingreplyfordetail(this.pageShareingId, this.pageReplyStartTime, this.pageReplyLimitNum);
                        }
                    }
                    if (Objects.equals(resResult.getBusinessType(), "shop_social_sharingaddreply")) {
                        if(resResult.getError() != null){
                            return;
                        }
                        if (resResult.getData() != null) {
                            Util.showSuccess("分享成功", requireContext());
                            this.pageReplyStartTime = "";
                            mViewModel.social_sharingreplyfordetail(this.pageShareingId, this.pageReplyStartTime, this.pageReplyLimitNum);
                        }
                    }
                }
        );
    }

    /**
     * Asks for one sharing page of userUnionId after pageStartTime; with an empty cursor it first
     * clears the rows and pageNewestId so the answer is taken as a first page.
     */
    public void initData() {
        if (Objects.equals(this.pageStartTime, "")) {
            this.pageNewestId = "";
            this.pageSharingList.clear();
        }
        mViewModel.social_unionsharinglist(this.userUnionId, this.pageStartTime, this.pageLimitNum);
    }

    /**
     * Asks for the next page from the current cursor; ignored until onCreateView has run.
     */
    public void loadMoreData() {
        if (this.pageIsInitFlag) {
            initData();
        }
    }

    /**
     * Reloads from the first page; does nothing before onViewCreated has made the view model.
     */
    public void initRefashData() {
        if (mViewModel != null) {
            this.pageStartTime = "";
            initData();
        }
    }

    private void initView() {
        mRecyclerView = binding.recyclerCommentViewView;
        LinearLayoutManager layout_mgr = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layout_mgr);
        mRecyclerView.setHasFixedSize(true);
        // The adapter starts with no data, and row clicks come back to this fragment through
        // onItemClick.
        mAdapter = new SocialShareListMultiAdapter(requireContext(), null, this);
        mAdapter.enableItemShowingAnim(true);
        mRecyclerView.setAdapter(mAdapter);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onItemClick(String key_type, String key_id, ArrayList<String> key_value) {
        if (Objects.equals(key_type, "like")) {
            mViewModel.shop_spu_sharinglike(key_id, 0);
        }
        if (Objects.equals(key_type, "replycomment")) {
            //回复列表
            if(bottomSocialReplyListPopup == null){
                bottomSocialReplyListPopup = new BottomSocialReplyListPopup(requireContext(), this);
            }
            this.pageShareingId = key_id;
            this.pageReplyStartTime = "";
            this.pageShareingIsDetail = false;
            // The first element of key_value must be the total reply count as decimal text;
            // Integer.parseInt throws a NumberFormatException otherwise.
            this.pageReplyAllNum = Integer.parseInt(key_value.get(0));
            bottomSocialReplyListPopup.show(key_id, Integer.parseInt(key_value.get(0)));
            // The reply cursor was just cleared, so this loads the first page, and the reply
            // observer fills the popup.
            mViewModel.social_sharingreplyfordetail(this.pageShareingId, this.pageReplyStartTime, this.pageReplyLimitNum);
        }
        if (Objects.equals(key_type, "commentoper")) {
            // The commit popup reports the chosen action through onCommitClick.
            BottomSocialCommitPopup bottomSocialCommitPopup = new BottomSocialCommitPopup(requireContext(), key_id, this);
            bottomSocialCommitPopup.show();
        }
        if (Objects.equals(key_type, "userview")) {
            BottomUserMainPopup bottomUserMainPopup = new BottomUserMainPopup(requireActivity(), key_id);
            bottomUserMainPopup.show();
        }
        if (Objects.equals(key_type, "viewimage")) {
            // Here key_value holds the images; an empty list opens nothing.
            if (!key_value.isEmpty()) {
                BottomImageListViewPopup bottomImageListViewPopup = new BottomImageListViewPopup(requireContext(), key_value);
                bottomImageListViewPopup.show();
            }
        }
    }

    @Override
    public void onCommitClick(String key_type, String item_id) {
        if (Objects.equals(key_type, "deletecomment")) {
            mViewModel.social_removesharing(item_id);
        }
    }

    @Override
    public void onItemSubmitClick(String key_type, String key_id) {
        if (Objects.equals(key_type, "initReplyData")) {
            this.pageReplyStartTime = "";
            // Loads the first page for key_id; pageShareingId is not changed, so reloads after
            // adding or removing a reply still use the sharing opened last.
            mViewModel.social_sharingreplyfordetail(key_id,"" , this.pageReplyLimitNum);
        }
        if (Objects.equals(key_type, "getReplyData")) {
            // Continues from the cursor left by the previous reply page.
            mViewModel.social_sharingreplyfordetail(key_id, this.pageReplyStartTime, this.pageReplyLimitNum);
        }
        if (Objects.equals(key_type, "like")) {
            mViewModel.shop_spu_sharingreplylike(key_id);
        }
        if (Objects.equals(key_type, "shareinglike")) {
            mViewModel.shop_spu_sharinglike(key_id, 0);
        }
        if (Objects.equals(key_type, "deletecomment")) {
            mViewModel.social_removesharingreply(key_id);
        }
    }
    @Override
    public void onItemReplySubmitClick(String shop_sharing_id, String userId, String text, String parentReplyId) {
        //回复分享
        if(Objects.equals(parentReplyId, "")){
            ArrayList<String> picture = new ArrayList<String>();
            ArrayList<String>  parentReplyIds = new ArrayList<String>();
            mViewModel.shop_social_sharingaddreply(shop_sharing_id, false, "", picture, text, parentReplyIds, true);
        }else{
            ArrayList<String> picture = new ArrayList<String>();
            ArrayList<String>  parentReplyIds = new ArrayList<String>();
            parentReplyIds.add(parentReplyId);
            mViewModel.shop_social_sharingaddreply(shop_sharing_id, true, userId, picture, text, parentReplyIds, false);
        }
    }
}
