/*
 * Screen where a user writes a text post with up to nine photos about summiting a mountain for a
 * union event, and then submits it. Event and mountain details arrive as intent extras and fill
 * the header. Picking a photo posts an ImageModel tagged uploadsocialimgsuccess through the shared
 * UtilCommonViewModel. An observer reacting to an image result with that tag starts the OSS
 * upload, and a second observer appends the returned image id to pagePhotoUrlList and redraws the
 * nine preview slots through initData. Commit validates the text and the photo list, then hands
 * both to MountainShareingCreateViewModel, whose result observer caches the new post id, sets
 * result code 10 and closes the screen. The photo list is the state every handler reads or
 * changes, and initData runs after each change so the slots match it.
 */
package com.quareria.spacey.ui.union.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.sdk.android.feedback.impl.InterruptCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.UtilCommonViewModel;
import com.quareria.spacey.data.model.HomeCacheDataModel;
import com.quareria.spacey.data.model.ImageModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.databinding.ActivityMountainShareingCreateBinding;
import com.quareria.spacey.utils.Util;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import java.util.ArrayList;
import java.util.Objects;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MountainShareingCreateActivity extends AppCompatActivity {


    /**
     * View binding inflated in onCreate; every handler below reaches the layout's views only
     * through it, so it must be set before initData or any listener runs.
     */
    private ActivityMountainShareingCreateBinding binding;
    /**
     * Scoped to this activity through ViewModelProvider(this). It carries the final post upload,
     * unlike the upload observers, which use the process-wide UtilCommonViewModel instance.
     */
    MountainShareingCreateViewModel mountainShareingCreateViewModel;
    private String pageTopicId ="";
    /**
     * Ordered ids of uploaded photos as returned by the OSS upload, not full URLs; initData
     * prefixes each with the image host. Index i is shown in slot i+1, so the list holds at most
     * nine entries, a limit enforced by the two pick handlers.
     */
    private ArrayList<String> pagePhotoUrlList = new ArrayList<>();
    /**
     * This field and the next four are replaced in onCreate by getStringExtra, which yields null
     * when the caller did not put that extra, so the empty-string defaults last only until then.
     */
    private String userUnionId = "";
    private String unionName = "";
    private String mountainName = "";
    private String mountainId = "";
    private String unionImageUrl = "";



    /**
     * Coordinates taken from the intent (0.0 when absent) and passed unchanged with the post;
     * nothing on this screen reads a location itself.
     */
    public double latitude = 0.0f;
    public double longitude = 0.0f;


    private static final String TAG = "MountainShareingCreateActivity";






    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as content before the status bar call and before
        // any code that touches binding views.
        binding = ActivityMountainShareingCreateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UltimateBarX.statusBarOnly(this).transparent().apply();
        // Created before the observers are registered in initDataObserve, which subscribes to its
        // LiveData.
        mountainShareingCreateViewModel = new ViewModelProvider(MountainShareingCreateActivity.this).get(MountainShareingCreateViewModel.class);
        //存储权限申诉
        checkFilePermissionResult(this);

        // Extras are read after the permission check has been started. That check only shows a
        // request and a message, so the rest of setup does not wait for its answer.
        Intent intent = getIntent();
        this.userUnionId = intent.getStringExtra("unionId");
        this.unionName = intent.getStringExtra("unionName");
        this.mountainId = intent.getStringExtra("mountainId");
        this.mountainName = intent.getStringExtra("mountainName");
        this.unionImageUrl = intent.getStringExtra("unionImageUrl");

        // getDoubleExtra returns the 0.0 default when the extra is missing, which is then sent as
        // the post location.
        this.latitude = intent.getDoubleExtra("latitude",0.0f);
        this.longitude = intent.getDoubleExtra("longitude",0.0f);

        //初始化
        pagePhotoUrlList.clear();

        // Header shows the mountain name inside the corner brackets of a fixed "challenge to
        // summit" phrase; the event name goes in the line below.
        this.binding.unionName.setText("挑战登顶「"+ this.mountainName+"」");
        this.binding.textEventName.setText(this.unionName);
        // The event image is only requested when the id differs from the empty string, loaded with
        // a corner radius of 5 and with the memory cache skipped.
        if(!Objects.equals(this.unionImageUrl, "")){
            Glide.with(this)
                    .load("https://img.photos.example/"+this.unionImageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(5,0, RoundedCornersTransformation.CornerType.ALL)))
                    .skipMemoryCache(true) .into(binding.imageProductImage);
        }



        // The list was just cleared, so this first call hides all nine slots; observers and
        // listeners are attached afterwards, so no callback can see a half-initialised screen.
        initData();
        //观测订阅
        initDataObserve();
        //事件
        initEnvent();
    }

    /**
     * Redraws the nine preview slots from pagePhotoUrlList. It first hides all of them, then makes
     * slot k visible and loads its image only when index k-1 exists. For a list of three ids,
     * slots 1 to 3 show images 0 to 2 and slots 4 to 9 stay hidden. Because every add and remove
     * calls this, slot order always follows list order. It touches views, so it must run on the
     * main thread, which holds for the LiveData observers and click listeners that call it.
     */
    public void initData(){

        binding.imageC1CL.setVisibility(View.GONE);
        binding.imageC2CL.setVisibility(View.GONE);
        binding.imageC3CL.setVisibility(View.GONE);
        binding.imageC4CL.setVisibility(View.GONE);
        binding.imageC5CL.setVisibility(View.GONE);
        binding.imageC6CL.setVisibility(View.GONE);
        binding.imageC7CL.setVisibility(View.GONE);
        binding.imageC8CL.setVisibility(View.GONE);
        binding.imageC9CL.setVisibility(View.GONE);


        // Slot images use a corner radius of 10, a 10-second load timeout and the memory cache,
        // unlike the header image.
        if(!this.pagePhotoUrlList.isEmpty()){
            binding.imageC1CL.setVisibility(View.VISIBLE);
            Glide.with(MountainShareingCreateActivity.this)
                    .load("https://img.photos.example/"+this.pagePhotoUrlList.get(0))
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .timeout(10000)
                    .into(binding.imageC1);

        }else{
            binding.imageC1CL.setVisibility(View.GONE);
        }
        // Each following check has the form "index < size", so slot k+1 shows only when
        // pagePhotoUrlList.get(k) is in range.
        if((1) < this.pagePhotoUrlList.size()){
            binding.imageC2CL.setVisibility(View.VISIBLE);
            Glide.with(MountainShareingCreateActivity.this)
                    .load("https://img.photos.example/"+this.pagePhotoUrlList.get(1))
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .timeout(10000)
                    .into(binding.imageC2);
        }else{
            binding.imageC2CL.setVisibility(View.GONE);
        }
        if((2) < this.pagePhotoUrlList.size()){
            binding.imageC3CL.setVisibility(View.VISIBLE);
            Glide.with(MountainShareingCreateActivity.this)
                    .load("https://img.photos.example/"+this.pagePhotoUrlList.get(2))
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .timeout(10000)
                    .into(binding.imageC3);
        }else{
            binding.imageC3CL.setVisibility(View.GONE);
        }
        if((3) < this.pagePhotoUrlList.size()){
            binding.imageC4CL.setVisibility(View.VISIBLE);
            Glide.with(MountainShareingCreateActivity.this)
                    .load("https://img.photos.example/"+this.pagePhotoUrlList.get(3))
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .timeout(10000)
                    .into(binding.imageC4);
        }else{
            binding.imageC4CL.setVisibility(View.GONE);
        }
        if((4) < this.pagePhotoUrlList.size()){
            binding.imageC5CL.setVisibility(View.VISIBLE);
            Glide.with(MountainShareingCreateActivity.this)
                    .load("https://img.photos.example/"+this.pagePhotoUrlList.get(4))
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .timeout(10000)
                    .into(binding.imageC5);
        }else{
            binding.imageC5CL.setVisibility(View.GONE);
        }
        if((5) < this.pagePhotoUrlList.size()){
            binding.imageC6CL.setVisibility(View.VISIBLE);
            Glide.with(MountainShareingCreateActivity.this)
                    .load("https://img.photos.example/"+this.pagePhotoUrlList.get(5))
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .timeout(10000)
                    .into(binding.imageC6);
        }else{
            binding.imageC6CL.setVisibility(View.GONE);
        }
        if((6) < this.pagePhotoUrlList.size()){
            binding.imageC7CL.setVisibility(View.VISIBLE);
            Glide.with(MountainShareingCreateActivity.this)
                    .load("https://img.photos.example/"+this.pagePhotoUrlList.get(6))
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .timeout(10000)
                    .into(binding.imageC7);
        }else{
            binding.imageC7CL.setVisibility(View.GONE);
        }
        if((7) < this.pagePhotoUrlList.size()){
            binding.imageC8CL.setVisibility(View.VISIBLE);
            Glide.with(MountainShareingCreateActivity.this)
                    .load("https://img.photos.example/"+this.pagePhotoUrlList.get(7))
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .timeout(10000)
                    .into(binding.imageC8);
        }else{
            binding.imageC8CL.setVisibility(View.GONE);
        }
        // The ninth slot is the last one; nine is also the cap enforced by the pick handlers, so
        // no list entry lacks a slot.
        if((8) < this.pagePhotoUrlList.size()){
            binding.imageC9CL.setVisibility(View.VISIBLE);
            Glide.with(MountainShareingCreateActivity.this)
                    .load("https://img.photos.example/"+this.pagePhotoUrlList.get(8))
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .timeout(10000)
                    .into(binding.imageC9);
        }else{
            binding.imageC9CL.setVisibility(View.GONE);
        }


    }

    public void initDataObserve(){
        // Results already stored in the shared view model when this screen opens belong to an
        // earlier screen, and are ignored.
        final Result<ImageModel> staleImgRes = UtilCommonViewModel.getInstance().getImgResResult().getValue();
        // Captured for the same reason as staleImgRes, before observe() delivers the current value
        // to the new observer.
        final Result<ResModel> staleRes = UtilCommonViewModel.getInstance().getResResult().getValue();

        //选取图片，图片封装
        UtilCommonViewModel.getInstance().getImgResResult()
                .observe(MountainShareingCreateActivity.this,new Observer<Result<ImageModel>>()
        {
            @Override
            public void onChanged(Result<ImageModel> resResult) {

                // Object identity, not equality, separates a leftover result from a new one, so
                // only a freshly posted Result with the uploadsocialimgsuccess tag is acted on. It
                // then uploads to an object path built from the user id, the sharing folder and
                // the current millisecond time, so two picks at different times get different
                // names.
                if(resResult != staleImgRes && Objects.equals(resResult.getBusinessType(), "uploadsocialimgsuccess")){
                    // A tagged result carrying no ImageModel is dropped without changing the tip
                    // text.
                    if(resResult.getData() == null){
                        return;
                    }
                    //UI线程中处理
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        // Runs 100 ms later on the main looper and turns the tip blue with an
                        // "uploading" text; the tip goes back to grey in the result observer
                        // below.
                        binding.pickimagetip.setText("正在上传...");
                        binding.pickimagetip.setTextColor(Color.BLUE);
                    }, 100);
                    //------上传
                    String fileOSSPath = UserManager.get().getUser().id+"/sharing/"+System.currentTimeMillis()+"_1.jpeg";
                    //上传到OSS
                    UtilCommonViewModel.getInstance().uploadImgToOss(MountainShareingCreateActivity.this,
                            fileOSSPath,
                            resResult.getData().uploadFileURI,
                            "social");
                }

            }
        });

        //获取远端返回的OSSID,加入照片数组
        UtilCommonViewModel.getInstance().getResResult()
                .observe(MountainShareingCreateActivity.this, new Observer<Result<ResModel>>() {
                    @Override
                    public void onChanged(Result<ResModel> resResult) {
                        // Only results tagged "social" are handled, which is the same tag passed
                        // to uploadImgToOss above, so uploads from other screens sharing this view
                        // model are skipped.
                        if(resResult != staleRes && Objects.equals(resResult.getBusinessType(), "social")){

                            // The tip is reset first, so it returns to its idle grey text
                            // whichever branch below is taken.
                            binding.pickimagetip.setText("点击上传图片");
                            binding.pickimagetip.setTextColor(Color.GRAY);

                            if (resResult == null) {
                                return;
                            }
                            // On an upload error the message is shown and the photo list stays
                            // unchanged.
                            if (resResult.getError()!= null) {
                                Util.showError(Objects.requireNonNull(resResult.getError().getMessage()),getApplicationContext());
                                return;
                            }

                            if (resResult.getData() != null) {
                                String uploadSocialImageOSSId = resResult.getData().ImageUrl;
                                // An empty id adds nothing; the slots are redrawn from the current
                                // list.
                                if(Objects.equals(uploadSocialImageOSSId , "")){
                                    binding.pickimagetip.setText("点击上传图片");
                                    binding.pickimagetip.setTextColor(Color.GRAY);
                                    initData();
                                }else{
                                    //加入照片数组
                                    binding.pickimagetip.setText("点击上传图片");
                                    // Adding then redrawing shows the new photo in the next free
                                    // slot: with two ids in the list, the third goes to index 2
                                    // and initData makes slot 3 visible.
                                    binding.pickimagetip.setTextColor(Color.GRAY);
                                    //--加入数组
                                    pagePhotoUrlList.add(uploadSocialImageOSSId);
                                    //---！重要：ui绑定，及时更新
                                    initData();
                                }
                            }
                        }
                    }
                });

        //动态分享
        mountainShareingCreateViewModel.getResResult().observe(MountainShareingCreateActivity.this, new
                Observer<Result<ResModel>>() {
                    @Override
                    public void onChanged(Result<ResModel> resResult) {
                        // Only the post-upload result is handled; the view model is owned by this
                        // activity, so the result comes from this screen's own commit.
                        if(Objects.equals(resResult.getBusinessType(), "union_social_sharingupload")){

                            if (resResult == null) {
                                return;
                            }
                            if (resResult.getError()!= null) {
                                // On error the screen stays open with the text and photos intact,
                                // so the user can submit again.
                                Util.showError(Objects.requireNonNull(resResult.getError().getMessage()),getApplicationContext());
                                return;
                            }
                            // A success toast is shown for any non-null data, even when no post id
                            // comes back.
                            if (resResult.getData() != null) {
                                Util.showSuccess("分享成功！",MountainShareingCreateActivity.this);
                                if (resResult.getData()._id != null) {
                                    if(!Objects.equals(resResult.getData()._id, "")){
                                        // A non-empty returned post id is appended to the cached
                                        // home data and saved again, so the id stays in the stored
                                        // home cache after this screen closes.
                                        HomeCacheDataModel homeCacheDataModel = DataCacheManager.getHomeWorkOutData();
                                        homeCacheDataModel.unionShareingIdList.add(resResult.getData()._id);
                                        DataCacheManager.get().saveHomeWorkOutData(homeCacheDataModel);
                                    }
                                }
                                // The list is cleared before closing; result code 10 is the same
                                // value the close button returns.
                                pagePhotoUrlList.clear();
                                setResult(10);
                                finish();
                            }
                        }
                    }
                });

    }

    /**
     * Wires the close, pick, commit and nine delete buttons; every handler works on
     * pagePhotoUrlList and redraws through initData.
     */
    public void initEnvent(){
        binding.closeWindowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When Util.needIgnoreClick reports the click should be ignored, the handler
                // returns without closing.
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                // Closing without posting also returns code 10, so the caller gets the same code
                // whether or not a post was made.
                setResult(10);
                finish();
            }
        });

        // Picking is refused once nine ids are stored. With eight ids one more pick is allowed,
        // and its upload brings the list to nine.
        binding.llPickupimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //最多9张图片
                if(9 <= pagePhotoUrlList.size()){
                    Util.showM("您好，最多只能分享9张图片！",MountainShareingCreateActivity.this);
                }else{
                    //开始精选图片
                    pickImage();
                }
            }
        });
        // Same cap and behaviour as the pick area above, for the image button.
        binding.imageViewPick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //最多9张图片
                if(9 <= pagePhotoUrlList.size()){
                    Util.showM("您好，最多只能分享9张图片！",MountainShareingCreateActivity.this);
                }else{
                    //开始精选图片
                    pickImage();
                }
            }
        });

        //提交发布
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                // Text must be 5 to 5000 characters inclusive, counted as Java string length. A
                // four-character text is rejected; exactly 5 or exactly 5000 pass. Photos are only
                // checked after the text passes.
                if(binding.userfeedcontent.getText().toString().length() < 5){
                    Util.showM("您的分享内容不能少于5个字符！",MountainShareingCreateActivity.this);
                }else if(5000 < binding.userfeedcontent.getText().toString().length() ){
                    Util.showM("您的分享内容不能超过5000字符！",MountainShareingCreateActivity.this);
                } else if (pagePhotoUrlList.isEmpty()) {
                    Util.showM("您的分享动态图片不能为空！",MountainShareingCreateActivity.this);
                }else{

                    // Newlines, carriage returns and tabs each become a single space, so "a\nb" is
                    // sent as "a b" and the length is unchanged.
                    String sharingText = binding.userfeedcontent.getText().toString()
                            .replace("\n"," ")
                            .replace("\r"," ")
                            .replace("\t"," ");

                    // The API takes lists, but this screen always sends exactly one event id (the
                    // "unionId" extra) and one mountain id.
                    ArrayList<String> unionIdList = new ArrayList<>();
                    // The user's union id from the intent; it is null if the extra was absent.
                    unionIdList.add(userUnionId);
                    ArrayList<String> unionMountainIdList = new ArrayList<>();
                    unionMountainIdList.add(mountainId);
                    //登顶山脉接口
                    mountainShareingCreateViewModel.union_social_sharingupload(
                            pagePhotoUrlList,
                            sharingText,
                            unionIdList,
                            unionMountainIdList,
                            latitude,
                            longitude
                    );
                }

            }
        });


        //点x---删除bt事件
        binding.imageC1CLOSE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                pagePhotoUrlList.remove(0);
                initData();
            }
        });
        binding.imageC2CLOSE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                // Index 1 matches slot 2; the same offset of one holds for every delete button
                // below.
                pagePhotoUrlList.remove(1);
                initData();
            }
        });
        binding.imageC3CLOSE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                pagePhotoUrlList.remove(2);
                initData();
            }
        });
        binding.imageC4CLOSE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                pagePhotoUrlList.remove(3);
                initData();
            }
        });
        binding.imageC5CLOSE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                pagePhotoUrlList.remove(4);
                initData();
            }
        });
        binding.imageC6CLOSE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                pagePhotoUrlList.remove(5);
                initData();
            }
        });
        binding.imageC7CLOSE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                pagePhotoUrlList.remove(6);
                initData();
            }
        });
        binding.imageC8CLOSE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                pagePhotoUrlList.remove(7);
                initData();
            }
        });
        binding.imageC9CLOSE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                pagePhotoUrlList.remove(8);
                initData();
            }
        });


    }

    /*-----------检查相册读取授权------均无权限时申请---*/
    public void checkFilePermissionResult(Context context) {
        // This is true only when none of the applicable read permissions is granted. Below API 33
        // the media clauses are true, so only READ_EXTERNAL_STORAGE decides.
        // On API 34, partial access through READ_MEDIA_VISUAL_USER_SELECTED counts as granted.
        boolean hasNoReadPermission = (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES)
                != PackageManager.PERMISSION_GRANTED)
                &&(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VIDEO)
                != PackageManager.PERMISSION_GRANTED)
                //Android 14
                && (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
                != PackageManager.PERMISSION_GRANTED)
                // 没有读的权限就申请去读，写的权限也一起申请了
                && ContextCompat.checkSelfPermission(context,Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED;

        //所有相关权限均未授予
        if(hasNoReadPermission){
            //权限不够，就进行申请
            this.checkPermission();
        }
    }

    //开启写权限的弹窗
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Builds a request for read access (READ_MEDIA_IMAGES from API 33, READ_EXTERNAL_STORAGE
     * before), write storage and camera. Whether the request is made depends only on the write
     * permission.
     */
    private void checkPermission() {
        String[] PERMISSIONS_STORAGE = {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        ? Manifest.permission.READ_MEDIA_IMAGES
                        : "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CAMERA",
        };
        // Only WRITE_EXTERNAL_STORAGE is checked here, although the request array holds three
        // permissions.
        int permission = ActivityCompat.checkSelfPermission(this,"android.permission.WRITE_EXTERNAL_STORAGE");

        // When write access is missing, the system dialog is shown with the request code that
        // onRequestPermissionsResult matches, and a message asks for photo access.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            //没有写的权限，去申请权限，会自动弹出对话框
            ActivityCompat.requestPermissions(this,PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            Util.showM("上传照片需要开启相册访问权限，请授权！",this);
        }else{
            // Write access already granted: no request is made; only the message asking for local
            // read and write access is shown.
            Util.showM("无本地读写访问权限，请授权！",this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,int[] grantResults) {
        // The superclass handler runs first for any request code; only REQUEST_EXTERNAL_STORAGE is
        // handled here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        //判断请求码
        switch (requestCode ){
            // Rerunning the check after a grant requests again only if no read permission is held.
            // Once read access is granted, hasNoReadPermission is false, so the loop stops after
            // one pass.
            case REQUEST_EXTERNAL_STORAGE:
                // Only the first result is read, which is the read permission, the first entry
                // in the request array. On grant, the full check runs again.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED ) {
                    //用户同意授权
                    checkFilePermissionResult(this);
                } else {
                    //用户拒绝授权
                    Util.showM( "您已拒绝相册访问授权，后续需手动启动位置权限！ ",this);
                }
        }
    }


    /*------------------启动选择图片----------------*/
    private ActivityResultLauncher<Intent> pickImageActivityResultLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        // Registered as a field initializer, so it exists before the activity
                        // starts, as registerForActivityResult requires. Cancelled picks (any code
                        // other than RESULT_OK) do nothing.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();
                            // The picked content URI is turned into a file path, because the
                            // upload is given a path, not a URI.
                            Uri selectedImage = data.getData();
                            //文件路径获取
                            String selectedImagePath = getPathFromUri(selectedImage);
                            // When no path can be resolved, the pick is dropped with no message
                            // and the list is unchanged.
                            if (selectedImagePath == null) {
                                return;
                            }
                            //--上传图片封装为对象
                            ImageModel imageModel = new ImageModel();
                            // The resolved local path becomes uploadFileURI, which the
                            // image-result observer passes to uploadImgToOss.
                            imageModel.uploadFileURI = selectedImagePath;
                            //--交给观察者上传
                            UtilCommonViewModel.getInstance().getOImgResResult()
                                    .postValue(new Result.SuccessNew<ImageModel>(imageModel,"uploadsocialimgsuccess"));

                        }
                    }
            );

