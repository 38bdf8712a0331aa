/*
 * Fills a workout-end summary screen from climb data, a saying, this month's log dates and a view
 * model that are handed to the constructor; a restored instance has none of these and shows
 * nothing. onCreateView sets up a seven-column day grid with an empty adapter, and onViewCreated
 * then fills the stats, grade badge and calendar cells. It also wires the buy, share, exit and
 * delete buttons. Exit and the streak popup's close both go through gobackHome. gobackHome adds
 * this climb's floors to the cached user total, saves it and opens the grade medal page, or just
 * finishes the activity when goback is 1.
 */
package com.quareria.spacey.ui.vip.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quareria.spacey.R;
import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.Climb;
import com.quareria.spacey.data.model.HomeCacheDataModel;
import com.quareria.spacey.data.model.temp.CalendarClimbDateLogModel;
import com.quareria.spacey.data.model.temp.ClimbEndDataModel;
import com.quareria.spacey.data.model.temp.WellKnownSayingModel;
import com.quareria.spacey.databinding.FragmentVipOneEndBinding;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.common.popup.BottomCommonCommitPopup;
import com.quareria.spacey.ui.common.popup.BottomCommonSharePopup;
import com.quareria.spacey.ui.home.activity.GradeMedalDetailActivity;
import com.quareria.spacey.ui.home.popup.BottomLianxuDengDingPopup;
import com.quareria.spacey.ui.vip.RevClimbMonthDayLogView;
import com.quareria.spacey.ui.vip.VipBuyActivity;
import com.quareria.spacey.ui.vip.VipClimbEndViewModel;
import com.quareria.spacey.ui.vip.VipClimbMonthDayAdapter;
import com.quareria.spacey.utils.GrageMetalUtil;
import com.quareria.spacey.utils.RcvGridNewDecoration;
import com.quareria.spacey.utils.Util;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Objects;

public class VipOneEndFragment extends Fragment implements BottomCommonCommitPopup.PopSubmitClickListener, RevClimbMonthDayLogView.OnLogItemClickListener, BottomLianxuDengDingPopup.PopSubmitClickListener {
    private FragmentVipOneEndBinding binding;
    ClimbEndDataModel climbdata;
    WellKnownSayingModel climbsaydata;
    private String pageWorkOutId;
    private VipClimbEndViewModel pageClimbEndViewModel;
    private int goback;//1退回login
    private RecyclerView mRecyclerView;
    private  RcvMultiAdapter mAdapter;
    /**
     * Copied from climbdata in onViewCreated and read by gobackHome, so it stays 0 unless
     * onViewCreated has run with end data.
     */
    private int floorsAscendedNum;
    /**
     * Starts empty, but the constructor replaces it with the passed list, which may be null;
     * onViewCreated checks for null before using it.
     */
    ArrayList<CalendarClimbDateLogModel> pageListCLog = new ArrayList<>();


    /**
     * For the system, which re-creates the fragment, without its climb, when it restores the
     * screen; the screen then shows its own fragment instead, once it has the climb again.
     */
    public VipOneEndFragment() {
    }

