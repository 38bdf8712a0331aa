/*
 * Shows a full-screen bottom popup for a team's image, built from a path relative to a fixed image
 * host, in one of two modes chosen by ifshowset. With ifshowset false the popup only views and
 * downloads; with it true it also picks a new picture, deletes the current one and confirms. The
 * current path lives in imageLastUrl, which delete, the upload result and setImageQR change, and
 * which confirm sends to TeamViewModel and close reports to the listener. Uploading runs as a
 * chain: pickImage starts an image picker on the host Activity; an image result tagged
 * "uploadteamwxsuccess" on the shared UtilCommonViewModel triggers uploadImgToOss under the tag
 * "teamwxqr"; a response with that tag supplies the stored path, which is then displayed. The
 * context must be both an Activity and a LifecycleOwner, because the code casts it to each.
 */
package com.quareria.spacey.ui.help.popup;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quareria.spacey.R;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UtilCommonViewModel;
import com.quareria.spacey.data.model.ImageModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.ui.home.fragment.team.TeamViewModel;
import com.quareria.spacey.utils.Util;

import java.io.OutputStream;
import java.util.Objects;

public class BottomTeamWxImgUploadPopup {

    private PopupWindow popupWindow;
    private View inflatedView;
    private Window window;
    Button confirm_button;
    TextView downloadimg;
    ImageView imageView;
    ImageButton close_window_btn;
    TextView uploadwximg;
    TextView deletewximg;
    /**
     * Request code given to startActivityForResult; the picker's result comes back to the
     * Activity's own result handling under this code, not to this popup.
     */
    private static final int PICK_IMAGE_REQUEST = 1;
    /**
     * Relative image path, where "" means no image; it holds what confirm will save, so it can
     * differ from the path the popup was opened with.
     */
    String imageLastUrl=null;
    String teamId=null;
    /**
     * Kept so that methods called after construction (picker, permission checks, upload,
     * setImageQR) can reach the context.
     */
    Context pageContext;
    public BottomTeamWxImgUploadPopup(final Context context, String pageteamId, boolean ifshowset, String imageUrl, TeamViewModel mViewModel, PopSubmitClickListener mListener) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.popwindow_teamwximg_show, null);
        pageContext=context;
        imageLastUrl=imageUrl;
        teamId=pageteamId;

        confirm_button = inflatedView.findViewById(R.id.confirm_button);
        downloadimg = inflatedView.findViewById(R.id.downloadimg);
        imageView = inflatedView.findViewById(R.id.imageView);
        close_window_btn = inflatedView.findViewById(R.id.close_window_btn);
        uploadwximg = inflatedView.findViewById(R.id.uploadwximg);
        deletewximg = inflatedView.findViewById(R.id.deletewximg);

        popupWindow = new PopupWindow(inflatedView,  ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);  // 设置动画样式
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Objects.equals also handles a null path without throwing, but only the exact empty
        // string counts as having no image.
        if(Objects.equals(imageLastUrl, "")){
            imageView.setVisibility(View.GONE);
            deletewximg.setVisibility(View.GONE);
            downloadimg.setVisibility(View.GONE);
        }else{
            imageView.setVisibility(View.VISIBLE);
            downloadimg.setVisibility(View.VISIBLE);
            // RoundedCorners(10) rounds the corners with a 10-pixel radius; AUTOMATIC disk caching
            // lets Glide reuse the file when the popup is opened again.
            Glide.with(context)
                    .load("https://img.app.example/" + imageUrl)
                    .placeholder(R.drawable.loading_anim)//添加占位图
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(imageView);
            // Delete appears only in setter mode and only when an image exists; the earlier branch
            // already hid it when the path is empty.
            if(ifshowset){
                deletewximg.setVisibility(View.VISIBLE);
            }

        }

        // Viewer mode leaves only download (when an image exists) and close. Setter mode checks
        // the read permissions right away, while the popup is still being built. Confirm keeps
        // whatever visibility the layout gives it.
        if(!ifshowset){
            //用户端
            uploadwximg.setVisibility(View.GONE);
            confirm_button.setVisibility(View.GONE);
            deletewximg.setVisibility(View.GONE);

        }else{
            uploadwximg.setVisibility(View.VISIBLE);

            checkFilePermissionResult(context);
        }

        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }

        close_window_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (com.quareria.spacey.utils.Util.needIgnoreClick(v)) {
                    return;
                }
                //不保存不提交
                mListener.onSubmitClick(imageLastUrl,"updategroupqrend");
                dismiss();
            }
        });

        uploadwximg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (com.quareria.spacey.utils.Util.needIgnoreClick(v)) {
                    return;
                }
                pickImage();
            }
        });

        downloadimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (com.quareria.spacey.utils.Util.needIgnoreClick(v)) {
                    return;
                }
                if (!(imageView.getDrawable() instanceof BitmapDrawable)) {
                    return;
                }
                Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                saveBitmapToImageGallery(context, bitmap);
            }
        });

        deletewximg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (com.quareria.spacey.utils.Util.needIgnoreClick(v)) {
                    return;
                }
                // Clearing the path only changes local state; the server is updated only when
                // confirm sends the empty path.
                imageLastUrl="";

                // The path was just set to "", so this hides the image, delete and download.
                if(Objects.equals(imageLastUrl, "")){
                    imageView.setVisibility(View.GONE);
                    deletewximg.setVisibility(View.GONE);
                    downloadimg.setVisibility(View.GONE);
                }else{
                    imageView.setVisibility(View.VISIBLE);
                    deletewximg.setVisibility(View.VISIBLE);
                    downloadimg.setVisibility(View.VISIBLE);
                    Glide.with(context)
                            .load("https://img.app.example/" + imageUrl)
                            .placeholder(R.drawable.loading_anim)//添加占位图
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .into(imageView);
                }
            }
        });

        confirm_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (com.quareria.spacey.utils.Util.needIgnoreClick(v)) {
                    return;
                }
                // Sends the team id and the current path; after a delete, that path is "".
                mViewModel.users_climberteam_setgroupqr(teamId,imageLastUrl);
                dismiss();
            }
        });




        if (context instanceof LifecycleOwner) {

        }

        // Both observers listen on a shared singleton's LiveData and filter by businessType, so
        // results meant for other screens are ignored. They are tied to the context's lifecycle,
        // but ignore results while the popup is not showing, and the value already stored when
        // they are added is ignored.
        final Result<ImageModel> staleImgRes = UtilCommonViewModel.getInstance().getImgResResult().getValue();
        // Each constructed popup adds another pair of observers that last as long as the context's
        // lifecycle, not the popup. Their isShowing check relies on dismiss leaving popupWindow
        // non-null here.
        UtilCommonViewModel.getInstance().getImgResResult().observe(((LifecycleOwner) context), new androidx.lifecycle.Observer<Result<ImageModel>>() {
            @Override
            public void onChanged(Result<ImageModel> resultResult) {
                if (resultResult == staleImgRes || !popupWindow.isShowing()) {
                    return;
                }

                if (Objects.equals(resultResult.getBusinessType(), "uploadteamwxsuccess")) {
                    if (resultResult.getData() != null) {

                        uploadwximg.setText("正在上传中...");
                        uploadwximg.setTextColor(Color.YELLOW);
                        //文件名称
                        String imgNamejpg = "team/"+teamId+"/group/" + System.currentTimeMillis() + ".jpeg";
                        // The "teamwxqr" tag passed here is the business type the second observer
                        // filters on, which pairs this upload with its response.
                        UtilCommonViewModel.getInstance().uploadImgToOss(pageContext, imgNamejpg, resultResult.getData().uploadFileURI,"teamwxqr");
                    }
                }
            }
        });

        final Result<ResModel> staleRes = UtilCommonViewModel.getInstance().getResResult().getValue();
        UtilCommonViewModel.getInstance().getResResult().observe(((LifecycleOwner) context), new androidx.lifecycle.Observer<Result<ResModel>>() {
            @Override
            public void onChanged(Result<ResModel> returnResResult) {
                if (returnResResult == staleRes || !popupWindow.isShowing()) {
                    return;
                }
                if (Objects.equals(returnResResult.getBusinessType(), "teamwxqr")) {
                    // The label and colour are reset before the error and data checks, so the
                    // "uploading" state clears whether the upload succeeded or failed.
                    uploadwximg.setText("选择微信群二维码照片");
                    uploadwximg.setTextColor(Color.WHITE);

                    if (returnResResult == null) {
                        return;
                    }
                    if (returnResResult.getError() != null) {
                        // The error's message is shown as is; requireNonNull throws if that
                        // message is null.
                        Util.showError(Objects.requireNonNull(returnResResult.getError().getMessage()),context);
                        return;
                    }
                    if (returnResResult.getData() != null) {

                        //不为空时
                        imageLastUrl=returnResResult.getData().ImageUrl;

                        if(Objects.equals(imageLastUrl, "")){
                            imageView.setVisibility(View.GONE);
                            deletewximg.setVisibility(View.GONE);
                            downloadimg.setVisibility(View.GONE);
                        }else{
                            imageView.setVisibility(View.VISIBLE);
                            deletewximg.setVisibility(View.VISIBLE);
                            downloadimg.setVisibility(View.VISIBLE);
                            Glide.with(context)
                                    .load("https://img.app.example/" +imageLastUrl)
                                    .placeholder(R.drawable.loading_anim)//添加占位图
                                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                    .into(imageView);
                        }

                    }
                }
            }
        });
    }
    /**
     * Casts pageContext to Activity. The picked image is not handled here: the chain continues
     * only when an image result tagged "uploadteamwxsuccess" reaches the observer.
     */
    private void pickImage() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        ((Activity) pageContext).startActivityForResult(intent, PICK_IMAGE_REQUEST);
    }
    private void checkPermission() {
        // The first entry depends on the API level: READ_MEDIA_IMAGES on API 33 and above,
        // READ_EXTERNAL_STORAGE below. Write storage and camera are always added.
        String[] permissions = {Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA};

        //判断app是否有权限
        if (ActivityCompat.checkSelfPermission(pageContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //提示信息
            Util.showM("设置群二维码，需要同意相册、相机、访问媒体权限才可以设置！",pageContext);
            Util.showPermissionsPageDialog(pageContext,"需要您的权限授权说明","设置群二维码，需要同意相册、相机、访问媒体权限才可以设置！",permissions,5);

        }

    }
    //检查选择的照片权限
    public void checkFilePermissionResult(Context context){
        //检验文件权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and above, checkPermission runs only when none of these is granted:
            // images, video, user-selected visual media (counted only on API 34 and above), or
            // legacy read. For example, an API 34 device with only partial photo access granted
            // skips the prompt.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VIDEO) != PackageManager.PERMISSION_GRANTED &&
                    (Build.VERSION.SDK_INT < 34 || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) != PackageManager.PERMISSION_GRANTED) &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                checkPermission();
            }
        } else {
            // Below API 33, legacy read storage is the only permission checked.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                checkPermission();
            }
        }
    }
    /**
     * Receives the image path and an operation type string; the close button is the only caller
     * here and passes "updategroupqrend".
     */
    public interface PopSubmitClickListener{
        void  onSubmitClick(String url,String OptionType);
    }

    /**
     * Same steps as the contact popup's gallery save, except that an exception is logged through
     * Util.tLogError before being dropped.
     */
    public static void saveBitmapToImageGallery(Context context, Bitmap bitmap) {
        // 创建一个ContentValues对象来存储图片信息
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

        // 插入到图片库并获取URI
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            // 打开文件输出流并压缩图片
            try (OutputStream fos = context.getContentResolver().openOutputStream(uri)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            }
            Util.showSuccess("图片保存相册成功！",context);


        } catch (Exception e) {
            Util.tLogError("Util",e.toString());
        }
    }

    /**
     * window is set only when the context is an Activity, so show and dismiss need an Activity
     * context.
     */
    private void setAlpha(float alpha) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }
    
    
    /**
     * Rebinds an existing popup to another team or image. It also updates imageLastUrl, so
     * confirm sends the new path. An empty path makes the view INVISIBLE here, keeping
     * its space, rather than GONE.
     */
    public void setImageQR(String imgurl,String pageteamId, boolean ifshowset){
        teamId=pageteamId;
        imageLastUrl=imgurl;
        // Unlike the constructor, this method changes only the image's visibility; download and
        // delete visibility are decided separately below.
        if(Objects.equals(imgurl, "")){
            imageView.setVisibility(View.INVISIBLE);
        }else{
            imageView.setVisibility(View.VISIBLE);
            Glide.with(pageContext)
                    .load("https://img.app.example/" + imgurl)
                    .placeholder(R.drawable.loading_anim)//添加占位图
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(imageView);
        }
        // In setter mode, delete and confirm become visible even when imgurl is empty, and the
        // permission check runs again.
        if(!ifshowset){
            //用户端
            uploadwximg.setVisibility(View.GONE);
            confirm_button.setVisibility(View.GONE);
            deletewximg.setVisibility(View.GONE);

        }else{
            //群主
            uploadwximg.setVisibility(View.VISIBLE);
            deletewximg.setVisibility(View.VISIBLE);
            confirm_button.setVisibility(View.VISIBLE);

            checkFilePermissionResult(pageContext);
        }

    }

    /**
     * The instance can be shown again after dismiss, because dismiss keeps popupWindow; the
     * observers registered in the constructor then resume handling results.
     */
    public void show() {
        if (popupWindow != null) {
            setAlpha(1f);
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Has no effect when the popup is not showing; popupWindow stays set, which both reuse and the
     * observers' isShowing checks rely on.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1f);
        }
    }



}
