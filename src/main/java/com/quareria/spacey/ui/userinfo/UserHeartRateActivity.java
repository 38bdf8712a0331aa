/*
 * Shows heart-rate details for one workout, whose id comes from the "workoutId" intent extra.
 * onCreate sets up the view binding and an activity-scoped UserHeartRateViewModel, wires the close
 * button, styles the chart, and then requests the data and observes the result. When samples
 * arrive, the observer fills summary texts and five zone percentages with matching progress bars.
 * It then hands the per-minute samples to setData, which builds or refreshes four line series.
 * Without samples, it hides the chart and zone rows and shows the no-data view.
 */
package com.quareria.spacey.ui.userinfo;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.quareria.spacey.R;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.WorkoutHeartRateListData;
import com.quareria.spacey.databinding.ActivityUserHeartRateBinding;
import com.quareria.spacey.utils.Util;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import java.util.ArrayList;

public class UserHeartRateActivity extends AppCompatActivity {
    private final static String TAG = "UserHeartRateActivity";

    private ActivityUserHeartRateBinding binding;
    private UserHeartRateViewModel userHeartRateViewModel;
    private String workOutId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBarX.statusBarOnly(this).transparent().apply();
        binding = ActivityUserHeartRateBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        userHeartRateViewModel = new ViewModelProvider(this).get(UserHeartRateViewModel.class);
        // getStringExtra gives null when the extra is missing; the value goes to the request
        // unchanged.
        workOutId= getIntent().getStringExtra("workoutId");

