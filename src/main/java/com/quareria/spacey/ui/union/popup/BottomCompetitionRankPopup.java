/*
 * Shows a full-screen bottom popup with a competition ranking list and a summary card for the
 * signed-in user's own rank. The constructor inflates the layout, builds the PopupWindow and
 * attaches a RankPersonalAdapter that starts with no data. Callers then pass a RankTempModel to
 * setmAdapterData. That method toggles the empty-list hint and runs threeUserRankSetData, which
 * marks the user's row and fills the summary card, and then it refreshes the list. show and
 * dismiss open and close the window, and both set the host window's alpha to 1.0.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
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
 * Registered as the adapter's item-click listener in the constructor.
 */
public class BottomCompetitionRankPopup implements Rev_UnionRankPersonListView.OnListItemClickListener {
    /**
     * Host Activity window whose alpha setAlpha changes; it stays null when the context is not an
     * Activity.
     */
    private Window window;
    private PopupWindow popupWindow;
    private View inflatedView;
    Button confirm_button;
    EditText userdesc;
    private LinearLayout linearLayout7;
    RecyclerView mRecyclerView;
    private TextView textViewNoData;
    private ImageView itemImageview,userheadframeurl;
    private TextView myselfName,itemText,itemRanking;
    private View viewLine1;
    private TextView textviewranktip;
    private TextView textViewRbNum;
    private Context pageContext;
    private ImageButton close_window_btn;
    /**
     * Created once in the constructor and refilled by each setmAdapterData call.
     */
    private RankPersonalAdapter mAdapter;
    /**
     * Binds every view reference up front, so setmAdapterData can fill the views whether or not
     * the popup is showing.
     */
    public BottomCompetitionRankPopup(Context context,String eventid,PopSubmitClickListener mListener) {

        // 加载弹出窗口布局
        inflatedView = LayoutInflater.from(context).inflate(R.layout.fragment_competition_rank, null);
        pageContext =context;

        confirm_button = inflatedView.findViewById(R.id.confirm_button);
        userdesc = inflatedView.findViewById(R.id.userdesc);

        // 创建弹出窗口
        popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the popup take key events, so the back key closes it and the EditText can
        // receive typed input.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        // A non-null background lets a focusable PopupWindow close on back or an outside touch on
        // older Android versions, and transparent keeps it invisible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // With clipping disabled the window may extend past the screen edges instead of being
        // pushed inside them.
        popupWindow.setClippingEnabled(false);

        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }
        linearLayout7 =  inflatedView.findViewById(R.id.linearLayout7);
        mRecyclerView = inflatedView.findViewById(R.id.recyclerView);
        textViewNoData = inflatedView.findViewById(R.id.textViewNoData);

        itemImageview = inflatedView.findViewById(R.id.item_imageview);
        userheadframeurl = inflatedView.findViewById(R.id.userheadframeurl);
        myselfName = inflatedView.findViewById(R.id.myself_name);
        itemText = inflatedView.findViewById(R.id.item_text);
        itemRanking = inflatedView.findViewById(R.id.item_ranking);
        viewLine1 = inflatedView.findViewById(R.id.view_line_1);
        textviewranktip = inflatedView.findViewById(R.id.textviewranktip);
        textViewRbNum = inflatedView.findViewById(R.id.textViewRbNum);
        close_window_btn = (ImageButton) inflatedView.findViewById(R.id.close_window_btn);


