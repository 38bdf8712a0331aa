/*
 * Runs the head-to-head climbing challenge ("PK") screen: the user's win/loss record and rank
 * ladder, the current match state, and a seven-day bar chart of floors climbed by the two players.
 * Each reload goes from initData through pk_settlement, and the ResModel observer then either
 * shows the settlement popup or requests pk_my. The PkMyModel observer stores the response in
 * pkmy, fills the header and derives pkStatus from the first userPK entry; onPkStatusRefresh then
 * maps pkStatus to the set of visible views. Popups report back through onSubmitClick, and the
 * view-model actions they trigger return through the ResModel observer, keyed by business type.
 * Two java.util.Timer instances poll the match status every 3 s and tick the start countdown every
 * second; both are cancelled when the view or the fragment is destroyed.
 */
package com.quareria.spacey.ui.home.fragment.pk;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.quareria.spacey.R;
import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.PkMyModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.temp.PkDataChartModel;
import com.quareria.spacey.databinding.FragmentPkBinding;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.home.fragment.pk.popup.BottomPkByCodePopup;
import com.quareria.spacey.ui.home.fragment.pk.popup.BottomPkHistoryPopup;
import com.quareria.spacey.ui.home.fragment.pk.popup.BottomPkNewFirstShowPopup;
import com.quareria.spacey.ui.home.fragment.pk.popup.BottomPkSettlementPopup;
import com.quareria.spacey.ui.home.fragment.pk.popup.BottomPkStartSelectPopup;
import com.quareria.spacey.ui.userinfo.popup.BottomUserMainPopup;
import com.quareria.spacey.ui.userinfo.popup.BottomUserNotifyPopup;
import com.quareria.spacey.utils.CustomXAxisRenderer;
import com.quareria.spacey.utils.MilitaryRankUtil;
import com.quareria.spacey.utils.UmentUtil;
import com.quareria.spacey.utils.Util;
import com.quareria.spacey.widgets.InertiaHorizontalScrollView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * @description: PK
 */
