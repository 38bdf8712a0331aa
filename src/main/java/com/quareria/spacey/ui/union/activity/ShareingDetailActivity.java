/*
 * Shows one shared post's photos and text, loaded through the view model using the id passed in
 * the launching intent. onCreate reads the "shareingId" and "isShowDel" extras, asks the view
 * model to load the detail, and observes its LiveData. A result carrying data builds a non-looping
 * image banner from the photo names and fills the text view. The delete button removes the id from
 * the cached home data's shared-id list and saves that data back. Both delete and close set result
 * code 10 and finish.
 */
package com.quareria.spacey.ui.union.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quareria.spacey.R;
import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.BannerDataModel;
import com.quareria.spacey.data.model.HomeCacheDataModel;
import com.quareria.spacey.data.model.SharingDetailModel;
import com.quareria.spacey.databinding.ActivityShareingDetailBinding;
import com.quareria.spacey.utils.Util;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ShareingDetailActivity extends AppCompatActivity {
    private static final String TAG = "ShareingDetailActivity";
    ShareingDetailViewModel shareingDetailViewModel;
    private ActivityShareingDetailBinding binding;

    private String pageShareingId = "";
    /**
     * Replaced in onCreate by the "isShowDel" extra. If that extra is absent, getStringExtra
     * returns null, so the delete button ends up hidden.
     */
    private String pageIsShowDel = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShareingDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Util.fullScreenAfter(getWindow());
        shareingDetailViewModel = new ViewModelProvider(this).get(ShareingDetailViewModel.class);
        Intent intent = getIntent();
        pageShareingId = intent.getStringExtra("shareingId");
        pageIsShowDel = intent.getStringExtra("isShowDel");
        // The load is started before the observer is attached. LiveData hands its latest value to
        // an observer once it becomes active, so a value set in between is still delivered.
        shareingDetailViewModel.union_social_sharingdetail(pageShareingId);
        shareingDetailViewModel.getResSharingDetailResult().observe(this, new Observer<Result<SharingDetailModel>>() {
            @Override
            public void onChanged(Result<SharingDetailModel> resSharingDetailModelResult) {
                // Only results tagged "union_social_sharingdetail" are handled, and any other tag
                // is dropped before the checks below.
                if (!Objects.equals(resSharingDetailModelResult.getBusinessType(), "union_social_sharingdetail")){
                    return;
                }
                if (resSharingDetailModelResult == null) {
                    return;
                }
                if (resSharingDetailModelResult.getError() != null) {
                    // An error is shown through Util.showError with the application context, and
                    // the banner and text are left untouched.
                    Util.showError(Objects.requireNonNull(resSharingDetailModelResult.getError().getMessage()), getApplicationContext());
                    return;
                }
                if (resSharingDetailModelResult.getData() != null) {
                    // Turns off the banner's automatic looping, so its pages only change when the
                    // user swipes.
                    binding.bannerImglist.isAutoLoop(false);
                    List<BannerDataModel> images = new ArrayList<>();
                    for (int i = 0; i < resSharingDetailModelResult.getData().data.sharing.photos.size(); i++) {
                        images.add(new BannerDataModel(0, "https://img.app-cdn.example/" + resSharingDetailModelResult.getData().data.sharing.photos.get(i), "", 1));
                    }
                    binding.bannerImglist.setAdapter(new BannerImageAdapter<BannerDataModel>(images) {
                        @Override
                        public void onBindView(BannerImageHolder holder, BannerDataModel data, int position, int size) {

                            // Images bypass the memory cache but still go through the automatic
                            // disk cache. The loading animation shows until the image arrives, and
                            // loadfail replaces any image that fails to load.
                            Glide.with(holder.itemView)
                                    .load(data.contentImageUrl)
                                    .placeholder(R.drawable.loading_anim)
                                    .skipMemoryCache(true)//跳过内存缓存
                                    .error(R.drawable.loadfail)
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                    .into(holder.imageView);

                        }
                    }).setIndicator(new CircleIndicator(ShareingDetailActivity.this));
                    //设置内容
                    binding.textViewContent.setText(resSharingDetailModelResult.getData().data.sharing.text);
                }
            }
        });
        // The button is visible only when the extra is exactly "1", and any other value, including
        // null, gives GONE.
        if (Objects.equals(pageIsShowDel, "1")) {
            binding.btnDelete.setVisibility(View.VISIBLE);
        }else {
            binding.btnDelete.setVisibility(View.GONE);
        }
        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks that Util.needIgnoreClick flags for this view are dropped.
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                HomeCacheDataModel oldCacheData = DataCacheManager.getHomeWorkOutData();
                // List.remove(Object) drops only the first equal entry. If the id is not in the
                // list, nothing changes, but the data is still saved below.
                oldCacheData.unionShareingIdList.remove(pageShareingId);
                DataCacheManager.get().saveHomeWorkOutData(oldCacheData);
                // Delete and close both return code 10, so the caller cannot tell them apart by
                // the code alone.
                setResult(10);
                finish();
            }
        });
        binding.closeWindowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                setResult(10);
                finish();
            }
        });
    }
}
