/*
 * Shows the detail of one military rank and lets the user switch ranks with a row of sixteen
 * thumbnails, ids 0 to 15. onCreate reads the starting rank id, saves the big image's original
 * scale type and alpha, fills the detail area through initMetalDetail, then schedules
 * onSelectedMedalImg. That delayed task plays a sound and grays out every thumbnail whose rank the
 * user's honour total has not reached. Each thumbnail click calls initMetalDetail again, which
 * rewrites the texts and image, grays or restores the big image, and moves the selection
 * background. The sound player is kept in a field so onDestroy can release it.
 */
package com.quareria.spacey.ui.home.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.quareria.spacey.R;
import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.databinding.ActivityMilitaryRankDetailBinding;
import com.quareria.spacey.ui.common.popup.BottomCommonSharePopup;
import com.quareria.spacey.utils.MilitaryRankUtil;

import java.util.Objects;

public class MilitaryRankDetailActivity extends AppCompatActivity {

    private ActivityMilitaryRankDetailBinding binding;
    /**
     * Id of the rank now shown in the detail area; initMetalDetail overwrites it on every call, so
     * after a thumbnail click it holds that thumbnail's index.
     */
    private int rankId;

    /**
     * Created by the delayed task in onSelectedMedalImg and released in onDestroy; it stays null
     * until that task runs.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Original scale type and alpha of the big rank image as the layout sets them.
     * convertToGrayscale changes these to CENTER_INSIDE and 0.6, and initMetalDetail uses the
     * saved values to undo that when an unlocked rank follows a locked one.
     */
    private ImageView.ScaleType grageImgScaleType;
    private float grageImgAlpha;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMilitaryRankDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 设置窗口动画
        getWindow().setWindowAnimations(R.style.BottomToTopAnimation);

        // 获取传递的 rankId 数据
        Intent intent = getIntent();
        if (intent != null) {
            // A missing "rankId" extra or a null intent leaves the id at 0, so the first rank is
            // shown.
            // Both callers send the id as a String.
            rankId = Integer.parseInt(Objects.toString(intent.getStringExtra("rankId"), "0"));
        }

        // These must be read before the first initMetalDetail call, because if the starting rank
        // is locked that call already switches the image to the gray settings and the originals
        // would be lost.
        grageImgScaleType = binding.imageviewgrageimg.getScaleType();
        grageImgAlpha = binding.imageviewgrageimg.getAlpha();

        // 刷新赋值相关信息
        initMetalDetail(rankId);

        // 加入选中音频
        onSelectedMedalImg();


        // 关闭当前页面
        binding.closebtn.setOnClickListener(v -> {
            // The override after finish applies to this exit: the screen below gets no enter
            // animation and this one slides out downward.
            finish();
            overridePendingTransition(0, R.anim.slide_out_to_bottom);
        });

        // 分享
        binding.imageView19.setOnClickListener(v -> {
            new BottomCommonSharePopup(this, binding.cltopview, "militaryrank",0).show();
        });


