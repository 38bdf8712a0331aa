/*
 * Shows the summary screen at the end of a climb and handles its three actions: leaving, sharing
 * and deleting. The constructor hands in the climb, a saying, the workout id, the view model and
 * the goback mode, and onViewCreated turns these into text, visibility and a grade badge. Leaving
 * either shows a streak popup, when the cached home data holds this same workout, or goes straight
 * to gobackHome. That popup's "ddclose" answer comes back through onSubmitClick to gobackHome.
 * Deleting asks for confirmation in a popup whose answer reaches onCommitClick, which passes the
 * id to the view model.
 */
package com.quareria.spacey.ui.vip.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.quareria.spacey.R;
import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.Climb;
import com.quareria.spacey.data.model.HomeCacheDataModel;
import com.quareria.spacey.data.model.temp.ClimbEndDataModel;
import com.quareria.spacey.data.model.temp.WellKnownSayingModel;
import com.quareria.spacey.databinding.FragmentDefaultEndBinding;
import com.quareria.spacey.ui.common.popup.BottomCommonCommitPopup;
import com.quareria.spacey.ui.common.popup.BottomCommonSharePopup;
import com.quareria.spacey.ui.home.activity.GradeMedalDetailActivity;
import com.quareria.spacey.ui.home.popup.BottomLianxuDengDingPopup;
import com.quareria.spacey.ui.vip.VipClimbEndViewModel;
import com.quareria.spacey.utils.GrageMetalUtil;
import com.quareria.spacey.utils.MilitaryRankUtil;
import com.quareria.spacey.utils.Util;

import java.util.Objects;

/**
 * Acts as the callback for both popups it opens; each callback checks the key string the popup was
 * given before acting.
 */
