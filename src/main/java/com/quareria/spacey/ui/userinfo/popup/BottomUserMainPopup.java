/*
 * Shows another user's profile in a full-screen popup and fills it from one network result. The
 * constructor inflates the layout, starts the profile request on a new view model, and observes
 * two LiveData results tied to the hosting activity. When the profile result arrives, a delayed
 * main-thread task fills the header, team, PK, climb-log and medal sections and calls
 * initDateChart for the PK bar chart. The second observer reports invite responses and refreshes
 * the first medal image. Call show() after construction; dismiss() closes the window and removes
 * both observers, so a closed instance cannot be shown again.
 */
package com.quareria.spacey.ui.userinfo.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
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
import com.quareria.spacey.adapter.UserMainClimbDataListAdapter;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UserMainViewModel;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.temp.PkDataChartModel;
import com.quareria.spacey.data.model.temp.UserMainDataModel;
import com.quareria.spacey.ui.home.activity.RealMedalListActivity;
import com.quareria.spacey.ui.team.popup.BottomTeamDetailMainPopup;
import com.quareria.spacey.ui.userinfo.RevUserMainLogListView;
import com.quareria.spacey.utils.CustomXAxisRenderer;
import com.quareria.spacey.utils.GrageMetalUtil;
import com.quareria.spacey.utils.MilitaryRankUtil;
import com.quareria.spacey.utils.Util;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * The climb-list click callback is implemented with an empty body, so list item taps do nothing
 * here.
 */
public class BottomUserMainPopup implements RevUserMainLogListView.OnUserClimbItemClickListener {
    /**
     * Climb log list. Its adapter is attached only after profile data arrives, so the list stays
     * empty until then.
     */
    private RecyclerView mRecyclerView;
    private View inflatedView;
    /**
     * Set to null by dismiss(), which turns any later show() or dismiss() call on this instance
     * into a no-op.
     */
    private PopupWindow popupWindow;
    /**
     * Window of the hosting activity, whose alpha setAlpha changes. It is assigned only when the
     * context is an Activity; the FragmentActivity cast in the constructor throws first for any
     * other context, so a built instance always has it.
     */
    private Window window;

    private UserMainClimbDataListAdapter mAdapter;
    /**
     * Created per popup rather than shared, so removeObservers in the dismiss listener only
     * affects this popup's two LiveData objects.
     */
    UserMainViewModel mineviewModel ;

    /**
     * The same object as the constructor's context, kept for use by initDateChart and by the
     * dismiss listener's LifecycleOwner cast.
     */
    Context pagecontext;
    /**
     * Grouped bar chart inside the PK panel; initDateChart fills it, or hides it when there is no
     * workout data.
     */
    BarChart pkchart;