    /**
     * All page data comes in through this constructor, and onViewCreated reads it without null
     * checks once the end data is there. The say data and the signed-in user must be present too.
     */
    public VipOneEndFragment(ClimbEndDataModel pdata, WellKnownSayingModel skdata, ArrayList<CalendarClimbDateLogModel> plistcdata,String workoutid,VipClimbEndViewModel pclimbEndViewModel,int gobackflag) {
        climbdata = pdata;
        goback = gobackflag;
        climbsaydata = skdata;
        pageWorkOutId = workoutid;
        pageListCLog = plistcdata;
        pageClimbEndViewModel = pclimbEndViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentVipOneEndBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        root.setBackgroundColor(Color.TRANSPARENT);
        mRecyclerView = binding.recyclerViewDays;
        // Seven columns give one week per row, matching the cell order built in onViewCreated.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 7, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new RcvGridNewDecoration(Color.BLACK, Util.dpToPx(requireContext(),2f), Util.dpToPx(requireContext(),2f))); // 黑色线条，2dp宽度
        // The adapter starts with no data and gets the month cells through refreshDatas at the end
        // of onViewCreated; this fragment receives its item clicks.
        mAdapter = new VipClimbMonthDayAdapter(requireContext(), null, this);
        mAdapter.enableItemShowingAnim(true);
        mRecyclerView.setAdapter(mAdapter);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (climbdata == null) {
            return;
        }
        binding.textViewClimbWuyong.setText(climbsaydata.textCN);
        binding.textViewClimbWuyongOne.setText("--  "+climbsaydata.author+"《"+climbsaydata.refer+"》");
        // The delete action is shown only when the signed-in user owns this climb.
        if(Objects.equals(UserManager.get().getUser().id, climbdata.userId)){
            binding.textViewOper.setVisibility(View.VISIBLE);
        }
        floorsAscendedNum = climbdata.floorsAscendedNum;
        // A zero height falls back to floors times 2.5, so 40 floors give 100.0. The value is
        // written back into climbdata and used for the height text and step count below.
        climbdata.climbHeight= climbdata.climbHeight == 0 ?floorsAscendedNum*2.5:climbdata.climbHeight;
        binding.textViewclimbname.setText(UserManager.get().getUser().name);
        // Counts days from the account's creation date to the climb's start date; both are
        // converted with the same format argument 3.
        long days = Util.daysBetween(Util.convertToLocalData(UserManager.get().getUser().createdAt,3),Util.convertToLocalData(climbdata.startTime,3));
        // Maps the gap to a day number: a gap of 0 or 1 both show day 1 and 2, a gap of 9 shows
        // day 10.
        days = days == 0?1 : days+1;
        binding.textViewtimenamedays.setText(Util.convertToLocalData(climbdata.startTime,3) +" | 登月第"+days+"天");
        binding.textViewC11.setText("第"+days+"天");
        binding.textViewCeng.setText(climbdata.floorsAscendedNum +"");
        binding.textViewC12.setText((int)Math.ceil(climbdata.climbHeight) +"");
        // Derived from the possibly filled-in height and stored back into climbdata; the division
        // result is truncated, not rounded.
        climbdata.stairStepNum= (int)(climbdata.climbHeight/ (new Climb().defaultStairStep));
        binding.textViewC13.setText((int)Math.ceil(climbdata.calorie) +"");
        binding.textViewC22.setText(Util.formatNumberForDot(climbdata.stairStepNum));
        String speed = "";
        // Guards the division by zero floors and shows "-" instead.
        if(climbdata.floorsAscendedNum > 0) {
            // Divides time by floors, multiplies by ten, rounds up, then splits the result into
            // minutes and seconds. For time 300 and 40 floors, 300/40*10 = 75, which prints as
            // 01'15''.
            speed = String.format("%02d'%02d''", (int) Math.ceil(climbdata.time/ (double) climbdata.floorsAscendedNum * 10) / 60, (int) Math.ceil(climbdata.time/ (double) climbdata.floorsAscendedNum *10)  % 60);
        }else {
            speed="-";
        }
        binding.textViewC23.setText(speed);

        String stepFrequency = "";
        // A zero time would divide by zero, so "-" is shown instead. For 600 steps over 300 it
        // prints 2.0.
        if(climbdata.time>0) {
            stepFrequency = String.format("%.1f", climbdata.stepsNum/ (double) climbdata.time);
        }else{
            stepFrequency = "-";
        }
        binding.textViewC33.setText(stepFrequency);
        binding.textViewC32.setText(Util.formatSecondsNoAddZero(climbdata.time) +"");
        binding.textViewTimeRange.setText(Util.UtcToLocalTimeEndDate(climbdata.startTime)+" "+Util.UtcToLocalTimeEndHourMinute(climbdata.startTime) + " 至 "+Util.UtcToLocalTimeEndHourMinute(climbdata.endTime));
        // getFood returns a pair: entry 0 is a drawable name resolved to a resource id, and entry
        // 1 is the label text. The mountain lookup below uses floors in the same way.
        int foodResId=Util.getDrawableResId(requireContext(),Util.getFood((int) climbdata.calorie)[0]);
        binding.ImageViewC3.setImageResource(foodResId);
        binding.textViewC31.setText(Util.getFood((int) climbdata.calorie)[1]);
        int mountainResId=Util.getDrawableResId(requireContext(),Util.getMountain(climbdata.floorsAscendedNum)[0]);
        binding.ImageViewC2.setImageResource(mountainResId);
        binding.textViewC21.setText(Util.getMountain(climbdata.floorsAscendedNum)[1]);
        // The ordinary banner is set first so that only grade 8 replaces it with the other banner.
        binding.cltopcontent.setBackgroundResource(R.drawable.workout_settlement_vip_banner2);
        binding.imageViewSSS.setVisibility(View.VISIBLE);
        // Grades 0 to 7 each map to one badge image. Grade 8 picks the image by score: above 10 up
        // to 20, above 20 up to 30, or above 30. A score of 10 or less falls back to the first of
        // these.
        if (climbdata.grade == 0) {
            binding.imageViewSSS.setImageResource(R.drawable.score_f);
        }else if(climbdata.grade == 1){
            binding.imageViewSSS.setImageResource(R.drawable.score_e);
        }else if(climbdata.grade == 2){
            binding.imageViewSSS.setImageResource(R.drawable.score_d);
        }else if(climbdata.grade == 3){
            binding.imageViewSSS.setImageResource(R.drawable.score_c);
        }else if(climbdata.grade == 4){
            binding.imageViewSSS.setImageResource(R.drawable.score_b);
        }else if(climbdata.grade == 5){
            binding.imageViewSSS.setImageResource(R.drawable.score_a);
        }else if(climbdata.grade == 6){
            binding.imageViewSSS.setImageResource(R.drawable.score_s);
        }else if(climbdata.grade == 7){
            binding.imageViewSSS.setImageResource(R.drawable.score_ss);
        }else if(climbdata.grade == 8){
            binding.cltopcontent.setBackgroundResource(R.drawable.workout_settlement_vip_banner);
            if(climbdata.score >10 && climbdata.score <=20){
                binding.imageViewSSS.setImageResource(R.drawable.score_sss);
            }else if(climbdata.score >20 && climbdata.score <=30){
                binding.imageViewSSS.setImageResource(R.drawable.score_ssss);
            }else if(climbdata.score >30){
                binding.imageViewSSS.setImageResource(R.drawable.score_sssss);
            }else{
                binding.imageViewSSS.setImageResource(R.drawable.score_sss);}
        }
        //加载日历里面的日志打卡数据
        // 获取当前日期和时间
        LocalDate nowDate = LocalDate.now();
        // 获取当前月份的第一天
        LocalDate firstDayOfMonth = nowDate.withDayOfMonth(1);
        // 获取当前月份的最后一天
        LocalDate lastDayOfMonth = nowDate.withDayOfMonth(nowDate.lengthOfMonth());
        // 获取当前月份的第一天的星期几
        DayOfWeek dayOfWeek = firstDayOfMonth.getDayOfWeek();
        // 转换为int表示，其中星期一为1，星期天为7
        int firstDayOfWeek = dayOfWeek.getValue();
        // Cells get ISO dates such as 2024-03-05, or "" for padding, so they can be compared
        // directly with the log entries' date strings.
        ArrayList<CalendarClimbDateLogModel> list = new ArrayList<>();
        // Starts at 1 because the 1st is written from firstDayOfMonth itself; each later cell adds
        // this offset, giving the 2nd, 3rd and so on.
        int deayofindex =1;
        // Builds a month grid of at least 35 cells for the 7-column layout, adding a row when the
        // month runs past it. firstDayOfWeek is the weekday of
        // the 1st (Monday 1 … Sunday 7), so the cell whose index equals it gets the 1st. If the
        // month starts on Wednesday (3), cells 1–2 stay blank and cell 3 is the 1st.
        int cellCount = Math.max(35, ((firstDayOfWeek - 1 + nowDate.lengthOfMonth() + 6) / 7) * 7);
        // firstDayOfWeek doubles as a state flag. While it is positive, cells are leading blanks
        // until the index reaches it. It is -1 while days are being written, and -2 once the last
        // day is placed, so the remaining cells fall to the blank branch.
        for(int i=1;i<=cellCount;i++){
            CalendarClimbDateLogModel item = new CalendarClimbDateLogModel();
            item.totalCalorie =0;
            item.totalFloorsAscended = 0;
            if(firstDayOfWeek == i){
                item.date = firstDayOfMonth.format(DateTimeFormatter.ISO_DATE);;
                firstDayOfWeek = -1;
            }else if(firstDayOfWeek == -1){
                item.date = firstDayOfMonth.plusDays(deayofindex).format(DateTimeFormatter.ISO_DATE);
                if(Objects.equals(lastDayOfMonth.format(DateTimeFormatter.ISO_DATE),item.date)){
                    firstDayOfWeek = -2;
                }
                deayofindex++;
            }else{
                item.date = "";
            }
            // A cell whose date appears in the log gets totals of 1 and 1 as a marker; the logged
            // amounts themselves are not copied.
            if(pageListCLog !=null && !pageListCLog.isEmpty()){
                boolean isexist = pageListCLog.stream().anyMatch(p-> Objects.equals(p.date, item.date));
                if(isexist){
                    item.totalCalorie =1;
                    item.totalFloorsAscended =1;
                }
            }
            list.add(item);
        }
        // Replaces the adapter's empty data set from onCreateView with the full grid.
        mAdapter.refreshDatas(list);
        if(pageListCLog!=null) {
            // The day count is the number of log entries passed in, not the number of marked
            // cells.
            binding.textViewMonth2.setText(nowDate.getMonthValue()+"月运动 "+pageListCLog.size()+" 天");
        }else {
            binding.textViewMonth2.setText(nowDate.getMonthValue()+"月运动 0 天");
        }
        binding.textViewMonth1.setText("第"+nowDate.getMonthValue()+"月");
        //加载判断是不是vip
        if(UserManager.get().getUser().isSubscribed == false && DataCacheManager.getHomeWorkOutData().isVipClientFlag == false){
            binding.linearLayoutGoVIP.setVisibility(View.VISIBLE);
        }else{
            binding.linearLayoutGoVIP.setVisibility(View.GONE);
        }
        //按钮事件
        binding.linearLayoutGoVIP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return; // 如果需要忽略点击，则直接返回
                }
                Intent intent = new Intent(requireActivity(), VipBuyActivity.class);
                startActivity(intent);
            }
        });
        binding.layoutClimbExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return; // 如果需要忽略点击，则直接返回
                }
                HomeCacheDataModel cachemodel = DataCacheManager.getHomeWorkOutData();
                // The streak popup appears only when the cached end model is for this same
                // workout. Its close comes back through onSubmitClick with "ddclose", which then
                // calls gobackHome. Otherwise the fragment leaves at once.
                if(cachemodel.climbEndModel !=null && Objects.equals(cachemodel.climbEndModel._id, pageWorkOutId)) {
                    BottomLianxuDengDingPopup bottomLianxuDengDingPopup = new BottomLianxuDengDingPopup(requireActivity(), cachemodel.climbEndModel.achievementResult.get(0).displayInfo, VipOneEndFragment.this);
                    bottomLianxuDengDingPopup.show();
                }else{
                    //出去
                    gobackHome();
                }
            }
        });
        binding.layoutShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return; // 如果需要忽略点击，则直接返回
                }
                // Same VIP condition as the buy entry above: non-VIP users are sent to the
                // purchase page instead of sharing.
                if(UserManager.get().getUser().isSubscribed == false && DataCacheManager.getHomeWorkOutData().isVipClientFlag == false) {
                    Intent intent = new Intent(requireActivity(), VipBuyActivity.class);//主动到开通页面
                    startActivity(intent);
                }else {
                    // Shares the content container, not the whole root view.
                    BottomCommonSharePopup bottomCommonSharePopup = new BottomCommonSharePopup(requireContext(), binding.clcontent, "climbend", R.color.terminal_back_green);
                    bottomCommonSharePopup.show();
                }
            }
        });
        binding.textViewOper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return; // 如果需要忽略点击，则直接返回
                }
                // The popup is keyed with this workout's id and the name "deleteworkout", which
                // onCommitClick matches on confirm.
                BottomCommonCommitPopup bottomCommonCommitPopup = new BottomCommonCommitPopup(requireContext(),pageWorkOutId,"deleteworkout","确认删除此次运动数据，数据将无法恢复？","确认删除",VipOneEndFragment.this);
                bottomCommonCommitPopup.show();
            }
        });
    }

    /**
     * Leaves the end screen, either by closing the activity or by moving on to the grade medal
     * detail page.
     */
    public void gobackHome(){
        //退回主页
        if(goback == 1){//退回login
            requireActivity().finish();
        }else{
            //累加楼层后打开等级勋章详情页
            GrageMetalUtil grageMetalUtil = new GrageMetalUtil();
            // The current grade is taken from the cached total before this climb's floors are
            // added, so the comparison below measures the gain from this climb alone.
            GrageMetalUtil.Grage grageMetalByNow=  grageMetalUtil.getNowGrageMetal(DataCacheManager.getUserWorkOutData().totalFloorsAscendedNum);
            GrageMetalUtil.Grage nextGrade = grageMetalUtil.getGrageMetalById(grageMetalByNow.id + 1);
            // Each call adds this climb's floors to the cached total again and saves it at once.
            DataCacheManager.getUserWorkOutData().totalFloorsAscendedNum = DataCacheManager.getUserWorkOutData().totalFloorsAscendedNum+floorsAscendedNum;
            DataCacheManager dataCacheManager = new DataCacheManager();
            dataCacheManager.saveUserWorkOutData(DataCacheManager.getUserWorkOutData());
            // If the current grade progress plus this climb's floors passes the next grade's
            // start, the page opens on the next grade id; otherwise it opens on the current one.
            // For example, progress 95 plus 10 floors against a start of 100 opens the next grade.
            if (nextGrade.start < grageMetalByNow.nowgrageint + floorsAscendedNum) {
                Intent intent = new Intent(requireContext(), GradeMedalDetailActivity.class);
                intent.putExtra("gradeId",grageMetalByNow.id + 1);
                intent.putExtra("gohome",1);
                startActivity(intent);
                // Both branches set the slide animation right after starting the page and then
                // finish this activity, so back does not return to the summary.
                requireActivity().overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom);
                requireActivity().finish();
            }else{
                Intent intent = new Intent(requireContext(), GradeMedalDetailActivity.class);
                intent.putExtra("gradeId",grageMetalByNow.id);
                intent.putExtra("gohome",1);
                startActivity(intent);
                requireActivity().overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom);
                requireActivity().finish();
            }
        }
    }

    @Override
    public void onCommitClick(String keyValue, String keyName) {
        // Reacts only to the delete confirmation; the workout id given to the popup is what gets
        // invalidated through the view model.
        if(Objects.equals(keyName, "deleteworkout")){
            pageClimbEndViewModel.userworkout_invalidate(keyValue);
        }
    }

    @Override
    public void onLogItemClick(String date) {

    }

    @Override
    public void onSubmitClick(String keyValue, String keyName) {
        // Only the streak popup's close key leads home; other keys are ignored.
        if(Objects.equals(keyName, "ddclose")){
            //弹窗关闭时退回主页
            gobackHome();
        }
    }
}
