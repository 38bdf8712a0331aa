/*
 * Shows a medal detail screen built from medal data cached in DataCacheManager. It reads the
 * medal's text, name, image path and unlocked flag, fills the bound views, loads the image with
 * Glide and plays a short sound once. It then clears the cache. The share icon opens a share popup
 * and the close button finishes the activity. The sound player is released in onDestroy.
 */
package com.quareria.spacey.ui.home.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.ui.AppBarConfiguration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quareria.spacey.R;
import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.databinding.ActivityGradeFinishEarthPlanBinding;
import com.quareria.spacey.ui.common.popup.BottomCommonSharePopup;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

public class GradeFinishEarthPlanActivity extends AppCompatActivity {

    private ActivityGradeFinishEarthPlanBinding binding;

    private AppBarConfiguration appBarConfiguration;
    private MediaPlayer mediaPlayer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityGradeFinishEarthPlanBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        UltimateBarX.statusBarOnly(this).transparent().apply();

        getIntent();
        // All four fields are read here, before the cache is cleared further down, so these reads
        // must stay above that call.
        String fulushouquzhengju = DataCacheManager.get().getUserGetMetalData().how;
        String lou = DataCacheManager.get().getUserGetMetalData().name;
        String imgurl = DataCacheManager.get().getUserGetMetalData().img;
        boolean isGet = DataCacheManager.get().getUserGetMetalData().isGet;
        // A true flag shows the unlocked label and a false flag shows the not-yet-unlocked label.
        binding.textviewgragename.setText(isGet?"解锁勋章":"还未解锁");
        binding.textViewShareLou.setText(lou);
        binding.textviewgragefloor.setText(fulushouquzhengju);
        // The image URL is the fixed media base followed by the cached path, with corners rounded
        // by a radius of 1.
        Glide.with(this)
                .load("https://media.app.example/" + imgurl)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(1)))
                .into(binding.imageviewgrageimg);
        mediaPlayer = MediaPlayer.create(this, R.raw.m_03);
        // Looping is off, so the sound plays once each time the screen opens.
        mediaPlayer.setLooping(false);

        mediaPlayer.start();


//                关闭数据缓存
        DataCacheManager.get().clearUserGetMetalData();

        binding.imageView19.setOnClickListener(view1 -> {
            // The popup is anchored to the top layout and is given the "grademedal" key and 0.
            new BottomCommonSharePopup(this,binding.cltopview,"grademedal",0).show();
        });

        binding.closebtn.setOnClickListener(view1 -> {
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        // The null check and the reset to null let this run without releasing the same player
        // twice.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }


}