    /**
     * oderuserid is the user whose profile is loaded. The context must be a FragmentActivity (cast
     * below) and a LifecycleOwner (cast for the observers); any other context throws
     * ClassCastException during construction.
     */
    public BottomUserMainPopup(Context context, final String oderuserid) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.fragment_user_main, null);

        // A fresh view model outside any ViewModelProvider, so it lives exactly as long as this
        // popup object and its observers.
        mineviewModel = new UserMainViewModel();
        pagecontext = context;
        pkchart = inflatedView.findViewById(R.id.pkchart);
        // This cast is the first point where a non-FragmentActivity context fails.
        Util.statusBarOnly((FragmentActivity) context);
        ImageView touxiang = inflatedView.findViewById(R.id.userheadurl);
        ImageView userheadframeurl=inflatedView.findViewById(R.id.userheadframeurl);
        TextView dancizuigao = inflatedView.findViewById(R.id.textView42);//单次最高
        TextView zongcengshu = inflatedView.findViewById(R.id.textView64);//总层数
        TextView nickname = inflatedView.findViewById(R.id.textView66);//昵称
        ImageView dengjiimg = inflatedView.findViewById(R.id.imageView16);//等级图片
        TextView dengjiname = inflatedView.findViewById(R.id.textView67);//等级名称
        ImageView junxianimg = inflatedView.findViewById(R.id.imageView15);//军衔图片
        TextView junxianname = inflatedView.findViewById(R.id.textView68);//军衔名称
        TextView goondaysnum = inflatedView.findViewById(R.id.textView70);// 加入天数
        TextView userplanLocation = inflatedView.findViewById(R.id.userplanLocation);
        TextView btninvitejointeam = inflatedView.findViewById(R.id.btninvitejointeam);
        TextView btninvitejoinpk = inflatedView.findViewById(R.id.btninvitejoinpk);

        ImageView teamtouxiang = inflatedView.findViewById(R.id.imageView18);
        TextView teamTitle = inflatedView.findViewById(R.id.textView69);
        TextView teamdesc = inflatedView.findViewById(R.id.textView71);
        LinearLayout linearlayout_pk = inflatedView.findViewById(R.id.LinearLayout_Pk);
        ImageView pk_my_img = inflatedView.findViewById(R.id.pk_my_img);
        ImageView pk_other_img = inflatedView.findViewById(R.id.pk_other_img);
        TextView mypkname = inflatedView.findViewById(R.id.textView117);
        TextView otherpkname = inflatedView.findViewById(R.id.textView118);
        TextView myscore = inflatedView.findViewById(R.id.textView119);
        TextView otherscore = inflatedView.findViewById(R.id.textView120);
        TextView pkendshow = inflatedView.findViewById(R.id.pkendshow);
        TextView pkTitle = inflatedView.findViewById(R.id.textView72);//PK赛
        LinearLayout llxihao = inflatedView.findViewById(R.id.llxihao);//爬楼喜好
        TextView textViewxihao = inflatedView.findViewById(R.id.textViewxihao);//爬楼喜好文案
        ImageView usersex=inflatedView.findViewById(R.id.usersex);
        ImageView userheadurlother=inflatedView.findViewById(R.id.userheadurlother);
        ImageView userheadurlmy=inflatedView.findViewById(R.id.userheadurlmy);
        //真实物品
        ImageView realmedalimg1=inflatedView.findViewById(R.id.realmedalimg1);
        ImageView realmedalimg2=inflatedView.findViewById(R.id.realmedalimg2);
        ImageView realmedalimg3=inflatedView.findViewById(R.id.realmedalimg3);
        ImageView realmedalimg4=inflatedView.findViewById(R.id.realmedalimg4);
        ImageView realmedalimg5=inflatedView.findViewById(R.id.realmedalimg5);
        //head_vip
        ImageView userheadisvip=inflatedView.findViewById(R.id.userheadisvip);
        ImageView uservipflag=inflatedView.findViewById(R.id.uservipflag);


        // When the profile is the signed-in user's own, both invite buttons are removed. This
        // needs UserManager to hold a current user; a null user would throw here.
        if(Objects.equals(oderuserid, UserManager.get().getUser().id))
        {
            btninvitejointeam.setVisibility(View.GONE);
            btninvitejoinpk.setVisibility(View.GONE);
        }


        // The list gets a vertical layout with dividers, but no adapter yet. The adapter is
        // created with null data and attached at the end of the profile callback, after its data
        // is refreshed.
        mRecyclerView = (RecyclerView) inflatedView.findViewById(R.id.recyclerClimbListView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        mRecyclerView.setHasFixedSize(true);
        mAdapter = new UserMainClimbDataListAdapter(context, null);
        mAdapter.enableItemShowingAnim(true);
        // Nested scrolling is turned off so the list scrolls with the surrounding page instead of
        // on its own.
        mRecyclerView.setNestedScrollingEnabled(false);

        // The popup fills the screen in both directions and uses the inflated profile layout as
        // its content.
        popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true); //设置窗体获取焦点,弹窗后退键能起作用
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//背景透明
        popupWindow.setClippingEnabled(false);//允许弹窗超出屏幕
        // Runs when the popup closes, including from dismiss(). The observers were registered
        // against the activity, so without this removal they would stay active until the activity
        // is destroyed and keep updating views of a closed popup.
        popupWindow.setOnDismissListener(() -> {
            mineviewModel.getResUserMainResult().removeObservers((LifecycleOwner) pagecontext);
            mineviewModel.getResResult().removeObservers((LifecycleOwner) pagecontext);
        });

        // The window is kept for setAlpha; only Activity contexts provide one.
        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }

        // The close button calls dismiss(), which also triggers the observer cleanup in the
        // dismiss listener.
        ImageButton image_button = inflatedView.findViewById(R.id.close_window_btn);
        image_button.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dismiss();

                                            }
                                        }
        );

        // The request starts before the observer is registered. LiveData hands a newly active
        // observer the latest value it holds, so a result set before observe() is still delivered.
        mineviewModel.post_social_profile(oderuserid);
        // Handles only results tagged "profile". A result carrying an error, or one with no data,
        // is dropped without any message, and the popup keeps its layout defaults.
        mineviewModel.getResUserMainResult().observe((LifecycleOwner) context, new Observer<Result<UserMainDataModel>>() {
            @Override
            public void onChanged(Result<UserMainDataModel> rresult) {
                if (rresult == null) return;
                if (Objects.equals(rresult.getBusinessType(), "profile")) {
                    if (rresult.getError() != null) {
                        return;
                    }
                    if (rresult.getData() != null) {
                        // The inner data object is used without a null check, so the later field
                        // reads assume the response always contains it.
                        UserMainDataModel.UserData userMain=rresult.getData().data;

                        // All view binding below runs on the main looper 200 ms after the result
                        // arrives. It captures userMain and the local view references found in the
                        // constructor.
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(() -> {

                            // A sex value of 1 shows the male icon and 0 the female icon; any
                            // other value hides the icon.
                            if(userMain.user.sex==1) usersex.setImageResource(R.drawable.male_icon);
                            else if(userMain.user.sex==0) usersex.setImageResource(R.drawable.female_icon);
                            else usersex.setVisibility(View.GONE);

                            // Only a description that is not the empty string makes the preference
                            // row visible with that text. An empty one leaves the row at its
                            // layout-default visibility.
                            if (!Objects.equals(userMain.user.desc, "")){
                                llxihao.setVisibility(View.VISIBLE);
                                textViewxihao.setText(userMain.user.desc);
                            }
                            // A location value of 2 picks the Moon label; every other value picks
                            // the Earth label.
                            userplanLocation.setText("· 银河系，"+(userMain.user.location==2?"月球":"地球"));

                            //vip 区块
                            if(!userMain.isSubscribed){
                                userheadisvip.setVisibility(View.GONE);
                                uservipflag.setVisibility(View.GONE);
                            }else{
                                userheadisvip.setVisibility(View.VISIBLE);
                                uservipflag.setVisibility(View.VISIBLE);
                            }

                            // An empty avatar path loads the bundled default image; any other path
                            // is appended to the image host prefix. Both use 10-px rounded corners
                            // and skip Glide's memory cache. The avatar frame follows the same
                            // rule, except that an empty frame path clears the frame image instead
                            // of loading a default.
                            if (Objects.equals(userMain.user.avatar, ""))
                                Glide.with(context)
                                        .load(R.drawable.avatar_default)
                                        .apply(RequestOptions.bitmapTransform(
                                                new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                                        .skipMemoryCache(true) // 不使用内存缓存
                                        .into(touxiang);
                            else
                                Glide.with(context)
                                        .load("https://img.cdn.example/" + userMain.user.avatar)
                                        .apply(RequestOptions.bitmapTransform(
                                                new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                                        .skipMemoryCache(true) // 不使用内存缓存
                                        .into(touxiang);
                            //头像框
                            if (Objects.equals(userMain.user.avatarFrame, ""))
                                userheadframeurl.setImageDrawable(null);
                            else
                                Glide.with(context)
                                        .load("https://img.cdn.example/" + userMain.user.avatarFrame)
                                        .apply(RequestOptions.bitmapTransform(
                                                new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                                        .skipMemoryCache(true) // 不使用内存缓存
                                        .into(userheadframeurl);

                            // The best single climb uses dot-grouped formatting, while the
                            // lifetime floor total uses the shorter form from Util.getSimpleNum.
                            dancizuigao.setText("" + Util.formatNumberForDot(userMain.maxUserFloorsAscendedNum));
                            zongcengshu.setText(Util.getSimpleNum(userMain.totalUserWorkout.floorsAscendedNum));
                            nickname.setText(userMain.user.name + "");

                            // The grade comes from total floors climbed and the rank from total
                            // honour points. Each lookup returns a record whose drawable and text
                            // fill the two badge rows.
                            GrageMetalUtil grageMetalUtil=new GrageMetalUtil();
                            GrageMetalUtil.Grage currentLevel = grageMetalUtil.getNowGrageMetal(userMain.totalUserWorkout.floorsAscendedNum);
                            //设置等级资源
                            dengjiimg.setImageResource(currentLevel.resId);
                            dengjiname.setText(currentLevel.description+" "+currentLevel.title);
                            MilitaryRankUtil militaryRankUtil=new MilitaryRankUtil();
                            MilitaryRankUtil.MilitaryRank currentMilitaryRank = militaryRankUtil.getNowMilitaryRank(userMain.userHonour.totalHonour);
                            junxianimg.setImageResource(currentMilitaryRank.resnewId);//设置军级资源
                            junxianname.setText(currentMilitaryRank.description+" "+currentMilitaryRank.name);


                            // Adding 1 counts the sign-up day itself as day one. If daysBetween
                            // returns 0 for the same date, a user who registered today shows day 1
                            // and one who registered yesterday shows day 2. Mode 3 is passed to
                            // the conversion as-is.
                            long lastclimbdays = Util.daysBetween(Util.convertToLocalData(userMain.user.createdAt, 3), LocalDate.now()) + 1L;

                            goondaysnum.setText("登月第"+lastclimbdays+"天");


                            // In the joined-team branch the invite button is relabeled and dimmed
                            // to half opacity, and it gets no click listener, so tapping it does
                            // nothing.
                            if (userMain.isJoinTeam) {//入组啦
                                btninvitejointeam.setText("已加入小队");
                                btninvitejointeam.setAlpha(0.5f);
                                teamdesc.setText(userMain.team.name);
                                // A non-empty team avatar is decoded through
                                // Util.getTeamAvatarLast in a second post, 10 ms after this one,
                                // and the resulting bitmap goes to Glide. An empty avatar leaves
                                // the team image at its layout default.
                                if (!Objects.equals(userMain.team.avatar, "")) {
                                    Handler handler1 = new Handler(Looper.getMainLooper());
                                    handler1.postDelayed(() -> {

                                        Bitmap imgs = Util.getTeamAvatarLast(userMain.team.avatar, pagecontext);
                                        Glide.with(context)
                                                .load(imgs)
                                                .apply(RequestOptions.bitmapTransform(
                                                        new RoundedCorners(10)))
                                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                                .into(teamtouxiang);
                                    }, 10);

                                }

                                 // Tapping either the team image or the team name opens the team
                                 // detail popup for this team's id. needIgnoreClick filters
                                 // repeated taps in quick succession.
                                 teamtouxiang.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //防止重复点击-click
                                        if (Util.needIgnoreClick(v)) {
                                            return;
                                        }
                                        BottomTeamDetailMainPopup bottomTeamDetailPopup = new BottomTeamDetailMainPopup(context, userMain.team._id);
                                        bottomTeamDetailPopup.show();

                                    }
                                }
            );
                                teamdesc.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //防止重复点击-click
                                        if (Util.needIgnoreClick(v)) {
                                            return;
                                        }
                                        BottomTeamDetailMainPopup bottomTeamDetailPopup = new BottomTeamDetailMainPopup(context, userMain.team._id);
                                        bottomTeamDetailPopup.show();
                                    }
                                }
            );
                            } else {
                                //邀请入队
                                btninvitejointeam.setText("邀请加入小队");
                                // For a user without a team, the button sends a team invite for
                                // this user's id. The outcome comes back through the second
                                // observer as a "teamapply" result.
                                btninvitejointeam.setOnClickListener(new View.OnClickListener() {
                                                                         @Override
                                                                         public void onClick(View v) {
                                                                             //防止重复点击-click
                                                                             if (Util.needIgnoreClick(v)) {
                                                                                 return;
                                                                             }
                                                                             mineviewModel.climber_climberteam_invite(userMain.user.id);


                                                                         }
                                                                     }
                                );
                            }
                            // During an active PK the panel is shown with player 1 on the "my"
                            // side and player 2 on the "other" side. Both avatars and frames use
                            // the same empty-path rules as the header, with 5-px corners.
                            if (userMain.isPKing) {
                                btninvitejoinpk.setText("正在PK...");
                                btninvitejoinpk.setAlpha(0.5f);
                                linearlayout_pk.setVisibility(View.VISIBLE);
                                mypkname.setText(userMain.pk.player1Name);
                                otherpkname.setText(userMain.pk.player2Name);
                                if (!Objects.equals(userMain.player1Info.avatar, ""))
                                    Glide.with(context).load("https://img.cdn.example/" + userMain.player1Info.avatar).apply(RequestOptions.bitmapTransform(
                                                    new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL)))
                                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).into(pk_my_img);
                                else
                                    Glide.with(context).load(R.drawable.avatar_default).apply(RequestOptions.bitmapTransform(
                                                    new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL)))
                                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).into(pk_my_img);

                                if (!Objects.equals(userMain.player1Info.avatarFrame, ""))
                                    Glide.with(context).load("https://img.cdn.example/" + userMain.player1Info.avatarFrame).apply(RequestOptions.bitmapTransform(
                                                    new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL)))
                                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).into(userheadurlmy);
                                else
                                    userheadurlmy.setImageDrawable(null);

                                 pk_my_img.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //防止重复点击-click
                                        if (Util.needIgnoreClick(v)) {
                                            return;
                                        }
                                        // A tap on a player avatar opens a new, stacked profile
                                        // popup for that player, but only when that player is not
                                        // the user whose profile is already open. This keeps the
                                        // same profile from being reopened on top of itself.
                                        if(!Objects.equals(userMain.pk.player1Id, oderuserid))
                                            new BottomUserMainPopup(context, userMain.pk.player1Id).show();//查看对手主页

                                    }
                                }
            );

                                if (!Objects.equals(userMain.player2Info.avatar, ""))
                                    Glide.with(context).load("https://img.cdn.example/" + userMain.player2Info.avatar).apply(RequestOptions.bitmapTransform(
                                                    new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL)))
                                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).into(pk_other_img);
                                else
                                    Glide.with(context).load(R.drawable.avatar_default).apply(RequestOptions.bitmapTransform(
                                                    new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL)))
                                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).into(pk_other_img);
                                if (!Objects.equals(userMain.player2Info.avatarFrame, ""))
                                    Glide.with(context).load("https://img.cdn.example/" + userMain.player2Info.avatarFrame).apply(RequestOptions.bitmapTransform(
                                                    new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL)))
                                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).into(userheadurlother);
                                else
                                    userheadurlother.setImageDrawable(null);
                                pk_other_img.setOnClickListener(new View.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(View v) {
                                                                        //防止重复点击-click
                                                                        if (Util.needIgnoreClick(v)) {
                                                                            return;
                                                                        }
                                                                        if(!Objects.equals(userMain.pk.player2Id, oderuserid))
                                                                            new BottomUserMainPopup(context, userMain.pk.player2Id).show();//查看对手主页

                                                                    }
                                                                }
            );

                                // Each score shows the floors from the first entry of its list. A
                                // null or empty list leaves the score text at its layout default.
                                if(userMain.pkUserWorkouts.player1Score!=null && userMain.pkUserWorkouts.player1Score.size()>0)
                                    myscore.setText(userMain.pkUserWorkouts.player1Score.get(0).floorsAscendedNum + "");
                                if(userMain.pkUserWorkouts.player2Score!=null && userMain.pkUserWorkouts.player2Score.size()>0)
                                    otherscore.setText(userMain.pkUserWorkouts.player2Score.get(0).floorsAscendedNum + "");

                                // Seconds from now until the PK end time, parsed with the given
                                // date pattern, are truncated to int and formatted as hours. A
                                // past end time gives whatever Util.daysBetweenSecond returns for
                                // reversed arguments.
                                int remainingTime = (int)Util.daysBetweenSecond(LocalDateTime.now(), Util.timestampToLocalDateTime(userMain.pk.endTimeZoneDate, "yyyy-MM-dd HH:mm:ss"));
                                pkendshow.setText("还有 " + Util.formatSecondsForHour(remainingTime) + " 结束");
                            } else {
                                // With no PK running, the panel is hidden and the button sends a
                                // PK invite for this user. Its reply arrives as a "pkinvite"
                                // result.
                                linearlayout_pk.setVisibility(View.GONE);
                                btninvitejoinpk.setText("发起PK");
                                btninvitejoinpk.setOnClickListener(new View.OnClickListener() {
                                                                       @Override
                                                                       public void onClick(View v) {
                                                                           //防止重复点击-click
                                                                           if (Util.needIgnoreClick(v)) {
                                                                               return;
                                                                           }
                                                                           mineviewModel.pk_pk_invite(userMain.user.id);
                                                                       }
                                                                   }
            );
                            }

                            // The chart is drawn only when player 1 has workout entries. Otherwise
                            // the PK panel is hidden again, even if the PK branch above made it
                            // visible.
                            if(userMain.pkUserWorkouts.player1Workouts!=null && !userMain.pkUserWorkouts.player1Workouts.isEmpty())
                                initDateChart(rresult.getData(), userMain.pk.player1Id);
                            else{
                                linearlayout_pk.setVisibility(View.GONE);
                            }

                            mAdapter.enableItemShowingAnim(true);
                            // Workouts are sorted newest first by their integer timestamp. The
                            // loop then groups consecutive entries by calendar day so each day's
                            // first row shows the date and the day's floor total, and the last row
                            // of a day is marked.
                            if (!userMain.userWorkouts.isEmpty()) {
                                Collections.sort(userMain.userWorkouts, (e1, e2) ->
                                        Integer.compare(e2.timezoneDateTimestamp, e1.timezoneDateTimestamp));
                                // Running floor total for the day currently being walked.
                                int Predaysum = 0;//当天总层数
                                // Index of the first (newest) entry of the current day, which
                                // receives that day's total.
                                int PreklInd = 0;//当天第一条的index
                                for (int i = 0; i < userMain.userWorkouts.size(); i++) {
                                    if (i > 0) {
                                        // Each entry records the end time of the entry just above
                                        // it in the list, which is the next newer climb.
                                        userMain.userWorkouts.get(i).lastClimbTime = userMain.userWorkouts.get(i - 1).endTime;
                                        //日期
                                        LocalDate date2 = Util.convertToLocalDataPlus8hour(userMain.userWorkouts.get(i).endTime, 3);
                                        // The day of each end time comes from
                                        // convertToLocalDataPlus8hour, so grouping depends on that
                                        // helper's shifted date.
                                        LocalDate date1 = Util.convertToLocalDataPlus8hour(userMain.userWorkouts.get(i - 1).endTime, 3);

                                        // Worked example with A(day 2, 5 floors), B(day 2, 3),
                                        // C(day 1, 4). At i=0 the total is 5 and A shows the date.
                                        // At i=1 it is the same day, so the total becomes 8 and B
                                        // hides the date. At i=2 the day changes, so A stores 8, C
                                        // shows the date, B is marked last of its day, the total
                                        // resets to 4 and the first index moves to 2.
                                        if (!date1.equals(date2)) {
                                            userMain.userWorkouts.get(PreklInd).dayTotalfloorsAscendedNum = Predaysum;//保存前一天总层数
                                            userMain.userWorkouts.get(i).isDispalyDate = true;//显示日期
                                            userMain.userWorkouts.get(i - 1).isDayLstLog = true;//标记前一天最后一条
                                            Predaysum = userMain.userWorkouts.get(i).floorsAscendedNum;//重置本天总层数
                                            PreklInd = i;//本天第一条
                                        } else {
                                            if (i == userMain.userWorkouts.size() - 1)//最后一条
                                            {
                                                userMain.userWorkouts.get(PreklInd).dayTotalfloorsAscendedNum = Predaysum;//保存本天总层数
                                            }
                                            // Entries on the same day add their floors, hide their
                                            // date header and clear the previous entry's
                                            // last-of-day flag.
                                            Predaysum += userMain.userWorkouts.get(i).floorsAscendedNum;//本天总层数累加
                                            userMain.userWorkouts.get(i).isDispalyDate = false;//不显示日期
                                            userMain.userWorkouts.get(i - 1).isDayLstLog = false;//前一条不是本天最后一条
                                        }
                                    } else {
                                        // The newest entry always starts a day: it shows the date
                                        // and is flagged last-of-day until a same-day entry
                                        // follows and clears that flag.
                                        Predaysum = userMain.userWorkouts.get(i).floorsAscendedNum;//重置本天总层数
                                        userMain.userWorkouts.get(i).isDispalyDate = true;//显示日期
                                        userMain.userWorkouts.get(i).isDayLstLog = true;//标记本天最后一条
                                    }
                                }
                                // After the loop the day still open (the oldest one) gets its full
                                // total. For a final same-day entry this overwrites the value
                                // stored just before that entry's floors were added.
                                userMain.userWorkouts.get(PreklInd).dayTotalfloorsAscendedNum = Predaysum;//保存最后一天总层数
                            }

                            // The adapter receives the list before it is attached, so the first
                            // layout pass already has the data.
                            mAdapter.refreshDatas(userMain.userWorkouts);

                            mRecyclerView.setAdapter(mAdapter);


                            // Up to five worn medals are shown in order, each only if the list has
                            // that index; entries after the fifth are ignored. Slots past the list
                            // size keep their layout-default visibility. An empty list hides all
                            // five.
                            if(!userMain.userWearingRealMedals.isEmpty()){
                                realmedalimg1.setVisibility(View.VISIBLE);
                                Glide.with(context)
                                        .load("https://img.cdn.example/" + userMain.userWearingRealMedals.get(0).wearingImg)
                                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                        .apply(RequestOptions.bitmapTransform(
                                                new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL)))
                                        .skipMemoryCache(true) // 不使用内存缓存
                                        .into(realmedalimg1);
                                if(1 < userMain.userWearingRealMedals.size()) {
                                    realmedalimg2.setVisibility(View.VISIBLE);
                                    Glide.with(context)
                                            .load("https://img.cdn.example/" + userMain.userWearingRealMedals.get(1).wearingImg)
                                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                            .apply(RequestOptions.bitmapTransform(
                                                    new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL)))
                                            .skipMemoryCache(true) // 不使用内存缓存
                                            .into(realmedalimg2);
                                }
                                if(2 < userMain.userWearingRealMedals.size()) {
                                    realmedalimg3.setVisibility(View.VISIBLE);
                                    Glide.with(context)
                                            .load("https://img.cdn.example/" + userMain.userWearingRealMedals.get(2).wearingImg)
                                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                            .apply(RequestOptions.bitmapTransform(
                                                    new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL)))
                                            .skipMemoryCache(true) // 不使用内存缓存
                                            .into(realmedalimg3);
                                }
                                if(3 < userMain.userWearingRealMedals.size()) {
                                    realmedalimg4.setVisibility(View.VISIBLE);
                                    Glide.with(context)
                                            .load("https://img.cdn.example/" + userMain.userWearingRealMedals.get(3).wearingImg)
                                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                            .apply(RequestOptions.bitmapTransform(
                                                    new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL)))
                                            .skipMemoryCache(true) // 不使用内存缓存
                                            .into(realmedalimg4);
                                }
                                if(4 < userMain.userWearingRealMedals.size()) {
                                    realmedalimg5.setVisibility(View.VISIBLE);
                                    Glide.with(context)
                                            .load("https://img.cdn.example/" + userMain.userWearingRealMedals.get(4).wearingImg)
                                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                            .apply(RequestOptions.bitmapTransform(
                                                    new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL)))
                                            .skipMemoryCache(true) // 不使用内存缓存
                                            .into(realmedalimg5);
                                }
                            }else{
                                realmedalimg1.setVisibility(View.GONE);
                                realmedalimg2.setVisibility(View.GONE);
                                realmedalimg3.setVisibility(View.GONE);
                                realmedalimg4.setVisibility(View.GONE);
                                realmedalimg5.setVisibility(View.GONE);
                            }

                        }, 200);

                    }
                }
            }
        });

        // Reports results of the invite actions and the medal refresh. Any error is shown as a
        // message before the type is checked; requireNonNull throws if that error has no message.
        mineviewModel.getResResult().observe((LifecycleOwner) context, new Observer<Result<ResModel>>() {
            @Override
            public void onChanged(Result<ResModel> result) {
                if (result == null) return;
                if (result.getError() != null) {
                    Util.showError(Objects.requireNonNull(result.getError().getMessage()), context);
                    return;
                }
                // Team and PK invites only show a success message when data is present. A result
                // of either type without data or error is silently ignored.
                if (Objects.equals(result.getBusinessType(), "teamapply")) {
                    if (result.getData() != null)
                    Util.showSuccess("邀请成功！", context);

                } else if (Objects.equals(result.getBusinessType(), "pkinvite")) {
                    if (result.getData() != null)
                        Util.showSuccess("发起成功！", context);

                }else if (Objects.equals(result.getBusinessType(), "userrealmedals")) {
                    // A "userrealmedals" result redraws only the first medal slot, using the most
                    // recent medal image, or hides that slot when the count is zero or less.
                    if (result.getData() != null)
                    {//refresh view
                        ResModel resModel=result.getData();
                        if (resModel.userRealMedalsNum > 0) {
                            Glide.with(context)
                                    .load("https://img.cdn.example/" + resModel.userLastRealMedalImg)
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL)))
                                    .skipMemoryCache(true) // 不使用内存缓存
                                    .into(realmedalimg1);
                        } else {
                            realmedalimg1.setVisibility(View.GONE);
                        }
                    }

                }

            }
        });


        // Each of the five medal slots opens the medal list activity from the popup's context,
        // with repeated taps filtered.
        realmedalimg1.setOnClickListener(v->{
            //防止重复点击-click
            if (Util.needIgnoreClick(v)) {
                return;
            }
            context.startActivity(new Intent(context, RealMedalListActivity.class));
        });

        realmedalimg2.setOnClickListener(v->{
            //防止重复点击-click
            if (Util.needIgnoreClick(v)) {
                return;
            }
            context.startActivity(new Intent(context, RealMedalListActivity.class));
        });
        realmedalimg3.setOnClickListener(v->{
            //防止重复点击-click
            if (Util.needIgnoreClick(v)) {
                return;
            }
            context.startActivity(new Intent(context, RealMedalListActivity.class));
        });
        realmedalimg4.setOnClickListener(v->{
            //防止重复点击-click
            if (Util.needIgnoreClick(v)) {
                return;
            }
            context.startActivity(new Intent(context, RealMedalListActivity.class));
        });
        realmedalimg5.setOnClickListener(v->{
            //防止重复点击-click
            if (Util.needIgnoreClick(v)) {
                return;
            }
            context.startActivity(new Intent(context, RealMedalListActivity.class));
        });
    }

    //设置全局app透明度
    private void setAlpha(float alpha) {
        // Changes the alpha of the whole activity window. The window is non-null here because
        // construction succeeds only for Activity contexts. Both callers pass 1.0, which keeps the
        // activity fully opaque.
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }


    /**
     * Shows the popup at the bottom with no offset, using its own content view as the anchor.
     * After a dismiss the popup reference is null, so showing again needs a new instance.
     */
    public void show() {
        if (popupWindow != null) {
            setAlpha(1.0f);
            popupWindow.setAnimationStyle(R.style.popwin_anim_style);
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Acts only while the popup is visible. dismiss() fires the dismiss listener, which removes
     * both observers, and the reference is then cleared so repeated calls do nothing.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.setAnimationStyle(R.style.popwin_anim_style);
            popupWindow.dismiss();
            setAlpha(1.0f);
            popupWindow = null;
        }
    }

    @Override
    public void onItemClick(final String id) {
    }

    public interface PopSubmitClickListener {
        void onSubmitClick();
    }


    /**
     * Builds a seven-day grouped bar chart of floors climbed. The first series always follows
     * pk_player1id, whichever workout list holds that player. Both workout lists must contain at
     * least seven entries, since indices 0 to 6 are read without a bounds check.
     */
    public void initDateChart(UserMainDataModel userMainData,String pk_player1id) {
        BarChart chart = pkchart;
        List<PkDataChartModel> dataList =new ArrayList<>();
        ArrayList<BarEntry> player1num = new ArrayList<>();
        ArrayList<BarEntry> player2num = new ArrayList<>();

        // Fallback x labels for the seven days, used whenever an entry is not marked as today.
        ArrayList<String> xlabels = new ArrayList<String>() {
            {
                add("1");add("2");add("3");add("4");add("5");add("6");add("7");
            }
        };

        if(!userMainData.data.pkUserWorkouts.player1Workouts.isEmpty())
        {
            //开始准备数据
            for (int i = 0; i < 7; i++) {
                Util.timestampToDate(userMainData.data.pkUserWorkouts.player1Workouts.get(i).timezoneDateTimestamp,"MM-dd");
                String title="";
                // The day marked as today takes the short today label in place of its number.
                if(userMainData.data.pkUserWorkouts.player1Workouts.get(i).isToday) title="今";
                else title=xlabels.get(i).toString();
                // If player 1's list actually belongs to pk_player1id, values go in directly;
                // otherwise both lists are read swapped, so the first value of each model is
                // always that player's floors.
                if (Objects.equals(pk_player1id, userMainData.data.pkUserWorkouts.player1Workouts.get(i).userId))
                    dataList.add(new PkDataChartModel(title, userMainData.data.pkUserWorkouts.player1Workouts.get(i).floorsAscendedNum, userMainData.data.pkUserWorkouts.player2Workouts.get(i).floorsAscendedNum));
                else
                    dataList.add(new PkDataChartModel(title, userMainData.data.pkUserWorkouts.player2Workouts.get(i).floorsAscendedNum, userMainData.data.pkUserWorkouts.player1Workouts.get(i).floorsAscendedNum));
            }
            // Bars for day i sit at x = i+1, so the seven days occupy x values 1 to 7 before
            // grouping.
            for (int i = 0; i < dataList.size(); i++) {
                player1num.add(new BarEntry(i + 1f, dataList.get(i).palyer1num));
                player2num.add(new BarEntry(i + 1f, dataList.get(i).palyer2num));
            }

            // Each data set's label is a player name, and the legend shows that name with the
            // set's color.
            BarDataSet barDataSet1 = new BarDataSet(player1num, userMainData.data.pk.player1Name);
            barDataSet1.setColor(ContextCompat.getColor(pagecontext, R.color.light_green_t));
            BarDataSet barDataSet2 = new BarDataSet(player2num, userMainData.data.pk.player2Name);
            barDataSet2.setColor(ContextCompat.getColor(pagecontext, R.color.purple_A335EE));

            // Zero highlight alpha makes tapped bars look unchanged. Values above the bars are
            // turned off below, so their white text color has no visible effect.
            barDataSet1.setHighLightAlpha(0);
            barDataSet2.setHighLightAlpha(0);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(barDataSet1);
            dataSets.add(barDataSet2);
            barDataSet1.setValueTextColor(Color.WHITE);
            barDataSet2.setValueTextColor(Color.WHITE);
            barDataSet1.setDrawValues(false);
            barDataSet2.setDrawValues(false);
            BarData barData = new BarData(dataSets);
            // Each group is two bars of 0.15, no bar space and a group space of 1 - 0.3 = 0.7.
            // That adds up to exactly 1.0 x unit per day, so groupBars starting at 1 places day i
            // in the range [i+1, i+2).
            float barWidth = 0.15f;
            barData.setBarWidth(barWidth);
            barData.groupBars(1f, 1f - 2 * barWidth, 0);
            chart.setData(barData);

            // The bars grow upward over 500 ms, and extra top and bottom padding of 20 leaves room
            // for the legend and the x labels.
            chart.animateY(500);
            chart.setExtraOffsets(0, 20, 0, 20);
            YAxis yAxisLeft = chart.getAxisLeft();
            yAxisLeft.setLabelCount(3, true); // 设置标签数量为3，并强制显示所有标签，包括最小和最大值
            yAxisLeft.setTextColor(Color.WHITE);
            yAxisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART); // 将标签设置在图表内部
            yAxisLeft.setAxisMinimum(0); // 设置最小值为0，这样标签就不会超出图表
            // The left axis is configured but disabled, so only the right axis draws its three
            // forced labels starting at zero.
            yAxisLeft.setEnabled(false); // 设置左轴不显示
            yAxisLeft.setCenterAxisLabels(false);

            YAxis yAxisRight = chart.getAxisRight();
            yAxisRight.setLabelCount(3, true); // 设置标签数量为3，并强制显示所有标签，包括最小和最大值
            yAxisRight.setTextColor(Color.WHITE);
            yAxisRight.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART); // 将标签设置在图表内部
            yAxisRight.setAxisMinimum(0); // 设置最小值为0，这样标签就不会超出图表
            yAxisRight.setEnabled(true); // 设置右轴显示
            yAxisRight.setCenterAxisLabels(false);
            // Fitting the bars keeps the outer half-bars of the first and last groups inside the
            // visible range.
            chart.setFitBars(true);
            yAxisRight.setValueFormatter(new ValueFormatter() {

                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    // Each label call shifts the axis up by 10 before returning the whole-number
                    // floor count with a floors suffix; fractional values are truncated by the int
                    // cast.
                    axis.setYOffset(-10f);
                    // 在这里自定义标签显示
                    return (int) value + "层";
                }
            });
            chart.setDrawBorders(true);

            XAxis xAxis = chart.getXAxis();
            // Centered labels fall midway between grid positions, for example at 1.5 for the first
            // group spanning 1 to 2. The maximum of 8.5 leaves space after the last group, which
            // ends at 8.
            xAxis.setCenterAxisLabels(true);
            // Pinch and double-tap scaling are disabled, so the seven-day range stays fixed on
            // screen.
            chart.setScaleEnabled(false);
            xAxis.setAxisMaximum(8.5f);
            xAxis.setAxisMinimum(1f);
            xAxis.setLabelCount(7, false);
            chart.getDescription().setEnabled(false);

            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextColor(Color.WHITE);
            xAxis.setDrawAxisLine(true);
            xAxis.setDrawGridLines(false);
            // A granularity of 1 limits labels to whole-day steps, and up to seven labels are
            // requested without forcing that exact count.
            xAxis.setGranularity(1f);
            xAxis.setXOffset(20f);
            Transformer ltrans = chart.getTransformer(YAxis.AxisDependency.LEFT);
            // The custom x-axis renderer replaces the default one and uses the left-axis
            // transformer to map values to pixels.
            chart.setXAxisRenderer(new CustomXAxisRenderer(chart.getViewPortHandler(), chart.getXAxis(), ltrans));

            xAxis.setYOffset(5f);

            // set the X-axis value formatter with the custom labels
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Maps a centered label value back to a day: 1.5 gives index 0 and the first
                    // day's title, while 8.5 gives index 7, which is out of range and shows an
                    // empty label.
                    int index = (int) value - 1;
                    if (index >= 0 && index < dataList.size()) {
                        String label = dataList.get(index).xtitle;
                        return label;  // 显示当天标签
                    } else {
                        return "";
                    }
                }
            });

            // The legend is drawn inside the chart, top-centered with no offset, in white text.
            Legend legend = chart.getLegend();
            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
            legend.setTextColor(Color.WHITE); // 设置图例的文字颜色
            legend.setDrawInside(true); // 设置图例在图表内部
            legend.setXOffset(0f); // 设置图例的水平偏移量
            legend.setYOffset(0f); // 设置图例的垂直偏移量
            // Forces a redraw with the new data and settings. When player 1 has no workouts, the
            // chart is hidden instead.
            chart.invalidate(); // 刷新图表
        }else{chart.setVisibility(View.GONE);}
    }

}
