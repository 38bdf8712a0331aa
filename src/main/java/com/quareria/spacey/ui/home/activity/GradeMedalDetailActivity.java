/*
 * Shows one grade medal, chosen by an index from 0 to 22, with its image, name, description, floor
 * target, the user's floor progress and a grid of that grade's rewards. The start index comes from
 * the "gradeId" intent extra, and tapping any of the 23 thumbnails re-runs initMetalDetail with
 * that thumbnail's index. initMetalDetail sets the shared state (gradeId, isGradeGet,
 * gradeRewardList) that the result observer and onLogItemClick read later, so it must run before
 * either of them. A "receive" click on a reward posts through the view model. The observed result
 * marks that reward as got in the cached home data, saves the data and redraws the grid.
 */
package com.quareria.spacey.ui.home.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quareria.spacey.R;
import com.quareria.spacey.adapter.GradeRewardListMultiAdapter;
import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.GradeRewardListModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.temp.UserWorkoutHomeData;
import com.quareria.spacey.databinding.ActivityGradeMedalDetailBinding;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.avatar.popup.BottomAvatarNoGetPopup;
import com.quareria.spacey.ui.common.popup.BottomCommonSharePopup;
import com.quareria.spacey.ui.home.HomeActivity;
import com.quareria.spacey.utils.GrageMetalUtil;
import com.quareria.spacey.utils.RcvGridDecoration;
import com.quareria.spacey.utils.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class GradeMedalDetailActivity extends AppCompatActivity implements Rev_GradeRewardListView.OnLogItemClickListener {

    private ActivityGradeMedalDetailBinding binding;
    private AppBarConfiguration appBarConfiguration;
    /**
     * Index of the grade on screen. initMetalDetail rewrites it, and the observer filters rewards
     * by it, so it picks whichever grade is shown when a result arrives, not the one current at
     * request time.
     */
    private int gradeId;
    GradeMedalDetailViewModel gradeMedalDetailViewModel;
    /**
     * Kept in a field so onDestroy can release a sound that is still playing; the completion
     * listener nulls it once it has released the player itself.
     */
    private MediaPlayer mediaPlayer;
    /**
     * When this is 1, closing opens HomeActivity with IsShowMarket=1 before finishing; any other
     * value just finishes.
     */
    private int gohome = 0;
    private RecyclerView recyclerViewReward;
    private RcvMultiAdapter mAdapter;
    /**
     * The cached reward groups whose rewardLevel equals gradeId; only element 0's list is ever
     * shown or searched.
     */
    List<GradeRewardListModel.RewardAvatarList> gradeRewardList;
    /**
     * 1 when the user's total floors reach the grade's start value, otherwise 0; it sets every
     * reward's isShow flag.
     */
    private int isGradeGet = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //在使用ViewModel的Activity中或Fragment中添加以下代码实例化ViewModel对象
        gradeMedalDetailViewModel = new ViewModelProvider(this).get(GradeMedalDetailViewModel.class);

        binding = ActivityGradeMedalDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Applies the bottom-to-top style to this window's enter and exit animations.
        getWindow().setWindowAnimations(R.style.BottomToTopAnimation);

        Intent intent = getIntent();
        if (intent != null) {
            // Both extras default to 0 when absent, so a missing gradeId opens grade 0.
            gradeId = intent.getIntExtra("gradeId", 0);
            gohome = intent.getIntExtra("gohome", 0);
        }

        Color.argb(0, 0, 0, 0);

        recyclerViewReward = binding.recyclerViewReward;
        // Twenty spans, vertical, not reversed.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 20, GridLayoutManager.VERTICAL, false);
        recyclerViewReward.setLayoutManager(layoutManager);
        recyclerViewReward.addItemDecoration(new RcvGridDecoration(Color.WHITE, Util.dpToPx(this, 2), Util.dpToPx(this, 2)));
        // The adapter must exist before initMetalDetail runs, because that method calls
        // refreshDatas. The null data is replaced there.
        mAdapter = new GradeRewardListMultiAdapter(this, null, this);
        mAdapter.enableItemShowingAnim(true);
        recyclerViewReward.setAdapter(mAdapter);

        // initMetalDetail draws the selected grade first; onSelectedMedalImg then plays the sound
        // and swaps thumbnail images based on floor count.
        initMetalDetail(gradeId);
        onSelectedMedalImg();

        // The close button either routes to HomeActivity or just finishes, depending on gohome.
        binding.closebtn.setOnClickListener(v -> {
            if(gohome==1){
                Intent intent1 = new Intent(this, HomeActivity.class);
                intent1.putExtra("IsShowMarket", 1);
                startActivity(intent1);
                finish();
            }else{
                finish();
            }

            // Runs after finish in both branches, replacing the exit transition with a slide out
            // to the bottom.
            overridePendingTransition(0, R.anim.slide_out_to_bottom);
        });
        binding.imageView19.setOnClickListener(v -> {
            // Opens the share popup over the top view, tagged "grademedal".
            new BottomCommonSharePopup(this, binding.cltopview,"grademedal",0).show();
        });
        // Each honourSn thumbnail selects grade n; the index must match both getGrageMetalById's
        // ids and the rewardLevel values in the cached reward groups.
        binding.honourS0.setOnClickListener(view -> {
            initMetalDetail(0);
        });
        binding.honourS1.setOnClickListener(view -> {
            initMetalDetail(1);
        });
        binding.honourS2.setOnClickListener(view -> {
            initMetalDetail(2);
        });
        binding.honourS3.setOnClickListener(view -> {
            initMetalDetail(3);
        });
        binding.honourS4.setOnClickListener(view -> {
            initMetalDetail(4);
        });
        binding.honourS5.setOnClickListener(view -> {
            initMetalDetail(5);
        });
        binding.honourS6.setOnClickListener(view -> {
            initMetalDetail(6);
        });
        binding.honourS7.setOnClickListener(view -> {
            initMetalDetail(7);
        });
        binding.honourS8.setOnClickListener(view -> {
            initMetalDetail(8);
        });
        binding.honourS9.setOnClickListener(view -> {
            initMetalDetail(9);
        });
        binding.honourS10.setOnClickListener(view -> {
            initMetalDetail(10);
        });
        binding.honourS11.setOnClickListener(view -> {
            initMetalDetail(11);
        });
        binding.honourS12.setOnClickListener(view -> {
            initMetalDetail(12);
        });
        binding.honourS13.setOnClickListener(view -> {
            initMetalDetail(13);
        });
        binding.honourS14.setOnClickListener(view -> {
            initMetalDetail(14);
        });
        binding.honourS15.setOnClickListener(view -> {
            initMetalDetail(15);
        });
        binding.honourS16.setOnClickListener(view -> {
            initMetalDetail(16);
        });
        binding.honourS17.setOnClickListener(view -> {
            initMetalDetail(17);
        });
        binding.honourS18.setOnClickListener(view -> {
            initMetalDetail(18);
        });
        binding.honourS19.setOnClickListener(view -> {
            initMetalDetail(19);
        });
        binding.honourS20.setOnClickListener(view -> {
            initMetalDetail(20);
        });
        binding.honourS21.setOnClickListener(view -> {
            initMetalDetail(21);
        });
        binding.honourS22.setOnClickListener(view -> {
            initMetalDetail(22);
        });

        //观察方法中监听数据变化
        Observer<Result<ResModel>> resResultObserver = new Observer<Result<ResModel>>() {
            @Override
            public void onChanged(Result<ResModel> resResult) {
                // LiveData can hold null before any post, so there is nothing to handle yet.
                if (null == resResult) {
                    return;
                }
                // The same LiveData also carries plan-reward results, so only this business type
                // is acted on here.
                if (Objects.equals(resResult.getBusinessType(), "honourreceivereward")) {
                    if (resResult.getError() != null) {
                        // requireNonNull throws if the error has no message.
                        Util.showError(Objects.requireNonNull(resResult.getError().getMessage()), GradeMedalDetailActivity.this);
                    } else {
                        if (resResult.getData() != null) {
                            // The cached object is changed in place and then saved back; it is
                            // assumed to be non-null.
                            UserWorkoutHomeData userWorkoutHomeData = DataCacheManager.getUserWorkoutHomeData();
                            if (!userWorkoutHomeData.gradeRewardList.isEmpty()) {
                                // Scans every level, not only the current one, and sets isGet and
                                // isReceived on every reward whose _id matches the returned _id;
                                // with no break, duplicates are all marked.
                                for (int index = 0; index < userWorkoutHomeData.gradeRewardList.size(); index++) {
                                    for (int index2 = 0; index2 < userWorkoutHomeData.gradeRewardList.get(index).list.size(); index2++) {
                                        if (Objects.equals(userWorkoutHomeData.gradeRewardList.get(index).list.get(index2)._id, resResult.getData()._id)) {
                                            userWorkoutHomeData.gradeRewardList.get(index).list.get(index2).isGet = true;
                                            userWorkoutHomeData.gradeRewardList.get(index).list.get(index2).isReceived = true;
                                        }
                                    }
                                }
                            }
                            DataCacheManager.get().saveUserWorkoutHomeData(userWorkoutHomeData);

                            // Shows a success toast.
                            Util.showSuccess("领取成功", GradeMedalDetailActivity.this);

                            // Filters again by the current gradeId so the grid shows the freshly
                            // updated flags.
                            gradeRewardList = userWorkoutHomeData.gradeRewardList.stream().filter(x -> x.rewardLevel == gradeId).collect(Collectors.toList());

                            if (!gradeRewardList.isEmpty()) {
                                for (int index2 = 0; index2 < gradeRewardList.get(0).list.size(); index2++) {
                                    // Same isShow rule as initMetalDetail: rewards are shown only
                                    // when the grade is reached.
                                    if (isGradeGet == 1) {
                                        gradeRewardList.get(0).list.get(index2).isShow = true;
                                    } else {
                                        gradeRewardList.get(0).list.get(index2).isShow = false;
                                    }
                                }
                                mAdapter.refreshDatas(gradeRewardList.get(0).list);
                            }
                        }
                    }
                }
            }
        };
        // Bound to this activity's lifecycle, so updates stop once it is destroyed.
        gradeMedalDetailViewModel.getResResult().observe(this, resResultObserver);
    }

    /**
     * Redraws the detail area, reward grid and thumbnail highlight for one grade index. It also
     * stores the index and isGradeGet, which later handlers read. It reads the cached workout data
     * and home data, both assumed non-null.
     */
    public void initMetalDetail(int newgradeId) {
        gradeId = newgradeId;


        GrageMetalUtil grageMetalUtil = new GrageMetalUtil();
        GrageMetalUtil.Grage currentGrage = grageMetalUtil.getGrageMetalById(gradeId);
        if (-1 < gradeId) {
            currentGrage = grageMetalUtil.getGrageMetalById(gradeId);
        }

        // Sets the resource first, because convertToGrayscale below greys whatever drawable the
        // view holds now.
        binding.imageviewgrageimg.setImageResource(currentGrage.resId);
        binding.textviewgragecode.setText(currentGrage.description);
        binding.textviewgragename.setText(currentGrage.name);

        // Shows currentGrage.start as the floor count needed.
        binding.textViewShareLou.setText("在SpaceY累计爬楼" + currentGrage.start + "层即可达成");

        // Shows progress as total/target; for example, 20 floors against a start of 41 gives
        // "20/41".
        binding.textviewgragefloor.setText("总计完成 " + DataCacheManager.getUserWorkOutData().totalFloorsAscendedNum + "/" + currentGrage.start + " 层");

        // Below target the image is greyed; that needs the resource to be a BitmapDrawable,
        // because convertToGrayscale casts it.
        if (DataCacheManager.getUserWorkOutData().totalFloorsAscendedNum < currentGrage.start) {
            convertToGrayscale(binding.imageviewgrageimg);
            isGradeGet = 0;
        } else {
            // Restores FIT_CENTER, because an earlier grey grade may have left CENTER_INSIDE on
            // this view.
            binding.imageviewgrageimg.setScaleType(ImageView.ScaleType.FIT_CENTER);
            isGradeGet = 1;
        }

        // The rewards for this level come from the cached home data; only the first matching group
        // is used.
        gradeRewardList = DataCacheManager.getUserWorkoutHomeData().gradeRewardList.stream().filter(x -> x.rewardLevel == gradeId).collect(Collectors.toList());

        if (!gradeRewardList.isEmpty()) {
            for (int index2 = 0; index2 < gradeRewardList.get(0).list.size(); index2++) {
                if (isGradeGet == 1) {
                    gradeRewardList.get(0).list.get(index2).isShow = true;
                } else {
                    gradeRewardList.get(0).list.get(index2).isShow = false;
                }
            }
            mAdapter.refreshDatas(gradeRewardList.get(0).list);
        } else {
            // No group for this level clears the grid instead of leaving the previous grade's
            // rewards.
            ArrayList<GradeRewardListModel.RewardAvatarList> list = new ArrayList<>();
            mAdapter.refreshDatas(list);
        }

        // Highlights only the chosen thumbnail and clears the background (resource 0) on the
        // others; an index outside 0–22 highlights none.
        if (newgradeId == 0) {
            binding.honourS0.setBackgroundResource(R.drawable.selectgrage);
        } else {
            binding.honourS0.setBackgroundResource(0);
        }
        if (newgradeId == 1) {
            binding.honourS1.setBackgroundResource(R.drawable.selectgrage);
        } else {
            binding.honourS1.setBackgroundResource(0);
        }
        if (newgradeId == 2) {
            binding.honourS2.setBackgroundResource(R.drawable.selectgrage);
        } else {
            binding.honourS2.setBackgroundResource(0);
        }
        if (newgradeId == 3) {
            binding.honourS3.setBackgroundResource(R.drawable.selectgrage);
        } else {
            binding.honourS3.setBackgroundResource(0);
        }
        if (newgradeId == 4) {
            binding.honourS4.setBackgroundResource(R.drawable.selectgrage);
        } else {
            binding.honourS4.setBackgroundResource(0);
        }
        if (newgradeId == 5) {
            binding.honourS5.setBackgroundResource(R.drawable.selectgrage);
        } else {
            binding.honourS5.setBackgroundResource(0);
        }
        if (newgradeId == 6) {
            binding.honourS6.setBackgroundResource(R.drawable.selectgrage);
        } else {
            binding.honourS6.setBackgroundResource(0);
        }
        if (newgradeId == 7) {
            binding.honourS7.setBackgroundResource(R.drawable.selectgrage);
        } else {
            binding.honourS7.setBackgroundResource(0);
        }
        if (newgradeId == 8) {
            binding.honourS8.setBackgroundResource(R.drawable.selectgrage);
        } else {
            binding.honourS8.setBackgroundResource(0);
        }
        if (newgradeId == 9) {
            binding.honourS9.setBackgroundResource(R.drawable.selectgrage);
        } else {
            binding.honourS9.setBackgroundResource(0);
        }
        if (newgradeId == 10) {
            binding.honourS10.setBackgroundResource(R.drawable.selectgrage);
        } else {
            binding.honourS10.setBackgroundResource(0);
        }
        if (newgradeId == 11) {
            binding.honourS11.setBackgroundResource(R.drawable.selectgrage);
        } else {
            binding.honourS11.setBackgroundResource(0);
        }
        if (newgradeId == 12) {
            binding.honourS12.setBackgroundResource(R.drawable.selectgrage);
        } else {
            binding.honourS12.setBackgroundResource(0);
        }
        if (newgradeId == 13) {
            binding.honourS13.setBackgroundResource(R.drawable.selectgrage);
        } else {
            binding.honourS13.setBackgroundResource(0);
        }
        if (newgradeId == 14) {
            binding.honourS14.setBackgroundResource(R.drawable.selectgrage);
        } else {
            binding.honourS14.setBackgroundResource(0);
        }
        if (newgradeId == 15) {
            binding.honourS15.setBackgroundResource(R.drawable.selectgrage);
        } else {
            binding.honourS15.setBackgroundResource(0);
        }
        if (newgradeId == 16) {
            binding.honourS16.setBackgroundResource(R.drawable.selectgrage);
        } else {
            binding.honourS16.setBackgroundResource(0);
        }
        if (newgradeId == 17) {
            binding.honourS17.setBackgroundResource(R.drawable.selectgrage);
        } else {
            binding.honourS17.setBackgroundResource(0);
        }
        if (newgradeId == 18) {
            binding.honourS18.setBackgroundResource(R.drawable.selectgrage);
        } else {
            binding.honourS18.setBackgroundResource(0);
        }
        if (newgradeId == 19) {
            binding.honourS19.setBackgroundResource(R.drawable.selectgrage);
        } else {
            binding.honourS19.setBackgroundResource(0);
        }
        if (newgradeId == 20) {
            binding.honourS20.setBackgroundResource(R.drawable.selectgrage);
        } else {
            binding.honourS20.setBackgroundResource(0);
        }
        if (newgradeId == 21) {
            binding.honourS21.setBackgroundResource(R.drawable.selectgrage);
        } else {
            binding.honourS21.setBackgroundResource(0);
        }
        if (newgradeId == 22) {
            binding.honourS22.setBackgroundResource(R.drawable.selectgrage);
        } else {
            binding.honourS22.setBackgroundResource(0);
        }
    }

    /**
     * Plays one sound, then gives every grade whose floor threshold is not yet met its _hd image.
     * The thresholds here are literal, separate from GrageMetalUtil's start values. With 100
     * floors, for example, 100 < 132 first holds at S4, so S4 through S22 get _hd images while S0
     * to S3 keep their layout images. If there is no workout data, it returns with no sound and no
     * change.
     */
    public void onSelectedMedalImg() {
        if (DataCacheManager.getUserWorkOutData() == null) {
            return;
        }

        mediaPlayer = MediaPlayer.create(this, R.raw.m_09);
        mediaPlayer.setLooping(false);
        // Releases the player after one play. The field is cleared only if it still points to this
        // player, so onDestroy won't release it a second time.
        mediaPlayer.setOnCompletionListener(mp -> {
            mp.release();
            if (mediaPlayer == mp) {
                mediaPlayer = null;
            }
        });
        mediaPlayer.start();

        int totalFloorsAscendedNum = DataCacheManager.getUserWorkOutData().totalFloorsAscendedNum;

        if (totalFloorsAscendedNum < 0) {
            binding.honourS0.setImageResource(R.drawable.honour_s0_hd);
        }
        if (totalFloorsAscendedNum < 3) {
            binding.honourS1.setImageResource(R.drawable.honour_s1_hd);
        }
        if (totalFloorsAscendedNum < 16) {
            binding.honourS2.setImageResource(R.drawable.honour_s2_hd);
        }
        if (totalFloorsAscendedNum < 41) {
            binding.honourS3.setImageResource(R.drawable.honour_s3_hd);
        }
        if (totalFloorsAscendedNum < 132) {
            binding.honourS4.setImageResource(R.drawable.honour_s4_hd);
        }
        if (totalFloorsAscendedNum < 188) {
            binding.honourS5.setImageResource(R.drawable.honour_s5_hd);
        }

        if (totalFloorsAscendedNum < 618) {
            binding.honourS6.setImageResource(R.drawable.honour_s6_hd);
        }

        if (totalFloorsAscendedNum < 1511) {
            binding.honourS7.setImageResource(R.drawable.honour_s7_hd);
        }

        if (totalFloorsAscendedNum < 2239) {
            binding.honourS8.setImageResource(R.drawable.honour_s8_hd);
        }

        if (totalFloorsAscendedNum < 3540) {
            binding.honourS9.setImageResource(R.drawable.honour_s9_hd);
        }

        if (totalFloorsAscendedNum < 5200) {
            binding.honourS10.setImageResource(R.drawable.honour_s10_hd);
        }

        if (totalFloorsAscendedNum < 9200) {
            binding.honourS11.setImageResource(R.drawable.honour_s11_hd);
        }
        if (totalFloorsAscendedNum < 14000) {
            binding.honourS12.setImageResource(R.drawable.honour_s12_hd);
        }
        if (totalFloorsAscendedNum < 19600) {
            binding.honourS13.setImageResource(R.drawable.honour_s13_hd);
        }
        if (totalFloorsAscendedNum < 26000) {
            binding.honourS14.setImageResource(R.drawable.honour_s14_hd);
        }
        if (totalFloorsAscendedNum < 33200) {
            binding.honourS15.setImageResource(R.drawable.honour_s15_hd);
        }
        if (totalFloorsAscendedNum < 41200) {
            binding.honourS16.setImageResource(R.drawable.honour_s16_hd);
        }
        if (totalFloorsAscendedNum < 50000) {
            binding.honourS17.setImageResource(R.drawable.honour_s17_hd);
        }
        if (totalFloorsAscendedNum < 64000) {
            binding.honourS18.setImageResource(R.drawable.honour_s18_hd);
        }
        if (totalFloorsAscendedNum < 80000) {
            binding.honourS19.setImageResource(R.drawable.honour_s19_hd);
        }
        if (totalFloorsAscendedNum < 120000) {
            binding.honourS20.setImageResource(R.drawable.honour_s20_hd);
        }
        if (totalFloorsAscendedNum < 160000) {
            binding.honourS21.setImageResource(R.drawable.honour_s21_hd);
        }
        if (totalFloorsAscendedNum < 200000) {
            binding.honourS22.setImageResource(R.drawable.honour_s22_hd);
        }
    }

    /**
     * Replaces the view's bitmap with a greyscale copy. A ColorMatrix with saturation 0 removes
     * colour, and the copy is drawn at the bitmap's size scaled to the display density. The copy
     * uses ARGB_4444, 4 bits per channel.
     */
    public void convertToGrayscale(ImageView imageView) {
        BitmapDrawable bmpDrawable = (BitmapDrawable) imageView.getDrawable();
        Bitmap bmpOriginal = bmpDrawable.getBitmap();

        int width, height;
        // The scaled size converts the bitmap's density to the display's, so the new canvas
        // matches how large the bitmap is drawn on this screen.
        height = bmpOriginal.getScaledHeight(getResources().getDisplayMetrics());
        width = bmpOriginal.getScaledWidth(getResources().getDisplayMetrics());

        Bitmap bmpGrayscale = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);

        Canvas c = new Canvas(bmpGrayscale);
        Paint paint = new Paint();

        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);

        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(f);
        c.drawBitmap(bmpOriginal, 0, 0, paint);

        // Changes the scale type along with the image; initMetalDetail sets FIT_CENTER back for
        // reached grades.
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setImageBitmap(bmpGrayscale);

    }

    /**
     * Same greyscale conversion as convertToGrayscale, but into an ARGB_8888 bitmap with 8 bits
     * per channel.
     */
    public void convertToGrayNewscale(ImageView imageView) {
        BitmapDrawable bmpDrawable = (BitmapDrawable) imageView.getDrawable();
        Bitmap bmpOriginal = bmpDrawable.getBitmap();

        int width, height;
        height = bmpOriginal.getScaledHeight(getResources().getDisplayMetrics());
        width = bmpOriginal.getScaledWidth(getResources().getDisplayMetrics());

        Bitmap bmpGrayscale = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas c = new Canvas(bmpGrayscale);
        Paint paint = new Paint();

        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);

        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(f);
        c.drawBitmap(bmpOriginal, 0, 0, paint);

        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setImageBitmap(bmpGrayscale);

    }

    @Override
    protected void onDestroy() {
        // Releases a player that is still playing; the completion listener has already released
        // and nulled a finished one.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onLogItemClick(String keyType, String honourId, int rewardType, String rewardId, boolean isGet) {
        if (Objects.equals(keyType, "receive")) {
            gradeMedalDetailViewModel.post_honour_receivereward(rewardType, rewardId, honourId);
        }
        if (Objects.equals(keyType, "review")) {
            int index = 0;
            // Keeps the last item whose _id matches; if none match, index stays 0 and the first
            // reward is shown. gradeRewardList must not be empty here.
            for (int index2 = 0; index2 < gradeRewardList.get(0).list.size(); index2++) {
                if (Objects.equals(gradeRewardList.get(0).list.get(index2)._id, rewardId)) {
                    index = index2;
                }
            }
            // Maps rewardType to the popup's comeFrom value: 1→1, 3→2, 2→3, 4→1, and any other
            // type →0.
            int comeFrom = 0;
            if (rewardType == 1) {
                comeFrom = 1;
            }
            if (rewardType == 3) {
                comeFrom = 2;
            }
            if (rewardType == 2) {
                comeFrom = 3;
            }
            if (rewardType == 4) {
                comeFrom = 1;
            }

            // Passes the found reward's name, got state, level, image, description, how-to text
            // and character URL into the popup.
            new BottomAvatarNoGetPopup(this, comeFrom, gradeRewardList.get(0).list.get(index).name, gradeRewardList.get(0).list.get(index).isGet, gradeRewardList.get(0).list.get(index).level, gradeRewardList.get(0).list.get(index).img, gradeRewardList.get(0).list.get(index).desc, gradeRewardList.get(0).list.get(index).how,gradeRewardList.get(0).list.get(index).characterUrl).show();
        }
    }

}
