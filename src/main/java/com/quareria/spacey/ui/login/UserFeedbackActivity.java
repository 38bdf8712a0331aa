/*
 * Screen where the signed-in user sends feedback and can attach one image. Tapping the upload
 * label opens the system image picker; the result becomes a file path, sets imagePicked and is
 * posted as an ImageModel to the app-wide UtilCommonViewModel. An observer uploads the image under
 * a per-user path tagged "feedback". A second observer reacts only to results with that tag,
 * resets the label, then shows an error or a rounded preview. The confirm button opens the
 * feedback SDK's own screen and fills in the user's nick, a default contact and extra JSON.
 * Permission interrupts show an explanation dialog before the SDK asks for camera, album or
 * recording access.
 */
package com.quareria.spacey.ui.login;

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
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.alibaba.sdk.android.feedback.impl.IPermissionRequestInterrupt;
import com.alibaba.sdk.android.feedback.impl.InterruptCallback;
import com.alibaba.sdk.android.feedback.util.IUnreadCountCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quareria.spacey.R;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.UtilCommonViewModel;
import com.quareria.spacey.data.model.ImageModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.databinding.ActivityUserFeedBinding;
import com.quareria.spacey.utils.Util;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class UserFeedbackActivity extends AppCompatActivity {

    private static final String TAG = "UserInitialActivity";

    private ActivityUserFeedBinding binding;
    private LoginViewModel loginViewModel;
    /**
     * True from a resolved pick until the image-result observer next sees data. The observer
     * clears it before uploading, so each pick leads to at most one upload.
     */
    private boolean imagePicked;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityUserFeedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Only the status bar is made transparent; the navigation bar is left as it is.
        UltimateBarX.statusBarOnly(this).transparent().apply();

        // Storage and media access is checked when the screen opens, before the user can tap the
        // picker.
        checkFilePermissionResult(this);

        binding.textViewUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImage();
            }
        });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String strcont = binding.userfeedcontent.getText().toString();
                // The SDK screen is opened first, and the translucency, back icon, contact, nick
                // and extra info are set after it in this order.
                FeedbackAPI.openFeedbackActivity();
                FeedbackAPI.setTranslucent(false);

                FeedbackAPI.setBackIcon(R.drawable.go_back_black);
                FeedbackAPI.setDefaultUserContactInfo("wx：example-contact");//默认用户联系方式
                FeedbackAPI.setUserNick(UserManager.get().getUser().name);
                // The extra info carries the user id and phone, for example
                // {"userid":42,"userphone":"..."}; a JSONException is rethrown unchecked.
                JSONObject tmpdata = new JSONObject();
                try{
                tmpdata.put("userid",UserManager.get().getUser().id);
                    tmpdata.put("userphone",UserManager.get().getUserPhoneNum());
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                FeedbackAPI.setAppExtInfo(tmpdata);
            }
        });
        // Setting even an empty listener makes the view clickable, so taps on the top area are
        // consumed and don't reach views beneath it.
        binding.llTopwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // The key "camera" ties this interrupt to one SDK action; each of the three keys gets its
        // own name and reason text for the dialog.
        FeedbackAPI.setPermissionInterrupt("camera", new IPermissionRequestInterrupt() {
            @Override
            public void interrupt(Context context, String action, String[] permissions, InterruptCallback callback) {
                showDialog(context,"相机","拍照问题进行反馈",callback);
            }
        });
        FeedbackAPI.setPermissionInterrupt("album", new IPermissionRequestInterrupt() {
            @Override
            public void interrupt(Context context, String action, String[] permissions, InterruptCallback callback) {
                showDialog(context,"相册","选择问题照片进行反馈",callback);
            }
        });
        FeedbackAPI.setPermissionInterrupt("audio_record", new IPermissionRequestInterrupt() {
            @Override
            public void interrupt(Context context, String action, String[] permissions, InterruptCallback callback) {
                showDialog(context,"录音","录制语音描述进行反馈",callback);
            }
        });

        // An image picked on this screen starts the upload. Earlier results and results with null
        // data are ignored.
        UtilCommonViewModel.getInstance().getImgResResult().observe(this,new Observer<Result<ImageModel>>() {
            @Override
            public void onChanged(Result<ImageModel> ImageModelResult) {

                if(imagePicked && ImageModelResult.getData()!=null) {
                    imagePicked = false;
                    binding.textViewUpload.setText("正在上传中...");
                    binding.textViewUpload.setTextColor(Color.YELLOW);
                    // The object key is "feedback/", then the user id, then the upload time in
                    // milliseconds and ".jpeg"; for example, user 42 at 123456 ms gives
                    // "feedback/42/123456.jpeg".
                    String fileFullPathName = "feedback/" + UserManager.get().getUser().id + "/" + System.currentTimeMillis() + ".jpeg";
                    // The last argument "feedback" is the business type that the result observer
                    // below filters on.
                    UtilCommonViewModel.getInstance().uploadImgToOss(UserFeedbackActivity.this, fileFullPathName, ImageModelResult.getData().uploadFileURI, "feedback");
                }
            }
        });

        UtilCommonViewModel.getInstance().getResResult().observe(this,new Observer<Result<ResModel>>() {
            @Override
            public void onChanged(Result<ResModel> resResult) {
                // The result LiveData comes from a shared instance, so results tagged for other
                // screens are skipped here.
                if(Objects.equals(resResult.getBusinessType(), "feedback"))
                {
                    // The label goes back to a gray "+" before the error and data checks, so the
                    // "uploading" state clears whatever the outcome.
                    binding.textViewUpload.setText("+");
                    binding.textViewUpload.setTextColor(Color.GRAY);
                if (resResult == null) {
                    return;
                }
                if (resResult.getError() != null) {
                    Util.showError(Objects.requireNonNull(resResult.getError().getMessage()),getApplicationContext());
                } else if (resResult.getData() != null) {
                    String strimgurl = resResult.getData().ImageUrl;
                    // An empty ImageUrl hides the preview and brings the upload label back; any
                    // other value is added to a fixed CDN prefix and loaded with 10 px rounded
                    // corners.
                    if(Objects.equals(strimgurl,"")){
                        binding.imageView.setVisibility(View.GONE);
                        binding.textViewUpload.setVisibility(View.VISIBLE);

                    }else{
                        binding.imageView.setVisibility(View.VISIBLE);
                        binding.textViewUpload.setVisibility(View.GONE);
                        Glide.with(getApplicationContext())
                                .load("https://img.cdn.example/"+strimgurl)
                                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .into(binding.imageView);
                    }

                }
                }
            }
        });
    }

    /**
     * Asks the SDK for the unread feedback count; both callbacks have empty bodies, so the count
     * and any error code are dropped.
     */
    private void getFeedbackUnreadCount(){
        FeedbackAPI.getFeedbackUnreadCount(new IUnreadCountCallback() {
            @Override
            public void onSuccess( int count) {
            }

            @Override
            public void onError(int code, String message) {
            }
        });
    }

    //启动Intent
    private ActivityResultLauncher<Intent> someActivityResultLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            // The launcher is created in a field initializer, so it is registered
                            // while the activity is being constructed, before it starts, as the
                            // result API requires. Only RESULT_OK is handled; a cancelled pick
                            // changes nothing.
                            if (result.getResultCode() == Activity.RESULT_OK) {
                                Intent data = result.getData();
                                Uri imageUri = data.getData();

                                ImageModel imindata = new ImageModel();
                                imindata.uploadFileURI = getPathFromUri(imageUri);
                                // If no path can be read from the picked Uri, imagePicked stays
                                // false and nothing is posted, so no upload starts.
                                if (imindata.uploadFileURI == null) {
                                    return;
                                }
                                imagePicked = true;
                                // The image goes out through getOImgResResult with the tag
                                // "uploadimgsuccess", and postValue delivers it on the main
                                // thread.
                                UtilCommonViewModel.getInstance().getOImgResResult().postValue(new Result.SuccessNew(imindata,"uploadimgsuccess"));

                            }
                        }
                    });

    private void pickImage() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        intent.putExtra("requestcode", 1);
        someActivityResultLauncher.launch(intent);
    }

    /**
     * Reads the DATA column of the first row for the given Uri. Returns null when the query gives
     * no cursor, the provider has no DATA column, or there are no rows.
     */
    private String getPathFromUri(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (column_index < 0 || !cursor.moveToFirst()) {
                return null;
            }
            return cursor.getString(column_index);
        } finally {
            // The finally block closes the cursor on every path, including both early null returns
            // inside the try.
            cursor.close();
        }
    }

    private void checkPermission(){//检查相册访问权限
        // From API 33 (TIRAMISU) READ_MEDIA_IMAGES takes the place of READ_EXTERNAL_STORAGE;
        // WRITE_EXTERNAL_STORAGE and CAMERA are asked for in the same request.
        String[] PERMISSION_STORAGE = new String[]{
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        ? Manifest.permission.READ_MEDIA_IMAGES
                        : Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };
        //获得权限
        if(ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            // The request only runs when WRITE_EXTERNAL_STORAGE is not granted. It is asynchronous
            // and returns at once, so the message asks the user to pick the file again after
            // granting.
            ActivityCompat.requestPermissions(this, PERMISSION_STORAGE, 1);
            Util.showM("开启相册访问权限，重新选择文件上传！",this);
        }
    }


    /**
     * Asks for permissions only when no read permission applies. Below API 33 the flag starts
     * true. On 33 and later it is true only if both images and video are denied. On 34 and later,
     * partial photo access must be denied too. In every case READ_EXTERNAL_STORAGE must also be
     * denied. For example, on API 34 with only selected photos allowed,
     * READ_MEDIA_VISUAL_USER_SELECTED is granted, the flag is false and no request is made.
     */
    public void checkFilePermissionResult(Context context) {
        boolean isNeedRequirePermission;
        if (Build.VERSION.SDK_INT >= 33) {
            isNeedRequirePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VIDEO) != PackageManager.PERMISSION_GRANTED;
        } else {
            isNeedRequirePermission = true;
        }
        if (Build.VERSION.SDK_INT >= 34) {
            isNeedRequirePermission = isNeedRequirePermission && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) != PackageManager.PERMISSION_GRANTED;
        }
        isNeedRequirePermission = isNeedRequirePermission && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
        if (isNeedRequirePermission) {
            checkPermission();
        }
    }

    /**
     * Holds the SDK's permission request until the user answers: the positive button lets the
     * request go on, and the negative button stops it. The title and message are built from the
     * permission name and reason passed in.
     */
    private void showDialog(Context context, String permissionName, String msg, final InterruptCallback callback){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("即将进行敏感权限授权");
        builder.setMessage(permissionName + "权限作用："+msg);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                callback.goOnRequest(); //同意授权
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                callback.stopRequest(); //拒绝授权
            }
        });
        builder.show();
    }
}
