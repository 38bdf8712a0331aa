/*
 * Drives the team screen, which shows either a no-team panel with create and join entries or the
 * current team's card with its ranks, member ranking, activity grid, avatar and group QR controls.
 * onCreateView binds the views and adapters, then calls initEvent for listeners and
 * initDataObserve for TeamViewModel results, while onResume calls initData to request data.
 * Results come back through LiveData observers that fill shared fields such as pageTeamId,
 * teamIsLeader, teamCode, teamLeaderUserId and teamGroupQR, which later click handlers and popups
 * read. Membership changes such as create, join, leave and disband are written to the stored user
 * through UserManager and then followed by initData to redraw.
 */
package com.quareria.spacey.ui.home.fragment.team;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quareria.spacey.R;
import com.quareria.spacey.adapter.ClimbLogMultiAdapter;
import com.quareria.spacey.adapter.TeamUserListAdapter;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.ClimbLogData;
import com.quareria.spacey.data.model.ClimbLogData.ClimbDayLog;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.TeamModel;
import com.quareria.spacey.data.model.TeamUserLog;
import com.quareria.spacey.data.model.User;
import com.quareria.spacey.databinding.FragmentTeamBinding;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.common.popup.BottomCommonCommitPopup;
import com.quareria.spacey.ui.common.popup.BottomCommonLoadingPopup;
import com.quareria.spacey.ui.help.popup.BottomHelpContactUsPopup;
import com.quareria.spacey.ui.help.popup.BottomTeamWxImgUploadPopup;
import com.quareria.spacey.ui.home.fragment.mine.ClimbDayLogView;
import com.quareria.spacey.ui.home.fragment.team.popup.BottomTeamChangeLeaderPopup;
import com.quareria.spacey.ui.rank.RankActivity;
import com.quareria.spacey.ui.team.popup.BottomJoinTeamListPopup;
import com.quareria.spacey.ui.team.popup.BottomTeamAvatarPopup;
import com.quareria.spacey.ui.team.popup.BottomTeamCreatePopup;
import com.quareria.spacey.ui.team.popup.BottomTeamJoinByCodePopup;
import com.quareria.spacey.ui.team.popup.BottomTeamJoinPopup;
import com.quareria.spacey.ui.userinfo.popup.BottomUserMainPopup;
import com.quareria.spacey.ui.userinfo.popup.BottomUserNotifyPopup;
import com.quareria.spacey.utils.RcvGridDecoration;
import com.quareria.spacey.utils.UmentUtil;
import com.quareria.spacey.utils.Util;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * Acts as the listener for the member list, the activity grid and each bottom popup it opens, so
 * popup choices come back through onSubmitClick, onCommitClick and the member click callbacks
 * below.
 */
public class TeamFragment extends Fragment implements TeamUserLogListView.OnUserClimbItemClickListener, ClimbDayLogView.OnLogItemClickListener, BottomTeamAvatarPopup.PopSubmitClickListener, BottomTeamWxImgUploadPopup.PopSubmitClickListener, BottomCommonCommitPopup.PopSubmitClickListener, BottomTeamCreatePopup.PopSubmitClickListener, BottomJoinTeamListPopup.PopSubmitClickListener, BottomTeamJoinByCodePopup.PopSubmitClickListener, BottomTeamJoinPopup.PopSubmitClickListener {
    private static final String TAG = "TeamFragment";
    /**
     * Popup references are kept in fields so result observers can dismiss or update the popup that
     * started an operation once its result arrives.
     */
    BottomTeamJoinPopup bottomTeamJoinPopup;
    BottomTeamJoinByCodePopup  bottomTeamJoinByCodePopup;
    BottomJoinTeamListPopup bottomJoinTeamListPopup;
    BottomCommonCommitPopup bottomCommonCommitPopup;
    BottomTeamWxImgUploadPopup bottomTeamWxImgUploadPopup;
    BottomTeamAvatarPopup bottomTeamAvatarUploadPopup;
    BottomTeamCreatePopup  bottomTeamCreatePopup;
    BottomTeamChangeLeaderPopup  bottomTeamChangeLeaderPopup;
    BottomCommonLoadingPopup bottomCommonLoadingPopup;
    Button btncreate, btnjoin;
    TextView btntoday;
    TextView btntoweek;
    TextView btntomonth;
    ImageView imageViewJoinNow;
    TextView textviewJoinNow;
    SmartRefreshLayout refreshLayout;
    private HorizontalScrollView horizontalScrollView;
    private ConstraintLayout mineview;
    private FragmentTeamBinding binding;
    private ImageButton close_window_btn;
    private ViewGroup viewemptyGroup;
    private RecyclerView mRecyclerView;
    RecyclerView recyclerTeamListView;
    private LinearLayout loglinearLayout;
    /**
     * At most one player is held: it is released before a new sound is created and again in
     * onDestroy.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Built once on the first join-now tap and reused after that, so later taps pass LiveData the
     * same instance instead of adding a new observer each time.
     */
    private Observer<Result<ResModel>> joinNowObserver;

    private ImageView imageButton5;


/**
 * Id of the team this screen shows; empty means none has been picked yet. It is filled from
 * loginUserTeamId, from the team detail response or from a join result, and it is cleared on
 * leave, on disband and by the re-fetch path of initData.
 */
private String pageTeamId="";
    /**
     * Team id resolved for the current draw; empty selects the no-team panel.
     */
    private String loginUserTeamId="";
    /**
     * Set from each team detail result by comparing the leader id with the stored user id, and
     * copied into every member row.
     */
    private boolean teamIsLeader=false;
    /**
     * Invite code from the detail result, which the copy button puts into the invite text.
     */
    private  String teamCode   ="";
    /**
     * Compared with the stored user's id to choose the leader or member layout for the QR area,
     * the avatar and the popups; empty gives the member layout.
     */
    private  String teamLeaderUserId   ="";
    /**
     * Group QR image URL; empty means none is set, which changes the layout chosen in
     * initTeamQrCodeView.
     */
    private  String teamGroupQR   ="";
    private  String teamAvatarUrl   ="";
    /**
     * Last team detail response. It is nulled after a join or leave until the next detail arrives,
     * and while it is null the member count label shows no limit.
     */
    TeamModel teamModel;
    private RcvMultiAdapter mAdapter;
    private RcvMultiAdapter mTeamAdapter;
    /**
     * True until the first onResume finishes; initData reads it to choose between asking for team
     * data directly and re-fetching the user first.
     */
    private boolean isFirstResume=true;
    private TeamViewModel mViewModel;



    /**
     * Plain factory with no arguments.
     */
    public static TeamFragment newInstance() {
        return new TeamFragment();
    }
    LinearLayout linearLayout3;
    /**
     * Month label header added to the activity grid adapter; setLayoutLogMonth finds the twelve
     * labels inside it by id.
     */
    View climiblogheaderView;

