/*
 * Shows a full-screen popup anchored at the bottom of the screen, with a ranking list in a
 * RecyclerView, a pinned row for the logged-in user and a line with the total and ranked head
 * counts. The constructor inflates the layout, configures the PopupWindow, captures the host
 * Activity's window and attaches an empty RankPersonalAdapter. setmAdapterData later fills the
 * list. It passes the model through threeUserRankSetData, which flags the user's own row for
 * highlighting and fills the pinned row. show and dismiss open and close the popup, and both reset
 * the host window alpha to 1.0 through setAlpha, which relies on the window captured at
 * construction.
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
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quareria.spacey.R;
import com.quareria.spacey.adapter.RankPersonalAdapter;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.RankTempModel;
import com.quareria.spacey.ui.union.rev.Rev_UnionRankPersonListView;

import java.util.ArrayList;
import java.util.Objects;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 赛事团队排行榜
 */
public class BottomEventTeamRankPopup implements Rev_UnionRankPersonListView.OnListItemClickListener {
    private View inflatedView;
    RecyclerView mRecyclerView;
    private RankPersonalAdapter mAdapter;
    private LinearLayout linearLayout7;
    private TextView textViewNoData;
    Button confirm_button;
    private ImageView itemImageview, userheadframeurl;
    private TextView myselfName, itemText, itemRanking;
    private View viewLine1;
    private TextView textviewranktip;
    private Context pageContext;
    private PopupWindow popupWindow;
    EditText userdesc;
    /**
     * Window of the host Activity, read by setAlpha; it stays null when the constructor gets a
     * Context that is not an Activity.
     */
    private Window window;
    private ImageButton close_window_btn;
    private TextView textViewRbNum;
    /**
     * Container for the head and head-frame images; it is hidden when the model's head image is an
     * empty string.
     */
    private FrameLayout fl_user_head;

