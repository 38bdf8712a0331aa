/*
 * Shows one team's detail page as a full-screen popup over the current activity, for a user
 * looking at a team they may join. The constructor inflates the team layout, sets up a member
 * ranking list and a grid of daily climb cells, and sends the detail and activity requests through
 * a private CommonViewModel. It then observes four LiveData streams on the activity. When the
 * detail arrives it stores the team code, leader id and team id, sets up the group QR views and
 * requests the daily member ranking. The join, tab, copy and upload buttons go back through the
 * same view model. Dismissing the popup removes all four observers.
 */
package com.quareria.spacey.ui.team.popup;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quareria.spacey.R;
import com.quareria.spacey.adapter.ClimbLogMultiAdapter;
import com.quareria.spacey.adapter.TeamListAdapter;
import com.quareria.spacey.adapter.TeamUserListAdapter;
import com.quareria.spacey.data.CommonViewModel;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.ClimbLogData;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.TeamModel;
import com.quareria.spacey.data.model.TeamUserLog;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.help.popup.BottomHelpContactUsPopup;
import com.quareria.spacey.ui.help.popup.BottomTeamWxImgUploadPopup;
import com.quareria.spacey.ui.home.fragment.mine.ClimbDayLogView;
import com.quareria.spacey.ui.home.fragment.team.TeamUserLogListView;
import com.quareria.spacey.ui.home.fragment.team.TeamViewModel;
import com.quareria.spacey.ui.userinfo.popup.BottomUserMainPopup;
import com.quareria.spacey.utils.RcvGridDecoration;
import com.quareria.spacey.utils.Util;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

