/*
 * Lets a user write a social post for a union, with up to nine uploaded images and text, and
 * submit it. The union id, name and image come from the launching Intent, and the name and image
 * fill the header. A picked image is turned into an ImageModel and posted to the shared
 * UtilCommonViewModel. An observer on the shared image result then calls uploadImgToOss, and an
 * observer on the shared res result appends the returned path to pagePhotoUrlList and redraws the
 * slots through initData. Commit checks the text length and image count, then hands the list, text
 * and union id to the screen's own view model, whose result closes the screen.
 */
package com.quareria.spacey.ui.union.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.sdk.android.feedback.impl.InterruptCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.UtilCommonViewModel;
import com.quareria.spacey.data.model.ImageModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.databinding.ActivitySocialTopicCreateBinding;
import com.quareria.spacey.utils.Util;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import java.util.ArrayList;
import java.util.Objects;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class SocialTopicCreateActivity extends AppCompatActivity {
    private ActivitySocialTopicCreateBinding binding;

    private static final String TAG = "SocialTopicCreateActivity";
    private String pageTopicId = "";
    /**
     * Ordered image paths returned by uploads, relative to the image host prefix; entry i is drawn
     * in slot i+1. It is the only record of attached images, and the slots are always rebuilt from
     * it.
     */
    private ArrayList<String> pagePhotoUrlList = new ArrayList<>();
    /**
     * Set from Intent extras in onCreate; getStringExtra gives null when an extra is absent, so
     * these may be null rather than empty.
     */
    private String userUnionId = "";
    private String unionName = "";
    private String unionImageUrl = "";


    /**
     * Screen-scoped view model; only its getResResult feeds the submit observer.
     */
    SocialTopicCreateViewModel socialTopicCreateViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySocialTopicCreateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Only the status bar is made transparent; the navigation bar keeps its style.
        UltimateBarX.statusBarOnly(this).transparent().apply();

        // Scoped to this activity through ViewModelProvider, so the same instance survives
        // configuration changes.
        socialTopicCreateViewModel = new ViewModelProvider(this).get(SocialTopicCreateViewModel.class);

        // Runs before the Intent is read; any permission request is asynchronous and its answer
        // arrives in onRequestPermissionsResult.
        checkFilePermissionResult(this);

        Intent intent = getIntent();
        userUnionId = intent.getStringExtra("unionId");
        unionName = intent.getStringExtra("unionName");
        unionImageUrl = intent.getStringExtra("unionImageUrl");
        // The list always starts empty here, so the slots drawn by initData below all start
        // hidden.
        pagePhotoUrlList.clear();

        binding.unionName.setText(unionName);
        // Only an exactly empty string skips the header image; the URL is the host prefix plus the
        // stored path, with radius-5 rounded corners and no memory caching.
        if(!Objects.equals(unionImageUrl, "")){
            Glide.with(SocialTopicCreateActivity.this)
                    .load("https://img.media-host.example/" +unionImageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .skipMemoryCache(true)
                    .into(binding.imageProductImage);
        }

        // Order matters: slots are reset first, observers are registered next, and click handlers
        // are wired last, so no handler can run before its observers exist.
        initData();
        initDataObserve();
        initEnvent();
    }


    /**
     * Redraws the nine image slots from pagePhotoUrlList: all are hidden, then slot k is shown and
     * loaded only when index k-1 exists. For example, with three entries slots 1 to 3 show and 4
     * to 9 stay hidden. Every change to the list is followed by a call here.
     */
    public void initData() {
        // Reset every slot so none left from an earlier, longer list stays visible.
        binding.imageC1CL.setVisibility(View.GONE);
        binding.imageC2CL.setVisibility(View.GONE);
        binding.imageC3CL.setVisibility(View.GONE);
        binding.imageC4CL.setVisibility(View.GONE);
        binding.imageC5CL.setVisibility(View.GONE);
        binding.imageC6CL.setVisibility(View.GONE);
        binding.imageC7CL.setVisibility(View.GONE);
        binding.imageC8CL.setVisibility(View.GONE);
        binding.imageC9CL.setVisibility(View.GONE);

        if(!pagePhotoUrlList.isEmpty()){
            binding.imageC1CL.setVisibility(View.VISIBLE);
            // Slot images use radius-10 corners, allow memory caching and give up after 10000 ms.
            Glide.with(SocialTopicCreateActivity.this)
                    .load("https://img.media-host.example/" +pagePhotoUrlList.get(0))
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .timeout(10000)
                    .into(binding.imageC1);
        }else{
            binding.imageC1CL.setVisibility(View.GONE);
        }
        // Each later check has the form k < size, meaning index k exists; for size 2, 1<2 shows
        // slot 2 and 2<2 hides slot 3.
        if(1<pagePhotoUrlList.size()){
            binding.imageC2CL.setVisibility(View.VISIBLE);
            Glide.with(SocialTopicCreateActivity.this)
                    .load("https://img.media-host.example/" +pagePhotoUrlList.get(1))
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .timeout(10000)
                    .into(binding.imageC2);
        }else{
            binding.imageC2CL.setVisibility(View.GONE);
        }
        if(2<pagePhotoUrlList.size()){
            binding.imageC3CL.setVisibility(View.VISIBLE);
            Glide.with(SocialTopicCreateActivity.this)
                    .load("https://img.media-host.example/" +pagePhotoUrlList.get(2))
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .timeout(10000)
                    .into(binding.imageC3);
        }else{
            binding.imageC3CL.setVisibility(View.GONE);
        }
        if(3<pagePhotoUrlList.size()){
            binding.imageC4CL.setVisibility(View.VISIBLE);
            Glide.with(SocialTopicCreateActivity.this)
                    .load("https://img.media-host.example/" +pagePhotoUrlList.get(3))
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .timeout(10000)
                    .into(binding.imageC4);
        }else{
            binding.imageC4CL.setVisibility(View.GONE);
        }
        if(4<pagePhotoUrlList.size()){
            binding.imageC5CL.setVisibility(View.VISIBLE);
            Glide.with(SocialTopicCreateActivity.this)
                    .load("https://img.media-host.example/" +pagePhotoUrlList.get(4))
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .timeout(10000)
                    .into(binding.imageC5);
        }else{
            binding.imageC5CL.setVisibility(View.GONE);
        }
        if(5<pagePhotoUrlList.size()){
            binding.imageC6CL.setVisibility(View.VISIBLE);
            Glide.with(SocialTopicCreateActivity.this)
                    .load("https://img.media-host.example/" +pagePhotoUrlList.get(5))
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .timeout(10000)
                    .into(binding.imageC6);
        }else{
            binding.imageC6CL.setVisibility(View.GONE);
        }
        if(6<pagePhotoUrlList.size()){
            binding.imageC7CL.setVisibility(View.VISIBLE);
            Glide.with(SocialTopicCreateActivity.this)
                    .load("https://img.media-host.example/" +pagePhotoUrlList.get(6))
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .timeout(10000)
                    .into(binding.imageC7);
        }else{
            binding.imageC7CL.setVisibility(View.GONE);
        }
        if(7<pagePhotoUrlList.size()){
            binding.imageC8CL.setVisibility(View.VISIBLE);
            Glide.with(SocialTopicCreateActivity.this)
                    .load("https://img.media-host.example/" +pagePhotoUrlList.get(7))
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .timeout(10000)
                    .into(binding.imageC8);
        }else{
            binding.imageC8CL.setVisibility(View.GONE);
        }
        if(8<pagePhotoUrlList.size()){
            binding.imageC9CL.setVisibility(View.VISIBLE);
            Glide.with(SocialTopicCreateActivity.this)
                    .load("https://img.media-host.example/" +pagePhotoUrlList.get(8))
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .timeout(10000)
                    .into(binding.imageC9);
        }else{
            binding.imageC9CL.setVisibility(View.GONE);
        }
    }

    /**
     * Registers three observers bound to this activity's lifecycle: one starts an upload for a
     * picked image, one records the uploaded path, and one handles the submit result.
     */
    public void initDataObserve() {
        // Results already stored in the shared view model when this screen opens belong to an
        // earlier screen, and are ignored.
        final Result<ImageModel> staleImgRes = UtilCommonViewModel.getInstance().getImgResResult().getValue();
        final Result<ResModel> staleRes = UtilCommonViewModel.getInstance().getResResult().getValue();
        // The stale checks compare by identity, not equals. LiveData hands its current value to a
        // new observer once it becomes active, and that exact object is what gets skipped, while
        // any Result posted later passes even with equal content.
        UtilCommonViewModel.getInstance().getImgResResult().observe(this, new Observer<Result<ImageModel>>() {
            @Override
            public void onChanged(Result<ImageModel> resResult) {
                // Acts only on results tagged uploadsocialimgsuccess, the tag the picker callback
                // uses.
                if(resResult == staleImgRes || !Objects.equals(resResult.getBusinessType(), "uploadsocialimgsuccess")){
                    return;
                }
                if(resResult.getData()!=null){
                    // The tip switches to the blue "uploading" text after a 100 ms delay on the
                    // main looper.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        binding.pickimagetip.setText("正在上传...");
                        binding.pickimagetip.setTextColor(Color.BLUE);
                    }, 100);
                    // Object path is user id, "/sharing/", current milliseconds and "_1.jpeg"; for
                    // user 42 at millisecond 123456 it is "42/sharing/123456_1.jpeg".
                    String imagePathStr = UserManager.get().getUser().id+"/sharing/"+System.currentTimeMillis()+"_1.jpeg";
                    // Tagged "social", which is the business type the next observer waits for.
                    UtilCommonViewModel.getInstance().uploadImgToOss(SocialTopicCreateActivity.this, imagePathStr, resResult.getData().uploadFileURI, "social");
                }
            }
        });
        UtilCommonViewModel.getInstance().getResResult().observe(this, new Observer<Result<ResModel>>() {
            @Override
            public void onChanged(Result<ResModel> resResult) {
                // Filters on the "social" tag set when the upload was started above.
                if(resResult == staleRes || !Objects.equals(resResult.getBusinessType(), "social")){
                    return;
                }

                // The tip goes back to the grey idle text before the error check, so it resets on
                // both failure and success.
                binding.pickimagetip.setText("点击上传图片");
                binding.pickimagetip.setTextColor(Color.GRAY);

                if (resResult == null) {
                    return;
                }
                if (resResult.getError() != null) {
                    Util.showError(Objects.requireNonNull(resResult.getError().getMessage()), getApplicationContext());
                    return;
                }
                if (resResult.getData() != null) {
                    String imagePath = resResult.getData().ImageUrl;
                    // An empty path leaves the list unchanged and only redraws the slots.
                    if (Objects.equals(imagePath, "")) {
                        binding.pickimagetip.setText("点击上传图片");
                        binding.pickimagetip.setTextColor(Color.GRAY);
                        initData();
                    } else {
                        binding.pickimagetip.setText("点击上传图片");
                        binding.pickimagetip.setTextColor(Color.GRAY);

                        // Appended at the end, so it fills the next free slot; with two entries it
                        // becomes index 2 and shows in slot 3.
                        pagePhotoUrlList.add(imagePath);
                        initData();
                    }
                }
            }
        });
        socialTopicCreateViewModel.getResResult().observe(this, new Observer<Result<ResModel>>() {
            @Override
            public void onChanged(Result<ResModel> resResult) {
                // Only results tagged social_sharingupload, from the screen's own view model, are
                // handled.
                if (!Objects.equals(resResult.getBusinessType(), "social_sharingupload")) {
                    return;
                }
                if (resResult == null) {
                    return;
                }
                if (resResult.getError() != null) {
                    Util.showError(Objects.requireNonNull(resResult.getError().getMessage()), getApplicationContext());
                    return;
                }
                if (resResult.getData() != null) {
                    // On success the list is emptied, result code 10 is set (the same code the
                    // close button sets), and the screen closes.
                    Util.showSuccess("分享成功！", SocialTopicCreateActivity.this);
                    pagePhotoUrlList.clear();
                    setResult(10);
                    finish();
                }
            }
        });
    }

    /**
     * Wires the close, pick, commit and per-slot remove buttons; each handler that changes the
     * list calls initData afterwards.
     */
    public void initEnvent() {

        binding.closeWindowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Util.needIgnoreClick decides when a click is dropped; the handlers that use it
                // return early without doing anything.
                if(Util.needIgnoreClick(v)){
                    return;
                }
                setResult(10);
                finish();
            }
        });

        binding.llPickupimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nine is the cap: with nine entries the picker does not open, and with eight it
                // still does. Both pick views apply the same check.
                if(9<=pagePhotoUrlList.size()){
                    Util.showM("您好，最多只能分享9张图片！", SocialTopicCreateActivity.this);
                    return;
                }
                pickImage();
            }
        });

        binding.imageViewPick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(9<=pagePhotoUrlList.size()){
                    Util.showM("您好，最多只能分享9张图片！", SocialTopicCreateActivity.this);
                    return;
                }
                pickImage();
            }
        });

        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Util.needIgnoreClick(v)){
                    return;
                }
                // Length is counted on the raw text in UTF-16 chars: four chars are rejected, five
                // are accepted, and over 5000 is rejected. Text checks come before the image
                // check.
                if(binding.userfeedcontent.getText().toString().length()<5){
                    Util.showM("您的分享内容不能少于5个字符！", SocialTopicCreateActivity.this);
                    return;
                }
                if(5000<binding.userfeedcontent.getText().toString().length()){
                    Util.showM("您的分享内容不能超过5000字符！", SocialTopicCreateActivity.this);
                    return;
                }
                if(pagePhotoUrlList.isEmpty()){
                    Util.showM("您的分享动态图片不能为空！", SocialTopicCreateActivity.this);
                    return;
                }
                // Each newline, carriage return and tab becomes one space, so "a\r\nb" becomes "a
                // b" with two spaces and the length checked above is unchanged.
                String socialcontent = binding.userfeedcontent.getText().toString().replace("\n", " ").replace("\r", " ").replace("\t", " ");
                socialTopicCreateViewModel.social_sharingupload(pagePhotoUrlList, socialcontent, userUnionId);
            }
        });

        // Each close button k removes index k-1. A close button is only visible when its slot is
        // shown, which needs that index to exist.
        binding.imageC1CLOSE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Util.needIgnoreClick(v)){
                    return;
                }
                // Later entries shift down one place and initData redraws them; closing slot 2 of
                // [a,b,c] leaves [a,c] and hides slot 3.
                pagePhotoUrlList.remove(0);
                initData();
            }
        });
        binding.imageC2CLOSE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Util.needIgnoreClick(v)){
                    return;
                }
                pagePhotoUrlList.remove(1);
                initData();
            }
        });
        binding.imageC3CLOSE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Util.needIgnoreClick(v)){
                    return;
                }
                pagePhotoUrlList.remove(2);
                initData();
            }
        });
        binding.imageC4CLOSE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Util.needIgnoreClick(v)){
                    return;
                }
                pagePhotoUrlList.remove(3);
                initData();
            }
        });
        binding.imageC5CLOSE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Util.needIgnoreClick(v)){
                    return;
                }
                pagePhotoUrlList.remove(4);
                initData();
            }
        });
        binding.imageC6CLOSE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Util.needIgnoreClick(v)){
                    return;
                }
                pagePhotoUrlList.remove(5);
                initData();
            }
        });
        binding.imageC7CLOSE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Util.needIgnoreClick(v)){
                    return;
                }
                pagePhotoUrlList.remove(6);
                initData();
            }
        });
        binding.imageC8CLOSE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Util.needIgnoreClick(v)){
                    return;
                }
                pagePhotoUrlList.remove(7);
                initData();
            }
        });
        binding.imageC9CLOSE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Util.needIgnoreClick(v)){
                    return;
                }
                pagePhotoUrlList.remove(8);
                initData();
            }
        });

    }

    /**
     * Requests permissions only when every clause holds: below API 33 or neither media images nor
     * video granted, below API 34 or no user-selected access, and legacy read not granted. On API
     * 34 with only user-selected access granted, for example, nothing is requested.
     */
    public void checkFilePermissionResult(Context context) {
        // Ask only when no image read permission of any API level has been granted
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                || ContextCompat.checkSelfPermission(context,
                    Manifest.permission.READ_MEDIA_IMAGES)
                    != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context,
                    Manifest.permission.READ_MEDIA_VIDEO)
                    != PackageManager.PERMISSION_GRANTED)
                && (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                || ContextCompat.checkSelfPermission(context,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
                    != PackageManager.PERMISSION_GRANTED)
                && ContextCompat.checkSelfPermission(context,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
            checkPermission();
        }
    }

    /**
     * Request code matched in onRequestPermissionsResult to recognise this permission request.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    /**
     * Only WRITE_EXTERNAL_STORAGE decides whether to ask, but read, write and camera are requested
     * together under REQUEST_EXTERNAL_STORAGE. From API 33 media images and camera are requested.
     */
    private void checkPermission() {
        String[] PERMISSIONS_STORAGE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA}
                : new String[]{
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                Manifest.permission.CAMERA
        };
        int permission = ActivityCompat.checkSelfPermission(this,
                "android.permission.WRITE_EXTERNAL_STORAGE");
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    this,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
            // The message is shown right after the request starts, while the system prompt is
            // still pending.
            Util.showM("上传照片需要开启相册访问权限，请授权！", this);
        } else {
            Util.showM("无本地读写访问权限，请授权！", this);
        }

    }

    /**
     * Handles only REQUEST_EXTERNAL_STORAGE; other request codes fall through to an empty default.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE:
                // Only the first result is checked, which is the read permission because it
                // comes first in the requested array. On grant the check runs again, and it asks
                // again only if every read permission is still missing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkFilePermissionResult(this);
                } else {
                    // Also reached when grantResults is empty, which happens when the permission
                    // interaction is cancelled.
                    Util.showM("您已拒绝相册访问授权，后续需手动启动位置权限！ ", this);
                }
                break;
            default:

        }
    }



    /**
     * Opens a picker for any image MIME type; its result is delivered to
     * pickImageActivityResultLauncher instead of onActivityResult.
     */
    private void pickImage() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        intent.putExtra("requestcode", 1);
        pickImageActivityResultLauncher.launch(intent);
    }

    /**
     * Registered in a field initializer, so registration happens before the activity is started,
     * as registerForActivityResult requires.
     */
    private ActivityResultLauncher<Intent> pickImageActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Results other than RESULT_OK, such as a cancelled picker, are ignored.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    Uri selectedImageUri = data.getData();
                    ImageModel imageNCRequest = new ImageModel();
                    // The picked item is resolved to a file path through the media DATA column;
                    // null means no usable path, so nothing is posted.
                    imageNCRequest.uploadFileURI = getPathFromUri((selectedImageUri));
                    if (imageNCRequest.uploadFileURI == null) {
                        Util.showM("图片读取失败，请重新选择！", SocialTopicCreateActivity.this);
                        return;
                    }
                    // postValue is delivered on the main thread; the tag uploadsocialimgsuccess
                    // matches the filter in the image observer.
                    UtilCommonViewModel.getInstance().getOImgResResult().postValue(new Result.SuccessNew<>(imageNCRequest,"uploadsocialimgsuccess"));
                }
            });

    /**
     * Reads the DATA column from the first row of the query for this URI. Returns null when the
     * query yields no cursor, no row, or no such column. The cursor is always closed.
     */
    private String getPathFromUri(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor;
        try {
            cursor = getContentResolver().query(uri, projection, null, null, null);
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (cursor == null) {
            return null;
        }
        try {
            int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            // The column index is checked before moving the cursor, so a missing column returns
            // null without reading any row.
            if (column_index < 0 || !cursor.moveToFirst()) {
                return null;
            }
            return cursor.getString(column_index);
        } finally {
            cursor.close();
        }
    }

    /**
     * Builds a dialog whose message joins the permission name and notice; the positive button
     * calls callback.goOnRequest and the negative button calls callback.stopRequest.
     */
    private void showDialog(final Context context, String permission, String notice, final InterruptCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("手机权限授权通知");
        builder.setMessage(permission + "权限作用：" + notice);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                callback.goOnRequest();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                callback.stopRequest();
            }
        });
        builder.show();
    }

}