    public BottomEventTeamRankPopup(Context context, String pageEnventId, PopSubmitClickListener mListener) {
        // The layout is inflated with a null root, so its root layout_ attributes are ignored and
        // the PopupWindow below decides the size.
        this.inflatedView = LayoutInflater.from(context).inflate(R.layout.fragment_competition_rank, null);
        this.pageContext = context;
        this.confirm_button = inflatedView.findViewById(R.id.confirm_button);
        userdesc = inflatedView.findViewById(R.id.userdesc);
        // MATCH_PARENT in both directions makes the popup cover the whole screen; the transparent
        // background set below leaves the layout's own content to define what is visible.
        popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //设置PopupWindow可获得焦点
        popupWindow.setFocusable(true);
        //设置PopupWindow可触摸
        popupWindow.setTouchable(true);
        //设置动画
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        //设置PopupWindow的背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With clipping turned off, PopupWindow may place the popup so that it extends past the
        // screen bounds.
        popupWindow.setClippingEnabled(false);
        // Only an Activity context yields a window; show and dismiss both call setAlpha, which
        // reads that window, so this popup needs an Activity to open and close.
        boolean isActivity = context instanceof Activity;
        if (isActivity) {
            window = ((Activity) context).getWindow();
        }
        linearLayout7 = inflatedView.findViewById(R.id.linearLayout7);
        mRecyclerView = inflatedView.findViewById(R.id.recyclerView);
        textViewNoData = inflatedView.findViewById(R.id.textViewNoData);
        itemImageview = inflatedView.findViewById(R.id.item_imageview);
        userheadframeurl = inflatedView.findViewById(R.id.userheadframeurl);
        myselfName = inflatedView.findViewById(R.id.myself_name);
        itemText = inflatedView.findViewById(R.id.item_text);
        itemRanking = inflatedView.findViewById(R.id.item_ranking);// 排名
        viewLine1 = inflatedView.findViewById(R.id.view_line_1);
        textviewranktip = inflatedView.findViewById(R.id.textviewranktip);
        close_window_btn = inflatedView.findViewById(R.id.close_window_btn);
        textViewRbNum = inflatedView.findViewById(R.id.textViewRbNum);
        fl_user_head = inflatedView.findViewById(R.id.fl_user_head);
        linearLayout7.setVisibility(View.VISIBLE);
        //点击关闭按钮
        close_window_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        if (isActivity) {
            window = ((Activity) context).getWindow();
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(pageContext);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        // 创建Adapter，并指定数据集
        mAdapter = new RankPersonalAdapter(pageContext, null, this);
        mAdapter.enableItemShowingAnim(true);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 设置数据
     */
    private ArrayList<RankTempModel.RankInfo> threeUserRankSetData(RankTempModel dataListRank) {
        // Marks the logged-in user's row and fills the pinned row, then returns the model's own
        // list for the adapter; with loginuserrank null, nothing is marked or filled and data
        // comes back unchanged.
        if (dataListRank.loginuserrank != null) {
            //登录用户的排名
            if (-1 < dataListRank.loginuserrank.rankNum && !dataListRank.data.isEmpty()) {
                // For a positive rankNum the rank is 1-based, so rankNum 3 marks data index 2. A
                // rankNum of 0 instead compares the first row's id with the current user's id and
                // marks it only on a match.
                if (dataListRank.loginuserrank.rankNum == 0) {
                    if (Objects.equals(dataListRank.data.get(dataListRank.loginuserrank.rankNum).id, UserManager.get().getUser().id)) {
                        dataListRank.data.get(dataListRank.loginuserrank.rankNum).isloginUser = true;// 设置高亮
                    }
                } else {
                    // Keeps the index inside the list: with 10 rows, rankNum 10 marks index 9,
                    // while rankNum 11 gives 10 < 10, which is false, so no row is marked.
                    if (dataListRank.loginuserrank.rankNum - 1 < dataListRank.data.size()) {
                        dataListRank.data.get(dataListRank.loginuserrank.rankNum - 1).isloginUser = true;// 设置高亮
                    }
                }
            }
            // 直接显示在页面的登录用户排名；
            if (!Objects.equals(dataListRank.loginuserrank.headImg, "")) {
                // A null headImg also reaches this branch, because Objects.equals(null, "") is
                // false; only an empty string hides the head container.
                fl_user_head.setVisibility(View.VISIBLE);
                Glide.with(pageContext)
                        .load(dataListRank.loginuserrank.headImg)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL)))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .skipMemoryCache(true)
                        .into(itemImageview);
                // This check sits inside the head-image branch, so the frame is loaded only when
                // the head container is shown.
                if (!Objects.equals(dataListRank.loginuserrank.headFrameImg, "")) {
                    Glide.with(pageContext)
                            .load(dataListRank.loginuserrank.headFrameImg)
                            .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL)))
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .skipMemoryCache(true)
                            .into(userheadframeurl);
                }
            } else {
                fl_user_head.setVisibility(View.GONE);
            }
            myselfName.setText(dataListRank.loginuserrank.name);
            // Joins the climb count and calories with their unit suffixes; for example, climbNum
            // 12 and calorie 300 give "12层 300千卡".
            itemText.setText(dataListRank.loginuserrank.climbNum + "层 " + dataListRank.loginuserrank.calorie + "千卡");
            // 上榜的有排名数值；未上榜的有个默认值；
            if (dataListRank.loginuserrank.rankNum > 0) {
                // Only a positive rankNum counts as ranked. A value of 0 or below shows the
                // unranked label and hides the divider and the tip text.
                itemRanking.setText(dataListRank.loginuserrank.rankNum + " ");
                viewLine1.setVisibility(View.VISIBLE);
                textviewranktip.setVisibility(View.VISIBLE);
                textviewranktip.setText(dataListRank.loginuserrank.currentUserDesc);
            } else {
                itemRanking.setText("未入榜 ");
                viewLine1.setVisibility(View.GONE);
                textviewranktip.setVisibility(View.GONE);
            }
        }
        // The returned list is the same object as dataListRank.data, with the isloginUser flags
        // already set in place.
        return dataListRank.data;
    }

    /**
     * Refreshes the list and the pinned row from a newly loaded model. data must be non-null for
     * the empty check, and loginuserrank is read directly for the count line.
     */
    public void setmAdapterData(RankTempModel rtlast) {
        if (rtlast.data.isEmpty()) {
            textViewNoData.setVisibility(View.VISIBLE);
        } else {
            textViewNoData.setVisibility(View.GONE);
        }
        // Written before threeUserRankSetData runs; for example, allNum 50 and rankingNum 20 give
        // "总人数50人，入榜20人".
        textViewRbNum.setText("总人数" + rtlast.loginuserrank.allNum + "人，入榜" + rtlast.loginuserrank.rankingNum + "人");
        mAdapter.refreshDatas(threeUserRankSetData(rtlast));
        mRecyclerView.setAdapter(mAdapter);

    }


    /**
     * Writes alpha into the host window's attributes, so it depends on the constructor having
     * received an Activity.
     */
    private void setAlpha(float alpha) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);
    }

    public void show() {
        if (popupWindow != null) {
            // Resets the host window to fully opaque, then places the popup at the bottom with
            // zero offsets, using inflatedView as the parent view.
            setAlpha(1.0f);
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
        }
    }

    public void dismiss() {
        // Acts only while the popup is showing, so a call after the close button has already
        // closed it changes nothing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1.0f);
        }
    }

    public interface PopSubmitClickListener {
        /**
         * Callback for a submit action that carries a user name and a user id.
         */
        void onItemSubmitClick(String username, String user_Id);
    }

    /**
     * Required by OnListItemClickListener so that the popup can be handed to RankPersonalAdapter;
     * with an empty body, row clicks change nothing here.
     */
    @Override
    public void onItemClick(String matchCode) {
    }
}
