/*
 * Shows a full-screen bottom popup for one team, built from a team id and a shared
 * RankingGroupViewModel. The constructor inflates the layout and sets up two RecyclerViews: a grid
 * of daily climb logs under a month-label header, and a member ranking list. It also registers
 * three LiveData observers and requests the team detail and activity logs. When the detail
 * arrives, its observer fills the header, works out whether the current user leads the team and
 * requests the daily ranking; the ranking observer ignores results until that detail exists.
 * Observers are removed on dismiss and re-added by show(), and list clicks open further popups.
 */
package com.quareria.spacey.ui.union.popup;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quareria.spacey.R;
import com.quareria.spacey.adapter.ClimbLogMultiAdapter;
import com.quareria.spacey.adapter.TeamUserListAdapter;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.ClimbLogData;
import com.quareria.spacey.data.model.TeamModel;
import com.quareria.spacey.data.model.TeamUserLog;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.home.fragment.mine.ClimbDayLogView;
import com.quareria.spacey.ui.home.fragment.team.TeamUserLogListView;
import com.quareria.spacey.ui.union.UnionViewModel;
import com.quareria.spacey.ui.union.activity.RankingGroupViewModel;
import com.quareria.spacey.ui.union.rev.Rev_UnionUserListView;
import com.quareria.spacey.ui.userinfo.popup.BottomUserMainPopup;
import com.quareria.spacey.utils.RcvGridDecoration;
import com.quareria.spacey.utils.Util;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Listens to clicks from both adapters it creates: the climb-log grid adapter and the member list
 * adapter, both given this as listener.
 */
public class BottomEventTeamMainPopup implements Rev_UnionUserListView.OnLogItemClickListener, ClimbDayLogView.OnLogItemClickListener, TeamUserLogListView.OnUserClimbItemClickListener {


    /**
     * Id of the team shown; every ViewModel request and every listener callback made here passes
     * this value.
     */
    String pageUnionId = "";
    /**
     * Shared with the host and with the change-leader popup, so results of requests made elsewhere
     * on this ViewModel also reach the observers below.
     */
    RankingGroupViewModel pageViewModel;
    UnionViewModel teamViewModelPop;
    Context pagecontext;
    private View inflatedView;
    private PopupWindow popupWindow;
    /**
     * Host Activity window, set only when the context is an Activity; setAlpha writes to it.
     */
    private Window window;
    ImageButton close_window_btn;
    TextView textViewSetting, btntoday, btntoweek, btntomonth, textView36;
    TextView textViewLeaderName, textViewTotalCalories, textViewTotalTimes;
    TextView textViewTeamDesc, textviewJoinwaitingat;
    TextView textViewTeamName, textViewTotalCeng, btninviteteammember;
    ImageView imageViewLeaderHead, btnexitteam, imageViewJoinNow;

    /**
     * Receives the "teamupdate" request together with pageUnionId when the leader-only setting
     * text is tapped.
     */
    PopSubmitClickListener mpListener;
    //自定义接口
    public interface PopSubmitClickListener {
        /**
         * keyType names the requested action and teamId is the team being shown.
         */
        void onSubmitClick(String keyType, String teamId);
    }

    //--数据变量
    ClimbLogMultiAdapter mAdapter;
    /**
     * Null until the first successful detail result; the ranking observer and the invite button
     * both wait for it.
     */
    TeamModel teamModel;
    private RcvMultiAdapter mTeamAdapter;
    /**
     * Set by the detail observer by comparing the leader id with the logged-in user's id; copied
     * into every ranked member and used to pick between the setting text and the exit button.
     */
    private boolean teamIsLeader = false;
    /**
     * Invite code copied into the clipboard text by the invite button.
     */
    private String teamCode = "";
    private String teamLeaderUserId = "";
    View climiblogheaderView;
    RecyclerView mRecyclerView;
    TextView textviewJoinNow;
    RecyclerView recyclerTeamListView;
    /**
     * Observer fields are kept so the same instances can be removed on dismiss and added again in
     * show().
     */
    private Observer<Result<TeamUserLog>> teamUserLogObserver;
    private Observer<Result<TeamModel>> teamModelObserver;
    private Observer<Result<ClimbLogData>> teamClimbLogObserver;