@SuppressLint("SetTextI18n")
public class PkFragment extends Fragment implements BottomPkStartSelectPopup.PopSubmitClickListener,
        BottomPkByCodePopup.PopSubmitClickListener, BottomPkSettlementPopup.PopSubmitClickListener, BottomPkNewFirstShowPopup.PopSubmitClickListener {
    private static final String TAG = "PkFragment";
    /**
     * View binding created in onCreateView and set to null in onDestroyView. Delayed and
     * timer-posted callbacks check it for null before touching views, because they can fire after
     * the view is gone.
     */
    private FragmentPkBinding binding;
    private RcvMultiAdapter mAdapter;
    /**
     * Created with ViewModelProvider(this), so it lives as long as the fragment rather than its
     * view. It is also handed to the popups, so their requests report through the same LiveData
     * this fragment observes.
     */
    private PkViewModel mViewModel;
    /**
     * Read once from UserManager in onCreateView. It is used for the settlement and pk_my
     * requests, so a different logged-in user is only picked up when the view is recreated.
     */
    private String loginUserId;
    /**
     * Drives onPkStatusRefresh and is also read by the polling task, which only calls pk_check
     * while the value is 0 or 1. The initial -2 matches no branch in onPkStatusRefresh, so every
     * status-dependent view stays hidden until a real state is set.
     */
    private int pkStatus = -2;// -2默认状态  -1未预约pk /0排队 1发起pk/ 2即将开始pk/3pking/
    /**
     * Copied from the first userPK entry of the latest pk_my response. It stays empty until that
     * response arrives, and it is what the cancel button and the polling task send to the view
     * model.
     */
    private String pkId = "";
    /**
     * Invite code from the first userPK entry. It is shown in state 1 and embedded in the
     * clipboard invitation text.
     */
    private String pkCode = "";
    /**
     * A non-null value means polling is running. checkPkMatchStatus uses this to avoid scheduling
     * a second poller, so every place that stops polling also resets the field to null.
     */
    private Timer pkCheckTimer;
    /**
     * A non-null value means the start countdown is ticking. startWaitPkView uses it to avoid a
     * second timer when pk_my responses repeat while still waiting.
     */
    private Timer startWaitTimer;
    /**
     * Set as an opposite pair by startWaitPkView (waiting) and startPkingView (playing).
     */
    private boolean isWaiting;
    private boolean isPlaying;
    /**
     * Only consulted when the first userPK status is 0, where it chooses between the queued layout
     * (pkStatus 0) and the invite-code layout (pkStatus 1).
     */
    int pkType = -1;//1自动匹配，其他为邀请码匹配
    private int tempxcount = 0;

    /**
     * Creates the view model before inflating, so that the observers registered later in
     * onViewCreated have a model to attach to.
     */
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        mViewModel = new ViewModelProvider(this).get(PkViewModel.class);
        // Requires UserManager to hold a current user at this point, because its id is read
        // directly.
        loginUserId = UserManager.get().getUser().id;
        binding = FragmentPkBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    /**
     * Sets up static UI first and then wires listeners and observers. The observers need
     * getViewLifecycleOwner, which only exists once the view has been created, so they are
     * registered here rather than in onCreateView.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        InertiaHorizontalScrollView scrollview = view.findViewById(R.id.scroll_jxlist);
        // Passing -1 makes initMilitaryRank fall back to the cached total honour, so the ladder
        // has something to show before pk_my supplies the server value.
        initMilitaryRank(requireContext(), -1);
        mineview = binding.pkBodyview;
        Util.InitStarrySky(mineview);
        refreshLayout = binding.refreshLayout;
        refreshLayout.setRefreshHeader(new ClassicsHeader(requireContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(requireContext()));
        // Only pull-to-refresh is active. The load-more listener set in initEvent does nothing
        // unless load-more is enabled again.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        // Blank no-data text keeps the chart area empty during the first load. initDateChart
        // replaces it with a placeholder once data has been processed.
        binding.pkchart.setNoDataText("");
        binding.textviewPlayer1Name.getPaint().setShadowLayer(10f, 0, 0, Color.BLACK);   // 设置阴影
        binding.textviewPlayer2Name.getPaint().setShadowLayer(10f, 0, 0, Color.BLACK);   // 设置阴影
        initEvent();
        initDataObserve();
    }

    /**
     * Starting point of every reload. Settlement is requested first; pk_my follows only after the
     * settlement result arrives without a pending update, or after the settlement popup reports
     * back.
     */
    public void initData() {
        mViewModel.pk_settlement(loginUserId);
    }

    /**
     * Wires the refresh gestures, the popup buttons, cancel and copy. The four player-area
     * listeners are empty here and are replaced later by startWaitPkView and startPkingView.
     */
    public void initEvent() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                initData();
                // Closes the refresh header after a fixed second, without waiting for the requests
                // started by initData to return.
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
        binding.myscorelist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The history popup receives the same view model, so its requests go through the
                // shared LiveData.
                new BottomPkHistoryPopup(requireContext(),mViewModel).show();
            }
        });

        binding.textViewPiPei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection popup gets this fragment as its listener, and its choice comes
                // back through onSubmitClick.
                new BottomPkStartSelectPopup(requireContext(),mViewModel,PkFragment.this).show();
            }
        });
        binding.textcanslpk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 处理点击事件
                mViewModel.pk_cancel(pkId);
            }
        });
        binding.linearLayoutCopypkma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 处理点击事件
                copyTextToClipboard();
            }
        });
        // These two handlers do nothing until startWaitPkView installs listeners that open each
        // player's profile.
        binding.linearLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        binding.linearLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Placeholders for the in-match avatars. startPkingView replaces them with profile-opening
        // listeners.
        binding.pkMyImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        binding.pkOtherImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Registers two observers: one for the generic action results, keyed by business type, and one
     * for the full PK snapshot from pk_my. Both follow the view lifecycle, so they stop delivering
     * after onDestroyView.
     */
    public void initDataObserve() {
        // Observation follows the fragment view's lifecycle.
        mViewModel.getResResult().observe(getViewLifecycleOwner(), new Observer<Result<ResModel>>() {
            @Override
            public void onChanged(Result<ResModel> resResult) {
                // A null result is ignored. A result that carries an error shows its message and
                // stops, so none of the business-type branches run.
                if (resResult == null) {
                    return;
                }
                if (resResult.getError() != null) {
                    Util.showError(Objects.requireNonNull(resResult.getError().getMessage()), requireContext());
                    return;
                }
                if (resResult.getData() != null) {
                    // When isUpdate is 1, the settlement popup is shown and pk_my is held back;
                    // the popup's "settlementend" submission in onSubmitClick requests pk_my
                    // afterwards. Otherwise the snapshot is requested straight away.
                    if (Objects.equals(resResult.getBusinessType(), "settlement")) {//pk结算
                        if (resResult.getData().isUpdate == 1) {
                            new BottomPkSettlementPopup(requireContext(),mViewModel,PkFragment.this).show();
                            return;
                        }
                        mViewModel.pk_my(loginUserId);
                    }
                    // Each branch compares against a different business-type string, so one result
                    // can match at most one of them even though they are separate if statements.
                    if (Objects.equals(resResult.getBusinessType(), "pkmatch") && resResult.getData().isSuccess()) {//pk开始匹配自动
                        Util.showSuccess("开始自动匹配！",requireContext());
                        initData();
                    }
                    // Results of the 3-second poll. Status 2 stops polling and reloads, so the
                    // next snapshot can show the countdown or the match. Status 1 switches
                    // straight back to the not-booked layout without reloading.
                    if (Objects.equals(resResult.getBusinessType(), "pkcheck") && resResult.getData().isSuccess()) {//pk匹配状态检查
                        int status = resResult.getData().status;
                        if (status == 2) {
                            // The timer is cancelled and cleared together, so checkPkMatchStatus
                            // can start a fresh poller later.
                            if (pkCheckTimer != null) {
                                pkCheckTimer.cancel();
                                pkCheckTimer = null;
                            }
                            Util.showSuccess("匹配成功！",requireContext());
                            UmentUtil.addUmentEvent(requireContext(), "start_pk");
                            initData();
                        }
                        if (status == 1) {
                            pkStatus = -1;
                            onPkStatusRefresh();
                        }
                    }
                    // The reload that follows brings back a userPK entry with the new code, which
                    // then shows in state 1.
                    if (Objects.equals(resResult.getBusinessType(), "pkgenerate") && resResult.getData().isSuccess()) {//创建邀请码邀请
                        Util.showSuccess("邀请码创建成功！",requireContext());
                        initData();
                    }
                    // Setting pkStatus to 2 before reloading makes the polling task skip pk_check
                    // on its next ticks, until the snapshot sets the state again.
                    if (Objects.equals(resResult.getBusinessType(), "pkjoinbycode") && resResult.getData().isSuccess()) {//输入邀请码邀请
                        Util.showSuccess("加入PK成功！",requireContext());
                        UmentUtil.addUmentEvent(requireContext(), "start_pk");
                        pkStatus = 2;
                        initData();
                    }
                    // Setting -1 makes the polling task stop issuing pk_check on its following
                    // ticks, because it reads pkStatus on each run.
                    if (Objects.equals(resResult.getBusinessType(), "pkcancel") && resResult.getData().isSuccess()) {//取消pk
                        pkStatus = -1;
                        Util.showSuccess("PK 取消成功！",requireContext());
                        initData();
                    }
                }

            }
        });

        // Handles the full snapshot: header stats, avatars, the derived match state and the chart.
        // A first-time user gets the intro popup instead of the render.
        mViewModel.getResPkResult().observe(getViewLifecycleOwner(), new Observer<Result<PkMyModel>>() {
            @Override
            public void onChanged(Result<PkMyModel> resResult) {
                if (resResult == null) {
                    return;
                }
                if (resResult.getError() != null) {
                    Util.showError(Objects.requireNonNull(resResult.getError().getMessage()), requireContext());
                    return;
                }
                if (resResult.getData() != null) {
                    // Stored in a field because startPkingView, startWaitPkView, the countdown
                    // task and the profile click listeners all read it later, always seeing the
                    // most recent snapshot.
                    pkmy = resResult.getData();
                    if (pkmy.isNew == 1) {
                        // The render is skipped for a new user. The popup's "newfirstshow"
                        // submission requests pk_my again, and that second response is the one
                        // that gets rendered.
                        new BottomPkNewFirstShowPopup(requireContext(),mViewModel,PkFragment.this).show();
                    }else {
                        // Rendering is delayed by 200 ms on the main looper. The null check covers
                        // the view being destroyed during that delay.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            if (binding == null) {
                                return;
                            }
                            // Losses are derived as total minus wins; for example, 10 matches with
                            // 6 wins display 4. A trailing space is appended to each number.
                            binding.textViewLosenum.setText(pkmy.userHonour.totalTimes - pkmy.userHonour.winnerTimes+" ");
                            binding.textViewWin.setText(pkmy.userHonour.winnerTimes+" ");
                            // A plain value is written here, and initMilitaryRank overwrites it
                            // 200 ms later with the dot-formatted version of the same number.
                            binding.militaryHouerTotal.setText(pkmy.userHonour.totalHonour + "");
                            binding.textView82.setText(pkmy.userHonour.totalTimes+" ");
                            initMilitaryRank(requireContext(), pkmy.userHonour.totalHonour);
                            binding.textviewPlayer1Name.setText(UserManager.get().getUser().name);
                            // A blank avatar path loads the bundled default image. Otherwise the
                            // path is appended to a fixed image-host prefix and rounded to 5 px
                            // corners, with the memory cache skipped so a changed avatar is
                            // fetched again.
                            if (!Objects.equals(UserManager.get().getUser().avatar, "")) {
                                Glide.with(requireContext())
                                        .load("https://img.cdn.example/" + UserManager.get().getUser().avatar)
                                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL)))
                                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC) // 使用自动磁盘缓存策略
                                        .skipMemoryCache(true)
                                        .into(binding.imageViewPlayer1Head);
                            } else {
                                Glide.with(requireContext())
                                        .load(R.drawable.avatar_default)
                                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL)))
                                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC) // 使用自动磁盘缓存策略
                                        .skipMemoryCache(true)
                                        .into(binding.imageViewPlayer1Head);
                            }

                            // With no frame, the drawable is cleared so a frame from an earlier
                            // render does not stay visible.
                            if (!Objects.equals(UserManager.get().getUser().avatarFrame, "")) {
                                Glide.with(requireContext())
                                        .load("https://img.cdn.example/" + UserManager.get().getUser().avatarFrame)
                                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL)))
                                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC) // 使用自动磁盘缓存策略
                                        .skipMemoryCache(true)
                                        .into(binding.userheadurlmy2);
                            } else {
                                binding.userheadurlmy2.setImageDrawable(null);
                            }
                            // No PK record means the not-booked layout; the chart is not rebuilt
                            // in this case.
                            if (pkmy.userPK.isEmpty()) {
                                pkStatus = -1;
                                onPkStatusRefresh();
                            } else {//pk 已开始了 或者在匹配中
                                // Only the first userPK entry is used to derive the state, code
                                // and id.
                                int status = pkmy.userPK.get(0).status;
                                pkType = pkmy.userPK.get(0).type;
                                pkCode = pkmy.userPK.get(0).code;
                                pkId = pkmy.userPK.get(0)._id;
                                // Status 0 is split by pkType: type 1 goes to the queued layout
                                // (0), any other type to the invite-code layout (1). Both start
                                // the poller, which returns at once if it is already running.
                                if (status == 0) {
                                    if (pkType == 1) {
                                        pkStatus = 0;
                                        onPkStatusRefresh();
                                        checkPkMatchStatus();
                                    } else {
                                        pkStatus = 1;
                                        onPkStatusRefresh();
                                        checkPkMatchStatus();
                                    }

                                } else if (status == 2) { //匹配成功 考虑倒计时
                                    // A matched PK no longer needs polling. The branch then
                                    // chooses between countdown and match by comparing the
                                    // snapshot's timestamp with the entry's start value; both come
                                    // from the response, so the device clock plays no part in this
                                    // choice.
                                    if (pkCheckTimer != null) {
                                        pkCheckTimer.cancel();
                                        pkCheckTimer = null;
                                    }
                                    if (pkmy.timestamp < pkmy.userPK.get(0).startTimeZoneDate ) {
                                        startWaitPkView();
                                    } else {
                                        // Once the start has passed, any running countdown is
                                        // stopped before the match view is shown.
                                        if (startWaitTimer != null) {
                                            startWaitTimer.cancel();
                                            startWaitTimer = null;
                                        }
                                        //开始pk了
                                        startPkingView();
                                    }
                                }
                                // Runs for any non-empty userPK, whatever the status. Visibility
                                // was already set by onPkStatusRefresh, and initDateChart only
                                // fills the chart or hides it when there are no workouts. Statuses
                                // other than 0 and 2 leave pkStatus and the layout as they were.
                                initDateChart(pkmy);//更新柱状图

                            }
                        }, 200);
                    }
                }

            }
        });
    }

    /**
     * Switches to the in-match layout (state 3) and fills it from pkmy. It requires userPK,
     * player1Score and player2Score to have at least one entry each.
     */
    public void startPkingView() {
        isWaiting = false;
        isPlaying = true;
        pkStatus = 3;
        onPkStatusRefresh();
        // Seconds remaining from the device clock to the entry's end time. It is computed once per
        // call, so the remaining-time text only changes when the snapshot is rendered again.
        long daysBetweenSecond = Util.daysBetweenSecond(LocalDateTime.now(), Util.timestampToLocalDateTime(pkmy.userPK.get(0).endTimeZoneDate, "yyyy-MM-dd HH:mm:ss"));
        binding.textViewPkReTImes.setVisibility(View.VISIBLE);
        binding.textViewPkReTImes.setText("剩余" + Util.formatSecondsForHour((int) daysBetweenSecond));
        binding.constraintlayoutPking.setVisibility(View.VISIBLE);
        // An empty info list or a blank avatar path both fall back to the default image, so the
        // lookup at index 0 only runs when an entry exists.
        if (!pkmy.player1Info.isEmpty() && !Objects.equals(pkmy.player1Info.get(0).avatar, "")) {
            Glide.with(requireContext())
                    .load("https://img.cdn.example/" + pkmy.player1Info.get(0).avatar)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC) // 使用自动磁盘缓存策略
                    .skipMemoryCache(true)
                    .into(binding.pkMyImg);

        } else {
            Glide.with(requireContext())
                    .load(R.drawable.avatar_default)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC) // 使用自动磁盘缓存策略
                    .skipMemoryCache(true)
                    .into(binding.pkMyImg);
        }
        // Frames are cleared rather than defaulted when missing, so only an avatar with a frame
        // shows one.
        if (!pkmy.player1Info.isEmpty() && !Objects.equals(pkmy.player1Info.get(0).avatarFrame, "")) {
            Glide.with(requireContext())
                    .load("https://img.cdn.example/" + pkmy.player1Info.get(0).avatarFrame)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC) // 使用自动磁盘缓存策略
                    .skipMemoryCache(true)
                    .into(binding.userheadurlmy);

        } else {
            binding.userheadurlmy.setImageDrawable(null);
        }
        if (!pkmy.player2Info.isEmpty() && !Objects.equals(pkmy.player2Info.get(0).avatar, "")) {
            Glide.with(requireContext())
                    .load("https://img.cdn.example/" + pkmy.player2Info.get(0).avatar)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC) // 使用自动磁盘缓存策略
                    .skipMemoryCache(true)
                    .into(binding.pkOtherImg);

        } else {
            Glide.with(requireContext())
                    .load(R.drawable.avatar_default)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC) // 使用自动磁盘缓存策略
                    .skipMemoryCache(true)
                    .into(binding.pkOtherImg);
        }
        if (!pkmy.player2Info.isEmpty() && !Objects.equals(pkmy.player2Info.get(0).avatarFrame, "")) {
            Glide.with(requireContext())
                    .load("https://img.cdn.example/" + pkmy.player2Info.get(0).avatarFrame)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC) // 使用自动磁盘缓存策略
                    .skipMemoryCache(true)
                    .into(binding.userheadurlother);

        } else {
            binding.userheadurlother.setImageDrawable(null);
        }


        // These listeners read pkmy when clicked rather than when installed, so they open the
        // profile from the latest snapshot.
        binding.pkMyImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 处理点击事件
                new BottomUserMainPopup(requireActivity(),pkmy.player1Info.get(0).id).show();
            }
        });
        binding.pkOtherImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 处理点击事件
                new BottomUserMainPopup(requireActivity(),pkmy.player2Info.get(0).id).show();

            }
        });

        binding.textView11.setText(pkmy.userPK.get(0).player1Name);
        // Scores come from the first entry of each player's score list. The calorie value is
        // truncated by the int cast, so 123.9 shows as 123, followed by the kilocalorie unit.
        binding.textView12.setText(pkmy.player1Score.get(0).floorsAscendedNum+" ");
        binding.textView13.setText((int) (pkmy.player1Score.get(0).calorie) + " 千卡");
        binding.textView21.setText(pkmy.userPK.get(0).player2Name);
        binding.textView22.setText(pkmy.player2Score.get(0).floorsAscendedNum+" ");
        binding.textView23.setText((int) (pkmy.player2Score.get(0).calorie) + " 千卡");
        binding.textView11.getPaint().setShadowLayer(10f, 0, 0, Color.BLACK);   // 设置阴影
        binding.textView12.getPaint().setShadowLayer(10f, 0, 0, Color.BLACK);   // 设置阴影
        binding.textView13.getPaint().setShadowLayer(10f, 0, 0, Color.BLACK);   // 设置阴影
        binding.textView21.getPaint().setShadowLayer(10f, 0, 0, Color.BLACK);   // 设置阴影
        binding.textView22.getPaint().setShadowLayer(10f, 0, 0, Color.BLACK);   // 设置阴影
        binding.textView23.getPaint().setShadowLayer(10f, 0, 0, Color.BLACK);   // 设置阴影

    }

    /**
     * Switches to the countdown layout (state 2), loads both players' avatars, frames and names,
     * installs the profile listeners, and starts the per-second countdown if it is not already
     * running.
     */
    public void startWaitPkView() {
        isWaiting = true;
        isPlaying = false;
        pkStatus = 2;
        onPkStatusRefresh();
        // The defaults are set first, without skipMemoryCache, and are then replaced by the real
        // avatar requests below, so each head shows something while those requests load.
        Glide.with(requireContext())
                .load(R.drawable.avatar_default)
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL)))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC) // 使用自动磁盘缓存策略
                .into(binding.imageViewPlayer1Head);
        Glide.with(requireContext())
                .load(R.drawable.avatar_default)
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL)))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC) // 使用自动磁盘缓存策略
                .into(binding.imageViewPlayer2Head);
        if (!pkmy.player1Info.isEmpty() && !Objects.equals(pkmy.player1Info.get(0).avatar, "")) {
            Glide.with(requireContext())
                    .load("https://img.cdn.example/" + pkmy.player1Info.get(0).avatar)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC) // 使用自动磁盘缓存策略
                    .skipMemoryCache(true)
                    .into(binding.imageViewPlayer1Head);

        } else {
            Glide.with(requireContext())
                    .load(R.drawable.avatar_default)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC) // 使用自动磁盘缓存策略
                    .skipMemoryCache(true)
                    .into(binding.imageViewPlayer1Head);
        }
        if (!pkmy.player1Info.isEmpty() && !Objects.equals(pkmy.player1Info.get(0).avatarFrame, "")) {
            Glide.with(requireContext())
                    .load("https://img.cdn.example/" + pkmy.player1Info.get(0).avatarFrame)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC) // 使用自动磁盘缓存策略
                    .skipMemoryCache(true)
                    .into(binding.userheadurlmy2);

        } else {
            binding.userheadurlmy2.setImageDrawable(null);
        }
        if (!pkmy.player2Info.isEmpty() && !Objects.equals(pkmy.player2Info.get(0).avatar, "")) {
            Glide.with(requireContext())
                    .load("https://img.cdn.example/" + pkmy.player2Info.get(0).avatar)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC) // 使用自动磁盘缓存策略
                    .skipMemoryCache(true)
                    .into(binding.imageViewPlayer2Head);

        } else {
            Glide.with(requireContext())
                    .load(R.drawable.avatar_default)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC) // 使用自动磁盘缓存策略
                    .skipMemoryCache(true)
                    .into(binding.imageViewPlayer2Head);
        }
        if (!pkmy.player2Info.isEmpty() && !Objects.equals(pkmy.player2Info.get(0).avatarFrame, "")) {
            Glide.with(requireContext())
                    .load("https://img.cdn.example/" + pkmy.player2Info.get(0).avatarFrame)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC) // 使用自动磁盘缓存策略
                    .skipMemoryCache(true)
                    .into(binding.userheadurlother2);

        } else {
            binding.userheadurlother2.setImageDrawable(null);
        }
        // Replaces the empty handlers from initEvent. Each player area now opens that player's
        // profile from the latest pkmy.
        binding.linearLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 处理点击事件
                new BottomUserMainPopup(requireActivity(),pkmy.player1Info.get(0).id).show();
            }
        });
        binding.linearLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 处理点击事件
                new BottomUserMainPopup(requireActivity(),pkmy.player2Info.get(0).id).show();
            }
        });
        binding.textviewPlayer1Name.setText(pkmy.userPK.get(0).player1Name);
        binding.textviewPlayer2Name.setText(pkmy.userPK.get(0).player2Name);

        binding.textviewPlayer1Name.getPaint().setShadowLayer(10f, 0, 0, Color.BLACK);   // 设置阴影
        binding.textviewPlayer2Name.getPaint().setShadowLayer(10f, 0, 0, Color.BLACK);   // 设置阴影


        int startTimeZoneDate = pkmy.userPK.get(0).startTimeZoneDate;
        int timestamp = pkmy.timestamp;

        // Repeated snapshots while waiting reuse the running timer instead of stacking another
        // one.
        if (startWaitTimer == null) {
            startWaitTimer = new Timer();
            // The task runs on the Timer's own thread, starting immediately and then once every
            // 1000 ms. Any view change is posted to the main looper.
            startWaitTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    try {
                        // Seconds from the device clock to the first entry's start time, read from
                        // pkmy on each tick so a newer snapshot is picked up.
                        long daysBetweenSecond = Util.daysBetweenSecond(LocalDateTime.now(), Util.timestampToLocalDateTime(pkmy.userPK.get(0).startTimeZoneDate, "yyyy-MM-dd HH:mm:ss"));
                        // While time remains, the countdown panel is shown and updated. At zero or
                        // below, the timer stops itself and reloads; the next snapshot then finds
                        // the start reached and shows the match view.
                        if (0 < daysBetweenSecond) {
                            new Handler(Looper.getMainLooper()).post(() -> {
                                if (binding == null) {
                                    return;
                                }
                                binding.linearLayoutDjs.setVisibility(View.VISIBLE);
                                binding.linearLayoutDjs.bringToFront();
                                // The countdown text is refreshed from the value computed on the
                                // timer thread and captured by this posted lambda.
                                binding.textViewDjs2.setText(Util.formatSeconds((int) daysBetweenSecond));
                            });
                        } else {
                            startWaitTimer.cancel();
                            startWaitTimer = null;
                            initData();
                        }
                    } catch (Exception e) {
                        Util.tLogError("Util", e.toString());
                        Log.v("startClimb spacey error", e.toString());
                    }

                }
            }, 0, 1000);
        }
    }

    /**
     * Starts a 3-second poller unless one exists; the first check runs immediately. Each tick
     * reads pkStatus and pkId at that moment, so a state change elsewhere suspends the pk_check
     * calls without cancelling the timer.
     */
    public void checkPkMatchStatus() {
        if (pkCheckTimer != null) {
            return;
        }
        pkCheckTimer = new Timer();
        pkCheckTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    if (pkStatus == 1 || pkStatus == 0) {
                        mViewModel.pk_check(pkId);
                    }
                } catch (Exception e) {
                    Util.tLogError("Util", e.toString());
                    Log.v("spacey error", e.toString());
                }

            }
        }, 0, 3000);
    }

    /**
     * Builds a grouped bar chart of floors climbed per day for the two players over seven days.
     * When player1Workouts is empty, the chart is hidden instead.
     */
    public void initDateChart(PkMyModel pkmy) {
        BarChart pkchart = binding.pkchart;
        pkchart.setNoDataText("暂无数据");

        List<PkDataChartModel> listpkdata = new ArrayList<>();

        ArrayList<BarEntry> player1Entries = new ArrayList<>();
        ArrayList<BarEntry> player2Entries = new ArrayList<>();
        // Seven day-name labels, matched by index to the seven workout entries.
        ArrayList<String> dayNames = new ArrayList<>();
        dayNames.add("第一天");
        dayNames.add("第二天");
        dayNames.add("第三天");
        dayNames.add("第四天");
        dayNames.add("第五天");
        dayNames.add("第六天");
        dayNames.add("第七天");
        // 添加数据
        if (!pkmy.player1Workouts.isEmpty()) {
            for (int i = 0; i < 7; i++) {
                // 解析时间戳成“MM-dd”格式的日期
                String dateString = Util.timestampToDate(pkmy.player1Workouts.get(i).timezoneDateTimestamp, "MM-dd");
                // The today label replaces the date for the current day. Other days get their
                // month-day text followed by the matching day name, for example the third entry
                // gets the third name.
                String datetext = "今天";
                if (!pkmy.player1Workouts.get(i).isToday) {
                    datetext = dateString + " " + dayNames.get(i).toString();
                }
                if (Objects.equals(pkmy.userPK.get(0).player1Id, pkmy.player1Workouts.get(i).userId)) {
                    listpkdata.add(new PkDataChartModel(datetext, pkmy.player1Workouts.get(i).floorsAscendedNum, pkmy.player2Workouts.get(i).floorsAscendedNum));
                } else {
                    listpkdata.add(new PkDataChartModel(datetext, pkmy.player1Workouts.get(i).floorsAscendedNum, pkmy.player2Workouts.get(i).floorsAscendedNum));
                }

            }
            // Bars are placed at x = 1 to 7 instead of 0 to 6, which is why the x-axis formatter
            // subtracts 1 to find the list index.
            for (int i = 0; i < listpkdata.size(); i++) {
                player1Entries.add(new BarEntry(i + 1f, listpkdata.get(i).palyer1num));
                player2Entries.add(new BarEntry(i + 1f, listpkdata.get(i).palyer2num));
            }


            // Each dataset is labelled with the player's name from the first userPK entry, and
            // these labels appear in the legend.
            BarDataSet set0 = new BarDataSet(player1Entries, pkmy.userPK.get(0).player1Name);
            set0.setColor(ContextCompat.getColor(requireContext(), R.color.light_green_t));

            BarDataSet set1 = new BarDataSet(player2Entries, pkmy.userPK.get(0).player2Name);
            set1.setColor(ContextCompat.getColor(requireContext(), R.color.klein_blue));

            // Highlight alpha 0 means a tap draws no visible highlight; value labels above the
            // bars are turned off as well.
            set0.setHighLightAlpha(0);
            set1.setHighLightAlpha(0);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set0);
            dataSets.add(set1);
            set0.setValueTextColor(Color.WHITE);
            set1.setValueTextColor(Color.WHITE);
            set0.setDrawValues(false);
            set1.setDrawValues(false);
            BarData data = new BarData(dataSets);
            // groupBars(1, 0.7, 0) makes each group 2 × (0.15 + 0) + 0.7 = 1.0 x-units wide, so
            // the seven day groups sit side by side from x = 1 to x = 8. Changing the bar width or
            // the spacing changes this total and shifts the groups against the axis range.
            float groupSpace = 1f;
            float barSpace = 0.15f; // 每根条形柱预留的间距
            float barWidth = 0.15f; // 条形柱的宽度
            data.setBarWidth(barWidth);
            data.groupBars(1f, groupSpace - barSpace * 2, 0f);

            pkchart.setData(data);
            // The bars grow vertically over 500 ms. The extra offsets add 20 px of space above and
            // below the plot.
            pkchart.animateY(500);
            pkchart.setExtraOffsets(0f, 20f, 0f, 20f);

            // The left axis is configured but disabled. The right axis provides the only value
            // labels: three evenly spaced ones, starting at zero.
            YAxis leftAxis_ = pkchart.getAxisLeft();
            leftAxis_.setLabelCount(3, true);
            leftAxis_.setTextColor(Color.WHITE);
            leftAxis_.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
            leftAxis_.setAxisMinimum(0f);
            leftAxis_.setEnabled(false);
            leftAxis_.setCenterAxisLabels(false);


            YAxis rightAxis_ = pkchart.getAxisRight();
            rightAxis_.setLabelCount(3, true);
            rightAxis_.setTextColor(Color.WHITE);
            rightAxis_.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
            rightAxis_.setAxisMinimum(0f);
            rightAxis_.setEnabled(true);
            rightAxis_.setCenterAxisLabels(false);
            pkchart.setFitBars(true);

            // Labels are truncated to whole numbers with a floor-unit suffix, for example 12.7
            // becomes "12" plus the suffix. The axis Y offset is set again each time a label is
            // formatted.
            rightAxis_.setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    // 将浮点数值转换为整数
                    int intValue = (int) value;
                    axis.setYOffset(-10);
                    return intValue + "层";
                }
            });


            // Borders are drawn and zooming is off, so the fixed seven-day layout cannot be scaled
            // away.
            pkchart.setDrawBorders(true);
            XAxis xAxis = pkchart.getXAxis();
            xAxis.setCenterAxisLabels(true);
            pkchart.setScaleEnabled(false);
            // The range 1 to 8.5 covers the seven one-unit groups ending at 8, plus half a unit of
            // margin on the right.
            xAxis.setAxisMaximum(8.5f);
            xAxis.setAxisMinimum(1f);
            // Seven labels are requested but not forced. With granularity 1 and centred labels,
            // each label sits in the middle of its day group.
            xAxis.setLabelCount(7, false);
            Description description = pkchart.getDescription();
            description.setEnabled(false);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextColor(Color.WHITE);

            //设置坐标轴线
            xAxis.setDrawAxisLine(true);
            // 不绘制网格线
            xAxis.setDrawGridLines(false);
            // x轴刻度间隔

            xAxis.setGranularity(1.0f);
            xAxis.setXOffset(20);

            Transformer leftTransformer = pkchart.getTransformer(YAxis.AxisDependency.LEFT);
            // The default x-axis renderer is replaced by CustomXAxisRenderer, built on the chart's
            // viewport and the left-axis transformer.
            pkchart.setXAxisRenderer(new CustomXAxisRenderer(pkchart.getViewPortHandler(), pkchart.getXAxis(), leftTransformer));

            xAxis.setYOffset(5);

            tempxcount = 0;
            // The value is truncated and shifted to a list index; for example 3.5 becomes 3 and
            // then index 2. Values outside 1 to the list size get an empty label instead of an
            // index error.
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    int xindex = (int) value;
                    if (xindex - 1 >= 0 && (xindex - 1) < listpkdata.size()) { // 添加边界检查
                        return listpkdata.get(xindex - 1).xtitle;
                    }
                    return "";
                }
            });

            // The legend is drawn inside the chart at top centre, in white, with no extra offset.
            Legend legend = pkchart.getLegend();
            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
            legend.setTextColor(Color.WHITE);
            legend.setDrawInside(true);
            legend.setXOffset(0);
            legend.setYOffset(0);

            // Forces a redraw so the new data and axis settings take effect.
            pkchart.invalidate();
        } else {
            binding.pkchart.setVisibility(View.GONE);
        }
    }

    /**
     * Every resume starts a full reload, so returning to the screen refreshes the settlement and
     * match state.
     */
    @Override
    public void onResume() {
        initData();
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The timers are cancelled here as well as in onDestroyView, which covers the fragment being
     * destroyed while its timers are still set.
     */
    @Override
    public void onDestroy() {
        if (pkCheckTimer != null) {
            pkCheckTimer.cancel();
            pkCheckTimer = null;
        }
        if (startWaitTimer != null) {
            startWaitTimer.cancel();
            startWaitTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared first so pending posted callbacks see null, and the timers are
        // then cancelled so they stop posting. A recreated view restarts them when its first
        // snapshot arrives.
        binding = null;
        if (pkCheckTimer != null) {
            pkCheckTimer.cancel();
            pkCheckTimer = null;
        }
        if (startWaitTimer != null) {
            startWaitTimer.cancel();
            startWaitTimer = null;
        }
    }

    /**
     * Latest snapshot from pk_my. It stays null until the first successful response, and the
     * render methods and timer tasks read it directly.
     */
    PkMyModel pkmy;
    /**
     * Assigned in onViewCreated from the binding, before initEvent attaches its listeners.
     */
    SmartRefreshLayout refreshLayout;
    ConstraintLayout mineview;

    /**
     * Hides every status-dependent view, then shows the group for the current pkStatus. Any value
     * outside -1 to 3, including the initial -2, leaves them all hidden. The chart is visible only
     * in states 2 and 3.
     */
    public void onPkStatusRefresh() {
        binding.LinearLayoutPkingdesc.setVisibility(View.GONE);
        binding.textcanslpk.setVisibility(View.GONE);
        binding.textViewPkReTImes.setVisibility(View.GONE);
        binding.textViewPiPei.setVisibility(View.GONE);
        binding.linearLayoutCopypkma.setVisibility(View.GONE);
        binding.linearLayoutDjs.setVisibility(View.GONE);
        binding.linearLayoutPkingImg.setVisibility(View.GONE);
        binding.linearLayout1.setVisibility(View.GONE);
        binding.linearLayout2.setVisibility(View.GONE);
        binding.constraintlayoutPking.setVisibility(View.GONE);
        binding.pkchart.setVisibility(View.GONE);
        if (pkStatus == -1) {//未预约pk
            binding.linearLayout1.setVisibility(View.VISIBLE);
            binding.linearLayout2.setVisibility(View.VISIBLE);
            binding.textViewPiPei.setVisibility(View.VISIBLE);
        }
        if (pkStatus == 0) {//排队
            binding.linearLayout1.setVisibility(View.VISIBLE);
            binding.linearLayout2.setVisibility(View.VISIBLE);
            binding.LinearLayoutPkingdesc.setVisibility(View.VISIBLE);
            binding.textcanslpk.setVisibility(View.VISIBLE);
            binding.linearLayoutPkingImg.setVisibility(View.VISIBLE);
            // Rotates the loading icon from 0 to 360 degrees over one second, repeating forever in
            // reverse mode, so it swings back and forth. A new animator is started each time state
            // 0 is refreshed.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.loadingpkstatus, "rotation", 0f, 360f);
            objectAnimator.setDuration(1000);
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
            objectAnimator.setRepeatMode(ValueAnimator.REVERSE);
            objectAnimator.start();
        }
        if (pkStatus == 1) {//发起pk 成功
            binding.linearLayout1.setVisibility(View.VISIBLE);
            binding.linearLayout2.setVisibility(View.VISIBLE);
            binding.linearLayoutCopypkma.setVisibility(View.VISIBLE);
            // Shows the current invite code. The button is brought to the front so it draws above
            // overlapping siblings.
            binding.textviewpkcode.setText(pkCode);
            binding.textcanslpk.setVisibility(View.VISIBLE);
            binding.linearLayoutCopypkma.bringToFront();
        }
        if (pkStatus == 2) {// 匹配成功 待开始pk
            binding.linearLayoutDjs.setVisibility(View.VISIBLE);
            binding.linearLayout1.setVisibility(View.VISIBLE);
            binding.linearLayout2.setVisibility(View.VISIBLE);
            binding.pkchart.setVisibility(View.VISIBLE);
        }
        if (pkStatus == 3) {
            binding.textViewPkReTImes.setVisibility(View.VISIBLE);
            binding.constraintlayoutPking.setVisibility(View.VISIBLE);
            binding.pkchart.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Shared callback for the selection, code-entry, settlement and first-time popups. keyType
     * picks the action, and keyId is only used for "pkjoinbycode", where it is passed to
     * pk_matchwithcode. Unknown keyTypes do nothing.
     */
    @Override
    public void onSubmitClick(String keyId, String keyType) {
        if (Objects.equals(keyType, "autopk")) {
            // The result returns as "pkmatch", which shows a toast and reloads.
            mViewModel.pk_match();//自动匹配
        }
        if (Objects.equals(keyType, "codepk")) {
            long currentTimestamp = Util.getCurrentTimestamp();
            // Sends the user's id and name, two zero arguments and the current timestamp. The
            // result returns as "pkgenerate".
            mViewModel.pk_generate(UserManager.get().getUser().id, UserManager.get().getUser().name, 0, 0, currentTimestamp);//邀请码邀请
        }
        if (Objects.equals(keyType, "codejoin")) {
            // Opens the code-entry popup with this fragment as its listener, so its submission
            // also arrives in this method.
            new BottomPkByCodePopup(requireContext(),mViewModel,PkFragment.this).show();
        }
        if (Objects.equals(keyType, "pkjoinbycode")) {//邀请码加入
            mViewModel.pk_matchwithcode(keyId, UserManager.get().getUser().id, UserManager.get().getUser().name);
        }
        // Both this keyType and "newfirstshow" resume the pk_my request that the settlement or
        // first-time popup held back.
        if (Objects.equals(keyType, "settlementend")) {
            mViewModel.pk_my(loginUserId);
        }
        if (Objects.equals(keyType, "newfirstshow")){//首次pk
            mViewModel.pk_my(loginUserId);
        }

    }

    /**
     * 复制code到粘贴板
     */
    private void copyTextToClipboard() {
        // 获取剪切板服务
        if (getActivity() != null) {
            // Runs only while attached to an activity. It builds a plain-text invitation with
            // pkCode embedded and makes it the primary clip.
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            // 创建一个剪原始
            ClipData clip = ClipData.newPlainText("label", "我在「SpaceY」向你发起7天爬楼挑战，在应用市场搜索「SpaceY爬楼减脂」，点击「竞技场-加入PK」输入PK码：【 " + pkCode + " 】接受挑战。");
            // 将剪原始放置到剪切板
            clipboard.setPrimaryClip(clip);
            Util.showSuccess("复制成功", getActivity());
        }

    }
    /**
     * Redraws the rank ladder 200 ms later on the main looper. A negative argument uses the cached
     * total honour instead. The current rank gives a progress ratio; for example, a rank from 100
     * to 199 with 150 honour gives 50 / (199 + 1 - 100) = 0.5, where the +1 makes the end value
     * inclusive. The ratio is capped at 1.
     */
    public void initMilitaryRank(Context context, int sjxl) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            int honour = sjxl;
            MilitaryRankUtil militaryRankUtil = new MilitaryRankUtil();
            if (honour < 0) {
                honour = DataCacheManager.getUserWorkOutData().totalHonour;//当前服务器的历史数据xl
            }
            binding.militaryHouerTotal.setText(Util.formatNumberForDot(honour));

            MilitaryRankUtil.MilitaryRank nowmilitaryRank = militaryRankUtil.getNowMilitaryRank(honour);
            float progress = honour - nowmilitaryRank.start;
            float maxprogress = nowmilitaryRank.end + 1 - nowmilitaryRank.start;
            float progressRatio = progress / maxprogress;
            if (1F < progressRatio) {
                progressRatio = 1F;
            }

            // Scrolls the ladder horizontally by 442 dp per rank id, converted to pixels; rank 2
            // scrolls to 884 dp.
            binding.scrollJxlist.smoothScrollTo(Util.dpToPx(context, nowmilitaryRank.id * 442), 0);

            // Ranks below the current id are marked unlocked with a full bar. The current rank is
            // highlighted, and its bar width is set to the progress ratio. Higher ranks are marked
            // locked, with the bar hidden.
            if (nowmilitaryRank.id > 0) {
                binding.militaryNameM0.setText("已解锁");
                binding.bannerLine0Process.setVisibility(View.VISIBLE);
            } else if (nowmilitaryRank.id == 0) {
                binding.militaryNameM0.setText("当前佩戴军衔");
                int color = ContextCompat.getColor(context, R.color.light_green_t_t);
                binding.militaryNameM0.setTextColor(color);
                binding.bannerLine0Process.setVisibility(View.VISIBLE);
                ConstraintLayout constraintLayout = binding.clRank0;
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(constraintLayout);  // 克隆约束布局的布局参数到一个新的约束集
                // The layout is cloned into a ConstraintSet, the bar's percent width is changed,
                // and the set is applied back to the same layout.
                constraintSet.constrainPercentWidth(R.id.banner_line_0_process, progressRatio);  // 应用新的宽度百分比
                constraintSet.applyTo(constraintLayout);
            } else {
                binding.bannerLine0Process.setVisibility(View.GONE);
                binding.militaryNameM0.setText("未解锁");
            }

            // The same three-way rule repeats for rank 1 and for each rank up to 15, with that
            // rank's own label, bar and layout views.
            if (1 < nowmilitaryRank.id) {
                binding.militaryNameM1.setText("已解锁");
                binding.bannerLine1Process.setVisibility(View.VISIBLE);
            } else if (1 == nowmilitaryRank.id) {
                binding.militaryNameM1.setText("当前佩戴军衔");
                int color = ContextCompat.getColor(context, R.color.light_green_t_t);
                binding.militaryNameM1.setTextColor(color);
                binding.bannerLine1Process.setVisibility(View.VISIBLE);
                ConstraintLayout constraintLayout = binding.clRank1;
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(constraintLayout);  // 克隆约束布局的布局参数到一个新的约束集
                constraintSet.constrainPercentWidth(R.id.banner_line_1_process, progressRatio);  // 应用新的宽度百分比
                constraintSet.applyTo(constraintLayout);
            } else {
                binding.militaryNameM1.setText("未解锁");
                binding.bannerLine1Process.setVisibility(View.GONE);
            }
            if (2 < nowmilitaryRank.id) {
                binding.militaryNameM2.setText("已解锁");
                binding.bannerLine2Process.setVisibility(View.VISIBLE);
            } else if (2 == nowmilitaryRank.id) {
                binding.militaryNameM2.setText("当前佩戴军衔");
                int color = ContextCompat.getColor(context, R.color.light_green_t_t);
                binding.militaryNameM2.setTextColor(color);
                binding.bannerLine2Process.setVisibility(View.VISIBLE);
                ConstraintLayout constraintLayout = binding.clRank2;
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(constraintLayout);  // 克隆约束布局的布局参数到一个新的约束集
                constraintSet.constrainPercentWidth(R.id.banner_line_2_process, progressRatio);  // 应用新的宽度百分比
                constraintSet.applyTo(constraintLayout);
            } else {
                binding.militaryNameM2.setText("未解锁");
                binding.bannerLine2Process.setVisibility(View.GONE);
            }
            if (3 < nowmilitaryRank.id) {
                binding.militaryNameM3.setText("已解锁");
                binding.bannerLine3Process.setVisibility(View.VISIBLE);
            } else if (3 == nowmilitaryRank.id) {
                binding.militaryNameM3.setText("当前佩戴军衔");
                int color = ContextCompat.getColor(context, R.color.light_green_t_t);
                binding.militaryNameM3.setTextColor(color);
                binding.bannerLine3Process.setVisibility(View.VISIBLE);
                ConstraintLayout constraintLayout = binding.clRank3;
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(constraintLayout);  // 克隆约束布局的布局参数到一个新的约束集
                constraintSet.constrainPercentWidth(R.id.banner_line_3_process, progressRatio);  // 应用新的宽度百分比
                constraintSet.applyTo(constraintLayout);
            } else {
                binding.militaryNameM3.setText("未解锁");
                binding.bannerLine3Process.setVisibility(View.GONE);
            }
            if (4 < nowmilitaryRank.id) {
                binding.militaryNameM4.setText("已解锁");
                binding.bannerLine4Process.setVisibility(View.VISIBLE);
            } else if (4 == nowmilitaryRank.id) {
                binding.militaryNameM4.setText("当前佩戴军衔");
                int color = ContextCompat.getColor(context, R.color.light_green_t_t);
                binding.militaryNameM4.setTextColor(color);
                binding.bannerLine4Process.setVisibility(View.VISIBLE);
                ConstraintLayout constraintLayout = binding.clRank4;
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(constraintLayout);  // 克隆约束布局的布局参数到一个新的约束集
                constraintSet.constrainPercentWidth(R.id.banner_line_4_process, progressRatio);  // 应用新的宽度百分比
                constraintSet.applyTo(constraintLayout);
            } else {
                binding.militaryNameM4.setText("未解锁");
                binding.bannerLine4Process.setVisibility(View.GONE);
            }
            if (5 < nowmilitaryRank.id) {
                binding.militaryNameM5.setText("已解锁");
                binding.bannerLine5Process.setVisibility(View.VISIBLE);
            } else if (5 == nowmilitaryRank.id) {
                binding.militaryNameM5.setText("当前佩戴军衔");
                int color = ContextCompat.getColor(context, R.color.light_green_t_t);
                binding.militaryNameM5.setTextColor(color);
                binding.bannerLine5Process.setVisibility(View.VISIBLE);
                ConstraintLayout constraintLayout = binding.clRank5;
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(constraintLayout);  // 克隆约束布局的布局参数到一个新的约束集
                constraintSet.constrainPercentWidth(R.id.banner_line_5_process, progressRatio);  // 应用新的宽度百分比
                constraintSet.applyTo(constraintLayout);
            } else {
                binding.militaryNameM5.setText("未解锁");
                binding.bannerLine5Process.setVisibility(View.GONE);
            }
            if (6 < nowmilitaryRank.id) {
                binding.militaryNameM6.setText("已解锁");
                binding.bannerLine6Process.setVisibility(View.VISIBLE);
            } else if (6 == nowmilitaryRank.id) {
                binding.militaryNameM6.setText("当前佩戴军衔");
                int color = ContextCompat.getColor(context, R.color.light_green_t_t);
                binding.militaryNameM6.setTextColor(color);
                binding.bannerLine6Process.setVisibility(View.VISIBLE);
                ConstraintLayout constraintLayout = binding.clRank6;
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(constraintLayout);  // 克隆约束布局的布局参数到一个新的约束集
                constraintSet.constrainPercentWidth(R.id.banner_line_6_process, progressRatio);  // 应用新的宽度百分比
                constraintSet.applyTo(constraintLayout);
            } else {
                binding.militaryNameM6.setText("未解锁");
                binding.bannerLine6Process.setVisibility(View.GONE);
            }
            if (7 < nowmilitaryRank.id) {
                binding.militaryNameM7.setText("已解锁");
                binding.bannerLine7Process.setVisibility(View.VISIBLE);
            } else if (7 == nowmilitaryRank.id) {
                binding.militaryNameM7.setText("当前佩戴军衔");
                int color = ContextCompat.getColor(context, R.color.light_green_t_t);
                binding.militaryNameM7.setTextColor(color);
                binding.bannerLine7Process.setVisibility(View.VISIBLE);
                ConstraintLayout constraintLayout = binding.clRank7;
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(constraintLayout);  // 克隆约束布局的布局参数到一个新的约束集
                constraintSet.constrainPercentWidth(R.id.banner_line_7_process, progressRatio);  // 应用新的宽度百分比
                constraintSet.applyTo(constraintLayout);
            } else {
                binding.militaryNameM7.setText("未解锁");
                binding.bannerLine7Process.setVisibility(View.GONE);
            }
            if (8 < nowmilitaryRank.id) {
                binding.militaryNameM8.setText("已解锁");
                binding.bannerLine8Process.setVisibility(View.VISIBLE);
            } else if (8 == nowmilitaryRank.id) {
                binding.militaryNameM8.setText("当前佩戴军衔");
                int color = ContextCompat.getColor(context, R.color.light_green_t_t);
                binding.militaryNameM8.setTextColor(color);
                binding.bannerLine8Process.setVisibility(View.VISIBLE);
                ConstraintLayout constraintLayout = binding.clRank8;
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(constraintLayout);  // 克隆约束布局的布局参数到一个新的约束集
                constraintSet.constrainPercentWidth(R.id.banner_line_8_process, progressRatio);  // 应用新的宽度百分比
                constraintSet.applyTo(constraintLayout);
            } else {
                binding.militaryNameM8.setText("未解锁");
                binding.bannerLine8Process.setVisibility(View.GONE);
            }
            if (9 < nowmilitaryRank.id) {
                binding.militaryNameM9.setText("已解锁");
                binding.bannerLine9Process.setVisibility(View.VISIBLE);
            } else if (9 == nowmilitaryRank.id) {
                binding.militaryNameM9.setText("当前佩戴军衔");
                int color = ContextCompat.getColor(context, R.color.light_green_t_t);
                binding.militaryNameM9.setTextColor(color);
                binding.bannerLine9Process.setVisibility(View.VISIBLE);
                ConstraintLayout constraintLayout = binding.clRank9;
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(constraintLayout);  // 克隆约束布局的布局参数到一个新的约束集
                constraintSet.constrainPercentWidth(R.id.banner_line_9_process, progressRatio);  // 应用新的宽度百分比
                constraintSet.applyTo(constraintLayout);
            } else {
                binding.militaryNameM9.setText("未解锁");
                binding.bannerLine9Process.setVisibility(View.GONE);
            }
            if (10 < nowmilitaryRank.id) {
                binding.militaryNameM10.setText("已解锁");
                binding.bannerLine10Process.setVisibility(View.VISIBLE);
            } else if (10 == nowmilitaryRank.id) {
                binding.militaryNameM10.setText("当前佩戴军衔");
                int color = ContextCompat.getColor(context, R.color.light_green_t_t);
                binding.militaryNameM10.setTextColor(color);
                binding.bannerLine10Process.setVisibility(View.VISIBLE);
                ConstraintLayout constraintLayout = binding.clRank10;
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(constraintLayout);  // 克隆约束布局的布局参数到一个新的约束集
                constraintSet.constrainPercentWidth(R.id.banner_line_10_process, progressRatio);  // 应用新的宽度百分比
                constraintSet.applyTo(constraintLayout);
            } else {
                binding.militaryNameM10.setText("未解锁");
                binding.bannerLine10Process.setVisibility(View.GONE);
            }
            if (11 < nowmilitaryRank.id) {
                binding.militaryNameM11.setText("已解锁");
                binding.bannerLine11Process.setVisibility(View.VISIBLE);
            } else if (11 == nowmilitaryRank.id) {
                binding.militaryNameM11.setText("当前佩戴军衔");
                int color = ContextCompat.getColor(context, R.color.light_green_t_t);
                binding.militaryNameM11.setTextColor(color);
                binding.bannerLine11Process.setVisibility(View.VISIBLE);
                ConstraintLayout constraintLayout = binding.clRank11;
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(constraintLayout);  // 克隆约束布局的布局参数到一个新的约束集
                constraintSet.constrainPercentWidth(R.id.banner_line_11_process, progressRatio);  // 应用新的宽度百分比
                constraintSet.applyTo(constraintLayout);
            } else {
                binding.militaryNameM11.setText("未解锁");
                binding.bannerLine11Process.setVisibility(View.GONE);
            }
            if (12 < nowmilitaryRank.id) {
                binding.militaryNameM12.setText("已解锁");
                binding.bannerLine12Process.setVisibility(View.VISIBLE);
            } else if (12 == nowmilitaryRank.id) {
                binding.militaryNameM12.setText("当前佩戴军衔");
                int color = ContextCompat.getColor(context, R.color.light_green_t_t);
                binding.militaryNameM12.setTextColor(color);
                binding.bannerLine12Process.setVisibility(View.VISIBLE);
                ConstraintLayout constraintLayout = binding.clRank12;
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(constraintLayout);  // 克隆约束布局的布局参数到一个新的约束集
                constraintSet.constrainPercentWidth(R.id.banner_line_12_process, progressRatio);  // 应用新的宽度百分比
                constraintSet.applyTo(constraintLayout);
            } else {
                binding.militaryNameM12.setText("未解锁");
                binding.bannerLine12Process.setVisibility(View.GONE);
            }
            if (13 < nowmilitaryRank.id) {
                binding.militaryNameM13.setText("已解锁");
                binding.bannerLine13Process.setVisibility(View.VISIBLE);
            } else if (13 == nowmilitaryRank.id) {
                binding.militaryNameM13.setText("当前佩戴军衔");
                int color = ContextCompat.getColor(context, R.color.light_green_t_t);
                binding.militaryNameM13.setTextColor(color);
                binding.bannerLine13Process.setVisibility(View.VISIBLE);
                ConstraintLayout constraintLayout = binding.clRank13;
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(constraintLayout);  // 克隆约束布局的布局参数到一个新的约束集
                constraintSet.constrainPercentWidth(R.id.banner_line_13_process, progressRatio);  // 应用新的宽度百分比
                constraintSet.applyTo(constraintLayout);
            } else {
                binding.militaryNameM13.setText("未解锁");
                binding.bannerLine13Process.setVisibility(View.GONE);
            }
            if (14 < nowmilitaryRank.id) {
                binding.militaryNameM14.setText("已解锁");
                binding.bannerLine14Process.setVisibility(View.VISIBLE);
            } else if (14 == nowmilitaryRank.id) {
                binding.militaryNameM14.setText("当前佩戴军衔");
                int color = ContextCompat.getColor(context, R.color.light_green_t_t);
                binding.militaryNameM14.setTextColor(color);
                binding.bannerLine14Process.setVisibility(View.VISIBLE);
                ConstraintLayout constraintLayout = binding.clRank14;
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(constraintLayout);  // 克隆约束布局的布局参数到一个新的约束集
                constraintSet.constrainPercentWidth(R.id.banner_line_14_process, progressRatio);  // 应用新的宽度百分比
                constraintSet.applyTo(constraintLayout);
            } else {
                binding.militaryNameM14.setText("未解锁");
                binding.bannerLine14Process.setVisibility(View.GONE);
            }
            // Last rank block. A current id above 15 marks all sixteen ranks as unlocked and
            // highlights none of them.
            if (15 < nowmilitaryRank.id) {
                binding.militaryNameM15.setText("已解锁");
                binding.bannerLine15Process.setVisibility(View.VISIBLE);
            } else if (15 == nowmilitaryRank.id) {
                binding.militaryNameM15.setText("当前佩戴军衔");
                int color = ContextCompat.getColor(context, R.color.light_green_t_t);
                binding.militaryNameM15.setTextColor(color);
                binding.bannerLine15Process.setVisibility(View.VISIBLE);
                ConstraintLayout constraintLayout = binding.clRank15;
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(constraintLayout);  // 克隆约束布局的布局参数到一个新的约束集
                constraintSet.constrainPercentWidth(R.id.banner_line_15_process, progressRatio);  // 应用新的宽度百分比
                constraintSet.applyTo(constraintLayout);
            } else {
                binding.militaryNameM15.setText("未解锁");
                binding.bannerLine15Process.setVisibility(View.GONE);
            }
        }, 200);
    }


}
