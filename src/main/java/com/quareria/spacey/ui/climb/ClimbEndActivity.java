/*
 * Shows the summary screen after a climbing workout. It reads a workout id and a return flag from
 * the launching intent, asks ClimbEndViewModel for the workout detail and a saying, and fills the
 * views as the observed LiveData deliver results. Two sound clips start once on creation and are
 * released in onDestroy. The exit button either just closes the screen (flag 1) or adds this
 * workout's floors to the cached totals and opens the grade medal screen. The delete action goes
 * through a confirmation popup whose callback asks the view model to invalidate the workout.
 */
package com.quareria.spacey.ui.climb;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.quareria.spacey.R;
import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.Climb;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.temp.ClimbEndDataModel;
import com.quareria.spacey.data.model.temp.WellKnownSayingModel;
import com.quareria.spacey.databinding.ActivityClimbEndBinding;
import com.quareria.spacey.ui.common.popup.BottomCommonCommitPopup;
import com.quareria.spacey.ui.common.popup.BottomCommonSharePopup;
import com.quareria.spacey.ui.home.activity.GradeMedalDetailActivity;
import com.quareria.spacey.utils.FontDisplayUtil;
import com.quareria.spacey.utils.GrageMetalUtil;
import com.quareria.spacey.utils.MMKVUtils;
import com.quareria.spacey.utils.MilitaryRankUtil;
import com.quareria.spacey.utils.Util;
import com.quareria.spacey.widgets.GradientTextView;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import java.util.Objects;

public class ClimbEndActivity extends AppCompatActivity implements BottomCommonCommitPopup.PopSubmitClickListener {
    private static final String TAG = "ClimbEndActivity";

    private ActivityClimbEndBinding binding;

    private ClimbEndViewModel climbEndViewModel;

    private TextView textView_climb_name, textView_timenamedays, textView_yipalou, textView_haipa, textView_upfloor, textView_totalcatios,
            textView_hellojunxian, textView_totaltimes;

    private GradientTextView textView_scoresss;

    private ImageView imageView_goodscore;

    private TextView textView_climb_wuyong, textView_climb_wuyong_one;

    /**
     * Workout id from the "workoutId" extra, used for the detail request and for the delete popup.
     * The empty default is overwritten in onCreate, and getStringExtra yields null when the extra
     * is absent.
     */
    private String workOutId = "";

    /**
     * When this is 1, the local workout cache is kept and exit only finishes. Any other value,
     * including the default 0, clears the cache in onCreate and routes exit through the medal
     * screen.
     */
    private int goback = 0;

    /**
     * Floors from the loaded workout detail. It stays 0 until that result arrives, so an exit tap
     * before then adds nothing to the cached total.
     */
    private int floorsAscendedNum;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UltimateBarX.statusBarOnly(this)
                .transparent()      // 透明状态栏
                .apply();

        binding = ActivityClimbEndBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The provider is scoped to this activity, so the same ClimbEndViewModel instance and its
        // LiveData survive a configuration change.
        climbEndViewModel = new ViewModelProvider(this).get(ClimbEndViewModel.class);

        Intent intent = getIntent();
        workOutId = intent.getStringExtra("workoutId");
        goback = intent.getIntExtra("goback", 0);

        // Both clips start together and play a single time each. The players are kept in fields so
        // onDestroy can stop and release them.
        mediaPlayer = MediaPlayer.create(this, R.raw.m_07);
        mediaPlayer.setLooping(false);
        mediaPlayer.start();

        mediaPlayer1 = MediaPlayer.create(this, R.raw.m_06);
        mediaPlayer1.setLooping(false);
        mediaPlayer1.start();

        // The requests start before the observers below are registered. LiveData hands its latest
        // value to an observer once that observer is attached and active, so a result that arrives
        // early is still shown.
        climbEndViewModel.userworkout_detail(workOutId);

        climbEndViewModel.saying_today();

        // Skipped when goback is 1, so on that path the cached workout stays in MMKV under the
        // user id followed by "_workout".
        if(goback!=1){
            //删除当前用户的本地运动缓存数据
            MMKVUtils.getKv().remove(UserManager.get().getUser().id + "_workout");
        }

