/*
 * Shows one union's team page for the logged-in user: a no-team view with join and create buttons,
 * or the team's header, member ranking and climb-log grid. onViewCreated builds the views, then
 * initData asks the ViewModel for the user by token. The "refresh" login result picks the user's
 * team id and requests team detail and activity. The detail result fills the header, records
 * leader state and requests the daily ranking, which the member observer sorts and annotates.
 * Popups call back through onSubmitClick and onCommitClick, and each ViewModel result keyed by
 * business type updates the cached user through UserManager and calls initData again to reload the
 * page.
 */
package com.quareria.spacey.ui.union.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quareria.spacey.R;
import com.quareria.spacey.adapter.ClimbLogMultiAdapter;
import com.quareria.spacey.adapter.TeamUserListAdapter;
import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.ClimbLogData;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.TeamModel;
import com.quareria.spacey.data.model.TeamUserLog;
import com.quareria.spacey.data.model.User;
import com.quareria.spacey.databinding.FragmentUnionGroupBinding;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.common.popup.BottomCommonCommitPopup;
import com.quareria.spacey.ui.home.fragment.mine.ClimbDayLogView;
import com.quareria.spacey.ui.home.fragment.team.TeamUserLogListView;
import com.quareria.spacey.ui.union.popup.BottomUnionJoinTeamListPopup;
import com.quareria.spacey.ui.union.popup.BottomUnionTeamChangeLeaderPopup;
import com.quareria.spacey.ui.union.popup.BottomUnionTeamCreatePopup;
import com.quareria.spacey.ui.union.popup.BottomUnionTeamJoinByCodePopup;
import com.quareria.spacey.ui.union.popup.BottomUnionTeamJoinPopup;
import com.quareria.spacey.utils.RcvGridDecoration;
import com.quareria.spacey.utils.UmentUtil;
import com.quareria.spacey.utils.Util;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * The fragment is the callback target for the member list, the log grid and several bottom popups.
 * One onSubmitClick and one onCommitClick body serve every popup interface that declares that
 * signature, and the keytype string tells the requests apart.
 */
public class UnionGroupFragment extends Fragment implements TeamUserLogListView.OnUserClimbItemClickListener, ClimbDayLogView.OnLogItemClickListener, BottomUnionTeamJoinPopup.PopSubmitClickListener, BottomCommonCommitPopup.PopSubmitClickListener, BottomUnionTeamCreatePopup.PopSubmitClickListener, BottomUnionJoinTeamListPopup.PopSubmitClickListener, BottomUnionTeamJoinByCodePopup.PopSubmitClickListener {
    /**
     * Holds the inflated layout. Every observer and click handler reads views through it, so it
     * must be set in onCreateView before onViewCreated runs.
     */
    private FragmentUnionGroupBinding binding;
    private UnionGroupViewModel mViewModel;
    /**
     * Adapter for the climb-log grid. It carries the month header view and is refreshed by the
     * team activity observer.
     */
    private RcvMultiAdapter mAdapter;
    /**
     * Adapter for the ranked member list. It is refreshed only by the team-user result observer.
     */
    private RcvMultiAdapter mTeamAdapter;
    /**
     * The popup fields are kept so the result observer can dismiss the popup that started a
     * request once its response arrives. A result that comes back before its popup was ever opened
     * would meet a null field.
     */
    BottomUnionTeamCreatePopup bottomTeamCreatePopup;
    BottomUnionJoinTeamListPopup bottomJoinTeamListPopup;
    BottomUnionTeamJoinByCodePopup bottomTeamJoinByCodePopup;
    /**
     * Uses the same popup class as creation, but is opened from the edit button. The "resetcode",
     * "update" and "disband" results all act on this field.
     */
    BottomUnionTeamCreatePopup bottomTeamUpdatePopup;
    BottomUnionTeamJoinPopup bottomTeamJoinPopup;
    BottomUnionTeamChangeLeaderPopup bottomUnionTeamChangeLeaderPopup;
    /**
     * Last team detail received. It is null before any detail arrives and after leaving or
     * joining. The invite button reads its name, and both create and update popups receive it.
     */
    TeamModel teamModel;
    /**
     * Id of the team currently shown. Ranking, join and leave requests are all made with this id,
     * and the detail result overwrites it with the team id the server returns.
     */
    private String pageTeamId = "";
    /**
     * First team id found in the user's cached list at the last refresh. An empty value means the
     * no-team view is shown.
     */
    private String loginUserTeamId = "";
    /**
     * Leader id from the last team detail. The ranking observer compares each member's _id with it
     * to mark the leader row.
     */
    private String teamLeaderUserId = "";
    /**
     * True when the logged-in user's id equals the leader id. It selects between the edit and exit
     * buttons and is copied onto every member row.
     */
    private boolean teamIsLeader = false;
    /**
     * Invite code from the team detail, inserted into the clipboard invitation text.
     */
    private String teamCode = "";
    /**
     * Player for the create and disband sound. It is released before each new one is made and
     * again in onDestroy, so at most one player is held at a time.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Chooses which cached id list, VIP or normal, the refresh step reads the user's team from.
     */
    boolean isVipUnion = false;
    /**
     * Union the page belongs to. The create popup and the team-list popup receive it.
     */
    public String pageUnionId;

    /**
     * For the system, which re-creates the fragment when it restores the screen, with the union id it
     * saved; the screen then shows its own fragment instead.
     */
    public UnionGroupFragment() {
    }

    /**
     * Compares the given id with the configured VIP union id. Objects.equals means two null values
     * also count as equal.
     */
    public UnionGroupFragment(String unionid){
        this.pageUnionId = unionid;
        this.isVipUnion = Objects.equals(unionid, DataCacheManager.getConfiguration().vipUnionId);
    }

