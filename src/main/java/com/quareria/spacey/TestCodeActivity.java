/*
 * Provides a test screen for HwWearEngineUtil. Its buttons check wear authorization, start a
 * climbing workout, sync a fixed climbing sample, end a workout with a fixed id, and show the
 * current wear message in textView5. Every click handler first asks Util.needIgnoreClick and
 * returns early if it says so. The util is created in onCreate and given btnviewzd so it can set
 * that button's label, which the button's click handler then reads.
 */
package com.quareria.spacey;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.quareria.spacey.data.model.HwWearMessageData;
import com.quareria.spacey.databinding.ActivityTestCodeBinding;
import com.quareria.spacey.utils.HwWearEngineUtil;
import com.quareria.spacey.utils.Util;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

public class TestCodeActivity extends AppCompatActivity {
    private ActivityTestCodeBinding binding;
    private HwWearEngineUtil hwWearEngineUtil;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置状态栏透明
        UltimateBarX.statusBarOnly(this)
                .transparent() // 设置状态栏背景为透明
                .apply();
        binding = ActivityTestCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        hwWearEngineUtil = new HwWearEngineUtil(this);
        // The util sets the button label, and the click handler below decides what to do from that
        // label.
        hwWearEngineUtil.changBtnWearText(binding.btnviewzd);

        binding.btnviewzd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)){
                    return;
                }

                // Both checks compare against the same empty label. A matching label triggers the
                // authorization check, and if the label is still empty afterwards, Util.showM is
                // called; any other label does nothing.
                if (binding.btnviewzd.getText().toString().equals("")){
                    hwWearEngineUtil.checkWearAuthClient();
                }
                if (binding.btnviewzd.getText().toString().equals("")){
                    Util.showM("", TestCodeActivity.this);
                    return;
                }
            }
        });

        binding.textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)){
                    return;
                }
                hwWearEngineUtil.startClimbWorkout();
            }
        });
        binding.textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)){
                    return;
                }
                // Fixed sample values, such as climbTime 1928 seconds (32 min 8 s) and a
                // hard-coded startTime in milliseconds, so every sync sends the same data.
                HwWearMessageData.HwWearMessageClimbing hwWearMessageClimbing = new HwWearMessageData.HwWearMessageClimbing();
                hwWearMessageClimbing.climbTime = 1928;//单位秒数
                hwWearMessageClimbing.stepNum = 10;//步数
                hwWearMessageClimbing.floor = 10;//当前阶梯
                hwWearMessageClimbing.calorie =15;
                hwWearMessageClimbing.stepsSpeed =10;
                hwWearMessageClimbing.startTime =1742958321922L;
                hwWearMessageClimbing.effectiveHeight =0;
                hwWearEngineUtil.synClimbWorkout(hwWearMessageClimbing);
            }
        });
        binding.textView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)){
                    return;
                }
                hwWearEngineUtil.endClimbWorkout("123456789");
            }
        });

        binding.textView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)){
                    return;
                }
                // Shows whatever message the util holds at click time; nothing here refreshes it
                // automatically.
                String wearmsg =  hwWearEngineUtil.getWearMessage();
                binding.textView5.setText(wearmsg);

            }
        });
    }

    /**
     * These lifecycle overrides only call super.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