public class DefaultEndFragment extends Fragment
                        implements BottomCommonCommitPopup.PopSubmitClickListener,
                                    BottomLianxuDengDingPopup.PopSubmitClickListener {
    /**
     * Set in onCreateView; the share listener also reads binding.clcontent through it when
     * clicked.
     */
    private FragmentDefaultEndBinding binding;

    /**
     * For the system, which re-creates the fragment, without its climb, when it restores the
     * screen; the screen then shows its own fragment instead, once it has the climb again.
     */
    public DefaultEndFragment() {
    }

    /**
     * A goback of 1 makes gobackHome just finish the activity; any other value runs the grade and
     * medal path.
     */
    public DefaultEndFragment(ClimbEndDataModel data,
                              WellKnownSayingModel cddata,
                              String id, VipClimbEndViewModel vipClimbEndViewModel,
                              int goback) {
        this.climbdata = data;
        this.goback = goback;
        this.climbsaydata = cddata;
        this.pageWorkOutId = id;
        this.pageClimbEndViewModel = vipClimbEndViewModel;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Read and also written by onViewCreated, which overwrites its stairStepNum and, on one
     * branch, its gradeName.
     */
    ClimbEndDataModel climbdata;
    WellKnownSayingModel climbsaydata;
    private String pageWorkOutId;
    /**
     * Copied from the climb in onViewCreated and added to the cached totals in gobackHome; it
     * stays 0 if onViewCreated returned early.
     */
    private int floorsAscendedNum;
    private VipClimbEndViewModel pageClimbEndViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentDefaultEndBinding.inflate(inflater,container,false);
        View root = binding.getRoot();
        root.setBackgroundColor(Color.TRANSPARENT);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no climb, for example after the system re-created the fragment, the views keep
        // their layout defaults and no click listeners are attached.
        if (climbdata == null) {
            return;
        }

        binding.textViewClimbWuyong.setText(climbsaydata.textCN);

        binding.textViewClimbWuyongOne.setText("--  "
                + climbsaydata.author
                + "《"
                + climbsaydata.refer
                +"》");



        // The delete button appears only when the logged-in user owns this climb.
        if(Objects.equals(UserManager.get().getUser().id,this.climbdata.userId)) {
            binding.textViewOper.setVisibility(View.VISIBLE);
        }



        floorsAscendedNum = this.climbdata.floorsAscendedNum;

        binding.textViewClimbName.setText(UserManager.get().getUser().name+" @登月计划 - %");

        // days since the account was created, counted from 1
        long between = Util.daysBetween(Util.convertToLocalData(UserManager.get().getUser().createdAt,3),
                Util.convertToLocalData(this.climbdata.startTime,3));
        // Turns the day difference into a count starting at 1: a climb on the day the account was
        // made reads day 1, one three days later reads day 4.
        if(between!=0) {
            between =between+1;
        }else{
            between =1;
        }
        binding.textViewTimenamedays.setText(Util.convertToLocalData(this.climbdata.startTime,3)+
                " | "+
                UserManager.get().getUser().name+
                " | 登月第"+between+"天");

        binding.textViewYipalou.setText(this.climbdata.floorsAscendedNum+"");


        // Height is rounded up, so 12.3 shows as "爬升13米"; zero or less hides the text but keeps
        // its space.
        if(0 < this.climbdata.climbHeight) {
            binding.textViewHaipa.setText("爬升" +
                    ((int)Math.ceil(this.climbdata.climbHeight)) +
                    "米");
        }else{
            binding.textViewHaipa.setVisibility(View.INVISIBLE);
        }
         // Only a strict new record counts: with a previous best of 40 and 55 this time the row
         // shows "15层", the good-score image appears and the moon data block is removed; equal or
         // lower hides the row but keeps its space.
         if(this.climbdata.maxUserFloorsAscendedNum
                        < this.climbdata.floorsAscendedNum) {
            binding.textViewUpfloor.setText((this.climbdata.floorsAscendedNum
                            - this.climbdata.maxUserFloorsAscendedNum)+"层");
            binding.imageViewGoodscore.setVisibility(View.VISIBLE);
            binding.linearLayoutMoondata.setVisibility(View.GONE);
        }else{
            binding.linearLayoutUpfloor.setVisibility(View.INVISIBLE);
        }

         // Recomputed from height divided by the default step of a new Climb, so any incoming step
         // count is replaced; the int cast drops the fraction.
         this.climbdata.stairStepNum = (int)(this.climbdata.climbHeight/new Climb().defaultStairStep);


        // Calories are rounded up before display.
        binding.textViewTotalcatios.setText(
                (((int)Math.ceil(this.climbdata.calorie))+""));

        if(this.climbdata.stairStepNum>0){
            binding.textViewTotaltaijie.setText("台阶"+this.climbdata.stairStepNum+"个");
        }else{
            binding.textViewTotaltaijie.setVisibility(View.INVISIBLE);
        }

        // The rank comes from the cached total honour, not from this climb.
        binding.textViewHellojunxian.setText("   你好"
                + new MilitaryRankUtil().getNowMilitaryRank(DataCacheManager.getUserWorkOutData().totalHonour).name
                + "，"+
                "数据已归档");



        binding.textViewTotaltimes.setText("" + Util.formatSecondsNoAddZero(this.climbdata.time));

        // The parity of the climb time picks the badge style: an even time shows the grade as
        // letters, an odd time shows a grade image instead; grades outside 0 to 8 leave the text
        // or image as they already were.
        if(this.climbdata.time%2 == 0) {

            binding.textViewScoresss.setVisibility(View.VISIBLE);
            binding.imageViewSSS.setVisibility(View.GONE);

            // Maps grade 0 to 8 onto F through SSS and stores the letter back into the climb.
            if (this.climbdata.grade == 0) {
                this.climbdata.gradeName = "F";
            } else if (this.climbdata.grade == 1) {
                this.climbdata.gradeName = "E";
            } else if (this.climbdata.grade == 2) {
                this.climbdata.gradeName = "D";
            } else if (this.climbdata.grade == 3) {
                this.climbdata.gradeName = "C";
            } else if (this.climbdata.grade == 4) {
                this.climbdata.gradeName = "B";
            } else if (this.climbdata.grade == 5) {
                this.climbdata.gradeName = "A";
            } else if (this.climbdata.grade == 6) {
                this.climbdata.gradeName = "S";
            } else if (this.climbdata.grade == 7) {
                this.climbdata.gradeName = "SS";
            } else if (this.climbdata.grade == 8) {
                this.climbdata.gradeName = "SSS";

                // For SSS the score picks the badge: up to 20 the letters stay as text and the
                // image, though set, stays hidden; above 20 the text is hidden and the SSSS image
                // shows, above 30 the SSSSS image; a score of 25 therefore shows the SSSS image.
                if (this.climbdata.score > 10 && this.climbdata.score <= 20) {
                    binding.imageViewSSS.setImageResource(R.drawable.score_sss);
                } else if (this.climbdata.score > 20 && this.climbdata.score <= 30) {
                    binding.textViewScoresss.setVisibility(View.GONE);
                    binding.imageViewSSS.setVisibility(View.VISIBLE);

                    binding.imageViewSSS.setImageResource(R.drawable.score_ssss);
                } else if (this.climbdata.score > 30) {
                    binding.textViewScoresss.setVisibility(View.GONE);
                    binding.imageViewSSS.setVisibility(View.VISIBLE);
                    binding.imageViewSSS.setImageResource(R.drawable.score_sssss);
                } else {
                    binding.imageViewSSS.setImageResource(R.drawable.score_sss);
                }
            }
                // Set even when the text view was hidden above.
                binding.textViewScoresss.setText(this.climbdata.gradeName);
        }else{
            binding.textViewScoresss.setVisibility(View.GONE);
            binding.imageViewSSS.setVisibility(View.VISIBLE);

            // Same grade order as the letter branch, but each grade has its own image.
            if (this.climbdata.grade == 0) {
                binding.imageViewSSS.setImageResource(R.drawable.score_f);
            } else if (this.climbdata.grade == 1) {
                binding.imageViewSSS.setImageResource(R.drawable.score_e);
            } else if (this.climbdata.grade == 2) {
                binding.imageViewSSS.setImageResource(R.drawable.score_d);
            } else if (this.climbdata.grade == 3) {
                binding.imageViewSSS.setImageResource(R.drawable.score_c);
            } else if (this.climbdata.grade == 4) {
                binding.imageViewSSS.setImageResource(R.drawable.score_b);
            } else if (this.climbdata.grade == 5) {
                binding.imageViewSSS.setImageResource(R.drawable.score_a);
            } else if (this.climbdata.grade == 6) {
                binding.imageViewSSS.setImageResource(R.drawable.score_s);
            } else if (this.climbdata.grade == 7) {
                binding.imageViewSSS.setImageResource(R.drawable.score_ss);
            } else if (this.climbdata.grade == 8) {
                // Uses the same score bands as the letter branch: 20 or less, above 20 up to 30,
                // and above 30.
                if (this.climbdata.score > 10 && this.climbdata.score <= 20) {
                    binding.imageViewSSS.setImageResource(R.drawable.score_sss);
                } else if (this.climbdata.score > 20 && this.climbdata.score <= 30) {
                    binding.imageViewSSS.setImageResource(R.drawable.score_ssss);
                } else if (this.climbdata.score > 30) {
                    binding.imageViewSSS.setImageResource(R.drawable.score_sssss);
                } else {
                    binding.imageViewSSS.setImageResource(R.drawable.score_sss);
                }
            }

        }



        binding.layoutClimbExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (Util.needIgnoreClick(view)) {
                    return;
                }

                HomeCacheDataModel homeData = DataCacheManager.getHomeWorkOutData();


                // Only when the home cache holds this very workout is the streak popup shown, and
                // it then expects achievementResult to have at least one entry, whose first
                // displayInfo it shows.
                if (homeData.climbEndModel!=null &&
                    Objects.equals( homeData.climbEndModel._id,
                         pageWorkOutId)) {

                    BottomLianxuDengDingPopup bottomLianxuDengDingPopup = new BottomLianxuDengDingPopup(
                            requireActivity(),
                            homeData.climbEndModel.achievementResult.get(0).displayInfo,
                            DefaultEndFragment.this);

                    // Closing this popup reports "ddclose" to onSubmitClick, which then runs
                    // gobackHome.
                    bottomLianxuDengDingPopup.show();
                }else{
                    gobackHome();
                }

            }
        });

        binding.layoutShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                // Passes the content layout, the "climbend" key and the green background colour to
                // the share popup.
                new BottomCommonSharePopup(requireContext(),
                        binding.clcontent,
                        "climbend",
                                R.color.terminal_back_green).show();
            }
        });

        binding.textViewOper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (Util.needIgnoreClick(view)) {
                    return;
                }

                // The workout id and the "deleteworkout" key travel through the popup and come
                // back in onCommitClick when the user confirms.
                new BottomCommonCommitPopup(requireContext(),
                        pageWorkOutId,
                        "deleteworkout",
                        "确认删除此次运动数据，数据将无法恢复？",
                        "确认删除",
                        DefaultEndFragment.this
                ).show();


            }
        });




    }

    private int goback;

    /**
     * Ends the screen, either by simply finishing or by opening the medal detail for the current
     * or next grade and then finishing.
     */
    public void gobackHome() {
        if (goback == 1) {
            requireActivity().finish();
        } else {
            GrageMetalUtil grageUtil = new GrageMetalUtil();

            // The grade is looked up from the total before this climb is added at the next step,
            // so the old total must be read first.
            GrageMetalUtil.Grage userWOGage = grageUtil.getNowGrageMetal(DataCacheManager.getUserWorkOutData().totalFloorsAscendedNum);

            GrageMetalUtil.Grage nextgarge = grageUtil.getGrageMetalById(userWOGage.id + 1);


            // Adds this climb's floors to the cached total and saves it through a new
            // DataCacheManager instance.
            DataCacheManager.getUserWorkOutData().totalFloorsAscendedNum = DataCacheManager.getUserWorkOutData().totalFloorsAscendedNum+ floorsAscendedNum;

            DataCacheManager dcm = new DataCacheManager();
            dcm.saveUserWorkOutData(DataCacheManager.getUserWorkOutData());



            // The next grade's id is opened when that grade's start is below nowgrageint plus this
            // climb's floors; otherwise the current grade's id is opened. Both branches pass
            // gohome 1, slide the new screen in from the bottom and finish this activity.
            if (nextgarge.start < userWOGage.nowgrageint + floorsAscendedNum) {
                Intent intent = new Intent(requireContext(), GradeMedalDetailActivity.class);
                intent.putExtra("gradeId",userWOGage.id+1);
                intent.putExtra("gohome",1);
                startActivity(intent);
                requireActivity().overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom);
                requireActivity().finish();
            }else{
                Intent intent = new Intent(requireContext(), GradeMedalDetailActivity.class);
                intent.putExtra("gradeId",userWOGage.id);
                intent.putExtra("gohome",1);
                startActivity(intent);
                requireActivity().overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom);
                requireActivity().finish();
            }
        }
    }

    @Override
    public void onCommitClick(String keyId, String keyType) {
        // Only the delete confirmation is handled; keyId is the workout id given to the popup.
        if(Objects.equals(keyType, "deleteworkout")) {
            pageClimbEndViewModel.userworkout_invalidate(keyId);
        }
    }

    @Override
    public void onSubmitClick(String workoutid, String typestr) {
        // Only the streak popup's close answer leads on to gobackHome.
        if(Objects.equals(typestr, "ddclose")) {
            gobackHome();
        }
    }
}