    /**
     * Stores the union id and VIP flag so that a fragment rebuilt through the empty constructor
     * can restore them in onCreateView.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys used here must match the ones read back in onCreateView.
        outState.putString("unionId", pageUnionId);
        outState.putBoolean("isVipUnion", isVipUnion);
    }

    /**
     * Inflates the layout and restores the saved union id and VIP flag. The restore has to happen
     * before onViewCreated, because the observers and popups depend on these two values.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The Bundle is non-null only when the system re-creates the fragment. In that case the
        // saved values replace the null defaults left by the empty constructor.
        if (savedInstanceState != null) {
            pageUnionId = savedInstanceState.getString("unionId");
            isVipUnion = savedInstanceState.getBoolean("isVipUnion");
        }
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentUnionGroupBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        //设置根布局的背景色处
        root.setBackgroundColor(Color.TRANSPARENT);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ViewModel is scoped to this fragment. initView must run before the observers are
        // registered, because the observers call refreshDatas on adapters that initView creates.
        // Registering after initData still works, since a LiveData observer receives the latest
        // value once its owner is active.
        mViewModel = new ViewModelProvider(this).get(UnionGroupViewModel.class);
        initView();
        initData();
        initDataObserve();
        initEnvent();
    }

    /**
     * Single entry point for reloading the page. Each successful team action ends here, and the
     * whole chain restarts from the user lookup.
     */
    public void initData(){
        if(mViewModel!=null) {
            mViewModel.getUserInfoByToken();
        }
    }

    /**
     * tagflag 1, 2 and 3 select the daily, weekly and monthly tab. The chosen button gets the
     * white rounded background and the matching ranking is requested for pageTeamId. Any other
     * value clears all three backgrounds and requests nothing. The request uses pageTeamId, so the
     * call is only useful once a team id has been chosen.
     */
    public void initTeamUserData(int tagflag){
        // Clears all three backgrounds first, so exactly one tab stays highlighted after a valid
        // tagflag.
        binding.btntoday.setBackground(null);
        binding.btntoweek.setBackground(null);
        binding.btntomonth.setBackground(null);
        if(tagflag==1){
            binding.btntoday.setBackgroundResource(R.drawable.round_rectangle_bgwhite);
            mViewModel.climber_team_userdailyrank(pageTeamId);
        }
        if(tagflag==2){
            binding.btntoweek.setBackgroundResource(R.drawable.round_rectangle_bgwhite);
            mViewModel.climber_team_userweeklyrank(pageTeamId);
        }
        if(tagflag==3){
            binding.btntomonth.setBackgroundResource(R.drawable.round_rectangle_bgwhite);
            mViewModel.climber_team_usermonthlyrank(pageTeamId);
        }
    }

