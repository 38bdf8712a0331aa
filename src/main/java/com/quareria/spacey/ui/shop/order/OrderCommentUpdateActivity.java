/*
 * Lets a user write a text share about one ordered product, attach up to nine images and submit
 * both. Product details arrive as intent extras and fill the header. The gallery picker posts the
 * chosen file path to the singleton UtilCommonViewModel, whose observers start an upload for an
 * image result tagged uploadsocialimgsuccess and append each non-empty returned URL to
 * pagePhotoUrlList. initData redraws that list into nine fixed slots. Commit validates the text
 * and photo count and sends everything through OrderCommentUpdataViewModel, whose success result
 * clears the list and finishes with result code 10.
 */
package com.quareria.spacey.ui.shop.order;

import android.Manifest;
import android.content.Context;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.UtilCommonViewModel;
import com.quareria.spacey.data.model.ImageModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.temp.OrderSharingUpdateModel;
import com.quareria.spacey.databinding.ActivityOrderCommentUpdateBinding;
import com.quareria.spacey.utils.Util;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import java.util.ArrayList;
import java.util.Objects;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class OrderCommentUpdateActivity extends AppCompatActivity {
    private static final String TAG = "OrderCommentUpdateActivity";
    /**
     * Used only as an extra on the pick intent; the permission request and its result handler use
     * the literal 1.
     */
    private static final int  REQUEST_EXTERNAL_STORAGE = 1;
    private ActivityOrderCommentUpdateBinding binding;
    /**
     * Uploaded image paths, relative to the CDN base, in slot order: index 0 is slot 1. The pick
     * buttons stop adding at nine entries, and the close buttons remove by index.
     */
    private ArrayList<String> pagePhotoUrlList = new ArrayList<>();
    /**
     * Default to 0 when the intent lacks the extra; both ids go into the share request unchanged.
     */
    private int skuId;
    private int spuId;
    private String userOrderId = "";
    private String skuName = "";
    private String spuNo = "";
    private String skuImage = "";
    private String skuAttr = "";

    /**
     * Scoped to this activity by ViewModelProvider(this), unlike UtilCommonViewModel, which is one
     * shared instance reached through getInstance.
     */
    OrderCommentUpdataViewModel orderCommentUpdataViewModel;
    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the activity-result API requires. A cancelled pick posts nothing.
     */
    private final ActivityResultLauncher<Intent> pickImageActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    // With RESULT_OK the returned intent's data is the picked content URI, which
                    // getPathFromUri turns into a file system path.
                    Uri uri = result.getData().getData();
                    ImageModel imageModel = new ImageModel();
                    imageModel.uploadFileURI = getPathFromUri(uri);
                    // postValue hands the value to the main thread later; the business type tag is
                    // what the image-result observer filters on.
                    UtilCommonViewModel.getInstance().getOImgResResult().postValue(new Result.SuccessNew<>(imageModel, "uploadsocialimgsuccess"));
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderCommentUpdateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Makes only the status bar transparent so the layout can draw behind it.
        UltimateBarX.statusBarOnly(this).transparent().apply();
        orderCommentUpdataViewModel = new ViewModelProvider(this).get(OrderCommentUpdataViewModel.class);

        // Runs before anything else in setup, so a permission prompt can appear while the screen
        // is still being filled.
        checkFilePermissionResult(OrderCommentUpdateActivity.this);
        Intent intent = getIntent();
        skuId = intent.getIntExtra("skuId", 0);
        spuId = intent.getIntExtra("spuId", 0);
        // getStringExtra returns null for a missing extra, replacing the "" field defaults.
        spuNo = intent.getStringExtra("spuNo");
        userOrderId = intent.getStringExtra("orderId");
        skuName = intent.getStringExtra("skuName");
        skuImage = intent.getStringExtra("skuImage");
        skuAttr = intent.getStringExtra("skuAttr");
        // With the list empty, the initData call below hides all nine slots.
        pagePhotoUrlList.clear();

        binding.orderProductName.setText(skuName);
        binding.orderProductAttr.setText(skuAttr);
        // The product image is requested only when skuImage is not the empty string; corners are
        // rounded with radius 5, and the memory cache is skipped.
        if (!Objects.equals(skuImage, "")) {
            Glide.with(this)
                    .load("https://img.app-cdn.example/" + skuImage)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(5,0,RoundedCornersTransformation.CornerType.ALL)))
                    .skipMemoryCache(true)
                    .into(binding.imageProductImage);
        }

        // initDataObserve must follow initData because it snapshots the current shared results
        // before registering observers.
        initData();
        initDataObserve();
        initEnvent();
    }

    /**
     * Redraws the nine slots from pagePhotoUrlList: it hides all, then shows slot i+1 only when
     * the list has more than i entries. With three entries, slots 1 to 3 show and slots 4 to 9
     * stay hidden. Each image gets corner radius 10, the memory cache, and a 10000 ms load
     * timeout.
     */
    public void initData() {
        binding.imageC1CL.setVisibility(View.GONE);
        binding.imageC2CL.setVisibility(View.GONE);
        binding.imageC3CL.setVisibility(View.GONE);
        binding.imageC4CL.setVisibility(View.GONE);
        binding.imageC5CL.setVisibility(View.GONE);
        binding.imageC6CL.setVisibility(View.GONE);
        binding.imageC7CL.setVisibility(View.GONE);
        binding.imageC8CL.setVisibility(View.GONE);
        binding.imageC9CL.setVisibility(View.GONE);

        // Each of the nine checks below compares a fixed index with the list size, so a list
        // longer than nine would show only its first nine entries.
        if (!pagePhotoUrlList.isEmpty()) {
            binding.imageC1CL.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load("https://img.app-cdn.example/" + pagePhotoUrlList.get(0))
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10,0,RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .timeout(10000)
                    .into(binding.imageC1);
        } else {
            binding.imageC1CL.setVisibility(View.GONE);
        }

        if (1 < pagePhotoUrlList.size()) {
            binding.imageC2CL.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load("https://img.app-cdn.example/" + pagePhotoUrlList.get(1))
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10,0,RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .timeout(10000)
                    .into(binding.imageC2);
        } else {
            binding.imageC2CL.setVisibility(View.GONE);
        }

        if (2 < pagePhotoUrlList.size()) {
            binding.imageC3CL.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load("https://img.app-cdn.example/" + pagePhotoUrlList.get(2))
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10,0,RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .timeout(10000)
                    .into(binding.imageC3);
        } else {
            binding.imageC3CL.setVisibility(View.GONE);
        }

        if (3 < pagePhotoUrlList.size()) {
            binding.imageC4CL.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load("https://img.app-cdn.example/" + pagePhotoUrlList.get(3))
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10,0,RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .timeout(10000)
                    .into(binding.imageC4);
        } else {
            binding.imageC4CL.setVisibility(View.GONE);
        }

        if (4 < pagePhotoUrlList.size()) {
            binding.imageC5CL.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load("https://img.app-cdn.example/" + pagePhotoUrlList.get(4))
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10,0,RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .timeout(10000)
                    .into(binding.imageC5);
        } else {
            binding.imageC5CL.setVisibility(View.GONE);
        }

        if (5 < pagePhotoUrlList.size()) {
            binding.imageC6CL.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load("https://img.app-cdn.example/" + pagePhotoUrlList.get(5))
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10,0,RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .timeout(10000)
                    .into(binding.imageC6);
        } else {
            binding.imageC6CL.setVisibility(View.GONE);
        }

        if (6 < pagePhotoUrlList.size()) {
            binding.imageC7CL.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load("https://img.app-cdn.example/" + pagePhotoUrlList.get(6))
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10,0,RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .timeout(10000)
                    .into(binding.imageC7);
        } else {
            binding.imageC7CL.setVisibility(View.GONE);
        }

        if (7 < pagePhotoUrlList.size()) {
            binding.imageC8CL.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load("https://img.app-cdn.example/" + pagePhotoUrlList.get(7))
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10,0,RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .timeout(10000)
                    .into(binding.imageC8);
        } else {
            binding.imageC8CL.setVisibility(View.GONE);
        }

        if (8 < pagePhotoUrlList.size()) {
            binding.imageC9CL.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load("https://img.app-cdn.example/" + pagePhotoUrlList.get(8))
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10,0,RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .timeout(10000)
                    .into(binding.imageC9);
        } else {
            binding.imageC9CL.setVisibility(View.GONE);
        }
    }

    /**
     * Registers three observers: one starts an upload for a picked image, one collects the
     * upload's URL, and one finishes the screen once the share is accepted. All are tied to this
     * activity's lifecycle.
     */
    public void initDataObserve() {
        // Results already stored in the shared view model when this screen opens belong to an
        // earlier screen, and are ignored.
        final Result<ImageModel> staleImgRes = UtilCommonViewModel.getInstance().getImgResResult().getValue();
        final Result<ResModel> staleRes = UtilCommonViewModel.getInstance().getResResult().getValue();
        UtilCommonViewModel.getInstance().getImgResResult().observe(OrderCommentUpdateActivity.this, new Observer<Result<ImageModel>>() {
            @Override
            public void onChanged(Result<ImageModel> resResult) {
                // The comparison is by reference: LiveData redelivers its current value to a new
                // observer, and that object equals the snapshot and is skipped, while any newly
                // set Result passes.
                if (resResult != staleImgRes && Objects.equals(resResult.getBusinessType(), "uploadsocialimgsuccess")) {
                    if (resResult.getData() != null) {
                        // The upload tip changes about 100 ms later on the main thread, but the
                        // upload call below starts at once.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            binding.pickimagetip.setText("正在上传...");
                            binding.pickimagetip.setTextColor(Color.BLUE);
                        }, 100);
                        // For user id 42 at millisecond time T, the name becomes
                        // 42/sharing/T_1.jpeg; the timestamp keeps successive uploads by one user
                        // apart.
                        String objectName = UserManager.get().getUser().id+"/sharing/"+ System.currentTimeMillis() + "_1.jpeg";//按用户ID和时间戳生成ObjectName
                        UtilCommonViewModel.getInstance().uploadImgToOss(OrderCommentUpdateActivity.this, objectName, resResult.getData().uploadFileURI, "social");
                    }
                }
            }
        });

        //获取图片上传结果
        UtilCommonViewModel.getInstance().getResResult().observe(OrderCommentUpdateActivity.this, new Observer<Result<ResModel>>() {
            @Override
            public void onChanged(Result<ResModel> resResult) {
                // Only results tagged social, the type passed to uploadImgToOss above, are handled
                // here; the tip is reset before any error or data check.
                if (resResult != staleRes && Objects.equals(resResult.getBusinessType(), "social")) {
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
                        String photoUrl = resResult.getData().ImageUrl;
                        // An empty URL adds nothing and only redraws; any other URL is appended,
                        // so the new image fills the next free slot.
                        if (Objects.equals(photoUrl, "")) {
                            binding.pickimagetip.setText("点击上传图片");
                            binding.pickimagetip.setTextColor(Color.GRAY);
                            initData();
                        } else {
                            binding.pickimagetip.setText("点击上传图片");
                            binding.pickimagetip.setTextColor(Color.GRAY);
                            pagePhotoUrlList.add(photoUrl);
                            initData();
                        }
                    }
                }
            }
        });

        //分享
        orderCommentUpdataViewModel.getResResult().observe(OrderCommentUpdateActivity.this, new Observer<Result<ResModel>>() {
            @Override
            public void onChanged(Result<ResModel> resResult) {
                // Reacts only to the share request's business type, so other results on the same
                // view model leave the screen open.
                if (Objects.equals(resResult.getBusinessType(), "shop_order_sharingupload")) {
                    if (resResult == null) {
                        return;
                    }
                    if (resResult.getError() != null) {
                        Util.showError(Objects.requireNonNull(resResult.getError().getMessage()), getApplicationContext());
                        return;
                    }
                    if (resResult.getData() != null) {
                        Util.showSuccess("分享成功！", OrderCommentUpdateActivity.this);
                        // Clearing the list also clears the list object passed to the share
                        // request.
                        pagePhotoUrlList.clear();
                        // Result code 10 is returned on both a successful share and the close
                        // button, so the caller cannot tell them apart by code alone.
                        setResult(10);
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Wires the close button, the two pick buttons, the commit button and the nine per-slot remove
     * buttons.
     */
    public void initEnvent() {
        binding.closeWindowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close, commit and remove buttons return early when Util.needIgnoreClick says
                // so; the two pick buttons do not check it.
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                setResult(10);
                finish();
            }
        });
        binding.llPickupimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cap of nine matches the nine slots, and it is checked before every pick.
                if (pagePhotoUrlList.size() >= 9) {
                    Util.showM("您好，最多只能分享9张图片！", OrderCommentUpdateActivity.this);
                } else {
                    pickImage();
                }
            }
        });
        binding.imageViewPick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same nine-image cap as the other pick button.
                if (pagePhotoUrlList.size() >= 9) {
                    Util.showM("您好，最多只能分享9张图片！", OrderCommentUpdateActivity.this);
                } else {
                    pickImage();
                }
            }
        });
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                // Length counts UTF-16 chars before the whitespace replacement, which keeps the
                // length unchanged because each replaced char becomes one space. Four chars are
                // rejected, five pass, and anything over 5000 is rejected.
                if (binding.userfeedcontent.getText().toString().length() < 5) {
                    Util.showM("您的分享内容不能少于5个字符！", OrderCommentUpdateActivity.this);
                    return;
                } else if (binding.userfeedcontent.getText().toString().length() > 5000) {
                    Util.showM("您的分享内容不能超过5000字符！", OrderCommentUpdateActivity.this);
                    return;
                } else if (pagePhotoUrlList.isEmpty()) {
                    Util.showM("您的分享动态图片不能为空！", OrderCommentUpdateActivity.this);
                    return;
                } else {
                    String sharingtext0 = binding.userfeedcontent.getText().toString();
                    // Newlines, carriage returns and tabs become spaces in that order, so
                    // "a\r\nb\tc" becomes "a  b c".
                    String sharingtext1 = sharingtext0.replace("\n", " ");
                    String sharingtext2 = sharingtext1.replace("\r", " ");
                    String sharingtext3 = sharingtext2.replace("\t", " ");

                    // The request takes lists, but this screen always sends exactly one spu id,
                    // one sku id and one sku model built from the intent extras.
                    ArrayList<Integer> spuIdlist = new ArrayList<>();
                    spuIdlist.add(spuId);
                    ArrayList<Integer> skuIdlist = new ArrayList<>();
                    skuIdlist.add(skuId);
                    ArrayList<OrderSharingUpdateModel> sharingSkulist = new ArrayList<>();
                    OrderSharingUpdateModel orderSharingUpdateModel = new OrderSharingUpdateModel();
                    orderSharingUpdateModel.skuId = skuId;
                    orderSharingUpdateModel.spuId = spuId;
                    orderSharingUpdateModel.spuNo = spuNo;
                    orderSharingUpdateModel.spuName = skuName;
                    orderSharingUpdateModel.skuImg = skuImage;
                    orderSharingUpdateModel.attributeValues = skuAttr;
                    sharingSkulist.add(orderSharingUpdateModel);
                    // pagePhotoUrlList is passed as the live list, not a copy.
                    orderCommentUpdataViewModel.shop_order_sharingupload(spuIdlist, skuIdlist, userOrderId, pagePhotoUrlList, sharingtext3, sharingSkulist);
                }
            }
        });
        binding.imageC1CLOSE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                // Removing an index shifts later images forward one slot. Removing index 1 from
                // [a, b, c] leaves [a, c], so slot 2 shows c and slot 3 hides after the redraw.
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

    /**
     * Opens any app that handles ACTION_PICK for image types; the chosen URI comes back through
     * pickImageActivityResultLauncher.
     */
    private void pickImage() {
        Intent pickImageIntent = new Intent(Intent.ACTION_PICK);
        pickImageIntent.setType("image/*");//跳转的类型
        pickImageIntent.putExtra("requestcode",REQUEST_EXTERNAL_STORAGE);//跳转请求的ID
        pickImageActivityResultLauncher.launch(pickImageIntent);
    }
    private String getPathFromUri(Uri uri) {
        // Asks the content resolver for the MediaStore DATA column, which holds the file path of
        // the image row.
        String[] projection = { MediaStore.Images.Media.DATA };
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        try {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            // Only the first row is read; the cursor is closed in the finally block whether or not
            // the read succeeds.
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            cursor.close();
        }
    }

    /**
     * Requests permissions only when none of the applicable read permissions is granted. On API
     * 33+ that means both READ_MEDIA_IMAGES and READ_MEDIA_VIDEO are denied, on API 34+
     * READ_MEDIA_VISUAL_USER_SELECTED is too, and on every level READ_EXTERNAL_STORAGE is denied.
     * On API 34 with only user-selected access granted, no request is made.
     */
    public void checkFilePermissionResult(Context context) {
        if ( ( !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    || ( (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED)
                    && (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VIDEO) != PackageManager.PERMISSION_GRANTED) ) )
            && ( !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                    || (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) != PackageManager.PERMISSION_GRANTED) )
            && (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) ) {
            checkPermission();
        }
    }

    /**
     *
     * 读写权限检测
     */
    private void checkPermission() {
        // From API 33 the request asks for READ_MEDIA_IMAGES and CAMERA; below it, for both
        // external storage permissions plus CAMERA.
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // The branch depends on WRITE_EXTERNAL_STORAGE on every API level: when it is denied the
        // request is sent with code 1; otherwise only a message is shown and nothing is requested.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, permissions, 1);
            Util.showM("上传照片需要开启相册访问权限，请授权！", this);
        } else {
            Util.showM("无本地读写访问权限，请授权！", this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 matches the request sent from checkPermission; other codes fall through with no
        // action.
        switch (requestCode) {
            case 1:
                // Only the first result, the image read permission, is checked. On grant the full
                // check runs again.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Running the full check again asks once more if none of the read permissions
                    // is granted yet.
                    checkFilePermissionResult(OrderCommentUpdateActivity.this);
                } else {
                    Util.showM("您已拒绝相册访问授权，后续需手动启动位置权限！ ", this);
                }
                break;
        }
    }
}