        binding.layoutClimbExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) return;
                if (goback == 1) {
                    finish();
                } else {
                    //匹配等级勋章
                    GrageMetalUtil grageMetalUtil = new GrageMetalUtil();
                    // The grade is looked up from the cached total before this workout's floors
                    // are added, so it is the grade held before the workout.
                    GrageMetalUtil.Grage nowGrageMetalObj = grageMetalUtil.getNowGrageMetal(DataCacheManager.getUserWorkOutData().totalFloorsAscendedNum);
                    // The following grade is fetched by the current grade's id plus one, for the
                    // comparison below.
                    GrageMetalUtil.Grage nextGrageMetalObj = grageMetalUtil.getGrageMetalById(nowGrageMetalObj.id + 1);

                    //累加并缓存爬楼层数
                    DataCacheManager.getUserWorkOutData().totalFloorsAscendedNum = DataCacheManager.getUserWorkOutData().totalFloorsAscendedNum + floorsAscendedNum;
                    // The updated total is written into the shared cached object first and then
                    // persisted through saveUserWorkOutData.
                    new DataCacheManager().saveUserWorkOutData(DataCacheManager.getUserWorkOutData());
                    // This compares the next grade's start with the current grade's nowgrageint
                    // plus this workout's floors. For example, with start 100, nowgrageint 90 and
                    // 15 floors, 100 < 105 holds and the next id is opened. With 5 floors, 100 <
                    // 95 fails and the current id is opened.
                    if (nextGrageMetalObj.start < nowGrageMetalObj.nowgrageint + floorsAscendedNum) {
                        //进入等级勋章界面
                        Intent intent = new Intent(ClimbEndActivity.this, GradeMedalDetailActivity.class);
                        intent.putExtra("gradeId", nowGrageMetalObj.id + 1);
                        intent.putExtra("gohome", 1);
                        startActivity(intent);

                        //加个活动效果，上滑打开，下滑退出
                        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom);

                        // Finishing after starting the medal screen takes this summary off the
                        // back stack. Both branches do the same, differing only in the grade id.
                        finish();

                    } else {
                        //进入等级勋章界面
                        Intent intent = new Intent(ClimbEndActivity.this, GradeMedalDetailActivity.class);
                        intent.putExtra("gradeId", nowGrageMetalObj.id);
                        intent.putExtra("gohome", 1);
                        startActivity(intent);

                        //加个活动效果，上滑打开，下滑退出
                        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom);
                        finish();
                    }
                }
            }
        });

        binding.layoutShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) return;
                // The popup is given the content layout binding.clcontent, the key "climbend" and
                // a colour resource.
                BottomCommonSharePopup bottomCommonSharePopup = new BottomCommonSharePopup(ClimbEndActivity.this, binding.clcontent, "climbend", R.color.terminal_back_green);
                bottomCommonSharePopup.show();
            }
        });

        binding.textViewOper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) return;

                // This activity is passed as the popup's listener. onCommitClick acts only when
                // the key it receives is the same "deleteworkout" given here.
                BottomCommonCommitPopup bottomCommonCommitPopup = new BottomCommonCommitPopup(ClimbEndActivity.this, workOutId, "deleteworkout", "确认删除此次运动数据，数据将无法恢复？", "确认删除", ClimbEndActivity.this);
                bottomCommonCommitPopup.show();
            }
        });

        // Handles the invalidate request. Null results and errors are dropped silently, and only a
        // non-null data payload shows the success message.
        climbEndViewModel.getResResult().observe(ClimbEndActivity.this, new Observer<Result<ResModel>>() {
            @Override
            public void onChanged(Result<ResModel> resResult) {
                if (resResult == null) {
                    return;
                }
                if (resResult.getError() != null) {
                    return;
                }
                if (resResult.getData() != null) {
                    Util.showSuccess("恭喜您，运动数据删除成功！", ClimbEndActivity.this);
                }
            }
        });

        climbEndViewModel.getResWellKnownSayingResult().observe(ClimbEndActivity.this, new Observer<Result<WellKnownSayingModel>>() {
            @Override
            public void onChanged(Result<WellKnownSayingModel> resResult) {
                if (resResult == null) {
                    return;
                }
                if (resResult.getError() != null) {
                    return;
                }
                if (resResult.getData() != null) {
                    WellKnownSayingModel resData = resResult.getData();

                    Handler handler = new Handler(Looper.getMainLooper());
                    // The lambda captures resData, so the delayed update uses this particular
                    // result.
                    handler.postDelayed(() -> {
                        binding.textViewClimbWuyong.setText(resData.textCN);
                        binding.textViewClimbWuyongOne.setText("--  " + resData.author + "《" + resData.refer + "》");

                        Util.bgMediaPlayerLoop(getApplicationContext(), 5);
                    }, 200);
                }
            }
        });

        climbEndViewModel.getResClimbEndResult().observe(ClimbEndActivity.this, new Observer<Result<ClimbEndDataModel>>() {
            @Override
            public void onChanged(Result<ClimbEndDataModel> resResult) {
                if (resResult == null) {
                    return;
                }
                if (resResult.getError() != null) {
                    return;
                }
                if (resResult.getData() != null) {
                    ClimbEndDataModel resData = resResult.getData();
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(() -> {
                        // Objects.equals tolerates null on either side. The operation view is only
                        // ever made visible here and is never hidden by this code.
                        if (Objects.equals(UserManager.get().getUser().id, resData.userId)) {
                            binding.textViewOper.setVisibility(View.VISIBLE);
                        }

                        // Copied into the field so the exit handler can add it to the cached floor
                        // total.
                        floorsAscendedNum = resData.floorsAscendedNum;
                        binding.textViewClimbName.setText(UserManager.get().getUser().name + " @登月计划 - %");
                        // Both dates pass through convertToLocalData with mode 3 before
                        // daysBetween. The branches below amount to the difference plus one: 4
                        // becomes 5 and 0 becomes 1.
                        long totalDays = Util.daysBetween(Util.convertToLocalData(UserManager.get().getUser().createdAt, 3), Util.convertToLocalData(resData.startTime, 3));
                        if (totalDays != 0) {
                            totalDays = totalDays + 1;
                        } else {
                            totalDays = 1;
                        }
                        binding.textViewTimenamedays.setText(Util.convertToLocalData(resData.startTime, 3) + " | " + UserManager.get().getUser().name + " | 登月第" + totalDays + "天");
                        binding.textViewYipalou.setText(resData.floorsAscendedNum + "");

                        // Height is rounded up, so 12.1 shows as 13 m. Zero or negative height
                        // makes the label INVISIBLE, which keeps its space.
                        if (0 < resData.climbHeight) {
                            binding.textViewHaipa.setText("爬升" + (int) Math.ceil(resData.climbHeight) + "米");
                        } else {
                            binding.textViewHaipa.setVisibility(View.INVISIBLE);
                        }

                        // Only a strictly higher count than the user's stored maximum counts as a
                        // record. With max 20 and 26 floors, the view shows 6 floors, reveals the
                        // badge image and removes the moon data block. An equal count hides the
                        // record row but keeps its space.
                        if (resData.maxUserFloorsAscendedNum < resData.floorsAscendedNum) {
                            binding.textViewUpfloor.setText((resData.floorsAscendedNum - resData.maxUserFloorsAscendedNum) + "层");
                            binding.imageViewGoodscore.setVisibility(View.VISIBLE);
                            binding.linearLayoutMoondata.setVisibility(View.GONE);
                        } else {
                            binding.linearLayoutUpfloor.setVisibility(View.INVISIBLE);
                        }

                        Climb climb = new Climb();
                        // A fresh Climb is built only to read defaultStairStep. The cast
                        // truncates, so with a step of 0.3, a height of 10 gives 33.3 and then 33
                        // steps. The result is written back into resData.
                        resData.stairStepNum = (int) (resData.climbHeight / climb.defaultStairStep);
                        // Calories are rounded up to a whole number before display.
                        binding.textViewTotalcatios.setText((int) Math.ceil(resData.calorie) + "");

                        if (resData.stairStepNum > 0) {
                            binding.textViewTotaltaijie.setText("台阶" + resData.stairStepNum + "个");
                        } else {
                            binding.textViewTotaltaijie.setVisibility(View.INVISIBLE);
                        }
                        // The rank name comes from the cached totalHonour, not from this workout's
                        // data.
                        binding.textViewHellojunxian.setText("   你好" + (new MilitaryRankUtil().getNowMilitaryRank(DataCacheManager.getUserWorkOutData().totalHonour).name) + "，数据已归档");
                        binding.textViewTotaltimes.setText(Util.formatSecondsNoAddZero(resData.time) + "");

                        // The parity of resData.time chooses the style. An even value shows the
                        // grade as text, with letters F through SSS for grades 0 to 8. An odd
                        // value shows it as a drawable. For example, time 125 takes the image
                        // branch.
                        if (resData.time % 2 == 0) {
                            binding.textViewScoresss.setVisibility(View.VISIBLE);
                            binding.imageViewSSS.setVisibility(View.GONE);

                            // Grades outside 0 to 8 leave gradeName as it came in the data, and
                            // that value is what the text view shows.
                            if (resData.grade == 0) {
                                resData.gradeName = "F";
                            } else if (resData.grade == 1) {
                                resData.gradeName = "E";
                            } else if (resData.grade == 2) {
                                resData.gradeName = "D";
                            } else if (resData.grade == 3) {
                                resData.gradeName = "C";
                            } else if (resData.grade == 4) {
                                resData.gradeName = "B";
                            } else if (resData.grade == 5) {
                                resData.gradeName = "A";
                            } else if (resData.grade == 6) {
                                resData.gradeName = "S";
                            } else if (resData.grade == 7) {
                                resData.gradeName = "SS";
                            } else if (resData.grade == 8) {
                                resData.gradeName = "SSS";
                                // Grade 8 is split by score. Above 30 or in (20, 30], the text is
                                // hidden and the larger image is shown instead. At 20 or below,
                                // the text stays visible and the image only gets score_sss. For
                                // example, a score of 25 shows score_ssss.
                                if (resData.score > 10 && resData.score <= 20) {
                                    binding.imageViewSSS.setImageResource(R.drawable.score_sss);
                                } else if (resData.score > 20 && resData.score <= 30) {
                                    binding.textViewScoresss.setVisibility(View.GONE);
                                    binding.imageViewSSS.setVisibility(View.VISIBLE);
                                    binding.imageViewSSS.setImageResource(R.drawable.score_ssss);
                                } else if (resData.score > 30) {
                                    binding.textViewScoresss.setVisibility(View.GONE);
                                    binding.imageViewSSS.setVisibility(View.VISIBLE);
                                    binding.imageViewSSS.setImageResource(R.drawable.score_sssss);
                                } else {
                                    binding.imageViewSSS.setImageResource(R.drawable.score_sss);
                                }
                            }
                            binding.textViewScoresss.setText(resData.gradeName);
                        } else {
                            // On the odd-time path, grades 0 to 8 each set their own drawable. Any
                            // other grade leaves the image as the layout set it.
                            binding.textViewScoresss.setVisibility(View.GONE);
                            binding.imageViewSSS.setVisibility(View.VISIBLE);
                            if (resData.grade == 0) {
                                binding.imageViewSSS.setImageResource(R.drawable.score_f);
                            } else if (resData.grade == 1) {
                                binding.imageViewSSS.setImageResource(R.drawable.score_e);
                            } else if (resData.grade == 2) {
                                binding.imageViewSSS.setImageResource(R.drawable.score_d);
                            } else if (resData.grade == 3) {
                                binding.imageViewSSS.setImageResource(R.drawable.score_c);
                            } else if (resData.grade == 4) {
                                binding.imageViewSSS.setImageResource(R.drawable.score_b);
                            } else if (resData.grade == 5) {
                                binding.imageViewSSS.setImageResource(R.drawable.score_a);
                            } else if (resData.grade == 6) {
                                binding.imageViewSSS.setImageResource(R.drawable.score_s);
                            } else if (resData.grade == 7) {
                                binding.imageViewSSS.setImageResource(R.drawable.score_ss);
                            } else if (resData.grade == 8) {
                                // The score thresholds match the text branch, so the same score
                                // picks the same drawable on both paths.
                                if (resData.score > 10 && resData.score <= 20) {
                                    binding.imageViewSSS.setImageResource(R.drawable.score_sss);
                                } else if (resData.score > 20 && resData.score <= 30) {
                                    binding.imageViewSSS.setImageResource(R.drawable.score_ssss);
                                } else if (resData.score > 30) {
                                    binding.imageViewSSS.setImageResource(R.drawable.score_sssss);
                                } else {
                                    binding.imageViewSSS.setImageResource(R.drawable.score_sss);
                                }
                            }

                        }
                    }, 200);
                }
            }
        });
    }

    /**
     * Assigned in onCreate before any other use. onDestroy stops and releases both players.
     */
    MediaPlayer mediaPlayer, mediaPlayer1;

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Each player is stopped and then released. After release it cannot be started again.
        mediaPlayer.stop();
        mediaPlayer.release();

        mediaPlayer1.stop();
        mediaPlayer1.release();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onCommitClick(String id, String keyType) {
        // Any other key is ignored. The id is whatever the popup passes back.
        if (Objects.equals(keyType, "deleteworkout")) {
            //作废此次运动数据
            climbEndViewModel.userworkout_invalidate(id);
        }
    }

    @Override
    public Resources getResources() {
        // getResources and attachBaseContext both go through FontDisplayUtil with argument 1, so
        // resources read by either path get the same treatment.
        return FontDisplayUtil.getResources(this, super.getResources(), 1);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(FontDisplayUtil.attachBaseContext(newBase, 1));
    }
}