    /**
     * The context must be a LifecycleOwner, because initData and show cast it to register
     * observers; the constructor ends by starting the detail and activity requests.
     */
    public BottomEventTeamMainPopup( Context context, String teamId, RankingGroupViewModel rankingGroupViewModel, PopSubmitClickListener mListener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflatedView = inflater.inflate(R.layout.popwindow_event_team, null);
        pageUnionId = teamId;
        pageViewModel = rankingGroupViewModel;
        mpListener = mListener;
        pagecontext = context;
        // Full-screen in both directions; the white background and disabled clipping let the
        // layout cover the whole screen, including areas a clipped window would not reach.
        popupWindow = new PopupWindow(inflatedView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setClippingEnabled(false);
        // Because the observers are tied to the host's lifecycle rather than to this popup, they
        // would keep updating hidden views after dismissal unless they are removed here.
        popupWindow.setOnDismissListener(() -> {
            pageViewModel.getResTeamUserLogModelResult().removeObserver(teamUserLogObserver);
            pageViewModel.getResTeamModelModelResult().removeObserver(teamModelObserver);
            pageViewModel.getResTeamClimbLogDataModelResult().removeObserver(teamClimbLogObserver);
        });

        mRecyclerView = inflatedView.findViewById(R.id.teamrecyclerView);
        textViewSetting = inflatedView.findViewById(R.id.textViewSetting);
        btntoday = inflatedView.findViewById(R.id.btntoday);
        btntoweek = inflatedView.findViewById(R.id.btntoweek);
        btntomonth = inflatedView.findViewById(R.id.btntomonth);
        textView36 = inflatedView.findViewById(R.id.textView36);
        recyclerTeamListView = inflatedView.findViewById(R.id.recyclerTeamListView);
        textViewLeaderName = inflatedView.findViewById(R.id.textViewLeaderName);
        imageViewLeaderHead = inflatedView.findViewById(R.id.imageViewLeaderHead);
        textView36 = inflatedView.findViewById(R.id.textView36);
        textViewTotalCalories = inflatedView.findViewById(R.id.textViewTotalCalories);
        textViewTotalTimes = inflatedView.findViewById(R.id.textViewTotalTimes);
        textViewTeamDesc = inflatedView.findViewById(R.id.textViewTeamDesc);
        textviewJoinwaitingat = inflatedView.findViewById(R.id.textviewJoinwaitingat);
        btnexitteam = inflatedView.findViewById(R.id.btnexitteam);
        imageViewJoinNow = inflatedView.findViewById(R.id.imageViewJoinNow);
        textviewJoinNow = inflatedView.findViewById(R.id.textviewJoinNow);
        textViewTeamName = inflatedView.findViewById(R.id.textViewTeamName);
        textViewTotalCeng = inflatedView.findViewById(R.id.textViewTotalCeng);
        btninviteteammember = inflatedView.findViewById(R.id.btninviteteammember);


// 获取当前Activity的Window
        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }

        close_window_btn = inflatedView.findViewById(R.id.close_window_btn);
//设置关闭按钮的响应事件，用来关闭PopWindow窗口
        close_window_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        mRecyclerView.setBackground(new ColorDrawable(Color.TRANSPARENT));
        // Vertical grid with 52 spans per row; the day cells and the header added below share this
        // span count.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(pagecontext,
                52,
                RecyclerView.VERTICAL,
                false);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        // Adds 2dp spacing between grid cells, converted to pixels for the current screen density.
        mRecyclerView.addItemDecoration(new RcvGridDecoration(0, Util.dpToPx(pagecontext, 2f), Util.dpToPx(pagecontext, 2f)));

        mAdapter = new ClimbLogMultiAdapter(pagecontext, null, this);
        // The header holds the twelve month labels that setLayoutLogMonth positions over the grid
        // columns.
        climiblogheaderView = LayoutInflater.from(context)
                .inflate(R.layout.climbdaylog_team_headview,
                        (ViewGroup) inflatedView.findViewById(android.R.id.content),
                        false);
        mAdapter.addHeaderView(climiblogheaderView);

        mAdapter.enableItemShowingAnim(true);
        mRecyclerView.setAdapter(mAdapter);