    /**
     * Builds the view, adapters and first panel; the order of initEvent and then initDataObserve
     * matters because both use views bound above.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentTeamBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        // The ViewModel is scoped to this fragment, so it survives configuration changes together
        // with its LiveData results.
        mViewModel = new ViewModelProvider(this).get(TeamViewModel.class);
        viewemptyGroup =view.findViewById(android.R.id.content);
        horizontalScrollView=view.findViewById(R.id.horizontalscrollView);
        mineview=view.findViewById(R.id.team_bodyview);

        close_window_btn=view.findViewById(R.id.close_window_btn);
        imageButton5= view.findViewById(R.id.imageButton5);

        btncreate= view.findViewById(R.id.button_create);
        btnjoin= view.findViewById(R.id.button_join);
        linearLayout3= view.findViewById(R.id.linearLayout3);
        recyclerTeamListView= view.findViewById(R.id.recyclerTeamListView);
        imageViewJoinNow= view.findViewById(R.id.imageViewJoinNow);
        textviewJoinNow= view.findViewById(R.id.textviewJoinNow);
        btntoday= view.findViewById(R.id.btntoday);
        btntoweek= view.findViewById(R.id.btntoweek);
        btntomonth= view.findViewById(R.id.btntomonth);

        refreshLayout = binding.refreshLayout;

        // The team edit button stays hidden until a detail result shows that the current user is
        // the leader.
        imageButton5.setVisibility(View.GONE);
        refreshLayout.setRefreshHeader(new ClassicsHeader(requireContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(requireContext()));
        // Only pull-down refresh is enabled; the load-more listener set in initEvent therefore
        // does not fire.
        refreshLayout.setEnableLoadMore(false);

        refreshLayout.setEnableRefresh(true);

        // An alpha of 80 out of 255 gives a see-through black backdrop, about 31 percent opaque.
        recyclerTeamListView.setBackgroundColor(Color.argb(80, 0, 0, 0));

        recyclerTeamListView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        // The adapter starts with no data; rows come from the member ranking observer, and row
        // taps call back into this fragment.
        mTeamAdapter = new TeamUserListAdapter(requireContext(), null, this);
        mTeamAdapter.enableItemShowingAnim(true);
        recyclerTeamListView.setAdapter(mTeamAdapter);



        mRecyclerView = (RecyclerView) view.findViewById(R.id.teamrecyclerView);
        mRecyclerView.setBackgroundColor(Color.argb(80, 0, 0, 0));

        // The grid is laid out with 52 spans; the cell spacing below is set to 2 dp both ways over
        // a black background.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 52, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        int spacing_hor = Util.dpToPx(requireContext(), 2);
        int spacing_ver = Util.dpToPx(requireContext(), 2);
        int backgroundColor = Color.BLACK;
        mRecyclerView.addItemDecoration(new RcvGridDecoration(backgroundColor, spacing_hor, spacing_ver));
        // The activity grid adapter starts empty; onViewCreated and the activity observer supply
        // its day list.
        mAdapter = new ClimbLogMultiAdapter(requireContext(), null, this);





        //头部增加月份
          climiblogheaderView = getLayoutInflater().inflate(R.layout.climbdaylog_headview, (ViewGroup)view.findViewById(android.R.id.content), false);
          // The header is added before the adapter is attached, so the month labels sit above the
          // first row of cells.
          mAdapter.addHeaderView(climiblogheaderView);
          mAdapter.enableItemShowingAnim(true);
           mRecyclerView.setAdapter(mAdapter);



        // The team id first comes from the stored user, before any network result, so the right
        // panel appears at once.
        loginUserTeamId= UserManager.get().getUser().teamId;

        //有队伍
        if(!Objects.equals(loginUserTeamId, "")){
            binding.teamNoteamView.setVisibility(View.GONE);
            binding.teamUserhaveView.setVisibility(View.VISIBLE);
            if(!Objects.equals(pageTeamId, "")){
                mViewModel.climber_team_detail(pageTeamId);
            }else{
                pageTeamId=loginUserTeamId;
                mViewModel.climber_team_detail(pageTeamId);
            }
        }else {   //没队伍
            // Without a team, the join-now text and image appear only when a page team id is
            // already known.
            binding.teamNoteamView.setVisibility(View.VISIBLE);
            binding.teamUserhaveView.setVisibility(View.GONE);
            if(!Objects.equals(pageTeamId, "")){
                textviewJoinNow.setVisibility(View.VISIBLE);
                imageViewJoinNow.setVisibility(View.VISIBLE);
            }
        }


        Util.InitStarrySky(mineview);
        // Listeners are set before the observers are registered; both only touch views that were
        // bound above.
        initEvent();
        initDataObserve();

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ClimbLogData cltmp= new ClimbLogData();
        cltmp.data=new ArrayList<>();
        List<ClimbDayLog> templist = cltmp.getTeamGoodLogData();
        setLayoutLogMonth(requireContext() , templist,climiblogheaderView);
        mAdapter.refreshDatas(templist); //刷新数据
    }

    /**
     * Two paths are used. On the first resume with a known user id, it reads the team id straight
     * away and asks for the detail and activity. On every later call, or when the stored user has
     * no id, it clears pageTeamId and re-fetches the user, and the login observer then redraws.
     */
    public void initData(){
        if(!isFirstResume || Objects.equals(UserManager.get().getUser().id, "")){
            // Both paths are posted 100 ms later on the main looper, so they run after the current
            // frame and any click or result that called initData.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                // Clearing pageTeamId first makes the login observer take the team id from the
                // freshly stored user instead of a stale page team.
                pageTeamId="";
        mViewModel.getUserInfoByToken();
                }, 100);

            return ;
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            String tmp="";
            // A page team already chosen wins over the stored user's team; for example, after
            // joining by code pageTeamId holds the new id even before the user is re-fetched.
            if(Objects.equals(pageTeamId, "")){
                tmp = UserManager.get().getUser().teamId;
            }else{
                tmp= pageTeamId;
            }
        loginUserTeamId= tmp;