        linearLayout7.setVisibility(View.VISIBLE);
        close_window_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }

        // Vertical linear list; setHasFixedSize tells RecyclerView that item changes do not resize
        // the RecyclerView itself.
        LinearLayoutManager manager = new LinearLayoutManager(pageContext);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setHasFixedSize(true);
        // Starts with null data; rows arrive later through refreshDatas in setmAdapterData.
        mAdapter = new RankPersonalAdapter(pageContext, null, this);

        mAdapter.enableItemShowingAnim(true);
        mRecyclerView.setAdapter(mAdapter);

    }



    @Override
    public void onItemClick(String itemId) {

    }

    /**
     * Marks the signed-in user's row in data, fills the own-rank summary card from loginuserrank
     * and returns the same mutated list. When loginuserrank is null the card is left as it was and
     * data comes back unmarked.
     */
    private ArrayList<RankTempModel.RankInfo>threeUserRankSetData(RankTempModel data_RankList_last){

        if (data_RankList_last.loginuserrank != null) {

            // rankNum is treated as 1-based, so the row index is rankNum - 1, and a negative value
            // skips marking. For example, rankNum 3 marks data.get(2).
            if(-1<data_RankList_last.loginuserrank.rankNum&&!data_RankList_last.data.isEmpty()){
                if(data_RankList_last.loginuserrank.rankNum==0){
                    // For rankNum 0 the first row is marked only if its id matches the current
                    // user's id.
                    if( Objects.equals( data_RankList_last.data.get(data_RankList_last.loginuserrank.rankNum).id, UserManager.get().getUser().id)){
                        data_RankList_last.data.get(data_RankList_last.loginuserrank.rankNum).isloginUser=true;
                    }
                }else if(data_RankList_last.loginuserrank.rankNum-1<data_RankList_last.data.size()){
                    data_RankList_last.data.get(data_RankList_last.loginuserrank.rankNum-1).isloginUser=true;
                }
            }

            if(!Objects.equals(data_RankList_last.loginuserrank.headImg, "")){
                // Rounded corners of radius 5 with margin 0; the memory cache is skipped, so each
                // load goes through the disk cache or the network.
                RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL));
                Glide.with(this.pageContext).load(data_RankList_last.loginuserrank.headImg)
                        .apply(requestOptions)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .skipMemoryCache(true)// 禁用内存缓存
                        .into(itemImageview);
            }
            // Same loading rules as the head image, targeting the frame view.
            if(!Objects.equals(data_RankList_last.loginuserrank.headFrameImg, "")){
                RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL));
                Glide.with(this.pageContext).load(data_RankList_last.loginuserrank.headFrameImg)
                        .apply(requestOptions)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .skipMemoryCache(true)// 禁用内存缓存
                        .into(userheadframeurl);
            }
            myselfName.setText( data_RankList_last.loginuserrank.name );
            // A positive climb count or ascent selects the summit-and-ascent text, otherwise
            // floors and calories are shown. For example, climbCount 0 and totalAscent 0.0 fall
            // through to the floors line.
            if(0<data_RankList_last.loginuserrank.climbCount ||0.0< data_RankList_last.loginuserrank.totalAscent){
                itemText.setText("登顶"+data_RankList_last.loginuserrank.climbCount
                        +"座名山 "+"累积爬升"+data_RankList_last.loginuserrank.totalAscent+"米");
            }else {
                itemText.setText(data_RankList_last.loginuserrank.climbNum+"层 "+data_RankList_last.loginuserrank.calorie+"千卡");
            }

            // A rankNum above 0 shows the number; 0 or a negative value shows the not-ranked
            // label.
            if(0<data_RankList_last.loginuserrank.rankNum){
                itemRanking.setText(data_RankList_last.loginuserrank.rankNum+" ");
                viewLine1.setVisibility(View.VISIBLE);
                textviewranktip.setVisibility(View.VISIBLE);
                textviewranktip.setText(data_RankList_last.loginuserrank.currentUserDesc);
            }else{
                itemRanking.setText("未入榜 ");

                viewLine1.setVisibility(View.GONE);
                textviewranktip.setVisibility(View.GONE);
            }
            // This block runs after the rank branch, so currentUserDesc alone decides the final
            // visibility of the divider and the tip. An unranked user with a non-empty desc still
            // sees the tip. currentUserDesc must be non-null here.
            if(data_RankList_last.loginuserrank.currentUserDesc.isEmpty()){
                viewLine1.setVisibility(View.GONE);
                textviewranktip.setVisibility(View.GONE);
            }else{
                viewLine1.setVisibility(View.VISIBLE);
                textviewranktip.setVisibility(View.VISIBLE);
                textviewranktip.setText(data_RankList_last.loginuserrank.currentUserDesc);
            }

            // Shows the total participant count and the ranked count from loginuserrank.
            textViewRbNum.setText("-总人数"+data_RankList_last.loginuserrank.allNum+"人，入榜"+data_RankList_last.loginuserrank.rankingNum+"人-");
        }
        return data_RankList_last.data;
    }
    /**
     * Entry point for new ranking data; rtlast.data must be non-null.
     */
    public void setmAdapterData(RankTempModel rtlast){
        // 无数据时显示提示


        if(rtlast.data.isEmpty()){
            textViewNoData.setVisibility(View.VISIBLE);

        }else{
            textViewNoData.setVisibility(View.GONE);
        }
        // Marking runs before the refresh, so the adapter receives rows with isloginUser already
        // set.
        mAdapter.refreshDatas(threeUserRankSetData(rtlast));
        mRecyclerView.setAdapter(mAdapter);

    }
    // 定义一个帮助方法来设置窗口透明度
    private void setAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = alpha;
        window.setAttributes(layoutParams);
    }

    public void show() {

        // Anchored at the bottom with zero offsets; because the popup is full-size it covers the
        // screen.
        if (popupWindow != null) {
            setAlpha(1.0f);
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);

        }
    }

    /**
     * Acts only while the popup is showing, so repeated calls do nothing, and the same instance
     * can be shown again afterwards.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1.0f);
        }
    }

    // 定义一个回调接口供活动使用
    public interface PopSubmitClickListener {
        void onItemSubmitClick(String inputControlData,String InputAccount);
    }

}