//球队详情
public class BottomTeamDetailMainPopup implements TeamUserLogListView.OnUserClimbItemClickListener,
        ClimbDayLogView.OnLogItemClickListener, BottomTeamWxImgUploadPopup.PopSubmitClickListener, BottomTeamAvatarPopup.PopSubmitClickListener {


    //页面 UI
    private View inflatedView;
    /**
     * Kept for dp conversions in setLayoutLogMonth and for opening the member popup from row
     * clicks.
     */
    private Context pageConcext;
    private PopupWindow popupWindow;
    LinearLayout teamUserhaveView;
    LinearLayout teamNoteamView;
    ImageButton close_window_btn;
    //加入球队
    TextView textViewTeamName;
    TextView textViewToWeek;
    TextView textViewToday;
    TextView textViewToMonth;
    TextView textViewTeamDesc;
    TextView textView31;
    TextView textView33;
    TextView textView36;
    ImageView imageButton5;
    ImageView btnexitteam;
    TextView btntoday;
    TextView btntoweek;
    TextView btntomonth;
    TextView textviewJoinNow;
    //加入球队群
    TextView textViewJoinQun;
    TextView textViewCopyCode;
    ImageView imageViewJoinNow;
    HorizontalScrollView horizontalscrollView;
    ImageView imageView11;
    TextView textView37;
    ImageView wxQunJoinNow;
    TextView textView38;
    ImageView imageView11Noteader;
    LinearLayout LinearLayoutTap;
    ImageView imageView111;
    ImageView imageView8;
    ImageView imageView9;
    ImageView imageView10;
    TextView textviewJoinwaitingat;

    /**
     * Set by the detail observer by comparing the leader id with the logged-in user's id. It is
     * copied into every member row as isloginusermaster.
     */
    private boolean teamIsLeader =false;


    /**
     * Assigned only when the context is an Activity. setAlpha writes through it on both show and
     * dismiss, so this popup expects an Activity context. It also expects a LifecycleOwner,
     * because the constructor casts the context to one.
     */
    private Window window;

    /**
     * Owns the four result streams observed in the constructor; every request this popup makes
     * goes through it.
     */
    CommonViewModel teamViewModelPop;

    /**
     * These strings start empty and are filled by the detail observer. Until then the copy, upload
     * and member-ranking actions work with empty values; an empty teamGroupQR means the team has
     * no group QR.
     */
    private String teamCode ="";
    private String pageTeamId ="";
    private String teamLeaderUserId ="";
    private String loginUserTeamId ="";
    private String teamGroupQR ="";
    private String teamAvatarUrl ="";

    /**
     * The last team detail received. The member observer reads memberLimit from it, and the first
     * member request is sent only after it has been set.
     */
    TeamModel teamModel;
    //选手列表
    private RcvMultiAdapter mTeamAdapter;
    RecyclerView mRecyclerView;
    TeamListAdapter mAdapter;

    //登月日志
    RecyclerView mlogRecyclerView;
    private RcvMultiAdapter mlogAdapter;
    /**
     * Header row of the climb grid whose twelve month labels setLayoutLogMonth fills and
     * positions.
     */
    View climiblogheaderView ;


    //提交回调监听器。
    public interface PopSubmitClickListener {
        void onSubmitJonClick(String content,String keyType);
    }
    PopSubmitClickListener mpListener;

    //加入条件
    private boolean autojoin = false;
    /**
     * teamId is used directly for the detail, activity and join requests. pageTeamId is only known
     * after the detail arrives, and the ranking, upload and avatar actions use that value instead.
     */
    public BottomTeamDetailMainPopup(Context context,String teamId) {
        // 初始化视图
        inflatedView = LayoutInflater.from(context).inflate(R.layout.fragment_team, null);
        pageConcext = context;

        teamViewModelPop = new CommonViewModel();

        teamUserhaveView = (LinearLayout) inflatedView.findViewById(R.id.team_userhave_view);
        teamNoteamView = (LinearLayout) inflatedView.findViewById(R.id.team_noteam_view);
        close_window_btn = inflatedView.findViewById(R.id.close_window_btn);
        close_window_btn.setVisibility(View.VISIBLE);
        // Brought to the front so later-drawn siblings in the layout cannot cover the close button
        // and take its taps.
        close_window_btn.bringToFront();

        popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the popup receive key events such as Back. The transparent background
        // drawable lets the popup handle outside touches and shows the page behind through any
        // transparent areas.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With clipping off, the popup window may extend past the screen bounds, for example under
        // the status bar.
        popupWindow.setClippingEnabled(false);
        // The observers are registered with the activity as owner, so they would keep updating
        // this popup's detached views until the activity is destroyed. Removing them here stops
        // that. removeObservers(owner) clears every observer of that owner, but these LiveData
        // objects belong only to this popup's view model.
        popupWindow.setOnDismissListener(() -> {
            teamViewModelPop.getResTeamResult().removeObservers((LifecycleOwner) context);
            teamViewModelPop.getResResult().removeObservers((LifecycleOwner) context);
            teamViewModelPop.getResTeamUserResult().removeObservers((LifecycleOwner) context);
            teamViewModelPop.getResTeamClogResult().removeObservers((LifecycleOwner) context);
        });

        // Always shows the member view in this popup and hides the no-team view.
        teamNoteamView.setVisibility(View.GONE);
        teamUserhaveView.setVisibility(View.VISIBLE);


        RecyclerView recyclerViewTeamList = (RecyclerView) inflatedView.findViewById(R.id.recyclerTeamListView);
        textViewTeamName = (TextView) inflatedView.findViewById(R.id.textViewTeamName);
        textViewToWeek = (TextView) inflatedView.findViewById(R.id.textViewToWeek);
        textViewToday = (TextView) inflatedView.findViewById(R.id.textViewToday);
        textViewToMonth = (TextView) inflatedView.findViewById(R.id.textViewToMonth);
        textViewTeamDesc = (TextView) inflatedView.findViewById(R.id.textViewTeamDesc);
        textView31 = (TextView) inflatedView.findViewById(R.id.textView31);
        textView33 = (TextView) inflatedView.findViewById(R.id.textView33);
        textView36 = (TextView) inflatedView.findViewById(R.id.textView36);
        imageButton5 = (ImageView) inflatedView.findViewById(R.id.imageButton5);
        btnexitteam = (ImageView) inflatedView.findViewById(R.id.btnexitteam);
        btntoday = (TextView) inflatedView.findViewById(R.id.btntoday);
        btntoweek = (TextView) inflatedView.findViewById(R.id.btntoweek);
        btntomonth = (TextView) inflatedView.findViewById(R.id.btntomonth);
        textviewJoinNow = (TextView) inflatedView.findViewById(R.id.textviewJoinNow);

        textViewJoinQun = (TextView) inflatedView.findViewById(R.id.textViewJoinQun);
        textViewCopyCode = (TextView) inflatedView.findViewById(R.id.textViewCopyCode);
        imageViewJoinNow = (ImageView) inflatedView.findViewById(R.id.imageViewJoinNow);
        horizontalscrollView = (HorizontalScrollView) inflatedView.findViewById(R.id.horizontalscrollView);
        imageView11 = (ImageView) inflatedView.findViewById(R.id.imageView11);
        textView37 = (TextView) inflatedView.findViewById(R.id.textView37);
        wxQunJoinNow = (ImageView) inflatedView.findViewById(R.id.wxQunJoinNow);
        textView38 = (TextView) inflatedView.findViewById(R.id.textView38);
        imageView11Noteader = (ImageView) inflatedView.findViewById(R.id.imageView11_noteader);
        LinearLayoutTap = (LinearLayout) inflatedView.findViewById(R.id.LinearLayoutTap);
        imageView111 = (ImageView) inflatedView.findViewById(R.id.imageView11_1);
        imageView8 = (ImageView) inflatedView.findViewById(R.id.imageView8);
        imageView9 = (ImageView) inflatedView.findViewById(R.id.imageView9);
        imageView10 = (ImageView) inflatedView.findViewById(R.id.imageView10);
        textviewJoinwaitingat = (TextView) inflatedView.findViewById(R.id.textviewJoinwaitingat);

        if (context instanceof Activity) {
            // 转换为Activity以获取Window对象
            Activity activity = (Activity) context;
            // 获取Window对象
            window = activity.getWindow();

        }

        //初始化用户列表
        int colorbg = Color.argb(80,0X00,0X00,0X00);
        recyclerViewTeamList.setBackgroundColor(colorbg);
        recyclerViewTeamList.setLayoutManager(new LinearLayoutManager(context,RecyclerView.VERTICAL,false));
        // Starts with no rows; this popup receives its user row click callbacks.
        mTeamAdapter = new TeamUserListAdapter(context,null,this);
        mTeamAdapter.enableItemShowingAnim(true);
        recyclerViewTeamList.setAdapter(mTeamAdapter);


        //设置登月日志
        mlogRecyclerView = inflatedView.findViewById(R.id.teamrecyclerView);
        mlogRecyclerView.setBackgroundColor(colorbg);
        // 设置列数
        GridLayoutManager layoutManager = new GridLayoutManager(context,52,RecyclerView.VERTICAL,false);
        mlogRecyclerView.setLayoutManager(layoutManager);
        // 设置Grid的邻格间距
        mlogRecyclerView.addItemDecoration(new RcvGridDecoration(Color.BLACK, Util.dpToPx(pageConcext,2), Util.dpToPx(pageConcext,2)));
        mlogAdapter = new ClimbLogMultiAdapter(context, null, this);
        climiblogheaderView = LayoutInflater.from(context).inflate(R.layout.climbdaylog_headview,
                inflatedView.findViewById(android.R.id.content), false);
        mlogAdapter.addHeaderView(climiblogheaderView);
        mlogAdapter.enableItemShowingAnim(true);
        mlogRecyclerView.setAdapter(mlogAdapter);


        //设置默认日志。
        ClimbLogData logworkdata = new ClimbLogData();
        logworkdata.data = new ArrayList<>();
        ArrayList<ClimbLogData.ClimbDayLog> climblogs = logworkdata.getTeamGoodLogData();
        //设置头部 月。
        setLayoutLogMonth(pageConcext,climblogs,climiblogheaderView);
        //填充数据。
        mlogAdapter.refreshDatas(climblogs);


        // Read once at construction. An empty value means the user has no team, and only then does
        // the detail observer show the join button.
        loginUserTeamId = UserManager.get().getUser().teamId;
        // The requests are sent before the observers are attached. LiveData delivers its latest
        // value when an observer becomes active, so a quick response is still received.
        teamViewModelPop.climber_team_detail(teamId);
        teamViewModelPop.climber_team_activity(teamId);


        close_window_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        textviewJoinNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Auto-recruiting teams are joined directly; other teams receive an application.
                // Each call reports back on getResResult with its own business type.
                if(autojoin)
                {
                    teamViewModelPop.climber_team_joinnow(teamId);
                }
                else {
                    teamViewModelPop.users_climberteam_apply(teamId);
                }

            }
        });


        //上传二维码
        textView38.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the QR upload popup with a fresh TeamViewModel, the current QR and a
                // leader flag worked out at tap time. Its submit callback arrives at
                // onSubmitClick.
                TeamViewModel teamViewModel = new TeamViewModel();
                BottomTeamWxImgUploadPopup bottomTeamWxImgUploadPopup = new BottomTeamWxImgUploadPopup(
                        context, pageTeamId, Objects.equals(teamLeaderUserId,UserManager.get().getUser().id),teamGroupQR, teamViewModel, BottomTeamDetailMainPopup.this);
                bottomTeamWxImgUploadPopup.show();
            }
        });
        imageView11Noteader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v ) {
                // Same pattern for the team avatar: leader flag at tap time, current avatar URL,
                // callback to onSubmitClick.
                TeamViewModel teamViewModel = new TeamViewModel();
                BottomTeamAvatarPopup bottomTeamAvatarPopup = new BottomTeamAvatarPopup(
                        context, pageTeamId, Objects.equals(teamLeaderUserId,UserManager.get().getUser().id),teamAvatarUrl, teamViewModel, BottomTeamDetailMainPopup.this);
                bottomTeamAvatarPopup.show();
            }
        });


        //小队详情。
        teamViewModelPop.getResTeamResult().observe((LifecycleOwner) context, new Observer<Result<TeamModel>>() {
            @Override
            public void onChanged(Result<TeamModel> res) {
                // Null results and errors are dropped silently, so a failed detail load leaves the
                // page with its layout defaults.
                if (res == null) {
                    return;
                }
                if (res.getError() != null) {
                    return;
                }
                if (res.getData() != null) {
                    teamModel = res.getData();

                    // Rank display rule, repeated below for week and month. Ranks 1 to 3 hide the
                    // number and show a medal image. Ranks above 3 show the number at 12sp over a
                    // generic badge. Rank 0 only gets a 9sp text size and keeps the layout's
                    // image. For example, dailyRank 5 gives visible text from getRankContent(5),
                    // size 12, with team_ranking_4_new.
                    textViewTeamName.setText(teamModel.data.name);
                    textViewToday.setText(Util.getRankContent(teamModel.data.dailyRank));
                    if(1 == teamModel.data.dailyRank){
                        textViewToday.setVisibility(View.INVISIBLE);
                        imageView8.setImageResource(R.drawable.team_ranking_1_new);
                    }
                    if(2 == teamModel.data.dailyRank){
                        textViewToday.setVisibility(View.INVISIBLE);
                        imageView8.setImageResource(R.drawable.team_ranking_2_new);
                    }
                    if(3 == teamModel.data.dailyRank){
                        textViewToday.setVisibility(View.INVISIBLE);
                        imageView8.setImageResource(R.drawable.team_ranking_3_new);
                    }
                    if(3 < teamModel.data.dailyRank){
                        textViewToday.setTextSize(12);
                        textViewToday.setVisibility(View.VISIBLE);
                        imageView8.setImageResource(R.drawable.team_ranking_4_new);
                    }
                    if(teamModel.data.dailyRank == 0 ){
                        textViewToday.setTextSize(9);
                    }
                    // Weekly rank, same rule as the daily block applied to textViewToWeek and
                    // imageView9.
                    textViewToWeek.setText(Util.getRankContent(teamModel.data.weeklyRank));
                    if(1 == teamModel.data.weeklyRank){
                        textViewToWeek.setVisibility(View.INVISIBLE);
                        imageView9.setImageResource(R.drawable.team_ranking_1_new);
                    }
                    if(2 == teamModel.data.weeklyRank){
                        textViewToWeek.setVisibility(View.INVISIBLE);
                        imageView9.setImageResource(R.drawable.team_ranking_2_new);
                    }
                    if(3 == teamModel.data.weeklyRank){
                        textViewToWeek.setVisibility(View.INVISIBLE);
                        imageView9.setImageResource(R.drawable.team_ranking_3_new);
                    }
                    if(3 < teamModel.data.weeklyRank){
                        textViewToWeek.setTextSize(12);
                        textViewToWeek.setVisibility(View.VISIBLE);
                        imageView9.setImageResource(R.drawable.team_ranking_4_new);
                    }
                    if(teamModel.data.weeklyRank == 0 ){
                        textViewToWeek.setTextSize(9);
                    }
                    // Monthly rank, same rule applied to textViewToMonth and imageView10.
                    textViewToMonth.setText(Util.getRankContent(teamModel.data.monthlyRank));
                    if(1 == teamModel.data.monthlyRank){
                        textViewToMonth.setVisibility(View.INVISIBLE);
                        imageView10.setImageResource(R.drawable.team_ranking_1_new);
                    }
                    if(2 == teamModel.data.monthlyRank){
                        textViewToMonth.setVisibility(View.INVISIBLE);
                        imageView10.setImageResource(R.drawable.team_ranking_2_new);
                    }
                    if(3 == teamModel.data.monthlyRank){
                        textViewToMonth.setVisibility(View.INVISIBLE);
                        imageView10.setImageResource(R.drawable.team_ranking_3_new);
                    }
                    if(3 < teamModel.data.monthlyRank){
                        textViewToMonth.setTextSize(12);
                        textViewToMonth.setVisibility(View.VISIBLE);
                        imageView10.setImageResource(R.drawable.team_ranking_4_new);
                    }
                    if(teamModel.data.monthlyRank == 0 ){
                        textViewToMonth.setTextSize(9);
                    }
                    // An empty description is replaced by a placeholder saying the team has no
                    // declaration yet.
                    textViewTeamDesc.setText(Objects.equals(teamModel.data.desc, "") ? "小队还没有宣言":teamModel.data.desc);
                    textView31.setText(""+teamModel.data.floorsAscendedNum);
                    // The cast truncates, so a calorie value of 12.9 shows as 12.
                    textView33.setText(""+(int)teamModel.data.calorie);
                    // Placeholder count of zero; the member observer overwrites it with the real
                    // size once rows arrive.
                    textView36.setText("0"+"/"+ teamModel.data.memberLimit);
                    teamCode = teamModel.data.code;
                    // Assumes leaderInfo is present; the values stored here feed the QR setup, the
                    // ranking requests and the upload popups.
                    teamLeaderUserId = teamModel.data.leaderInfo.id;
                    teamIsLeader = Objects.equals(teamLeaderUserId, UserManager.get().getUser().id);
                    pageTeamId = teamModel.data.teamId;

                    // The join button appears only for a user without a team. A team with
                    // auto-recruiting off switches the label to "apply to join" and uses the apply
                    // path; otherwise the layout's own label stays and autojoin is set.
                    if(Objects.equals(loginUserTeamId, "")){
                        //加入球队
                        textviewJoinNow.setVisibility(View.VISIBLE);
                        imageViewJoinNow.setVisibility(View.VISIBLE);
                        if(teamModel.data.autoRecruiting == false)
                        {
                            autojoin = false;
                            textviewJoinNow.setText("申请加入");
                        }else {
                            autojoin =true;
                        }

                    }
                    // A pending application overrides the join controls whatever the team state.
                    // The join button and its icon are hidden and the waiting label is shown in
                    // their place.
                    if(teamModel.data.isApply){
                        //等待入队
                        textviewJoinwaitingat.setVisibility(View.VISIBLE);
                        textviewJoinNow.setVisibility(View.GONE);
                        imageViewJoinNow.setVisibility(View.GONE);
                    }else {
                        textviewJoinwaitingat.setVisibility(View.GONE);
                    }
                    // The exit button and imageButton5 are always hidden in this detail popup.
                    btnexitteam.setVisibility(View.GONE);
                    imageButton5.setVisibility(View.GONE);
                    teamGroupQR = teamModel.data.groupQR;
                    teamAvatarUrl = teamModel.data.avatar;
                    if(!Objects.equals(teamModel.data.avatar, "")){
                        // Posted 10 ms later on the main thread. The bitmap comes from
                        // Util.getTeamAvatarLast and is loaded into both avatar views with 10px
                        // rounded corners. initTeamQrCodeView always leaves only
                        // imageView11Noteader visible.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            teamAvatarUrl = teamModel.data.avatar;
                            Bitmap bitmap = Util.getTeamAvatarLast(teamModel.data.avatar,context);

                            //设置图片
                            Glide.with(context)
                                    .load(bitmap)
                                    .placeholder(R.drawable.loading_anim)
                                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC) // 默认缓存策略，这将根据请求的图像自动选择最佳的缓存方式
                                    .into(imageView11);

                            Glide.with(context)
                                    .load(bitmap)
                                    .placeholder(R.drawable.loading_anim)
                                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC) // 默认缓存策略，这将根据请求的图像自动选择最佳的缓存方式
                                    .into(imageView11Noteader);

                        }, 10);
                    }
                    // Must run after teamGroupQR and pageTeamId are stored above, because both
                    // calls read them. Tab 1 selects the daily ranking as the initial view.
                    initTeamQrCodeView();
                    initTeamUserData(1);
                }
            }
        });
        teamViewModelPop.getResResult().observe((LifecycleOwner) context, new Observer<Result<ResModel>>() {
            @Override
            public void onChanged(Result<ResModel> res) {
                if (res == null) {
                    return;
                }
                // requireNonNull throws a NullPointerException if the error carries no message.
                if (res.getError() != null) {
                    //请求失败。
                    Util.showError(Objects.requireNonNull(res.getError().getMessage()),context);
                }else if (!res.getData().isValid()) {
                    //存在错误消息。
                    Util.showError(res.getData().message ,context);
                }else{

                    // A direct join counts only when isSuccess is set. A successful auto-join
                    // closes the popup, stores this team as the user's team as a non-leader and
                    // saves the user, so the rest of the app sees the new membership.
                    if(Objects.equals(res.getBusinessType(), "fastjointeam") ){
                        if(res.getData().isSuccess)
                        {
                            if(autojoin){
                                BottomTeamDetailMainPopup.this.dismiss();
                                UserManager.get().getUser().teamId = pageTeamId;
                                UserManager.get().getUser().isteamleader = false;
                                UserManager.get().saveuser(UserManager.get().getUser());
                                Util.showSuccess("加入小队成功！",context);
                            }else{

                                Util.showSuccess("加入申请成功，等待队长审阅！",context);
                            }
                        }
                    }
                    // Unlike the direct join, this application branch does not check isSuccess.
                    // With autojoin false it only reports that the leader must review the
                    // application.
                    if(Objects.equals(res.getBusinessType(), "teamapply") ){
                        if(autojoin){
                            BottomTeamDetailMainPopup.this.dismiss();
                            UserManager.get().getUser().teamId = pageTeamId;
                            UserManager.get().getUser().isteamleader = false;
                            UserManager.get().saveuser(UserManager.get().getUser());
                            Util.showSuccess("加入小队成功！",context);
                        }else{
                            Util.showSuccess("加入申请成功，等待队长审阅！",context);
                        }
                    }
                }
            }
        });
        teamViewModelPop.getResTeamUserResult().observe((LifecycleOwner) context, new Observer<Result<TeamUserLog>>() {
            @Override
            public void onChanged(Result<TeamUserLog> res) {
                if (res == null) {
                    return;
                }
                if (res.getData() != null) {
                    // Rows are ranked by total floors, highest first. ArrayList.sort is stable, so
                    // ties keep their server order. For example, floors 30, 50 and 10 become 50,
                    // 30, 10 with rankNum 1, 2, 3.
                    ArrayList<TeamUserLog.TeamUser>  teamUserLog  = new ArrayList<>();
                    teamUserLog = res.getData().data;
                    teamUserLog.sort(Comparator.comparingInt(TeamUserLog.TeamUser::getTotalFloorsAscended).reversed());
                    for (int i = 0; i <teamUserLog.size() ; i++) {
                        teamUserLog.get(i).rankNum = i+1;
                        // lastWorkoutDate arrives in UTC and is converted to local time before
                        // comparison. loginDays and loginHours hold the days and hours since the
                        // member's last workout.
                        LocalDateTime currdate = Util.convertToLocalDateTime(Util.getCurrentTime());
                        LocalDateTime lastWorkoutDate = Util.convertToLocalDateTime(Util.UtcToLocalTime(teamUserLog.get(i).lastWorkoutDate));
                        teamUserLog.get(i).loginDays = (int)Util.daysBetween(lastWorkoutDate, currdate);
                        teamUserLog.get(i).loginHours =(int) Util.daysBetweenHours(lastWorkoutDate, currdate);
                        // Marks the leader's row by matching the stored leader id against the
                        // member's _id.
                        teamUserLog.get(i).ismaster = Objects.equals(teamLeaderUserId, teamUserLog.get(i)._id);
                        teamUserLog.get(i).isloginusermaster = teamIsLeader;
                    }
                    mTeamAdapter.refreshDatas(teamUserLog);
                    // Replaces the placeholder written when the detail arrived with the real
                    // member count, so 7 members of a team limited to 10 shows （7/10人）.
                    textView36.setText("（"+teamUserLog.size()+"/"+teamModel.data.memberLimit+"人）");
                }
            }
        });
        teamViewModelPop.getResTeamClogResult().observe((LifecycleOwner) context, new Observer<Result<ClimbLogData>>() {
            @Override
            public void onChanged(Result<ClimbLogData> res) {
                if (res == null) {
                    return;
                }
                if (res.getData() != null) {
                    // Copies the response data into a fresh ClimbLogData, so getTeamGoodLogData
                    // builds the day list from this response only. The month header is recomputed
                    // before the grid is refreshed so the labels match the new cells.
                    ClimbLogData logworkdata = new ClimbLogData();
                    logworkdata.data = new ArrayList<>();
                    logworkdata.data.addAll(res.getData().data);
                    ArrayList<ClimbLogData.ClimbDayLog> climblogs = logworkdata.getTeamGoodLogData();
                    //设置头部 月。
                    setLayoutLogMonth(context,climblogs,climiblogheaderView);
                    //填充数据。
                    mlogAdapter.refreshDatas(climblogs);

                    // Waits 2000 ms so the grid has been laid out, then scrolls to the latest
                    // end. HorizontalScrollView clamps the target to its scroll range, so
                    // shorter content stops at its right edge.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        //跳转到最后
                        int scrollViewWidth = horizontalscrollView.getChildAt(0).getWidth();

                        int visibleWidth = horizontalscrollView.getWidth();

                        // For example, a 1200px-wide child in a 400px view scrolls to x = 800,
                        // which shows the rightmost 400px.
                        horizontalscrollView.smoothScrollTo(scrollViewWidth - visibleWidth,0);
                    }, 2000);

                }
            }
        });



        textViewCopyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies an invite message with the code embedded. teamCode stays empty until the
                // detail has arrived.
                copyTextToClipboard(context,teamCode);
            }
        });

        textViewJoinQun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //客服 图片。
                BottomHelpContactUsPopup bottomHelpContactUsPopup = new BottomHelpContactUsPopup(context,"微信扫码入群招募队友");

                bottomHelpContactUsPopup.show();
            }
        });


        btntoday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three tab buttons map to ranking kinds 1 (day), 2 (week) and 3 (month) in
                // initTeamUserData.
                initTeamUserData(1);
            }
        });
        btntoweek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                initTeamUserData(2);
            }
        });
        btntomonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                initTeamUserData(3);
            }
        });
    }

    /**
     * Clears all three tab highlights, then highlights the chosen tab and requests that ranking
     * for pageTeamId. Any value other than 1 to 3 leaves every tab unhighlighted and sends
     * nothing. The member observer is the only place the list is refilled, so rapid tab taps show
     * whichever response arrives last.
     */
    public  void initTeamUserData(int tagflag){
        btntoday.setBackground(null);
        btntoweek.setBackground(null);
        btntomonth.setBackground(null);

        if(tagflag == 1){
            //日排行
            btntoday.setBackgroundResource(R.drawable.round_rectangle_grey);
            teamViewModelPop.climber_team_userdailyrank(pageTeamId);
        }
        if(tagflag == 2){
            //周排行
            btntoweek.setBackgroundResource(R.drawable.round_rectangle_grey);
            teamViewModelPop.climber_team_userweeklyrank(pageTeamId);
        }
        if(tagflag == 3){
            //月排行
            btntomonth.setBackgroundResource(R.drawable.round_rectangle_grey);
            teamViewModelPop.climber_team_usermonthlyrank(pageTeamId);
        }
    }

    private void initTeamQrCodeView(){
        //获取一个二维码
        if(!Objects.equals(teamGroupQR, ""))
        {
            // Reads the saved user's team id at call time instead of loginUserTeamId, so a join
            // saved earlier in the session is taken into account.
            if(Objects.equals(UserManager.get().getUser().teamId, pageTeamId)){
                teamGroupQR = teamModel.data.groupQR;
                textView38.setText("加小队群");
                wxQunJoinNow.setVisibility(View.VISIBLE);
                textView37.setVisibility(View.INVISIBLE);
            }else {
                //取加号。

                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) LinearLayoutTap.getLayoutParams();
                layoutParams.topMargin = 0; // 设置顶部 margin

                layoutParams.leftMargin = 0; // 设置左边 margin
                layoutParams.rightMargin = 0; // 设置右边 margin
                layoutParams.bottomMargin = 0; // 设置底部 margin
                LinearLayoutTap.setLayoutParams(layoutParams);
                teamGroupQR = teamModel.data.groupQR;
                wxQunJoinNow.setVisibility(View.GONE);
                textView38.setVisibility(View.GONE);
                textView37.setVisibility(View.GONE);
            }
        }
        else{
            //取加号。

            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) LinearLayoutTap.getLayoutParams();
            layoutParams.topMargin = 0; // 设置顶部 margin

            layoutParams.leftMargin = 0; // 设置左边 margin
            layoutParams.rightMargin = 0; // 设置右边 margin
            layoutParams.bottomMargin = 0; // 设置底部 margin
            LinearLayoutTap.setLayoutParams(layoutParams);
            teamGroupQR = teamModel.data.groupQR;
            wxQunJoinNow.setVisibility(View.GONE);
            textView38.setVisibility(View.GONE);
            textView37.setVisibility(View.GONE);
        }


        // Applies in every case: the copy-code and join-group links are hidden, and the avatar
        // shown is imageView11Noteader, which also opens the avatar popup.
        textViewCopyCode.setVisibility(View.GONE);
        textViewJoinQun.setVisibility(View.GONE);
        imageView11.setVisibility(View.GONE);
        imageView11Noteader.setVisibility(View.VISIBLE);


        // Zeroes imageView111's margins so it sits flush after the views above are hidden.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)  imageView111.getLayoutParams();
        layoutParams.topMargin = 0; // 设置顶部 margin

        layoutParams.leftMargin = 0; // 设置左边 margin
        layoutParams.rightMargin = 0; // 设置右边 margin
        layoutParams.bottomMargin = 0; // 设置底部 margin
        imageView111.setLayoutParams(layoutParams);
    }

    private void copyTextToClipboard(Context context,String text) {
        // Does nothing when context is null. The clip's label is only shown by the system; the
        // copied text is the invite sentence with the code inside the brackets.
        if (context != null) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("label", "我在「SpaceY」邀请你加入登月小队「测试」，在App Store搜索「SpaceY爬楼减脂」，点击「登月小队-加入」输入邀请码：【 "+text+" 】一起爬楼减脂");
            clipboard.setPrimaryClip(clip);
            Util.showSuccess("复制成功！",context);
        }
    }











    //    设置透明度
    private void setAlpha(float alpha) {
        // Sets the alpha of the whole activity window, not just the popup. Both show and dismiss
        // pass 1.0, so the page behind is always left fully opaque.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = alpha;
        window.setAttributes(layoutParams);
    }
    public void show() {
        // Anchors at the bottom with no offset; with MATCH_PARENT size the popup covers the whole
        // window.
        if (popupWindow != null) {
            // 设置窗口的alpha属性
            setAlpha(1.00f);
            // 显示PopupWindow
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
        }
    }

    public void dismiss() {
        // Clearing popupWindow makes a second dismiss, and any later show, do nothing, so an
        // instance cannot be reopened. popupWindow.dismiss() also fires the listener that removes
        // the observers.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1.00f);
            popupWindow = null;
        }
    }


    @Override
    public void onLogItemClick(String logUrl) {

    }

    @Override
    public void onTeamUserItemClick(String itemJson) {
        //点击查询用户。
        BottomUserMainPopup bottomUserMainPopup = new BottomUserMainPopup(pageConcext,itemJson);
        bottomUserMainPopup.show();
    }

    @Override
    public void onTeamUserOperClick(String itemJson) {

    }

    @Override
    public void onSubmitClick(String keyId, String keyType) {

    }


    /**
     * Walks the day list in order and, for each day whose day-of-month is 1, fills the next of the
     * twelve header labels with "N月" and places it at that cell's left edge. For example, a log
     * from 15 March to 10 June fills labels 1 to 3 with 3-, 4- and 5-less-one... namely April, May
     * and June, i.e. 4月, 5月, 6月. Firsts beyond the twelfth are ignored, and labels not reached
     * keep the text and position from an earlier call.
     */
    private void setLayoutLogMonth(Context context, List<ClimbLogData.ClimbDayLog> log,View headerview){
        //初始化。
        float  wspx = Util.dpToPx(pageConcext,2);
        float hspx=  Util.dpToPx(pageConcext,10);
        int monthindex = 1;
        TextView textMagTopM1 = (TextView) headerview.findViewById(R.id.textView_ll_t1);
        TextView textMagTopM2 = (TextView) headerview.findViewById(R.id.textView_ll_t2);
        TextView textMagTopM3 = (TextView) headerview.findViewById(R.id.textView_ll_t3);
        TextView textMagTopM4 = (TextView) headerview.findViewById(R.id.textView_ll_t4);
        TextView textMagTopM5 = (TextView) headerview.findViewById(R.id.textView_ll_t5);
        TextView textMagTopM6 = (TextView) headerview.findViewById(R.id.textView_ll_t6);
        TextView textMagTopM7 = (TextView) headerview.findViewById(R.id.textView_ll_t7);
        TextView textMagTopM8 = (TextView) headerview.findViewById(R.id.textView_ll_t8);
        TextView textMagTopM9 = (TextView) headerview.findViewById(R.id.textView_ll_t9);
        TextView textMagTopM10 = (TextView) headerview.findViewById(R.id.textView_ll_t10);
        TextView textMagTopM11 = (TextView) headerview.findViewById(R.id.textView_ll_t11);
        TextView textMagTopM12 = (TextView) headerview.findViewById(R.id.textView_ll_t12);
        for (int i = 0; i < log.size(); i++){
            //获取每月一号索引。
            if(log.get(i).getDaythInt() == 1){
                switch (monthindex){
                    case 1 : {
                         textMagTopM1.setText(log.get(i).getMonthInt()+"月");
                         textMagTopM1.setX(log.get(i).getHangLeftPx(wspx,hspx));
                        break;
                    }
                    case 2 : {
                        textMagTopM2.setText(log.get(i).getMonthInt()+"月");
                        textMagTopM2.setX(log.get(i).getHangLeftPx(wspx,hspx));
                        break;
                    }
                    case 3 : {
                        textMagTopM3.setText(log.get(i).getMonthInt()+"月");
                        textMagTopM3.setX(log.get(i).getHangLeftPx(wspx,hspx));
                        break;
                    }
                    case 4 : {
                        textMagTopM4.setText(log.get(i).getMonthInt()+"月");
                        textMagTopM4.setX(log.get(i).getHangLeftPx(wspx,hspx));
                        break;
                    }
                    case 5 : {
                        textMagTopM5.setText(log.get(i).getMonthInt()+"月");
                        textMagTopM5.setX(log.get(i).getHangLeftPx(wspx,hspx));
                        break;
                    }
                    case 6 : {
                        textMagTopM6.setText(log.get(i).getMonthInt()+"月");
                        textMagTopM6.setX(log.get(i).getHangLeftPx(wspx,hspx));
                        break;
                    }
                    case 7 : {
                        textMagTopM7.setText(log.get(i).getMonthInt()+"月");
                        textMagTopM7.setX(log.get(i).getHangLeftPx(wspx,hspx));
                        break;
                    }
                    case 8 : {
                        textMagTopM8.setText(log.get(i).getMonthInt()+"月");
                        textMagTopM8.setX(log.get(i).getHangLeftPx(wspx,hspx));
                        break;
                    }
                    case 9 : {
                        textMagTopM9.setText(log.get(i).getMonthInt()+"月");
                        textMagTopM9.setX(log.get(i).getHangLeftPx(wspx,hspx));
                        break;
                    }
                    case 10 : {
                        textMagTopM10.setText(log.get(i).getMonthInt()+"月");
                        textMagTopM10.setX(log.get(i).getHangLeftPx(wspx,hspx));
                        break;
                    }
                    case 11 : {
                        textMagTopM11.setText(log.get(i).getMonthInt()+"月");
                        textMagTopM11.setX(log.get(i).getHangLeftPx(wspx,hspx));
                        break;
                    }
                    case 12 : {
                        textMagTopM12.setText(log.get(i).getMonthInt()+"月");
                        textMagTopM12.setX(log.get(i).getHangLeftPx(wspx,hspx));
                        break;
                    }
                    default:{
                        break;
                    }
                }
                monthindex++;
            }
        }
    }
}