    public void initDataObserve(){
        // Reacts to the user lookup that initData starts and decides between the no-team view and
        // the team view.
        mViewModel.getLoginResult().observe(getViewLifecycleOwner(), new Observer<Result<User>>() {
            @Override
            public void onChanged(Result<User> resResult) {
                if (resResult == null) {
                    return;
                }
                // An error is only logged. The handler goes on to the business-type check, where
                // it acts only when data is present.
                if (resResult.getError() != null) {
                    String info = "getError:";
                    info += "  message=" + resResult.getError().getMessage();
                    Log.d("TeamFragment", info);
                }
                // Only results tagged "refresh" drive this page. Other login result types are
                // ignored here.
                if(Objects.equals(resResult.getBusinessType(),"refresh")){
                    if (null != resResult.getData()) {
                        // Because pageTeamId is cleared just before the ternary, the ternary takes
                        // the first entry of the user's team list. It yields an empty string when
                        // that list is null or empty. Example: a list of ["t1","t2"] gives
                        // loginUserTeamId "t1".
                        pageTeamId = "";
                        ArrayList<String> userUnionTeam = new ArrayList<String>();
                        // The VIP union reads spaceyVipUnionTeamId and every other union reads
                        // spaceyUnionTeamId. Both come from the user cached in UserManager, not
                        // from the fresh result.
                        if(isVipUnion){
                            userUnionTeam = UserManager.get().getUser().spaceyVipUnionTeamId;
                        }else{
                            userUnionTeam = UserManager.get().getUser().spaceyUnionTeamId;
                        }
                        loginUserTeamId = pageTeamId.isEmpty()?((userUnionTeam==null||userUnionTeam.isEmpty())?"":userUnionTeam.get(0)):pageTeamId;
                        // An empty id shows the join and create options and hides the team view.
                        // In that case no further request is made.
                        if(Objects.equals(loginUserTeamId, "")){
                            binding.noteamview.setVisibility(View.VISIBLE);
                            binding.userteamview.setVisibility(View.GONE);
                        }else{
                            binding.noteamview.setVisibility(View.GONE);
                            binding.userteamview.setVisibility(View.VISIBLE);
                            // Both branches request detail and activity for the same team. The
                            // else branch first copies loginUserTeamId into pageTeamId so that
                            // later requests use it.
                            if(!pageTeamId.isEmpty()) {
                                mViewModel.climber_team_detail(pageTeamId);
                                mViewModel.climber_team_activity(pageTeamId);
                            }else{
                                pageTeamId = loginUserTeamId;
                                mViewModel.climber_team_detail(pageTeamId);
                                mViewModel.climber_team_activity(pageTeamId);
                            }
                        }
                    }
                }
            }
        });

        // One LiveData carries the outcome of every team action. Each block below matches one
        // businessType string set by the ViewModel, so a new action needs a matching string on
        // both sides.
        mViewModel.getResResult().observe(getViewLifecycleOwner(),new Observer<Result<com.quareria.spacey.data.model.ResModel>>() {
            @Override
            public void onChanged(Result<ResModel> resResult) {
                if (resResult == null) {
                    return;
                }
                // On a transport error, the message is shown and the page reloads.
                // Objects.requireNonNull throws if the error has no message.
                if (resResult.getError() != null) {
                    Util.showError(Objects.requireNonNull(resResult.getError().getMessage()),requireContext());
                    initData();
                    return;
                }
                // A response that reports itself invalid shows the server message and reloads
                // without running any business branch.
                if (!resResult.getData().isValid()) {
                    Util.showError(resResult.getData().message,requireContext());
                    initData();
                    return;
                }
                if (null != resResult.getData()) {
                    // Leaving clears every local team field and empties the normal union team list
                    // on the cached user. It also clears the leader flag and saves the user before
                    // reloading, so the refresh then finds no team.
                    if(Objects.equals(resResult.getBusinessType(),"leaveteam")){
                        pageTeamId = "";
                        loginUserTeamId = "";
                        teamModel = null;
                        UserManager.get().getUser().spaceyUnionTeamId = new ArrayList<String>();
                        UserManager.get().getUser().isunionteamleader = false;
                        UserManager.get().saveuser(UserManager.get().getUser());
                        Util.showSuccess("退出小队成功！",requireContext());
                        initData();
                    }
                    // Pushes the new invite code into the open edit popup. This relies on
                    // bottomTeamUpdatePopup having been created by the edit button.
                    if(Objects.equals(resResult.getBusinessType(),"resetcode")){
                        com.quareria.spacey.utils.Util.showSuccess("刷新成功！", requireContext());
                        bottomTeamUpdatePopup.setTeamCode(resResult.getData().resCode);
                    }
                    // Joining by code records the returned _id as both the shown and the user's
                    // team. It appends the id to the cached list, which is created if it is null,
                    // and saves the user as a non-leader before reloading.
                    if(Objects.equals(resResult.getBusinessType(),"teamjoinbycode")){
                        bottomTeamJoinByCodePopup.dismiss();
                        Util.showSuccess("加入小队成功！", requireContext());
                        pageTeamId = resResult.getData()._id;
                        loginUserTeamId = resResult.getData()._id;
                        teamModel = null;
                        if (UserManager.get().getUser().spaceyUnionTeamId == null) {
                            UserManager.get().getUser().spaceyUnionTeamId = new ArrayList<String>();
                        }
                        UserManager.get().getUser().spaceyUnionTeamId.add(pageTeamId);
                        UserManager.get().getUser().isunionteamleader = false;
                        UserManager.get().saveuser(UserManager.get().getUser());
                        initData();
                    }
                    // Same bookkeeping as joining by code, but it runs only when the response's
                    // isSuccess is true. The list popup is dismissed only if it exists.
                    if(Objects.equals(resResult.getBusinessType(),"fastjointeam")){
                        if(resResult.getData().isSuccess){
                            if(bottomJoinTeamListPopup!=null){
                                bottomJoinTeamListPopup.dismiss();
                            }
                            Util.showSuccess("加入小队成功！", requireContext());
                            pageTeamId = resResult.getData()._id;
                            loginUserTeamId = resResult.getData()._id;
                            teamModel = null;
                            if (UserManager.get().getUser().spaceyUnionTeamId == null) {
                                UserManager.get().getUser().spaceyUnionTeamId = new ArrayList<String>();
                            }
                            UserManager.get().getUser().spaceyUnionTeamId.add(pageTeamId);
                            UserManager.get().getUser().isunionteamleader = false;
                            UserManager.get().saveuser(UserManager.get().getUser());
                            initData();
                        }
                    }
                    // Disbanding empties the cached union team list, clears the leader flag and
                    // local ids, and plays R.raw.m_03 once. The player is released first, so only
                    // one stays alive, and initData then shows the no-team view.
                    if(Objects.equals(resResult.getBusinessType(),"disband")){
                        UserManager.get().getUser().spaceyUnionTeamId = new ArrayList<String>();
                        UserManager.get().getUser().isunionteamleader = false;
                        UserManager.get().saveuser(UserManager.get().getUser());
                        bottomTeamUpdatePopup.dismiss();
                        Util.showSuccess("小队解散成功！", requireContext());
                        pageTeamId = "";
                        loginUserTeamId = "";
                        teamLeaderUserId = "";
                        if (mediaPlayer != null) mediaPlayer.release();
                        mediaPlayer = MediaPlayer.create(getContext(), R.raw.m_03);
                        mediaPlayer.setLooping(false);
                        mediaPlayer.start();
                        initData();
                    }
                    // The created team's id is added to the cached list, which is made first if it
                    // is null, and the user is saved as union team leader. The success sound is
                    // played and an analytics event named "create_team" is recorded before
                    // reloading.
                    if(Objects.equals(resResult.getBusinessType(),"create")){
                        if (UserManager.get().getUser().spaceyUnionTeamId == null) {
                            UserManager.get().getUser().spaceyUnionTeamId = new ArrayList<String>();
                        }
                        // The new team's id comes from the response _id. The user is then saved as
                        // the union team leader.
                        UserManager.get().getUser().spaceyUnionTeamId.add(resResult.getData()._id);
                        UserManager.get().getUser().isunionteamleader = true;
                        UserManager.get().saveuser(UserManager.get().getUser());
                        bottomTeamCreatePopup.dismiss();
                        if (mediaPlayer != null) mediaPlayer.release();
                        mediaPlayer = MediaPlayer.create(getContext(), R.raw.m_03);
                        mediaPlayer.setLooping(false);
                        mediaPlayer.start();
                        Util.showSuccess("小队创建成功！", requireContext());
                        UmentUtil.addUmentEvent(requireContext(), "create_team");
                        initData();
                    }
                    // Updating only dismisses the edit popup and reloads. The new name and
                    // description arrive through the next team detail.
                    if(Objects.equals(resResult.getBusinessType(),"update")){
                        bottomTeamUpdatePopup.dismiss();
                        Util.showSuccess("小队更新成功！", requireContext());
                        initData();
                    }
                    // The leader change is acted on only when the response reports isSuccess. The
                    // reload then brings new leader info, which recomputes teamIsLeader and the
                    // button visibility.
                    if(Objects.equals(resResult.getBusinessType(),"transferleader")){
                        if(resResult.getData()!=null){
                            if(resResult.getData().isSuccess){
                                UserManager.get().getUser().isteamleader = false;
                                UserManager.get().saveuser(UserManager.get().getUser());
                                bottomUnionTeamChangeLeaderPopup.dismiss();
                                Util.showSuccess("转让队长成功！", requireContext());
                                initData();
                            }
                        }
                    }
                    // Removing a member does not reload the page. It only re-requests the daily
                    // ranking, so the member list updates and the tab resets to today.
                    if(Objects.equals(resResult.getBusinessType(),"tichuteam")){
                        if(resResult.getData()!=null){
                            bottomUnionTeamChangeLeaderPopup.dismiss();
                            Util.showSuccess("移除小队成员成功！", requireContext());
                            initTeamUserData(1);
                        }
                    }
                }
            }
        });

        // Builds the ranked member list from the ranking response for the selected tab.
        mViewModel.getResTeamUserResult().observe(getViewLifecycleOwner(), new Observer<Result<TeamUserLog>>() {
            @Override
            public void onChanged(Result<TeamUserLog> resResult) {
                if (resResult == null) {
                    return;
                }
                if (null != resResult.getData()) {
                    ArrayList<TeamUserLog.TeamUser> teamuserlist = new ArrayList<TeamUserLog.TeamUser>();
                    teamuserlist = resResult.getData().data;
                    // Sorts in place by total floors climbed, highest first. List.sort is stable,
                    // so members with equal totals keep the order the server sent.
                    teamuserlist.sort(
                            Comparator.comparingInt(TeamUserLog.TeamUser::getTotalFloorsAscended)
                                    .reversed()
                    );
                    // Ranks are 1-based positions after sorting. Example: totals 30, 50, 10 sort
                    // to 50, 30, 10 and get ranks 1, 2, 3.
                    for (int i = 0; i < teamuserlist.size(); i++) {
                        teamuserlist.get(i).rankNum = i+1;
                        // Converts the member's last workout time from UTC to local time. It then
                        // stores the whole days and hours between that time and now, which the
                        // rows can show as time since the last workout.
                        LocalDateTime date_begin_local = Util.convertToLocalDateTime(Util.getCurrentTime());//当前时间
                        LocalDateTime date_end_local = Util.convertToLocalDateTime(Util.UtcToLocalTime(teamuserlist.get(i).lastWorkoutDate));//截止时间
                        teamuserlist.get(i).loginDays = (int)Util.daysBetween(date_end_local,date_begin_local);
                        teamuserlist.get(i).loginHours = (int)Util.daysBetweenHours(date_end_local,date_begin_local);
                        // Leader marking depends on teamLeaderUserId from the team detail. The
                        // ranking is requested from the detail observer, so the leader id is
                        // already set on that path.
                        teamuserlist.get(i).ismaster = Objects.equals(teamLeaderUserId, teamuserlist.get(i)._id);
                        teamuserlist.get(i).isunionteam = true;
                        // Each row gets the viewer's leader status and the list size, so the
                        // adapter can decide per row what actions to offer.
                        teamuserlist.get(i).isloginusermaster = teamIsLeader;
                        teamuserlist.get(i).userListSize = teamuserlist.size();
                    }
                    mTeamAdapter.refreshDatas(teamuserlist);
                    // Overwrites the "0/limit" text set by the detail observer with the real
                    // member count over a fixed 10.
                    binding.textView36.setText("（"+resResult.getData().data.size()+"/10人）");
                }
            }
        });

        // Fills the team header from the detail response and stores the ids and leader state that
        // the other handlers use.
        mViewModel.getResTeamResult().observe(getViewLifecycleOwner(), new Observer<Result<TeamModel>>() {
            @Override
            public void onChanged(Result<TeamModel> resResult) {
                if (resResult == null) {
                    return;
                }
                // Detail errors are dropped silently, so the header keeps its previous content.
                if (resResult.getError() != null) {return;}
                if (null != resResult.getData()) {
                    teamModel = resResult.getData();
                    binding.textViewTeamName.setText(teamModel.data.name);
                    binding.textViewToday.setText(com.quareria.spacey.utils.Util.getRankContent(teamModel.data.dailyRank));
                    // The same rule applies to the daily, weekly and monthly ranks. Ranks 1 to 3
                    // hide the number and show a matching badge image. Ranks above 3 show the
                    // number at size 12 over the generic badge. A rank of 0 only shrinks the text
                    // to size 9. Example: a daily rank of 5 shows the text "5"-style content over
                    // team_ranking_4_new.
                    if(1==teamModel.data.dailyRank){binding.textViewToday.setVisibility(View.INVISIBLE);binding.imageView8.setImageResource(R.drawable.team_ranking_1_new);}
                    if(2==teamModel.data.dailyRank){binding.textViewToday.setVisibility(View.INVISIBLE);binding.imageView8.setImageResource(R.drawable.team_ranking_2_new);}
                    if(3==teamModel.data.dailyRank){binding.textViewToday.setVisibility(View.INVISIBLE);binding.imageView8.setImageResource(R.drawable.team_ranking_3_new);}
                    if(3<teamModel.data.dailyRank){binding.textViewToday.setTextSize(12);binding.textViewToday.setVisibility(View.VISIBLE);binding.imageView8.setImageResource(R.drawable.team_ranking_4_new);}
                    if(teamModel.data.dailyRank==0) {binding.textViewToday.setTextSize(9);}
                    binding.textViewToWeek.setText(com.quareria.spacey.utils.Util.getRankContent(teamModel.data.weeklyRank));
                    if(1==teamModel.data.weeklyRank){binding.textViewToWeek.setVisibility(View.INVISIBLE);binding.imageView9.setImageResource(R.drawable.team_ranking_1_new);}
                    if(2==teamModel.data.weeklyRank){binding.textViewToWeek.setVisibility(View.INVISIBLE);binding.imageView9.setImageResource(R.drawable.team_ranking_2_new);}
                    if(3==teamModel.data.weeklyRank){binding.textViewToWeek.setVisibility(View.INVISIBLE);binding.imageView9.setImageResource(R.drawable.team_ranking_3_new);}
                    if(3<teamModel.data.weeklyRank){binding.textViewToWeek.setTextSize(12);binding.textViewToWeek.setVisibility(View.VISIBLE);binding.imageView9.setImageResource(R.drawable.team_ranking_4_new);}
                    if(teamModel.data.weeklyRank==0) {binding.textViewToWeek.setTextSize(9);}
                    binding.textViewToMonth.setText(com.quareria.spacey.utils.Util.getRankContent(teamModel.data.monthlyRank));
                    if(1==teamModel.data.monthlyRank){binding.textViewToMonth.setVisibility(View.INVISIBLE);binding.imageView10.setImageResource(R.drawable.team_ranking_1_new);}
                    if(2==teamModel.data.monthlyRank){binding.textViewToMonth.setVisibility(View.INVISIBLE);binding.imageView10.setImageResource(R.drawable.team_ranking_2_new);}
                    if(3==teamModel.data.monthlyRank){binding.textViewToMonth.setVisibility(View.INVISIBLE);binding.imageView10.setImageResource(R.drawable.team_ranking_3_new);}
                    if(3<teamModel.data.monthlyRank){binding.textViewToMonth.setTextSize(12);binding.textViewToMonth.setVisibility(View.VISIBLE);binding.imageView10.setImageResource(R.drawable.team_ranking_4_new);}
                    if(teamModel.data.monthlyRank==0) {binding.textViewToMonth.setTextSize(9);}
                    // An empty description shows the placeholder text instead.
                    binding.textViewTeamDesc.setText("".equals(teamModel.data.desc)?"小队还没有宣言":teamModel.data.desc);
                    binding.textViewTotalCeng.setText(""+teamModel.data.floorsAscendedNum);
                    // Calories are rounded up to a whole number for display, and the time value is
                    // divided by 60 before the same rounding.
                    binding.textViewTotalCalories.setText(""+(int) Math.ceil(teamModel.data.calorie));
                    binding.textViewTotalTimes.setText(""+(int) Math.ceil(teamModel.data.time/60));
                    // This is a provisional count. The ranking observer replaces it once the
                    // member list arrives.
                    binding.textView36.setText("0/"+teamModel.data.memberLimit);
                    binding.textViewTotalLevel.setText("Lv.1");
                    // These four fields feed later steps: the invite text, leader marking on rows,
                    // button visibility and the id used for ranking and join requests.
                    teamCode = teamModel.data.code;
                    teamLeaderUserId = teamModel.data.leaderInfo.id;
                    teamIsLeader = Objects.equals(teamLeaderUserId, UserManager.get().getUser().id);
                    pageTeamId = teamModel.data.teamId;
                    binding.textViewLeaderName.setText(teamModel.data.leaderInfo.name);
                    // Loads the leader's avatar with fully rounded corners of radius 50.
                    // skipMemoryCache(true) makes each load bypass Glide's memory cache while
                    // still using the disk cache.
                    Glide.with(requireContext()).
                            load("https://img.cdn.example/"+teamModel.data.leaderInfo.avatar).
                            diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).
                            apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(50, 0, RoundedCornersTransformation.CornerType.ALL))).
                            skipMemoryCache(true).
                            into(binding.imageViewLeaderHead);
                    // isApply shows the label for a join request that is waiting.
                    if(teamModel.data.isApply){
                        binding.textviewJoinwaitingat.setVisibility(View.VISIBLE);
                    }else{
                        binding.textviewJoinwaitingat.setVisibility(View.GONE);
                    }
                    // A leader gets the edit button and cannot leave through the exit button.
                    // Other members get the exit button only.
                    if(teamIsLeader){
                        binding.imageButton5.setVisibility(View.VISIBLE);
                        binding.btnexitteam.setVisibility(View.GONE);
                    }else{
                        binding.btnexitteam.setVisibility(View.VISIBLE);
                        binding.imageButton5.setVisibility(View.GONE);
                    }
                    // When the team does not recruit automatically, the join button text changes
                    // to the apply wording.
                    if(!teamModel.data.autoRecruiting){
                        binding.textviewJoinNow.setText("申请加入");
                    }

                    // Requests the daily ranking only after the leader fields and pageTeamId are
                    // set, because the ranking observer and the request both depend on them.
                    initTeamUserData(1);
                }
            }
        });

        // Turns the team activity into the climb-log grid and its month header.
        mViewModel.getResTeamClogResult().observe(getViewLifecycleOwner(),new Observer<Result<ClimbLogData>>() {
            @Override
            public void onChanged(Result<ClimbLogData> resResult) {
                if (resResult == null) {
                    return;
                }
                if (null != resResult.getData()) {
                    // Copies the received days into a fresh ClimbLogData, then asks it for the
                    // team log list that the grid displays.
                    ClimbLogData calData = new ClimbLogData();
                    calData.data = new ArrayList<ClimbLogData.ClimbDayLog>();
                    calData.data.addAll(resResult.getData().data);
                    List<ClimbLogData.ClimbDayLog> logdata = new ArrayList<ClimbLogData.ClimbDayLog>();
                    logdata = calData.getTeamGoodLogData();
                    // Flags every entry as a union log so the adapter can render it in union
                    // style.
                    for(int logindex=0;logindex<logdata.size();logindex++){
                        logdata.get(logindex).isUnionUserLogFlag = true;
                    }
                    // The month labels are placed before the adapter refresh, using the same list
                    // the grid receives.
                    setLayoutLogMonth(requireContext(), logdata, climiblogheaderView);
                    mAdapter.refreshDatas(logdata);
                    // Posts to the main looper and, after 2000 ms, scrolls the horizontal
                    // container smoothly to x = 1200 px.
                    Handler mHandler = new Handler(Looper.getMainLooper());
                    mHandler.postDelayed(() -> {
                        int scrollX = binding.horizontalscrollView.getChildAt(0).getWidth();
                        int scrollToX = binding.horizontalscrollView.getWidth();
                        binding.horizontalscrollView.smoothScrollTo(1200, 0); // Scroll to a specific position
                    }, 2000); // Delay in milliseconds

                }
            }
        });
    }


    /**
     * Sets up both lists. The member list uses a vertical linear layout over a translucent black
     * background, and the log grid uses a 52-span grid with a month header.
     */
    private void initView() {
        // Black at alpha 50 out of 255 gives a light dark tint behind the member list.
        int c_transparent = Color.argb(50, 0, 0, 0);
        binding.recyclerTeamListView.setBackgroundColor(c_transparent);
        binding.recyclerTeamListView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));

        // Starts with no data. The fragment is passed as the listener so member clicks reach
        // onTeamUserItemClick and onTeamUserOperClick.
        mTeamAdapter = new TeamUserListAdapter(requireContext(), null, this);
        mTeamAdapter.enableItemShowingAnim(true);
        binding.recyclerTeamListView.setAdapter(mTeamAdapter);
        //循环记录
        int c_white = ContextCompat.getColor(requireContext(),R.color.main_white);
        binding.teamrecyclerView.setBackgroundColor(c_white);
        // The grid uses 52 spans per row. The decoration below spaces cells by 2 dp each way.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 52, RecyclerView.VERTICAL, false);
        binding.teamrecyclerView.setLayoutManager(layoutManager);//布局管理器
        int c_transparentwhite = ContextCompat.getColor(requireContext(),R.color.white);
        binding.teamrecyclerView.addItemDecoration(new RcvGridDecoration(c_transparentwhite, Util.dpToPx(requireContext(), 2), Util.dpToPx(requireContext(), 2)));
        // The grid adapter gets the fragment as its listener, so log clicks reach onLogItemClick.
        mAdapter = new ClimbLogMultiAdapter(requireContext(), null, this);

        // 获取要插入的视图，这里使用LayoutInflater来创建新的视图
        LayoutInflater inflater = getLayoutInflater();
        // The lookup result serves only as the parent for layout parameters. Because attachToRoot
        // is false, the header is not added to it.
        ViewGroup parentView = binding.getRoot().findViewById(android.R.id.content);
        View headerView = inflater.inflate(R.layout.climbdaylog_headview, parentView, false);
        // The header is kept in a field because each activity result calls setLayoutLogMonth on it
        // again.
        climiblogheaderView=headerView;
        // 调用addHeaderView来向列表的头部插入视图
        mAdapter.addHeaderView(headerView);

        mAdapter.enableItemShowingAnim(true);
        binding.teamrecyclerView.setAdapter(mAdapter);
        // Fills the grid and month labels from an empty log set, so the layout is drawn before any
        // activity data arrives.
        ClimbLogData logdata = new ClimbLogData();
        logdata.data = new ArrayList<ClimbLogData.ClimbDayLog>();
        List<ClimbLogData.ClimbDayLog> goodlogdata = new ArrayList<ClimbLogData.ClimbDayLog>();
        goodlogdata = logdata.getTeamGoodLogData();
        setLayoutLogMonth(requireContext(), goodlogdata, climiblogheaderView);
        mAdapter.refreshDatas(goodlogdata);
    }

    /**
     * Wires the buttons. Most handlers first return early when Util.needIgnoreClick rejects the
     * click.
     */
    private void initEnvent() {
        binding.btnunionteamjoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(Util.needIgnoreClick(view))return;
                // The join popup reports its choice back through onSubmitClick with the keytype
                // "list" or "code".
                bottomTeamJoinPopup = new BottomUnionTeamJoinPopup(requireContext(), UnionGroupFragment.this);
                bottomTeamJoinPopup.show();
            }
        });
        binding.btnunionteamnew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(Util.needIgnoreClick(view))return;
                // Opens the create form with the current union, page team and teamModel. The popup
                // talks to the ViewModel directly, and its result comes back as the "create"
                // business type.
                bottomTeamCreatePopup = new BottomUnionTeamCreatePopup(requireContext(),mViewModel,pageUnionId,pageTeamId,teamModel,UnionGroupFragment.this);
                bottomTeamCreatePopup.show();
            }
        });
        // The tab buttons only switch the ranking period, and they skip the repeated-click check.
        binding.btntoday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initTeamUserData(1);
            }
        });
        binding.btntoweek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initTeamUserData(2);
            }
        });
        binding.btntomonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initTeamUserData(3);
            }
        });
        binding.imageButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(Util.needIgnoreClick(view))return;
                // Opens the same form class in edit mode and stores it separately, so the update,
                // code-reset and disband results can dismiss it.
                bottomTeamUpdatePopup = new BottomUnionTeamCreatePopup(requireContext(),mViewModel,pageUnionId,pageTeamId,teamModel,UnionGroupFragment.this);
                bottomTeamUpdatePopup.show();
            }
        });
        binding.btninviteteammember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(Util.needIgnoreClick(view))return;
                // Copies an invitation text with the team name and invite code to the clipboard.
                // It reads teamModel, so it needs a loaded team detail.
                ClipboardManager clipboardManager = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
                String copyContent = "我在「SpaceY」邀请你加入登月小队「"+teamModel.data.name+"」，在应用市场搜索「SpaceY登月计划」，点击「登月小队-加入」输入邀请码："+"【 "+teamCode+" 】"+"一起爬楼减脂";
                ClipData clipData = ClipData.newPlainText("label", copyContent);
                clipboardManager.setPrimaryClip(clipData);
                com.quareria.spacey.utils.Util.showSuccess("复制成功", requireContext());
            }
        });
        binding.textviewJoinNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends a join request for the team shown. The reply arrives through the shared
                // result observer.
                mViewModel.climber_team_joinnow(pageTeamId);
            }
        });
        binding.btnexitteam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {if(Util.needIgnoreClick(view))return;
            // Asks for confirmation with the keytype "leaveteam". The confirmation returns through
            // onCommitClick, which sends the leave request.
            new BottomCommonCommitPopup(requireContext(), pageTeamId,"leaveteam","确认离开小队", "退出小队", UnionGroupFragment.this).show();
            }
        });
    }

    /**
     * Releases the sound player when the fragment is destroyed and clears the field, so a later
     * release is skipped.
     */
    @Override
    public void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * Routes popup choices by keytype. "list" opens the union's team list and "code" opens code
     * entry. "teamdisband" asks for confirmation of the given team, and "closelist" reloads the
     * page.
     */
    @Override
    public void onSubmitClick(String selteamid, String keytype) {
        if(Objects.equals(keytype, "list")){
            // The list popup receives the union id, so it can show that union's teams and send
            // join requests through the shared ViewModel.
            bottomJoinTeamListPopup = new BottomUnionJoinTeamListPopup(requireContext(),pageUnionId,mViewModel,this);
            bottomJoinTeamListPopup.show();
        }
        if(Objects.equals(keytype, "code")){
            bottomTeamJoinByCodePopup = new BottomUnionTeamJoinByCodePopup(requireContext(),mViewModel,pageTeamId,this);
            bottomTeamJoinByCodePopup.show();
        }
        if(Objects.equals(keytype, "teamdisband")){
            // The confirmation carries the selected team id and the "teamdisband" key back to
            // onCommitClick.
            new BottomCommonCommitPopup(requireContext(), selteamid,"teamdisband","登盟队将被永久解散？", "解散小队", this).show();
        }
        if(Objects.equals(keytype, "closelist")){
            initData();
        }
    }

    /**
     * Handles confirmed actions. Disbanding uses the team id the popup carried, while leaving uses
     * pageTeamId together with the logged-in user's id.
     */
    @Override
    public void onCommitClick(String selteamid, String keytype) {
        if(Objects.equals(keytype, "teamdisband")){
            mViewModel.climber_team_disband(selteamid);
        }
        if(Objects.equals(keytype, "leaveteam")){
            mViewModel.climber_team_leave(pageTeamId,UserManager.get().getUser().id);
        }
        if(Objects.equals(keytype, "updategroupqrend")){
        }
        if(Objects.equals(keytype, "updateteamavatarend")){
        }
    }

    @Override
    public void onTeamUserItemClick(String keyId) {
    }

    /**
     * Opens the member popup for the member id that was tapped. Its transfer-leader and
     * remove-member results close this popup through the shared result observer.
     */
    @Override
    public void onTeamUserOperClick(String keyId) {
        bottomUnionTeamChangeLeaderPopup = new BottomUnionTeamChangeLeaderPopup(requireContext(),mViewModel,pageTeamId,keyId);
        bottomUnionTeamChangeLeaderPopup.show();
    }

    /**
     * The month header inflated in initView and relabelled after every activity result.
     */
    View climiblogheaderView;
    @Override
    public void onLogItemClick(String data) {

    }

    /**
     * Places up to twelve month labels in the grid header. Each log entry whose getDaythInt() is 1
     * takes the next free label, gets its month number with the month suffix as text, and is moved
     * to the x offset that getHangLeftPx computes from 2 dp and 10 dp.
     */
    private void setLayoutLogMonth(Context mContext, List<ClimbLogData.ClimbDayLog> userlogdata, View rootView){
        float z_l_d = Util.dpToPx(requireContext(),2);
        float z_m_d = Util.dpToPx(requireContext(),10);
        int c_white = ContextCompat.getColor(requireContext(),R.color.main_white);
        int c_black333333 = ContextCompat.getColor(requireContext(),R.color.black_333333);
        // Resets the header background and all twelve label colours on every call before any text
        // is placed.
        rootView.setBackgroundColor(c_white);
        TextView textViewlogbondbuid_ll_t1 = rootView.findViewById(R.id.textView_ll_t1);
        textViewlogbondbuid_ll_t1.setTextColor(c_black333333);
        TextView textViewlogbondbuid_ll_t2 = rootView.findViewById(R.id.textView_ll_t2);
        textViewlogbondbuid_ll_t2.setTextColor(c_black333333);
        TextView textViewlogbondbuid_ll_t3 = rootView.findViewById(R.id.textView_ll_t3);
        textViewlogbondbuid_ll_t3.setTextColor(c_black333333);
        TextView textViewlogbondbuid_ll_t4 = rootView.findViewById(R.id.textView_ll_t4);
        textViewlogbondbuid_ll_t4.setTextColor(c_black333333);
        TextView textViewlogbondbuid_ll_t5 = rootView.findViewById(R.id.textView_ll_t5);
        textViewlogbondbuid_ll_t5.setTextColor(c_black333333);
        TextView textViewlogbondbuid_ll_t6 = rootView.findViewById(R.id.textView_ll_t6);
        textViewlogbondbuid_ll_t6.setTextColor(c_black333333);
        TextView textViewlogbondbuid_ll_t7 = rootView.findViewById(R.id.textView_ll_t7);
        textViewlogbondbuid_ll_t7.setTextColor(c_black333333);
        TextView textViewlogbondbuid_ll_t8 = rootView.findViewById(R.id.textView_ll_t8);
        textViewlogbondbuid_ll_t8.setTextColor(c_black333333);
        TextView textViewlogbondbuid_ll_t9 = rootView.findViewById(R.id.textView_ll_t9);
        textViewlogbondbuid_ll_t9.setTextColor(c_black333333);
        TextView textViewlogbondbuid_ll_t10 = rootView.findViewById(R.id.textView_ll_t10);
        textViewlogbondbuid_ll_t10.setTextColor(c_black333333);
        TextView textViewlogbondbuid_ll_t11 = rootView.findViewById(R.id.textView_ll_t11);
        textViewlogbondbuid_ll_t11.setTextColor(c_black333333);
        TextView textViewlogbondbuid_ll_t12 = rootView.findViewById(R.id.textView_ll_t12);
        textViewlogbondbuid_ll_t12.setTextColor(c_black333333);
        // m is the index of the next unused label, from 1 to 12. Entries beyond the twelfth match
        // change no label, and labels with no match keep their earlier text and position.
        int m=1;
        for(int j=0;j<userlogdata.size();j++){
            // Only entries with the value 1 place a label. Example: if entries 0, 31 and 59
            // qualify, labels t1, t2 and t3 take their months.
            switch (userlogdata.get(j).getDaythInt()){
                case 1:
                    switch (m){
                        case 1:
                            textViewlogbondbuid_ll_t1.setText(userlogdata.get(j).getMonthInt()+"月");
                            textViewlogbondbuid_ll_t1.setX(userlogdata.get(j).getHangLeftPx(z_l_d,z_m_d));
                            break;
                        case 2:
                            textViewlogbondbuid_ll_t2.setText(userlogdata.get(j).getMonthInt()+"月");
                            textViewlogbondbuid_ll_t2.setX(userlogdata.get(j).getHangLeftPx(z_l_d,z_m_d));
                            break;
                        case 3:
                            textViewlogbondbuid_ll_t3.setText(userlogdata.get(j).getMonthInt()+"月");
                            textViewlogbondbuid_ll_t3.setX(userlogdata.get(j).getHangLeftPx(z_l_d,z_m_d));
                            break;
                        case 4:
                            textViewlogbondbuid_ll_t4.setText(userlogdata.get(j).getMonthInt()+"月");
                            textViewlogbondbuid_ll_t4.setX(userlogdata.get(j).getHangLeftPx(z_l_d,z_m_d));
                            break;
                        case 5:
                            textViewlogbondbuid_ll_t5.setText(userlogdata.get(j).getMonthInt()+"月");
                            textViewlogbondbuid_ll_t5.setX(userlogdata.get(j).getHangLeftPx(z_l_d,z_m_d));
                            break;
                        case 6:
                            textViewlogbondbuid_ll_t6.setText(userlogdata.get(j).getMonthInt()+"月");
                            textViewlogbondbuid_ll_t6.setX(userlogdata.get(j).getHangLeftPx(z_l_d,z_m_d));
                            break;
                        case 7:
                            textViewlogbondbuid_ll_t7.setText(userlogdata.get(j).getMonthInt()+"月");
                            textViewlogbondbuid_ll_t7.setX(userlogdata.get(j).getHangLeftPx(z_l_d,z_m_d));
                            break;
                        case 8:
                            textViewlogbondbuid_ll_t8.setText(userlogdata.get(j).getMonthInt()+"月");
                            textViewlogbondbuid_ll_t8.setX(userlogdata.get(j).getHangLeftPx(z_l_d,z_m_d));
                            break;
                        case 9:
                            textViewlogbondbuid_ll_t9.setText(userlogdata.get(j).getMonthInt()+"月");
                            textViewlogbondbuid_ll_t9.setX(userlogdata.get(j).getHangLeftPx(z_l_d,z_m_d));
                            break;
                        case 10:
                            textViewlogbondbuid_ll_t10.setText(userlogdata.get(j).getMonthInt()+"月");
                            textViewlogbondbuid_ll_t10.setX(userlogdata.get(j).getHangLeftPx(z_l_d,z_m_d));
                            break;
                        case 11:
                            textViewlogbondbuid_ll_t11.setText(userlogdata.get(j).getMonthInt()+"月");
                            textViewlogbondbuid_ll_t11.setX(userlogdata.get(j).getHangLeftPx(z_l_d,z_m_d));
                            break;
                        case 12:
                            textViewlogbondbuid_ll_t12.setText(userlogdata.get(j).getMonthInt()+"月");
                            textViewlogbondbuid_ll_t12.setX(userlogdata.get(j).getHangLeftPx(z_l_d,z_m_d));
                            break;
                    }
                    // Moves to the next label only after a match, so labels fill in the order the
                    // entries appear in the list.
                    m++;
                    break;
            }
        }
    }
}