//快速精选图片
    private void pickImage() {
        // ACTION_PICK filtered to image MIME types; the chosen item's URI comes back to the
        // launcher callback above.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        intent.putExtra("requestcode", 1);
        // The result goes to pickImageActivityResultLauncher's lambda, not to onActivityResult.
        pickImageActivityResultLauncher.launch(intent);
    }



    /**
     * Returns the MediaStore DATA column of the first row for the URI, or null when the query
     * returns no cursor, the column is absent or there is no row.
     */
    private String getPathFromUri(Uri selectedImage){
        // 使用 contentResolver 将其转换为文件路径
        String[] filePathColumn = { MediaStore.Images.Media.DATA };
        ContentResolver contentResolver = getContentResolver();
        // Only the DATA column is requested, so the projection keeps the query to that one field.
        Cursor cursor = contentResolver.query(selectedImage, filePathColumn, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            // Both a missing column (index -1) and an empty cursor return null before any read, so
            // getString is never called on an invalid position.
            if (columnIndex < 0 || !cursor.moveToFirst()) {
                return null;
            }
            return cursor.getString(columnIndex);
        } finally {
            // The cursor is closed in finally, so each return path, including the early null
            // returns, releases it.
            cursor.close();
        }
    }




    //显示dialog
    private void showDialog(Context context, String content, String detailInfo, final InterruptCallback callback) {
        // Builds a two-button dialog whose title is a permission notice and whose message joins
        // content, a fixed "permission purpose" label and detailInfo.
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle("手机权限授权通知");
        // For content "camera" and detail "scan", the message is "camera" followed by the label
        // and then "scan", with no separators added.
        final String msg = content + "权限作用：" + detailInfo;
        alertDialog.setMessage(msg);
        alertDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirm calls goOnRequest and cancel calls stopRequest on the given callback;
                // each button makes exactly one of these calls.
                callback.goOnRequest();
            }
        });
        alertDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.stopRequest();
            }
        });
        alertDialog.show();
    }

}