        // Each thumbnail shows the rank whose id equals its index; initMetalDetail both updates
        // the detail area and moves the highlight, so nothing else needs changing here.
        binding.honourS0.setOnClickListener(v -> {
            initMetalDetail(0);
        });
        binding.honourS1.setOnClickListener(v -> {
            initMetalDetail(1);
        });
        binding.honourS2.setOnClickListener(v -> {
            initMetalDetail(2);
        });
        binding.honourS3.setOnClickListener(v -> {
            initMetalDetail(3);
        });
        binding.honourS4.setOnClickListener(v -> {
            initMetalDetail(4);
        });
        binding.honourS5.setOnClickListener(v -> {
            initMetalDetail(5);
        });
        binding.honourS6.setOnClickListener(v -> {
            initMetalDetail(6);
        });
        binding.honourS7.setOnClickListener(v -> {
            initMetalDetail(7);
        });
        binding.honourS8.setOnClickListener(v -> {
            initMetalDetail(8);
        });
        binding.honourS9.setOnClickListener(v -> {
            initMetalDetail(9);
        });
        binding.honourS10.setOnClickListener(v -> {
            initMetalDetail(10);
        });
        binding.honourS11.setOnClickListener(v -> {
            initMetalDetail(11);
        });
        binding.honourS12.setOnClickListener(v -> {
            initMetalDetail(12);
        });
        binding.honourS13.setOnClickListener(v -> {
            initMetalDetail(13);
        });
        binding.honourS14.setOnClickListener(v -> {
            initMetalDetail(14);
        });
        binding.honourS15.setOnClickListener(v -> {
            initMetalDetail(15);
        });

    }

    /**
     * Can be called again and again, because every branch resets what an earlier call set: the
     * image is either grayed or restored, and each thumbnail background is either set or cleared.
     */
    public void initMetalDetail(int rankId){

        this.rankId = rankId;

        MilitaryRankUtil militaryRankUtil = new MilitaryRankUtil();

        MilitaryRankUtil.MilitaryRank militaryRank = militaryRankUtil.getMilitaryRankById(this.rankId);

        // 设置奖牌图片
        binding.imageviewgrageimg.setImageResource(militaryRank.resnewId);

        binding.textviewgragecode.setText(militaryRank.description);
        binding.textviewgragename.setText(militaryRank.name);
        // The goal text uses the rank's start value as the honour needed to reach it.
        binding.textViewShareLou.setText("参与PK累计赢得" + militaryRank.start + "荣誉即可达成");

        // Progress reads as current honour over end + 1; for example, a total of 120 with a rank
        // whose end is 199 shows "120/200".
        binding.textviewgragefloor.setText(DataCacheManager.getUserWorkOutData().totalHonour + "/" + (militaryRank.end + 1));

        // A rank is locked while the total is below its start: with start 200, a total of 199
        // grays the image and 200 shows it in colour. The resource was set just above, so graying
        // works on the fresh drawable and not on an earlier gray copy.
        if(DataCacheManager.getUserWorkOutData().totalHonour < militaryRank.start)
        {
            convertToGrayscale(binding.imageviewgrageimg);
        }
        else
        {
            binding.imageviewgrageimg.setAlpha(grageImgAlpha);
            binding.imageviewgrageimg.setScaleType(grageImgScaleType);
        }

        // Exactly one thumbnail gets the selection background and the rest get resource 0, which
        // clears it; an id outside 0 to 15 leaves none highlighted.
        if(this.rankId==0)
        {
            binding.honourS0.setBackgroundResource(R.drawable.selectgrage);
        }else{
            binding.honourS0.setBackgroundResource(0);
        }
        if(this.rankId==1)
        {
            binding.honourS1.setBackgroundResource(R.drawable.selectgrage);
        }else{
            binding.honourS1.setBackgroundResource(0);
        }
        if(this.rankId==2)
        {
            binding.honourS2.setBackgroundResource(R.drawable.selectgrage);
        }else{
            binding.honourS2.setBackgroundResource(0);
        }
        if(this.rankId==3)
        {
            binding.honourS3.setBackgroundResource(R.drawable.selectgrage);
        }else{
            binding.honourS3.setBackgroundResource(0);
        }
        if(this.rankId==4)
        {
            binding.honourS4.setBackgroundResource(R.drawable.selectgrage);
        }else{
            binding.honourS4.setBackgroundResource(0);
        }
        if(this.rankId==5)
        {
            binding.honourS5.setBackgroundResource(R.drawable.selectgrage);
        }else{
            binding.honourS5.setBackgroundResource(0);
        }
        if(this.rankId==6)
        {
            binding.honourS6.setBackgroundResource(R.drawable.selectgrage);
        }else{
            binding.honourS6.setBackgroundResource(0);
        }
        if(this.rankId==7)
        {
            binding.honourS7.setBackgroundResource(R.drawable.selectgrage);
        }else{
            binding.honourS7.setBackgroundResource(0);
        }
        if(this.rankId==8)
        {
            binding.honourS8.setBackgroundResource(R.drawable.selectgrage);
        }else{
            binding.honourS8.setBackgroundResource(0);
        }
        if(this.rankId==9)
        {
            binding.honourS9.setBackgroundResource(R.drawable.selectgrage);
        }else{
            binding.honourS9.setBackgroundResource(0);
        }
        if(this.rankId==10)
        {
            binding.honourS10.setBackgroundResource(R.drawable.selectgrage);
        }else{
            binding.honourS10.setBackgroundResource(0);
        }
        if(this.rankId==11)
        {
            binding.honourS11.setBackgroundResource(R.drawable.selectgrage);
        }else{
            binding.honourS11.setBackgroundResource(0);
        }
        if(this.rankId==12)
        {
            binding.honourS12.setBackgroundResource(R.drawable.selectgrage);
        }else{
            binding.honourS12.setBackgroundResource(0);
        }
        if(this.rankId==13)
        {
            binding.honourS13.setBackgroundResource(R.drawable.selectgrage);
        }else{
            binding.honourS13.setBackgroundResource(0);
        }
        if(this.rankId==14)
        {
            binding.honourS14.setBackgroundResource(R.drawable.selectgrage);
        }else{
            binding.honourS14.setBackgroundResource(0);
        }
        if(this.rankId==15)
        {
            binding.honourS15.setBackgroundResource(R.drawable.selectgrage);
        }else{
            binding.honourS15.setBackgroundResource(0);
        }

    }

    /**
     * Replaces the view's image with a desaturated, dimmed copy. The view's drawable must be a
     * BitmapDrawable, since the cast throws ClassCastException for any other type.
     */
    public void convertToGrayscale(ImageView imageView)
    {
        // 获取ImageView的Drawable对象
        Drawable drawable = imageView.getDrawable();

        // 将Drawable对象转换为Bitmap对象
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();

        // 创建一个新的Bitmap对象，大小与原始Bitmap相同
        Bitmap grayscaleBitmap = Bitmap.createBitmap(
                bitmap.getScaledWidth(getResources().getDisplayMetrics()),
                bitmap.getScaledHeight(getResources().getDisplayMetrics()),
                Bitmap.Config.ARGB_4444);

        // 创建一个Canvas对象，将原始Bitmap绘制到新的Bitmap上
        Canvas canvas = new Canvas(grayscaleBitmap);
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        // Saturation 0 maps each drawn pixel to its gray level and keeps its alpha, so transparent
        // parts stay transparent.
        colorMatrix.setSaturation(0);
        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);
        paint.setColorFilter(colorFilter);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        // initMetalDetail undoes these two settings on the big image with the saved values;
        // nothing resets them on the thumbnails.
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setAlpha((float) 0.6);

        // 将灰度图片显示回ImageView上
        imageView.setImageBitmap(grayscaleBitmap);
    }


    /**
     * 加载选中奖牌页被选中声
     * */
    public void onSelectedMedalImg()
    {
        // Without workout data, neither the sound nor the thumbnail graying happens.
        if(DataCacheManager.getUserWorkOutData() == null)
            return;
        // 创建一个 Handler 对象
        Handler handler = new Handler(Looper.getMainLooper());
        // 延迟播放音效，并将未达成的军衔置灰
        handler.postDelayed(() -> {
            // Each run creates a new player, stored in the field so onDestroy can release it; with
            // looping off, the sound plays once.
            mediaPlayer = MediaPlayer.create(this, R.raw.m_09);
            mediaPlayer.setLooping(false);
            mediaPlayer.start();

            // The honour total is read when the task runs, not when it is posted.
            int  totalHonour = DataCacheManager.getUserWorkOutData().totalHonour;

            MilitaryRankUtil militaryRankUtil = new MilitaryRankUtil();


            // This uses the same lock test as initMetalDetail. Thumbnails grayed here stay gray
            // for the life of the screen, since initMetalDetail only changes their backgrounds.
            if(totalHonour < militaryRankUtil.getMilitaryRankById(0).start)
            {
                convertToGrayscale(binding.honourS0);
            }

            if(totalHonour < militaryRankUtil.getMilitaryRankById(1).start)
            {
                convertToGrayscale(binding.honourS1);
            }

            if(totalHonour < militaryRankUtil.getMilitaryRankById(2).start)
            {
                convertToGrayscale(binding.honourS2);
            }

            if(totalHonour < militaryRankUtil.getMilitaryRankById(3).start)
            {
                convertToGrayscale(binding.honourS3);
            }

            if(totalHonour < militaryRankUtil.getMilitaryRankById(4).start)
            {
                convertToGrayscale(binding.honourS4);
            }

            if(totalHonour < militaryRankUtil.getMilitaryRankById(5).start)
            {
                convertToGrayscale(binding.honourS5);
            }

            if(totalHonour < militaryRankUtil.getMilitaryRankById(6).start)
            {
                convertToGrayscale(binding.honourS6);
            }

            if(totalHonour < militaryRankUtil.getMilitaryRankById(7).start)
            {
                convertToGrayscale(binding.honourS7);
            }

            if(totalHonour < militaryRankUtil.getMilitaryRankById(8).start)
            {
                convertToGrayscale(binding.honourS8);
            }

            if(totalHonour < militaryRankUtil.getMilitaryRankById(9).start)
            {
                convertToGrayscale(binding.honourS9);
            }

            if(totalHonour < militaryRankUtil.getMilitaryRankById(10).start)
            {
                convertToGrayscale(binding.honourS10);
            }

            if(totalHonour < militaryRankUtil.getMilitaryRankById(11).start)
            {
                convertToGrayscale(binding.honourS11);
            }

            if(totalHonour < militaryRankUtil.getMilitaryRankById(12).start)
            {
                convertToGrayscale(binding.honourS12);
            }

            if(totalHonour < militaryRankUtil.getMilitaryRankById(13).start)
            {
                convertToGrayscale(binding.honourS13);
            }

            if(totalHonour < militaryRankUtil.getMilitaryRankById(14).start)
            {
                convertToGrayscale(binding.honourS14);
            }

            if(totalHonour < militaryRankUtil.getMilitaryRankById(15).start)
            {
                convertToGrayscale(binding.honourS15);
            }

        }, 100);
    }

    @Override
    protected void onDestroy() {
        // The player exists only if the delayed task has already run.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

}