        // Alpha 80 out of 255 gives a translucent black behind the member list.
        int color = Color.argb(80, 0, 0, 0);
        recyclerTeamListView.setBackgroundColor(color);
        recyclerTeamListView.setLayoutManager(new LinearLayoutManager(pagecontext, RecyclerView.VERTICAL, false));
        mTeamAdapter = new TeamUserListAdapter(pagecontext, null, this);
        mTeamAdapter.enableItemShowingAnim(true);
        recyclerTeamListView.setAdapter(mTeamAdapter);

        // Fills the grid before any network data arrives, using whatever days
        // getEventTeamGoodLogData builds from an empty list, so the header labels and cells have a
        // layout at once.
        ClimbLogData climbLogDatahead = new ClimbLogData();
        climbLogDatahead.data = new ArrayList<>();
        ArrayList<ClimbLogData.ClimbDayLog> dataList = climbLogDatahead.getEventTeamGoodLogData();
        setLayoutLogMonth(pagecontext, dataList, climiblogheaderView);
        mAdapter.refreshDatas(dataList);


        // Observers must be registered before the requests below; initData also assigns the
        // observer fields that the dismiss listener removes.
        initData();
        initEvent();

        // 激活列表数据
        pageViewModel.climber_team_detail(teamId);
        pageViewModel.climber_team_activity(teamId);
    }

    /**
     * Re-issues the same two requests for the current team; their results arrive through the
     * observers already registered.
     */
    public void initRafashData() {
        pageViewModel.climber_team_detail(pageUnionId);
        pageViewModel.climber_team_activity(pageUnionId);
    }

    //--初始化方法-----------------------------------------------------------------------------------------------------
    public void initData() {
        // 小队成员排行
        pageViewModel.getResTeamUserLogModelResult().observe((LifecycleOwner) pagecontext, teamUserLogObserver = new Observer<Result<TeamUserLog>>() {
            @Override
            public void onChanged(Result<TeamUserLog> resResult) {
                // Drops rankings that arrive before the team detail, since memberLimit and the
                // leader flags come from it.
                if (resResult == null || teamModel == null) {
                    return;
                }
                if (resResult.getData() != null) {
                    //将成员数据传给adaper
                    List<TeamUserLog.TeamUser> userModelDataList = new ArrayList<>();
                    userModelDataList = resResult.getData().data;
                    // Sorts the result's own list in place by total floors, highest first; for
                    // example floors 30, 50 and 10 become 50, 30, 10 with rankNum 1, 2 and 3 set
                    // by the loop.
                    userModelDataList.sort(Comparator.comparingInt(TeamUserLog.TeamUser::getTotalFloorsAscended).reversed());
                    for (int i = 0; i < userModelDataList.size(); i++) {
                        userModelDataList.get(i).rankNum = i + 1;
                        LocalDateTime now = Util.convertToLocalDateTime(Util.getCurrentTime());
                        // The last workout time is converted from UTC to local time first, so the
                        // day and hour gaps are measured against the local current time.
                        LocalDateTime lastWorkoutDate = Util.convertToLocalDateTime(Util.UtcToLocalTime(userModelDataList.get(i).lastWorkoutDate));
                        long days = Util.daysBetween(lastWorkoutDate, now);
                        userModelDataList.get(i).loginDays = (int) days;
                        long hours = Util.daysBetweenHours(lastWorkoutDate, now);
                        userModelDataList.get(i).loginHours = (int) hours;
                        // Marks the member whose _id matches the leader id taken from the team
                        // detail.
                        userModelDataList.get(i).ismaster = Objects.equals(teamLeaderUserId, userModelDataList.get(i)._id);
                        userModelDataList.get(i).isloginusermaster = teamIsLeader;
                        userModelDataList.get(i).isunionteam = true;
                        // Each row also receives the full list length.
                        userModelDataList.get(i).userListSize = userModelDataList.size();
                    }
                    mTeamAdapter.refreshDatas(userModelDataList);
                    // Example: three members with a limit of five show "（3/5人）", replacing the
                    // "0/5" placeholder written by the detail observer.
                    textView36.setText("（" + resResult.getData().data.size() + "/" + teamModel.data.memberLimit + "人）");
                }
            }
        });

        // 小队详情
        pageViewModel.getResTeamModelModelResult().observe((LifecycleOwner) pagecontext, teamModelObserver = new Observer<Result<TeamModel>>() {
            @Override
            public void onChanged(Result<TeamModel> resResult) {
                if (resResult == null) {
                    return;
                }


                // On error the previous teamModel and views stay as they were.
                if (resResult.getError() != null) {
                    return;
                }
                if (resResult.getData() != null) {
                    teamModel = resResult.getData();
                    textViewTeamName.setText(teamModel.data.name);
                    textViewLeaderName.setText(teamModel.data.leaderInfo.name);
                    // An empty description is replaced with a fixed placeholder text.
                    textViewTeamDesc.setText(Objects.equals(teamModel.data.desc, "") ? "小队还没有宣言"
                            : teamModel.data.desc);
                    textViewTotalCeng.setText(teamModel.data.floorsAscendedNum + "");
                    // Math.ceil rounds calories up before the int cast, so 12.3 shows as 13.
                    textViewTotalCalories.setText((int) (Math.ceil(teamModel.data.calorie)) + "");
                    textViewTotalTimes.setText((int) (Math.ceil(teamModel.data.time / 60)) + "");
                    // Member count placeholder until the ranking observer writes the real count.
                    textView36.setText("0/" + teamModel.data.memberLimit);
                    teamCode = teamModel.data.code;
                    teamLeaderUserId = teamModel.data.leaderInfo.id;
                    // Must be set before initTeamUserData below, because the ranking observer
                    // copies it into every member.
                    teamIsLeader = Objects.equals(teamLeaderUserId, UserManager.get().getUser().id);
                    // isApply controls the visibility of the pending-join notice.
                    if (teamModel.data.isApply) {
                        textviewJoinwaitingat.setVisibility(View.VISIBLE);
                    } else {
                        textviewJoinwaitingat.setVisibility(View.GONE);
                    }
                    // The leader sees the setting text; other members see the exit button instead.
                    if (teamIsLeader) {
                        textViewSetting.setVisibility(View.VISIBLE);
                        btnexitteam.setVisibility(View.GONE);
                    } else {
                        btnexitteam.setVisibility(View.VISIBLE);
                        textViewSetting.setVisibility(View.GONE);
                    }
                    // A non-empty avatar is loaded from the remote image path and an empty one
                    // falls back to the bundled default; both get 50px rounded corners and skip
                    // the memory cache.
                    if (!Objects.equals(teamModel.data.leaderInfo.avatar, "")) {
                        Glide.with(pagecontext).load("https://img.cdn-host.example/" + teamModel.data.leaderInfo.avatar)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(50, 0, RoundedCornersTransformation.CornerType.ALL)))
                                .skipMemoryCache(true)
                                .into(imageViewLeaderHead);
                    } else {
                        Glide.with(pagecontext).load(R.drawable.avatar_default)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(50, 0, RoundedCornersTransformation.CornerType.ALL)))
                                .skipMemoryCache(true)
                                .into(imageViewLeaderHead);
                    }
                    // Selects the day tab and requests the daily ranking; this happens on every
                    // detail result, so refreshes also reset the tab to day.
                    initTeamUserData(1);
                }
            }
        });

        // 小队爬楼日志
        pageViewModel.getResTeamClimbLogDataModelResult().observe((LifecycleOwner) pagecontext, teamClimbLogObserver = new Observer<Result<ClimbLogData>>() {
            @Override
            public void onChanged(Result<ClimbLogData> resResult) {
                if (resResult == null) {
                    return;
                }

                if (resResult.getData() != null) {
                    ClimbLogData climbLogData = new ClimbLogData();
                    climbLogData.data = new ArrayList<>();
                    //1复制一份数据
                    climbLogData.data.addAll(resResult.getData().data);
                    //将活动log数据传给adaper
                    ArrayList<ClimbLogData.ClimbDayLog> dataList = climbLogData.getTeamGoodLogData();
                    // Labels are recomputed from the new day list before the adapter refresh, so
                    // the header matches the days shown.
                    setLayoutLogMonth(pagecontext, dataList, climiblogheaderView);
                    mAdapter.refreshDatas(dataList);

                    // After the refresh, the grid scrolls to adapter position 50.
                    mRecyclerView.scrollToPosition(50);
                }
            }
        });
    }


    //--事件处理方法-----------------------------------------------------------------------------------------------------
    public void initEvent() {
        //设定宣言
        textViewSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the leader can see this view, so only the leader's taps reach the host
                // listener.
                mpListener.onSubmitClick("teamupdate", pageUnionId);
            }
        });
        //邀请队员
        btninviteteammember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when Util.needIgnoreClick says the click should be ignored, or
                // before the team details have loaded.
                if (Util.needIgnoreClick(v) || teamModel == null) {
                    return;
                }
                // The copied message contains the team name and invite code, followed by a success
                // toast.
                ClipboardManager cm = (ClipboardManager) pagecontext.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("label", "我在「SpaceY」邀请你加入登月小队「" + teamModel.data.name + "」，在应用市场搜索「SpaceY登月计划」，点击「登月小队-加入」输入邀请码：【 " + teamCode + " 】一起爬楼减脂"));
                Util.showSuccess("复制成功", pagecontext);
            }
        });
        //离开战队: RankingGroupActivity shows the result
        btnexitteam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the leave request with the current user id and closes at once, without
                // waiting for the result.
                pageViewModel.ranking_eventteam_leave(pageUnionId, UserManager.get().getUser().id);
                dismiss();
            }
        });
        //当天顶楼
        btntoday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTeamUserData(1);
            }
        });
        //当周顶楼
        btntoweek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTeamUserData(2);
            }
        });
        //当月顶楼
        btntomonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTeamUserData(3);
            }
        });
    }

    //处理变色
    public void initTeamUserData(int tagflag) {
        btntoday.setBackground(null);
        btntoweek.setBackground(null);
        btntomonth.setBackground(null);
        if (tagflag == 1) {
            btntoday.setBackgroundResource(R.drawable.round_rectangle_grey);
            pageViewModel.climber_team_userdailyrank(pageUnionId);
        }
        if (tagflag == 2) {
            btntoweek.setBackgroundResource(R.drawable.round_rectangle_grey);
            pageViewModel.climber_team_userweeklyrank(pageUnionId);
        }
        if (tagflag == 3) {
            btntomonth.setBackgroundResource(R.drawable.round_rectangle_grey);
            pageViewModel.climber_team_usermonthlyrank(pageUnionId);
        }
    }

    /**
     * Sets the alpha of the host window, which dims or restores the activity behind the popup.
     */
    private void setAlpha(float alpha) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }


    //显示
    public void show() {
        if (popupWindow != null) {
            // The host shows this instance again after a dismiss, which removed the observers.
            pageViewModel.getResTeamUserLogModelResult().observe((LifecycleOwner) pagecontext, teamUserLogObserver);
            pageViewModel.getResTeamModelModelResult().observe((LifecycleOwner) pagecontext, teamModelObserver);
            pageViewModel.getResTeamClimbLogDataModelResult().observe((LifecycleOwner) pagecontext, teamClimbLogObserver);
            setAlpha(1.0f);
            // The popup is full-screen, so the bottom gravity only sets the anchor edge for the
            // enter animation.
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
        }
    }

    //消失
    public void dismiss() {
        // Does nothing when the popup is not showing; popupWindow.dismiss fires the dismiss
        // listener that removes the observers.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1.0f);
        }
    }

    // 设置月份标签的文字和位置
    private void setLayoutLogMonth(Context context, List<ClimbLogData.ClimbDayLog> userlogdata, View headview) {

        // Margin and padding in pixels that getHangLeftPx uses to work out a label's left offset.
        float leftMargin = Util.dpToPx(pagecontext, 2f); // Convert dp to pixels
        float paddingdpx = Util.dpToPx(pagecontext, 10);
        TextView textViewt1 = headview.findViewById(R.id.textView_ll_t1);
        TextView textViewt2 = headview.findViewById(R.id.textView_ll_t2);
        TextView textViewt3 = headview.findViewById(R.id.textView_ll_t3);
        TextView textViewt4 = headview.findViewById(R.id.textView_ll_t4);
        TextView textViewt5 = headview.findViewById(R.id.textView_ll_t5);
        TextView textViewt6 = headview.findViewById(R.id.textView_ll_t6);
        TextView textViewt7 = headview.findViewById(R.id.textView_ll_t7);
        TextView textViewt8 = headview.findViewById(R.id.textView_ll_t8);
        TextView textViewt9 = headview.findViewById(R.id.textView_ll_t9);
        TextView textViewt10 = headview.findViewById(R.id.textView_ll_t10);
        TextView textViewt11 = headview.findViewById(R.id.textView_ll_t11);
        TextView textViewt12 = headview.findViewById(R.id.textView_ll_t12);
        int monthIndex = 1;
        for (int i = 0; i < userlogdata.size(); i++) {
            if (userlogdata.get(i).getDaythInt() == 1) {
                switch (monthIndex) {
                    case 1:
                        textViewt1.setText(userlogdata.get(i).getMonthInt() + "月");
                        textViewt1.setX(userlogdata.get(i).getHangLeftPx(leftMargin, paddingdpx));
                        break;
                    case 2:
                        textViewt2.setText(userlogdata.get(i).getMonthInt() + "月");
                        textViewt2.setX(userlogdata.get(i).getHangLeftPx(leftMargin, paddingdpx));
                        break;
                    case 3:
                        textViewt3.setText(userlogdata.get(i).getMonthInt() + "月");
                        textViewt3.setX(userlogdata.get(i).getHangLeftPx(leftMargin, paddingdpx));
                        break;
                    case 4:
                        textViewt4.setText(userlogdata.get(i).getMonthInt() + "月");
                        textViewt4.setX(userlogdata.get(i).getHangLeftPx(leftMargin, paddingdpx));
                        break;
                    case 5:
                        textViewt5.setText(userlogdata.get(i).getMonthInt() + "月");
                        textViewt5.setX(userlogdata.get(i).getHangLeftPx(leftMargin, paddingdpx));
                        break;
                    case 6:
                        textViewt6.setText(userlogdata.get(i).getMonthInt() + "月");
                        textViewt6.setX(userlogdata.get(i).getHangLeftPx(leftMargin, paddingdpx));
                        break;
                    case 7:
                        textViewt7.setText(userlogdata.get(i).getMonthInt() + "月");
                        textViewt7.setX(userlogdata.get(i).getHangLeftPx(leftMargin, paddingdpx));
                        break;
                    case 8:
                        textViewt8.setText(userlogdata.get(i).getMonthInt() + "月");
                        textViewt8.setX(userlogdata.get(i).getHangLeftPx(leftMargin, paddingdpx));
                        break;
                    case 9:
                        textViewt9.setText(userlogdata.get(i).getMonthInt() + "月");
                        textViewt9.setX(userlogdata.get(i).getHangLeftPx(leftMargin, paddingdpx));
                        break;
                    case 10:
                        textViewt10.setText(userlogdata.get(i).getMonthInt() + "月");
                        textViewt10.setX(userlogdata.get(i).getHangLeftPx(leftMargin, paddingdpx));
                        break;
                    case 11:
                        textViewt11.setText(userlogdata.get(i).getMonthInt() + "月");
                        textViewt11.setX(userlogdata.get(i).getHangLeftPx(leftMargin, paddingdpx));
                        break;
                    case 12:
                        textViewt12.setText(userlogdata.get(i).getMonthInt() + "月");
                        textViewt12.setX(userlogdata.get(i).getHangLeftPx(leftMargin, paddingdpx));
                        break;
                }
                // Advances only on first-of-month days, so the labels fill in list order
                // regardless of which month the list starts in.
                monthIndex++;
            }
        }
    }

    @Override
    public void onItemClick(String keyType, String listId) {
        BottomUserMainPopup bottomUserMainPopup = new BottomUserMainPopup(pagecontext, listId);
        bottomUserMainPopup.show();
    }

    @Override
    public void onTeamUserItemClick(String listId) {
        BottomUserMainPopup bottomUserMainPopup = new BottomUserMainPopup(pagecontext, listId);
        bottomUserMainPopup.show();
    }

    @Override
    public void onTeamUserOperClick(String listId) {
        BottomEventTeamChangeLeaderPopup bottomEventTeamChangeLeaderPopup = new BottomEventTeamChangeLeaderPopup(pagecontext, pageViewModel, pageUnionId, listId);
        bottomEventTeamChangeLeaderPopup.show();
    }

    @Override
    public void onLogItemClick(String itemId) {
    }
}