            //没队伍
            if(Objects.equals(loginUserTeamId, "")){
                // With no team, every team field is reset, so initTeamQrCodeView then draws the
                // member, no-QR layout, since an empty leader id matches no user.
                pageTeamId="";
                loginUserTeamId="";
                teamIsLeader=false;
                teamCode   ="";
                teamLeaderUserId   ="";
                teamGroupQR   ="";
                teamAvatarUrl   ="";
                initTeamQrCodeView();



                binding.teamNoteamView.setVisibility(View.VISIBLE);
                binding.teamUserhaveView.setVisibility(View.GONE);
                if(!Objects.equals(pageTeamId, "")){
                    textviewJoinNow.setVisibility(View.VISIBLE);
                    imageViewJoinNow.setVisibility(View.VISIBLE);
                }
            }else{  //有队伍
                binding.teamNoteamView.setVisibility(View.GONE);
                binding.teamUserhaveView.setVisibility(View.VISIBLE);
                // With a team, both the detail and the activity log are requested; the detail
                // observer then triggers the daily member ranking.
                if(!Objects.equals(pageTeamId, "")){
                    mViewModel.climber_team_detail(pageTeamId);
                    mViewModel.climber_team_activity(pageTeamId);
                }else{
                    pageTeamId=loginUserTeamId;
                    mViewModel.climber_team_detail(pageTeamId);
                    mViewModel.climber_team_activity(pageTeamId);
                }
            }
    }, 100);
    }
    /**
     * Registers the result observers. Owners differ: the fragment itself and this view. Each
     * observer lives until its owner is destroyed.
     */
    public void initDataObserve(){

        mViewModel.getLoginResult().observe(this, new Observer<Result<User>>() {
            @Override
            public void onChanged(@Nullable Result<User> resResult) {
                if (resResult == null) {
                    return;
                }
                // Errors are only logged here; the screen is redrawn only when a refresh result
                // also carries data.
                if (resResult.getError() != null) {
                    Log.d(TAG, "getError:  message="+resResult.getError().getMessage() );
                }
                // Only results tagged refresh redraw the panels; other login result types are
                // ignored by this observer.
                if (Objects.equals(resResult.getBusinessType(), "refresh") && resResult.getData()!=null) {
                    // The same choice as in initData: a page team id, if set, beats the stored
                    // user's team id.
                    loginUserTeamId=pageTeamId.isEmpty()? UserManager.get().getUser().teamId :pageTeamId;
                    //没队伍
                    if(Objects.equals(loginUserTeamId, "")){
                        binding.teamNoteamView.setVisibility(View.VISIBLE);
                        binding.teamUserhaveView.setVisibility(View.GONE);
                        if(!pageTeamId.isEmpty()){
                            textviewJoinNow.setVisibility(View.VISIBLE);
                            imageViewJoinNow.setVisibility(View.VISIBLE);
                        }
                    }else{  //有队伍
                        binding.teamNoteamView.setVisibility(View.GONE);
                        binding.teamUserhaveView.setVisibility(View.VISIBLE);
                       if(!pageTeamId.isEmpty()){
                            mViewModel.climber_team_detail(pageTeamId);
                            mViewModel.climber_team_activity(pageTeamId);
                       } else{
                            pageTeamId=loginUserTeamId;
                            mViewModel.climber_team_detail(loginUserTeamId);
                           mViewModel.climber_team_activity(pageTeamId);
                       }
                    }
                }
            }
        });

        // One LiveData carries the results of many team operations, and the business type string
        // selects which branch runs. A result may match at most one branch.
        mViewModel.getResResult().observe(getViewLifecycleOwner(), new Observer<Result<ResModel>>() {
            @Override
            public void onChanged(@Nullable Result<ResModel> resResult) {
                if (resResult == null) {
                    return;
                }
                // The confirm popup is dismissed on every result, errors included, so it never
                // stays open after its request returns.
                if(bottomCommonCommitPopup!=null)   bottomCommonCommitPopup.dismiss();
                // A transport error shows its message and stops; nothing is stored or redrawn.
                if (resResult.getError() != null) {
                    Util.showError(Objects.requireNonNull(resResult.getError().getMessage()), requireContext());
                    return;
                }
                // A reply the server marks invalid shows the server's message and stops before any
                // branch runs.
                if (!resResult.getData().isValid()) {
                    Util.showError(resResult.getData().message, requireContext());
                    return;
                }
                if (resResult.getData() != null) {
                    // Leaving clears the page ids, the cached detail and the stored user's team
                    // and leader flag, and saves the user, so initData then finds no team and
                    // shows the no-team panel.
                    if(Objects.equals(resResult.getBusinessType(), "leaveteam") ){
                        pageTeamId="";
                        loginUserTeamId="";
                        teamModel= null;
                        UserManager.get().getUser().teamId = "";
                        UserManager.get().getUser().isteamleader   = false;
                        UserManager.get().saveuser(UserManager.get().getUser());
                        Util.showSuccess("退出小队成功！", requireContext());
                        initData();
                    }

                    // Pushes the new invite code into the create popup so it shows the refreshed
                    // code.
                    if(Objects.equals(resResult.getBusinessType(), "resetcode") ){
                        Util.showSuccess("刷新成功！", requireContext());
                        bottomTeamCreatePopup.setTeamCode(resResult.getData().resCode);
                    }
                    // Joining by code adopts the returned _id as both page and user team, marks
                    // the user as a member and not a leader, and saves before initData runs so the
                    // redraw sees the new team.
                    if(Objects.equals(resResult.getBusinessType(), "teamjoinbycode") ){
                        if(bottomTeamJoinByCodePopup!=null) bottomTeamJoinByCodePopup.dismiss();
                        Util.showSuccess("加入小队成功！", requireContext());
                        pageTeamId=resResult.getData()._id ;
                        loginUserTeamId=resResult.getData()._id;
                        teamModel= null;
                        UserManager.get().getUser().teamId = pageTeamId;
                        UserManager.get().getUser().isteamleader   = false;
                        UserManager.get().saveuser(UserManager.get().getUser());
                        initData();
                    }

                    // The quick-join path needs isSuccess too, and then updates state the same way
                    // as joining by code.
                    if(Objects.equals(resResult.getBusinessType(), "fastjointeam") && resResult.getData().isSuccess ){
                        if(bottomJoinTeamListPopup!=null) bottomJoinTeamListPopup.dismiss();
                        Util.showSuccess("加入小队成功！", requireContext());
                        pageTeamId=resResult.getData()._id ;
                        loginUserTeamId=resResult.getData()._id;
                        teamModel= null;
                        UserManager.get().getUser().teamId = pageTeamId;
                        UserManager.get().getUser().isteamleader   = false;
                        UserManager.get().saveuser(UserManager.get().getUser());
                        initData();
                    }

          // Disbanding clears the stored team, plays the m_03 sound once and redraws; the old
          // player is released first so only one player is held.
          if(Objects.equals(resResult.getBusinessType(), "disband") ){
                        UserManager.get().getUser().teamId = "";
              UserManager.get().getUser().isteamleader   = false;
                        UserManager.get().saveuser(UserManager.get().getUser());
                        if(bottomTeamCreatePopup!=null)   bottomTeamCreatePopup.dismiss();
                        Util.showSuccess("小队解散成功！", requireContext());
                        pageTeamId="";
                        loginUserTeamId="";
                        teamLeaderUserId="";
                        if (mediaPlayer != null) mediaPlayer.release();
                        mediaPlayer = MediaPlayer.create(getContext(), R.raw.m_03);
                        mediaPlayer.setLooping(false);  // 不循环播放
                        mediaPlayer.start();
                        initData();
                    }



                    // Creating makes the stored user leader of the returned team id. pageTeamId is
                    // left alone here, because initData resolves the team from the stored user.
                    if(Objects.equals(resResult.getBusinessType(), "create") ){
                        UserManager.get().getUser().teamId = resResult.getData()._id;
                        UserManager.get().getUser().isteamleader   = true;
                        UserManager.get().saveuser(UserManager.get().getUser());

                    if(bottomTeamCreatePopup!=null)   bottomTeamCreatePopup.dismiss();
                        if (mediaPlayer != null) mediaPlayer.release();
                        mediaPlayer = MediaPlayer.create(getContext(), R.raw.m_03);
                        mediaPlayer.setLooping(false);  // 不循环播放
                        mediaPlayer.start();
                        Util.showSuccess("小队创建成功！", requireContext());
                        UmentUtil.addUmentEvent(requireContext(), "create_team");
                        initData();

                    }
                    // An edit just closes the popup and redraws from a fresh detail.
                    if(Objects.equals(resResult.getBusinessType(), "update") ){
                        if(bottomTeamCreatePopup!=null)   bottomTeamCreatePopup.dismiss();
                        Util.showSuccess("小队更新成功！", requireContext());
                        initData();
                    }
                    // After a transfer the current user loses the leader flag. The next detail
                    // result then gives the member layout, because the leader id no longer
                    // matches.
                    if(Objects.equals(resResult.getBusinessType(), "transferleader") && resResult.getData()!=null  && resResult.getData().isSuccess==true ){
                        UserManager.get().getUser().isteamleader   = false;
                        UserManager.get().saveuser(UserManager.get().getUser());
                        bottomTeamChangeLeaderPopup.dismiss();
                        Util.showSuccess("转让队长成功！", requireContext());
                        initData();
                    }

                    // Removing a member reloads only the member ranking, and it switches to the
                    // daily tab whichever tab was active.
                    if(Objects.equals(resResult.getBusinessType(), "tichuteam") && resResult.getData()!=null ){
                        bottomTeamChangeLeaderPopup.dismiss();
                        Util.showSuccess("移除小队成员成功！", requireContext());
                        initTeamUserData( 1 );
                    }
                    // The new avatar URL is turned into a bitmap by Util.getTeamAvatarLast and
                    // loaded into both the leader and member avatar views with 10 px rounded
                    // corners. An empty URL loads the default drawable into both views instead.
                    if(Objects.equals(resResult.getBusinessType(), "setteamavatar") && resResult.getData()!=null ){
                        if(bottomTeamAvatarUploadPopup!=null)   bottomTeamAvatarUploadPopup.dismiss();
                        Util.showSuccess("队徽设置成功！", requireContext());
                        teamAvatarUrl=resResult.getData().ImageUrl;
                        if(!Objects.equals(teamAvatarUrl, "")){
                            // The load is posted 10 ms later on the main looper, and teamAvatarUrl
                            // is read when it runs, so a newer URL set in the meantime is the one
                            // shown.
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                Bitmap avatarBitmap=    Util.getTeamAvatarLast(teamAvatarUrl, requireContext());
                                Glide.with(requireContext())
                                        .load(avatarBitmap)
                                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                        .into(binding.imageView11);
                                Glide.with(requireContext())
                                        .load(avatarBitmap)
                                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                        .into(binding.imageView11Noteader);

                            }, 10);

                        }  else{
                            Glide.with(requireContext())
                                    .load(R.drawable.team_avatar_default_light)
                                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                    .into(binding.imageView11);
                            Glide.with(requireContext())
                                    .load(R.drawable.team_avatar_default_light)
                                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                    .into(binding.imageView11Noteader);
                        }
                    }
                    // Stores the new QR URL, redraws the QR area, and refreshes the QR popup if
                    // one exists, with a leader flag recomputed from the current ids.
                    if(Objects.equals(resResult.getBusinessType(), "setgroupqr") && resResult.getData()!=null  ){
                        Util.showSuccess("设置小队入群二维码成功！", requireContext());
                        teamGroupQR=resResult.getData().ImageUrl;
                        initTeamQrCodeView();
                            if (bottomTeamWxImgUploadPopup!=null) {
                                bottomTeamWxImgUploadPopup.setImageQR(teamGroupQR, pageTeamId, Objects.equals(teamLeaderUserId, UserManager.get().getUser().id));
                            }

                    }
                }
            }
        });



        // Ranks the members of the current tab. The list is sorted in place by total floors,
        // highest first, so floors of 120, 300 and 45 give the order 300, 120, 45 with rankNum 1,
        // 2 and 3. Each row also gets the days and hours since its last workout and the leader
        // flags, and then the adapter is refreshed.
        mViewModel.getResTeamUserResult().observe(getViewLifecycleOwner(), new Observer<Result<TeamUserLog>>() {
            @Override
            public void onChanged(@Nullable Result<TeamUserLog> resResult) {
                if (resResult == null) {
                    return;
                }
                if (resResult.getData() != null) {
                    List<TeamUserLog.TeamUser> teamUsertmp = new ArrayList<>();
                    teamUsertmp=resResult.getData().data;

                    teamUsertmp.sort(Comparator.comparingInt(TeamUserLog.TeamUser::getTotalFloorsAscended).reversed());

                    for(int i=0; i<teamUsertmp.size(); i++){
                        teamUsertmp.get(i).rankNum=i+1;
                        LocalDateTime datenow = Util.convertToLocalDateTime(Util.getCurrentTime());
                        // The last workout time is converted from UTC to local time before the
                        // difference, so loginDays and loginHours count from local now.
                        LocalDateTime lastworkday = Util.convertToLocalDateTime(Util.UtcToLocalTime(teamUsertmp.get(i).lastWorkoutDate));
                        teamUsertmp.get(i).loginDays= (int) Util.daysBetween( lastworkday,datenow);
                        teamUsertmp.get(i).loginHours= (int) Util.daysBetweenHours( lastworkday,datenow);
                        teamUsertmp.get(i).ismaster=Objects.equals(teamLeaderUserId, teamUsertmp.get(i)._id);
                        // Every row carries the viewer's leader flag, so the adapter can offer
                        // leader-only operations on each member.
                        teamUsertmp.get(i).isloginusermaster= teamIsLeader;
                        teamUsertmp.get(i).userListSize=teamUsertmp.size();
                    }
                    mTeamAdapter.refreshDatas(teamUsertmp);
                    // With 5 members and a memberLimit of 20 the label reads "（5/20人）"; before any
                    // detail has arrived teamModel is null and it reads "（5）".
                    binding.textView36.setText("（"+resResult.getData().data.size()+(teamModel != null ? "/"+teamModel.data.memberLimit+"人" : "")+"）");
                }}});


        // Fills the team card from a detail result. Errors are dropped silently, which leaves the
        // previous card as it was.
        mViewModel.getResTeamResult().observe(this, new Observer<Result<TeamModel>>() {
            @Override
            public void onChanged(@Nullable Result<TeamModel> resResult) {
                if (resResult == null) {
                    return;
                }
                if (resResult.getError() != null) {
                    return;
                }
                if (resResult.getData() != null) {

                    teamModel = resResult.getData();
                    binding.textViewTeamName.setText(teamModel.data.name);




                    // Rank display rule, repeated below for the weekly and monthly ranks. Ranks 1
                    // to 3 hide the text and show a medal image, and a rank above 3, such as 7,
                    // shows the text at 12 sp with the generic image. Rank 0 only shrinks the text
                    // to 9 sp and keeps the earlier visibility and image, while a negative rank
                    // changes only the text.
                    binding.textViewToday.setText(Util.getRankContent(teamModel.data.dailyRank));
                    if(1==teamModel.data.dailyRank){
                        binding.textViewToday.setVisibility(View.INVISIBLE);
                        binding.imageView8.setImageResource(R.drawable.team_ranking_1_new);
                    }

                    if(2==teamModel.data.dailyRank){
                        binding.textViewToday.setVisibility(View.INVISIBLE);
                        binding.imageView8.setImageResource(R.drawable.team_ranking_2_new);
                    }

                    if(3==teamModel.data.dailyRank){
                        binding.textViewToday.setVisibility(View.INVISIBLE);
                        binding.imageView8.setImageResource(R.drawable.team_ranking_3_new);
                    }

                    if(3<teamModel.data.dailyRank){
                        binding.textViewToday.setTextSize(12.0f);
                        binding.textViewToday.setVisibility(View.VISIBLE);
                        binding.imageView8.setImageResource(R.drawable.team_ranking_4_new);
                    }

                    if(0==teamModel.data.dailyRank){
                        binding.textViewToday.setTextSize(9.0f);
                    }


                    binding.textViewToWeek.setText(Util.getRankContent(teamModel.data.weeklyRank));
                    if(1==teamModel.data.weeklyRank){
                        binding.textViewToWeek.setVisibility(View.INVISIBLE);
                        binding.imageView9.setImageResource(R.drawable.team_ranking_1_new);
                    }
                    if(2==teamModel.data.weeklyRank){
                        binding.textViewToWeek.setVisibility(View.INVISIBLE);
                        binding.imageView9.setImageResource(R.drawable.team_ranking_2_new);
                    }
                    if(3==teamModel.data.weeklyRank){
                        binding.textViewToWeek.setVisibility(View.INVISIBLE);
                        binding.imageView9.setImageResource(R.drawable.team_ranking_3_new);
                    }
                    if(3<teamModel.data.weeklyRank){
                        binding.textViewToWeek.setTextSize(12.0f);
                       binding.textViewToWeek.setVisibility(View.VISIBLE);
                        binding.imageView9.setImageResource(R.drawable.team_ranking_4_new);
                    }
                    if(0==teamModel.data.weeklyRank){
                        binding.textViewToWeek.setTextSize(9.0f);
                    }


                    binding.textViewToMonth.setText(Util.getRankContent(teamModel.data.monthlyRank));
                   if(1==teamModel.data.monthlyRank){
                       binding.textViewToMonth.setVisibility(View.INVISIBLE);
                        binding.imageView10.setImageResource(R.drawable.team_ranking_1_new);
                    }
                    if(2==teamModel.data.monthlyRank){
                        binding.textViewToMonth.setVisibility(View.INVISIBLE);
                        binding.imageView10.setImageResource(R.drawable.team_ranking_2_new);
                    }
                    if(3==teamModel.data.monthlyRank){
                        binding.textViewToMonth.setVisibility(View.INVISIBLE);
                        binding.imageView10.setImageResource(R.drawable.team_ranking_3_new);
                    }
                    if(3<teamModel.data.monthlyRank){
                        binding.textViewToMonth.setTextSize(12.0f);
                        binding.textViewToMonth.setVisibility(View.VISIBLE);
                        binding.imageView10.setImageResource(R.drawable.team_ranking_4_new);
                    }
                    if(0==teamModel.data.monthlyRank){
                        binding.textViewToMonth.setTextSize(9.0f);
                    }


                    // An empty team motto is replaced by a placeholder line.
                    binding.textViewTeamDesc.setText(Objects.equals(teamModel.data.desc, "")?"小队还没有宣言":teamModel.data.desc );
                    binding.textView31.setText(""+teamModel.data.floorsAscendedNum  );  //楼层
                    // Calories are rounded up, so 12.1 shows as 13.
                    binding.textView33.setText(""+(int) Math.ceil(teamModel.data.calorie)  );  //能量
                    // The member count label is reset to "0/limit" until the member ranking
                    // observer overwrites it.
                    binding.textView36.setText("0"  +"/"+teamModel.data.memberLimit  );  //在线人数

                    // These fields feed the click handlers and popups. pageTeamId takes the
                    // server's teamId, so later requests use the id from the response.
                    teamCode   =teamModel.data.code;
                    teamLeaderUserId   =teamModel.data.leaderInfo.id;
                    // The leader check matches the detail's leader id against the stored user id,
                    // and the result picks the edit button or the exit button below.
                    teamIsLeader=Objects.equals(teamLeaderUserId, UserManager.get().getUser().id);
                    pageTeamId= teamModel.data.teamId;

                    // The waiting label shows only while the detail's isApply flag is set.
                    if(teamModel.data.isApply){
                        binding.textviewJoinwaitingat.setVisibility(View.VISIBLE);
                    }else{
                        binding.textviewJoinwaitingat.setVisibility(View.GONE);
                    }

                    if(teamIsLeader){
                        imageButton5.setVisibility(View.VISIBLE);
                        binding.btnexitteam.setVisibility(View.GONE);
                    }else{
                        binding.btnexitteam.setVisibility(View.VISIBLE);
                        binding.imageButton5.setVisibility(View.GONE);
                    }
                    teamGroupQR   =teamModel.data.groupQR;

                    teamAvatarUrl   =teamModel.data.avatar;

                    // Avatar loads are posted 10 ms later and read teamModel when they run, so a
                    // newer detail result by then decides the image. An empty avatar sets the
                    // default drawable on both views.
                    if(!Objects.equals(teamModel.data.avatar, "") ){
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            teamAvatarUrl =teamModel.data.avatar;
                            Bitmap avatarBitmap=    Util.getTeamAvatarLast(teamModel.data.avatar, requireContext());
                            Glide.with(requireContext())
                                    .load(avatarBitmap)
                                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                    .into(binding.imageView11);


                            Glide.with(requireContext())
                                    .load(avatarBitmap)
                                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                    .into(binding.imageView11Noteader);
                        }, 10);

                    }  else{
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            binding.imageView11.setImageResource(R.drawable.team_avatar_default_light);
                            binding.imageView11Noteader.setImageResource(R.drawable.team_avatar_default_light);


                        }, 10);

                    }

                    //加入状态修改
                    if(!teamModel.data.autoRecruiting){
                        textviewJoinNow.setText("申请加入");

                    }

                    // The QR area is redrawn and the member ranking requested only after the
                    // leader id and leader flag above are set, so the layout and the rows use the
                    // new values.
                    initTeamQrCodeView();
                    initTeamUserData(1);

                }
            }
        });





        // Copies the returned day entries into a fresh ClimbLogData, derives the grid list with
        // getTeamGoodLogData, places the month labels and refreshes the grid. Two seconds later it
        // scrolls the horizontal view to x = 1200 px.
        mViewModel.getResTeamClogResult().observe(getViewLifecycleOwner(), new Observer<Result<ClimbLogData>>() {
            @Override
            public void onChanged(@Nullable Result<ClimbLogData> resResult) {
                if (resResult == null) {
                    return;
                }
                if (resResult.getData() != null) {
                    ClimbLogData cltmp= new ClimbLogData();
                    cltmp.data=new ArrayList<>();
                    cltmp.data.addAll(resResult.getData().data);
                    List<ClimbDayLog> templist = cltmp.getTeamGoodLogData();
                    setLayoutLogMonth(requireContext() , templist,climiblogheaderView);
                    mAdapter.refreshDatas(templist); //刷新数据

                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        int contentWidth = horizontalScrollView.getChildAt(0).getWidth();
                        int scrollViewWidth = horizontalScrollView.getWidth();
                        binding.horizontalscrollView.smoothScrollTo(1200, 0);
                    }, 2000);

                }
            }
        });

    }

    /**
     * Tag 1 asks for the daily member ranking, 2 the weekly and 3 the monthly, all for pageTeamId.
     * All tab highlights are cleared first, so any other tag leaves no tab highlighted and sends
     * no request; results arrive in the member ranking observer.
     */
    public void  initTeamUserData(int tagflag){

        binding.btntoday.setBackground(null);
        binding.btntoweek.setBackground(null);
        binding.btntomonth.setBackground(null);

        if(tagflag==1) {
            binding.btntoday.setBackgroundResource(R.drawable.round_rectangle_grey);
            mViewModel.climber_team_userdailyrank(pageTeamId);
        }

        if(tagflag==2) {
            binding.btntoweek.setBackgroundResource(R.drawable.round_rectangle_grey);
            mViewModel.climber_team_userweeklyrank(pageTeamId);
        }

        if(tagflag==3) {
            binding.btntomonth.setBackgroundResource(R.drawable.round_rectangle_grey);
            mViewModel.climber_team_usermonthlyrank(pageTeamId);
        }


    }
    public void    initEvent(){

    // Pull-down refresh reruns initData and closes the spinner after 1000 ms, whether or not
    // results have arrived.
    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshlayout) {

            initData();
            refreshlayout.finishRefresh(1000);
        }
    });
    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

            initData();
            refreshlayout.finishLoadMore(true);
        }
    });

    binding.notifymsg.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            new BottomUserNotifyPopup(requireContext()).show();
        }
    });

        // The edit button opens the create popup with the current page id and the cached detail;
        // its results come back to the result observer as update, resetcode or disband.
        imageButton5.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            bottomTeamCreatePopup= new BottomTeamCreatePopup(requireContext(), mViewModel, pageTeamId, teamModel, TeamFragment.this);
            bottomTeamCreatePopup.show();
        }
    });

        // The QR popup is built on the first tap and reused after that, with its URL, team id and
        // leader flag refreshed before each show.
        binding.textView38.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomTeamWxImgUploadPopup!=null) {
                    bottomTeamWxImgUploadPopup.setImageQR(teamGroupQR, pageTeamId, Objects.equals(teamLeaderUserId, UserManager.get().getUser().id));
                    bottomTeamWxImgUploadPopup.show();
                } else{
                    bottomTeamWxImgUploadPopup= new BottomTeamWxImgUploadPopup(requireContext(), pageTeamId, Objects.equals(teamLeaderUserId, UserManager.get().getUser().id) ,teamGroupQR, mViewModel, TeamFragment.this);
                    bottomTeamWxImgUploadPopup.show();
                }
            }
        });

    close_window_btn.setOnClickListener( new View.OnClickListener(){
        @Override
        public void onClick(View v) {

        }
    });

    // Sends a join-now request for the page team and attaches the shared observer to the hosting
    // activity's lifecycle; a successful fastjointeam result shows a toast. The main result
    // observer also handles that result type.
    textviewJoinNow.setOnClickListener( new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            mViewModel.climber_team_joinnow(pageTeamId);
            if (joinNowObserver == null) joinNowObserver = new Observer<Result<ResModel>>() {
                @Override
                public void onChanged(@Nullable Result<ResModel> resResult) {
                    if (resResult == null) {
                        return;
                    }
                     if (Objects.equals(resResult.getBusinessType(), "fastjointeam") && resResult.getData() != null && resResult.getData().isSuccess) {
                        Util.showSuccess("加入小队成功！", requireContext());
                    }
                }
            };
            mViewModel.getResResult().observe((LifecycleOwner) requireContext(), joinNowObserver);

        }
    });

    btncreate.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The same create popup is opened here with the current page id and the cached detail.
            bottomTeamCreatePopup= new BottomTeamCreatePopup(requireContext(), mViewModel, pageTeamId, teamModel, TeamFragment.this);
            bottomTeamCreatePopup.show();
        }
    });
    btnjoin.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The join popup's choices come back to onSubmitClick as list or code.
            bottomTeamJoinPopup= new BottomTeamJoinPopup(requireContext(), mViewModel, pageTeamId, TeamFragment.this);
            bottomTeamJoinPopup.show();
        }
    });
    linearLayout3.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opens the ranking screen with the tag extra set to team.
            Intent intent = new Intent(requireActivity(), RankActivity.class);
            intent.putExtra("tag", "team");
            startActivity(intent);
        }
    });
        // Both avatar views open one shared popup, created on the first tap and later refreshed
        // with the current URL, leader flag and team id.
        binding.imageView11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomTeamAvatarUploadPopup==null) {
                    bottomTeamAvatarUploadPopup= new  BottomTeamAvatarPopup(requireContext(), pageTeamId, Objects.equals(teamLeaderUserId, UserManager.get().getUser().id) ,teamAvatarUrl, mViewModel, TeamFragment.this);
                }else{
                    bottomTeamAvatarUploadPopup.setImageAvatar(teamAvatarUrl, Objects.equals(teamLeaderUserId, UserManager.get().getUser().id),pageTeamId);
                }

                bottomTeamAvatarUploadPopup.show();
            }
        });

        binding.imageView11Noteader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomTeamAvatarUploadPopup==null) {
                    bottomTeamAvatarUploadPopup= new  BottomTeamAvatarPopup(requireContext(), pageTeamId, Objects.equals(teamLeaderUserId, UserManager.get().getUser().id) ,teamAvatarUrl, mViewModel, TeamFragment.this);
                }else{
                    bottomTeamAvatarUploadPopup.setImageAvatar(teamAvatarUrl, Objects.equals(teamLeaderUserId, UserManager.get().getUser().id),pageTeamId);
                }

                bottomTeamAvatarUploadPopup.show();
            }
        });

        // The confirm popup is created once and reused; its confirmation returns through
        // onCommitClick with the type leaveteam.
        binding.btnexitteam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomCommonCommitPopup==null){
                    bottomCommonCommitPopup = new BottomCommonCommitPopup(requireContext(), pageTeamId, "leaveteam","确认离开小队", "退出小队", TeamFragment.this);
                }
                bottomCommonCommitPopup.show();
            }
        });
        binding.textViewCopyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Copies an invite sentence that contains the current invite code.
                copyTextToClipboard(requireContext(),teamCode);
            }
        });
        binding.textViewJoinQun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new BottomHelpContactUsPopup(requireContext(), "微信扫码入群招募队友").show();
            }
        });
    // The three tabs reload the member ranking for the day, the week and the month, tags 1 to 3.
    btntoday.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            initTeamUserData( 1 );
        }
    });

    btntoweek.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            initTeamUserData( 2 );
        }
    });
    btntomonth.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            initTeamUserData( 3 );
        }
    });
    }



    /**
     * initData runs before isFirstResume is cleared, so only the first resume takes the direct
     * path; later resumes re-fetch the user first.
     */
    @Override
    public void onResume() {

        super.onResume();
        initData();
         if(isFirstResume ){
             isFirstResume = false;
         }
    }

    @Override
    public void onPause() {

        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The sound player is released and the field is nulled before the super call.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }




    /**
     * Each day whose day of month is 1 starts a month. The n-th such day sets label n to its month
     * number and moves the label to that day's column position, computed by getHangLeftPx from a 2
     * dp gap and a 10 dp cell. Only twelve labels exist, so a 13th month start changes nothing,
     * and labels that are not reached keep their old text and position.
     */
    private void setLayoutLogMonth(Context context, List<ClimbDayLog> userlogdata , View climiblogheaderView) {
      // The dp-to-px results are widened to float because getHangLeftPx takes float sizes.
      float spacing_hor = Util.dpToPx(requireContext(), 2);  //格子间距
        float width = Util.dpToPx(requireContext(), 10);  //格子
        //用户日志
        TextView textView_ll_t1 =  climiblogheaderView.findViewById(R.id.textView_ll_t1);
        TextView textView_ll_t2 =  climiblogheaderView.findViewById(R.id.textView_ll_t2);
        TextView textView_ll_t3 =  climiblogheaderView.findViewById(R.id.textView_ll_t3);
        TextView textView_ll_t4 =  climiblogheaderView.findViewById(R.id.textView_ll_t4);
        TextView textView_ll_t5 =  climiblogheaderView.findViewById(R.id.textView_ll_t5);
        TextView textView_ll_t6 =  climiblogheaderView.findViewById(R.id.textView_ll_t6);
        TextView textView_ll_t7 =  climiblogheaderView.findViewById(R.id.textView_ll_t7);
        TextView textView_ll_t8 =  climiblogheaderView.findViewById(R.id.textView_ll_t8);
        TextView textView_ll_t9 =  climiblogheaderView.findViewById(R.id.textView_ll_t9);
        TextView textView_ll_t10 =  climiblogheaderView.findViewById(R.id.textView_ll_t10);
        TextView textView_ll_t11 =  climiblogheaderView.findViewById(R.id.textView_ll_t11);
        TextView textView_ll_t12 =  climiblogheaderView.findViewById(R.id.textView_ll_t12);
        int monthnum=1;
        for (int i=0;i<userlogdata.size();i++){
            if( userlogdata.get(i).getDaythInt()==1){
                switch (monthnum)
                {
                    case 1:
                        textView_ll_t1.setText(userlogdata.get(i).getMonthInt()+"月");
                        textView_ll_t1.setX(    userlogdata.get(i).getHangLeftPx(spacing_hor,  width));

                        break;
                    case 2:
                        textView_ll_t2.setText(userlogdata.get(i).getMonthInt()+"月");
                        textView_ll_t2.setX(    userlogdata.get(i).getHangLeftPx(spacing_hor,  width));

                        break;
                    case 3:
                        textView_ll_t3.setText(userlogdata.get(i).getMonthInt()+"月");
                        textView_ll_t3.setX(    userlogdata.get(i).getHangLeftPx(spacing_hor,  width));

                        break;
                    case 4:
                        textView_ll_t4.setText(userlogdata.get(i).getMonthInt()+"月");
                        textView_ll_t4.setX(    userlogdata.get(i).getHangLeftPx(spacing_hor,  width));

                        break;
                    case 5:
                        textView_ll_t5.setText(userlogdata.get(i).getMonthInt()+"月");
                        textView_ll_t5.setX(    userlogdata.get(i).getHangLeftPx(spacing_hor,  width));

                        break;
                    case 6:
                        textView_ll_t6.setText(userlogdata.get(i).getMonthInt()+"月");
                        textView_ll_t6.setX(    userlogdata.get(i).getHangLeftPx(spacing_hor,  width));

                        break;
                    case 7:
                        textView_ll_t7.setText(userlogdata.get(i).getMonthInt()+"月");
                        textView_ll_t7.setX(    userlogdata.get(i).getHangLeftPx(spacing_hor,  width));

                        break;
                    case 8:
                        textView_ll_t8.setText(userlogdata.get(i).getMonthInt()+"月");
                        textView_ll_t8.setX(    userlogdata.get(i).getHangLeftPx(spacing_hor,  width));

                        break;
                    case 9:
                        textView_ll_t9.setText(userlogdata.get(i).getMonthInt()+"月");
                        textView_ll_t9.setX(    userlogdata.get(i).getHangLeftPx(spacing_hor,  width));

                        break;
                    case 10:
                        textView_ll_t10.setText(userlogdata.get(i).getMonthInt()+"月");
                        textView_ll_t10.setX(    userlogdata.get(i).getHangLeftPx(spacing_hor,  width));


                        break;
                    case 11:
                        textView_ll_t11.setText(userlogdata.get(i).getMonthInt()+"月");
                        textView_ll_t11.setX(    userlogdata.get(i).getHangLeftPx(spacing_hor,  width));

                        break;
                    case 12:
                        textView_ll_t12.setText(userlogdata.get(i).getMonthInt()+"月");
                        textView_ll_t12.setX(    userlogdata.get(i).getHangLeftPx(spacing_hor,  width));

                        break;
                }
                // The counter advances only on a month start, so the labels follow the order of
                // the months in the list.
                monthnum++;
            }

        }
    }



    /**
     * Sends popup choices to the next step: list opens the team list, code opens join-by-code,
     * teamdisband opens a confirm popup for the id it was given, and closelist redraws. Any other
     * type is ignored.
     */
    @Override
    public void onSubmitClick(String keyId, String keyType) {

        if(Objects.equals(keyType, "list")){
            bottomJoinTeamListPopup = new BottomJoinTeamListPopup(requireContext(), mViewModel ,TeamFragment.this);
            bottomJoinTeamListPopup.show();
        } else if(Objects.equals(keyType, "code")){
            bottomTeamJoinByCodePopup=new BottomTeamJoinByCodePopup(requireContext(),mViewModel,pageTeamId,TeamFragment.this );
            bottomTeamJoinByCodePopup.show();
        } else if(Objects.equals(keyType, "teamdisband")){
            new BottomCommonCommitPopup(requireContext(), keyId, "teamdisband","登月小队将被永久解散？", "解散小队", TeamFragment.this).show();

        } else if(Objects.equals(keyType, "closelist")){

            // The list popup closing may mean the user's team changed, so the screen redraws.
            initData();  //当前个人的小队状态有变
        }


    }
    @Override
    public void onLogItemClick(String itemId) {

    }
    /**
     * Tapping a member row opens that user's profile popup on the activity.
     */
    @Override
    public void onTeamUserItemClick(String itemId) {
     //点击查看用户
new BottomUserMainPopup(
                    requireActivity(),
                    itemId

            ).show();
    }

    @Override
    public void onTeamUserOperClick(String itemId) {
        //点击操作
        bottomTeamChangeLeaderPopup=new BottomTeamChangeLeaderPopup(requireContext(),mViewModel,pageTeamId,itemId );
        bottomTeamChangeLeaderPopup.show();
    }

    @Override
    public void onSubmitJonClick(String keyId, String keyType) {

    }

    /**
     * Disbanding uses the id handed to the confirm popup, while leaving uses pageTeamId and the
     * stored user's id. The two types ending in end have no action.
     */
    @Override
    public void onCommitClick(String itemId, String keyType) {
        if(Objects.equals(keyType, "teamdisband")){
            mViewModel.climber_team_disband(itemId);
        }else  if(Objects.equals(keyType, "leaveteam") ){
            mViewModel.climber_team_leave(pageTeamId,UserManager.get().getUser().id);
        } else  if(Objects.equals(keyType, "updategroupqrend") ){
        } else  if(Objects.equals(keyType, "updateteamavatarend") ){
        }

    }

    /**
     * Lays out the QR area for four cases: QR set or not, and viewer is leader or not. A member
     * with a QR gets a join-group button, while a member without one has the whole strip hidden
     * and its margins zeroed. A leader with a QR gets the update wording, and a leader without one
     * gets a go-set prompt with a 40 dp top margin. The second part then picks the leader or
     * member avatar view and the copy and join controls.
     */
    private void   initTeamQrCodeView(){
        if(!Objects.equals(teamGroupQR, "") ){
            if(!Objects.equals(teamLeaderUserId, UserManager.get().getUser().id)){
                binding.textView37.setVisibility(View.INVISIBLE);
                binding.wxQunJoinNow.setVisibility(View.VISIBLE);
                binding.textView38.setText("加小队群");
            }else{
                binding.textView37.setVisibility(View.INVISIBLE);

                binding.textView38.setText("更新群二维码");
            }
        }else{

            if(!Objects.equals(teamLeaderUserId, UserManager.get().getUser().id)){
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.LinearLayoutTap.getLayoutParams();
                layoutParams.topMargin = 0;
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = 0;
                layoutParams.bottomMargin = 0;
                binding.LinearLayoutTap.setLayoutParams(layoutParams);

                binding.wxQunJoinNow.setVisibility(View.GONE);
                binding.textView37.setVisibility(View.GONE);
                binding.textView38.setVisibility(View.GONE);
            }else{
                binding.textView37.setVisibility(View.VISIBLE);
                binding.textView38.setVisibility(View.VISIBLE);
                binding.wxQunJoinNow.setVisibility(View.GONE);
                binding.textView38.setText("去设置");
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.LinearLayoutTap.getLayoutParams();
                layoutParams.topMargin = Util.dpToPx(requireContext(), 40);
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = 0;
                layoutParams.bottomMargin = 0;
                binding.LinearLayoutTap.setLayoutParams(layoutParams);
            }

        }


        // An empty leader id, as after leaving, never matches a user id, so this branch draws the
        // member layout.
        if(!Objects.equals(teamLeaderUserId, UserManager.get().getUser().id)){
            binding.textViewCopyCode.setVisibility(View.GONE);
            binding.textViewJoinQun.setVisibility(View.GONE);
            binding.imageView11.setVisibility(View.GONE);
            binding.imageView11Noteader.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.imageView111.getLayoutParams();
            layoutParams.topMargin = 0;
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            layoutParams.bottomMargin = 0;
            binding.imageView111.setLayoutParams(layoutParams);
        }else{
            binding.imageView11.setVisibility(View.VISIBLE);
            binding.imageView11Noteader.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.imageView111.getLayoutParams();
            layoutParams.topMargin = 0;
            // A left margin of 30 is set in raw pixels, unlike the 40 dp top margin above, which
            // is converted.
            layoutParams.leftMargin = 30;
            layoutParams.rightMargin = 0;
            layoutParams.bottomMargin = 0;
            binding.imageView111.setLayoutParams(layoutParams);

            binding.textViewCopyCode.setVisibility(View.VISIBLE);
            binding.textViewJoinQun.setVisibility(View.VISIBLE);
        }

    }




    /**
     * Wraps the invite code in a fixed invite sentence, puts it on the clipboard as plain text and
     * shows a toast. A null context does nothing.
     */
    private void copyTextToClipboard(Context context ,String copystr) {
        if (context != null) {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            String str="我在「SpaceY」邀请你加入登月小队，在应用市场搜索「SpaceY登月计划」，点击「登月小队-加入」输入邀请码：【 "+copystr+" 】一起爬楼减脂";

            ClipData clipData = ClipData.newPlainText("label", str);
            clipboardManager.setPrimaryClip(clipData);
            Util.showSuccess("复制成功！ ", context);
        }
    }


}