        // initChart runs before initData, so axis limits and styling are already set when setData
        // first puts data on the chart.
        initEvent();
        initChart();
        initData();
    }



    private void initEvent() {
        // When Util.needIgnoreClick returns true the click is dropped and the activity stays open.
        binding.closeWindowBtn.setOnClickListener(view -> {
            if(Util.needIgnoreClick(view)){
                return;
            }

            finish();
        });
    }
    private void initData() {

        // The request is sent before observe is called. LiveData hands its latest value to an
        // observer once it becomes active, so a result set earlier is still delivered.
        userHeartRateViewModel.heartratelistforandroid(workOutId);

        userHeartRateViewModel.getWorkoutHeartRateResult().observe(this, new Observer<Result<WorkoutHeartRateListData>>() {
            @Override
            public void onChanged(Result<WorkoutHeartRateListData> resResult) {

                // A null result, or one carrying an error, leaves the screen exactly as inflated:
                // no message and no no-data view.
                if (resResult == null) {
                    return;
                }
                if (resResult.getError() != null) {
                    return;
                }
                if (resResult.getData() != null) {
                    WorkoutHeartRateListData workoutHeartRateListData=resResult.getData();
                    // Drawing is posted to the main looper 200 ms later instead of running inside
                    // onChanged; the lambda captures the data object for that delayed run.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(()->{
                        // Needs both the wrapped data and a non-empty heartRateDatas.
                        // initHeartRateData is called before any summary field or
                        // heartLastRateDatas is read.
                        if(workoutHeartRateListData.data!=null&&!workoutHeartRateListData.data.heartRateDatas.isEmpty()){
                            workoutHeartRateListData.initHeartRateData();
                            // If heartLastRateDatas is empty here, neither this block nor the
                            // no-data branch runs, and the layout stays as inflated.
                            if(!workoutHeartRateListData.data.heartLastRateDatas.isEmpty()){

                                binding.userheartranodata.setVisibility(View.GONE);
                                binding.userheartratechartsource.setText("心率数据由「"+  workoutHeartRateListData.deviceName +"」提供 ");
                                binding.textViewZuiDiRate.setText(workoutHeartRateListData.heartRateMin+"");
                                binding.textViewAvgRate.setText(workoutHeartRateListData.heartRateAvg+"");
                                binding.textViewZuiGaoRate.setText(workoutHeartRateListData.heartRateMax+"");
                                binding.workoutrangetime.setText(workoutHeartRateListData.startDate+" 至 "+workoutHeartRateListData.endDate);
                                binding.worktotaltimes.setText("总计 "+workoutHeartRateListData.totalTimes);
                                // Multiplies before dividing so integer division keeps the
                                // percentage: 7 zone minutes of 30 gives 700/30 = 23, while 7/30
                                // first would give 0. Because of truncation the five values need
                                // not add up to 100.
                                binding.textViewheartratezb1.setText((workoutHeartRateListData.heartRateRs*100)/workoutHeartRateListData.totalMinuit+"%");
                                binding.textViewheartratezb2.setText((workoutHeartRateListData.heartRateRz*100)/workoutHeartRateListData.totalMinuit+"%");
                                binding.textViewheartratezb3.setText((workoutHeartRateListData.heartRateYynl*100)/workoutHeartRateListData.totalMinuit+"%");
                                binding.textViewheartratezb4.setText((workoutHeartRateListData.heartRateQdyy*100)/workoutHeartRateListData.totalMinuit+"%");
                                binding.textViewheartratezb5.setText((workoutHeartRateListData.heartRateWy*100)/workoutHeartRateListData.totalMinuit+"%");

                                // Each bar takes the total minutes as its maximum and the zone
                                // minutes as progress, so its fill matches the percentage text;
                                // the true argument animates the change.
                                binding.progressBarzb1.setMin(0);
                                binding.progressBarzb1.setMax(workoutHeartRateListData.totalMinuit);
                                binding.progressBarzb1.setProgress(workoutHeartRateListData.heartRateRs,true);
                                binding.progressBarzb2.setMin(0);
                                binding.progressBarzb2.setMax(workoutHeartRateListData.totalMinuit);
                                binding.progressBarzb2.setProgress(workoutHeartRateListData.heartRateRz,true);
                                binding.progressBarzb3.setMin(0);
                                binding.progressBarzb3.setMax(workoutHeartRateListData.totalMinuit);
                                binding.progressBarzb3.setProgress(workoutHeartRateListData.heartRateYynl,true);
                                binding.progressBarzb4.setMin(0);
                                binding.progressBarzb4.setMax(workoutHeartRateListData.totalMinuit);
                                binding.progressBarzb4.setProgress(workoutHeartRateListData.heartRateQdyy,true);
                                binding.progressBarzb5.setMin(0);
                                binding.progressBarzb5.setMax(workoutHeartRateListData.totalMinuit);
                                binding.progressBarzb5.setProgress(workoutHeartRateListData.heartRateWy,true);
                                // The average goes in as a number and is drawn as a flat line
                                // beside the per-minute samples.
                                setData(workoutHeartRateListData.heartRateAvg,workoutHeartRateListData.data.heartLastRateDatas);
                            }
                        }else{
                            // Without samples, every chart and zone row is set to GONE, so the
                            // no-data view gets the freed space.
                            binding.userheartranodata.setVisibility(View.VISIBLE);
                            binding.llheartratelabel.setVisibility(View.GONE);
                            binding.llheartratetable.setVisibility(View.GONE);
                            binding.userheartratechart.setVisibility(View.GONE);
                            binding.userheartratechartsource.setVisibility(View.GONE);
                            binding.llheartratebg.setVisibility(View.GONE);
                            binding.llheartratequjiantitle.setVisibility(View.GONE);
                            binding.llheartratezb1.setVisibility(View.GONE);
                            binding.llheartratezb2.setVisibility(View.GONE);
                            binding.llheartratezb3.setVisibility(View.GONE);
                            binding.llheartratezb4.setVisibility(View.GONE);
                            binding.llheartratezb5.setVisibility(View.GONE);

                        }
                    }, 200);
                }
            }
        });
    }
    /**
     * Builds four series that share each sample's serialNumber as x: constant lines at 150 and 110
     * for the upper and lower bounds of the labelled fat-burning zone, the per-minute rate, and a
     * flat line at heartAvgRate. If the chart already holds data, the sets are updated in place;
     * otherwise they are created and styled.
     */
    private void setData(float heartAvgRate, ArrayList<WorkoutHeartRateListData.HeartLastRateData> HeartLastRateDatas) {

        ArrayList<Entry> values1 = new ArrayList<>();
        ArrayList<Entry> values2 = new ArrayList<>();
        ArrayList<Entry> values3 = new ArrayList<>();
        ArrayList<Entry> values4 = new ArrayList<>();
        // An empty list yields four empty series, so no lines are drawn.
        for (int i = 0; i < HeartLastRateDatas.size(); i++) {

            values1.add(new Entry(HeartLastRateDatas.get(i).serialNumber, 150));
            values2.add(new Entry(HeartLastRateDatas.get(i).serialNumber, 110));
            values4.add(new Entry(HeartLastRateDatas.get(i).serialNumber, HeartLastRateDatas.get(i).heartRateMininut));
            values3.add(new Entry(HeartLastRateDatas.get(i).serialNumber, heartAvgRate));

        }
        Legend l = binding.userheartratechart.getLegend();

        l.setEnabled(true);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setTextColor(Color.BLACK);
        l.setDrawInside(true);
        l.setXOffset(0);//XY相对于原点的偏移量，以dp为单位。
        l.setYOffset(0);
        l.setWordWrapEnabled(true);//换行




        // The update path reads data sets 0 to 3 and casts them to LineDataSet. It relies on the
        // else branch having created four sets in the order set1, set2, set3, set4.
        if (binding.userheartratechart.getData() != null &&
                binding.userheartratechart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) binding.userheartratechart.getData().getDataSetByIndex(0);
            LineDataSet set2 = (LineDataSet) binding.userheartratechart.getData().getDataSetByIndex(1);
            LineDataSet set3 = (LineDataSet) binding.userheartratechart.getData().getDataSetByIndex(2);
            LineDataSet set4 = (LineDataSet) binding.userheartratechart.getData().getDataSetByIndex(3);
            set1.setValues(values1);
            set2.setValues(values2);
            // values4 (per-minute rate) goes to set3 and values3 (average) to set4, the same
            // pairing the else branch gives their labels.
            set3.setValues(values4);
            set4.setValues(values3);

            binding.userheartratechart.getLegend().setWordWrapEnabled(true);
            // The LineData recomputes its bounds first, then the chart is notified, before the
            // invalidate below redraws.
            binding.userheartratechart.getData().notifyDataChanged();
            binding.userheartratechart.notifyDataSetChanged();

        } else {
            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(values1, "燃脂心率区间（上限）");
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(Color.BLUE);
            set1.setCircleColor(Color.WHITE);
            set1.setLineWidth(2f);
            set1.setCircleRadius(1f);
            set1.setFillAlpha(65);
            set1.setFillColor(ColorTemplate.getHoloBlue());
            set1.setHighLightColor(Color.rgb(244, 117, 117));
            set1.setDrawCircleHole(false);

            // create a dataset and give it a type
            LineDataSet set2 = new LineDataSet(values2, "燃脂心率区间（下限）");
            set2.setAxisDependency(YAxis.AxisDependency.LEFT);
            set2.setColor(Color.BLUE);
            set2.setCircleColor(Color.WHITE);
            set2.setLineWidth(2f);
            set2.setCircleRadius(1f);
            set2.setFillAlpha(65);
            set2.setFillColor(Color.RED);
            set2.setDrawCircleHole(false);
            set2.setHighLightColor(Color.rgb(244, 117, 117));

            // create a dataset and give it a type
            LineDataSet set3 = new LineDataSet(values4, "平均心率（每分钟）");
            set3.setAxisDependency(YAxis.AxisDependency.LEFT);
            set3.setColor(Color.GREEN);
            set3.setCircleColor(Color.WHITE);
            set3.setLineWidth(1f);
            set3.setCircleRadius(1f);
            set3.setFillAlpha(65);
            set3.setFillColor(Color.YELLOW);
            set3.setDrawCircleHole(false);
            set3.setDrawCircles(false);
            set3.setHighLightColor(Color.rgb(244, 117, 117));

            // create a dataset and give it a type
            LineDataSet set4 = new LineDataSet(values3, "平均心率（总时间）");
            set4.setAxisDependency(YAxis.AxisDependency.LEFT);
            set4.setColor(Color.RED);
            set4.setCircleColor(Color.WHITE);
            set4.setLineWidth(1f);
            set4.setCircleRadius(1f);
            set4.setFillAlpha(65);
            set4.setFillColor(Color.YELLOW);
            set4.setDrawCircleHole(false);
            set4.setDrawCircles(false);
            set4.setHighLightColor(Color.rgb(244, 117, 117));

            // create a data object with the data sets
            LineData data = new LineData(set1, set2, set3, set4);
            data.setValueTextColor(Color.WHITE);
            data.setValueTextSize(9f);

            // set data
            binding.userheartratechart.setData(data);
        }
        // Runs on both paths, so the new or refreshed values are redrawn.
        binding.userheartratechart.invalidate();
    }

    /**
     * Configures interaction and axes once, before any data arrives: the description and right
     * axis are turned off, the left axis is fixed to 50–200, and the x axis starts at 2.
     */
    private void initChart() {
        binding.userheartratechart.getDescription().setEnabled(false);
        binding.userheartratechart.setTouchEnabled(true);
        binding.userheartratechart.setDragEnabled(true);
        binding.userheartratechart.setScaleEnabled(false);
        binding.userheartratechart.setPinchZoom(true);

        XAxis xAxis = binding.userheartratechart.getXAxis();
        // With the minimum at 2, samples whose serialNumber is below 2 fall outside the visible x
        // range.
        xAxis.setAxisMinimum((float) 2);


        // getAxisLeft returns the same axis later held as leftAxis, so the text size 3 set here is
        // overridden by 12 below.
        YAxis yAxis = binding.userheartratechart.getAxisLeft();
        yAxis.setTextSize((float)3);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.enableGridDashedLine(10f, 10f, 0);
        xAxis.setGridColor(getResources().getColor(R.color.gray_ADADAD));
        xAxis.setAvoidFirstLastClipping(false);   //true 避免第一个和最后一个clipping
        xAxis.setDrawLabels(true);
        xAxis.setGranularityEnabled(true);  //允许granularity“粒度”

        xAxis.setTextSize((float)14);
        xAxis.setTextColor(getResources().getColor(R.color.white));
        // The one-second animation on both axes starts here, before setData has supplied any
        // values.
        binding.userheartratechart.animateXY(1000, 1000);


        YAxis leftAxis = binding.userheartratechart.getAxisLeft();
        leftAxis.setTextSize((float)12);
        leftAxis.setDrawLabels(true);
        // yAxis and leftAxis are the same object, so this maximum and the minimum below fix the
        // scale at 50–200 whatever the data; the 150 and 110 bound lines always fall inside it.
        yAxis.setAxisMaximum(200f);
        leftAxis.setAxisMinimum(50f);
        leftAxis.setDrawGridLines(true);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setGridColor(getResources().getColor(R.color.gray_ADADAD));
        binding.userheartratechart.getAxisRight().setEnabled(false);


        leftAxis.setDrawLimitLinesBehindData(true);
        xAxis.setDrawLimitLinesBehindData(true);

    }






}
