/*
 * Shows a full-screen popup where a team avatar can be viewed and saved to the gallery and, for
 * the team master, replaced with a picked image or reset to the default. The constructor inflates
 * the layout, sets the first view states from the avatar URL and the master flag, and wires the
 * click handlers and two LiveData observers on the shared UtilCommonViewModel singleton. A picked
 * image URI reaches the image-result observer and is shown faded over a background so the user can
 * adjust it. From there it can be toggled into a preview. Confirm captures the result as a bitmap
 * and uploads it, and the upload-result observer passes the returned URL to TeamViewModel. The
 * flags isNewTeamAvatar and isNeedCreateToSave carry this state between handlers, and
 * setImageAvatar resets them when the popup is reused.
 */
package com.quareria.spacey.ui.team.popup;

import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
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

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.quareria.spacey.R;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UtilCommonViewModel;
import com.quareria.spacey.data.model.ImageModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.ui.home.fragment.team.TeamViewModel;
import com.quareria.spacey.utils.Util;
import com.quareria.spacey.widgets.movescaleimageview.PhotoView;

import java.io.OutputStream;
import java.util.Objects;

public class BottomTeamAvatarPopup {
    private PopupWindow popupWindow;
    private Window window;
    Button confirm_button;
    TextView downloadimg;
    /**
     * Holds the picked image in adjust mode, drawn at 0.70 alpha while it is adjusted and at 1
     * when it is captured.
     */
    PhotoView imageViewUserUpload;
    ImageButton close_window_btn;
    TextView uploadwximg;

    TextView comfirmimglst;
    TextView deletewximg;

    /**
     * Container that both the preview toggle and reSetTeamAvatar draw into a bitmap.
     */
    ConstraintLayout ccimageView;

    ImageView imageViewbg;
    ImageView imageViewyellowbg;
    ImageView imageViewLast;
    /**
     * Its visibility is never changed here. It holds the bitmap that confirm uploads when no new
     * composition is needed.
     */
    ImageView imageViewLasToSave;

    TextView noticewarining;

    TextView opertionwarining;

    /**
     * Avatar URL in effect. An empty string stands for the default avatar: the constructor and
     * setImageAvatar test for it, and the delete handler sets it back to empty.
     */
    String imageLastUrl;
    String teamId;
    /**
     * Kept for pickImage and checkPermission; pickImage casts it to Activity.
     */
    Context pageContext;
    private View inflatedView;

    /**
     * Set by delete or by a picked image arriving, so confirm uploads a bitmap instead of writing
     * imageLastUrl back as it is.
     */
    boolean isNewTeamAvatar=false;

    /**
     * True while a picked image is in adjust mode, so confirm must compose it with
     * reSetTeamAvatar. False once the bitmap to upload already sits in imageViewLasToSave.
     */
    boolean isNeedCreateToSave=false;

    // 定义接口
    public interface PopSubmitClickListener {
        /**
         * Called only by the close button, with the URL in effect as the first argument and the
         * fixed tag "updateteamavatarend" as the second.
         */
        void onSubmitClick(String metricType,String metricName);
    }
    /**
     * The context is cast to Activity by pickImage and to LifecycleOwner by both observers.
     * isMaster decides whether the upload and delete controls appear, and an empty imageUrl
     * selects the default avatar.
     */
    public BottomTeamAvatarPopup(Context context, String pageteamId, boolean isMaster, String imageUrl,
                                 TeamViewModel mViewModel, PopSubmitClickListener mListener) {

            // Inflate the layout for the popup window
            inflatedView = LayoutInflater.from(context).inflate(R.layout.popwindow_teamavatar_show, null);

            pageContext=context;
            imageLastUrl=imageUrl;
            teamId=pageteamId;

            confirm_button = inflatedView.findViewById(R.id.confirm_button);

            downloadimg = inflatedView.findViewById(R.id.downloadimg);

            imageViewUserUpload = inflatedView.findViewById(R.id.imageViewUserUpload);

            close_window_btn = inflatedView.findViewById(R.id.close_window_btn);

            uploadwximg = inflatedView.findViewById(R.id.uploadwximg);

            comfirmimglst = inflatedView.findViewById(R.id.comfirmimglst);

            deletewximg = inflatedView.findViewById(R.id.deletewximg);

            ccimageView = inflatedView.findViewById(R.id.ccimageView);

            imageViewbg = inflatedView.findViewById(R.id.imageViewbg);

            imageViewyellowbg = inflatedView.findViewById(R.id.imageViewyellowbg);

            imageViewLast = inflatedView.findViewById(R.id.imageViewLast);

            imageViewLasToSave = inflatedView.findViewById(R.id.imageViewLasToSave);

            noticewarining = inflatedView.findViewById(R.id.noticewarining);

            opertionwarining = inflatedView.findViewById(R.id.opertionwarining);


            // MATCH_PARENT both ways makes the popup cover the screen. Turning clipping off lets
            // it extend past the screen bounds, and focusable lets it take key and touch input.
            popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setFocusable(true);
            popupWindow.setTouchable(true);
            popupWindow.setAnimationStyle(R.style.popwin_anim_style);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            popupWindow.setClippingEnabled(false);
             // The adjust-mode warning and the preview toggle start hidden and appear only once a
             // picked image arrives.
             opertionwarining.setVisibility(View.GONE);
             comfirmimglst.setVisibility(View.GONE);
             // Empty URL: the light default icon is shown, while imageViewLasToSave gets the plain
             // default. That plain default is the bitmap confirm would upload after a delete.
             if(Objects.equals(imageLastUrl, "")) {
                 imageViewLast.setImageResource(R.drawable.team_avatar_default_light);
                 imageViewLast.setVisibility(View.VISIBLE);
                 imageViewUserUpload.setVisibility(View.GONE);
                 imageViewbg.setVisibility(View.GONE);
                 deletewximg.setVisibility(View.GONE);
                 downloadimg.setVisibility(View.VISIBLE);
                 imageViewLasToSave.setImageResource(R.drawable.team_avatar_default);
             }else{
                 noticewarining.setVisibility(View.VISIBLE);
                 imageViewUserUpload.setVisibility(View.GONE);
                 imageViewbg.setVisibility(View.GONE);
                 downloadimg.setVisibility(View.VISIBLE);
                 imageViewLast.setVisibility(View.VISIBLE);
                // Util.getTeamAvatarLast builds a bitmap from the URL. The same bitmap goes to the
                // save view and, with 10 px rounded corners, to the visible view.
                Bitmap teamAvatarLast = Util.getTeamAvatarLast(imageUrl, pageContext);
                 imageViewLasToSave.setImageBitmap(teamAvatarLast);
                 Glide.with(context)
                         .load(teamAvatarLast)
                         .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                         .apply(bitmapTransform(new RoundedCorners(10)))
                         .into(imageViewLast);
                 noticewarining.setVisibility(View.GONE);

                 if(isMaster){
                     deletewximg.setVisibility(View.VISIBLE);
                 }

            }
            // Confirm stays hidden until the user deletes the avatar or a picked image arrives.
            confirm_button.setVisibility(View.GONE);

        // Non-masters can only view and save. For masters the media read permission is checked at
        // once so the picker can work.
        if(!isMaster){
            uploadwximg.setVisibility(View.GONE);
            deletewximg.setVisibility(View.GONE);
        }else{
            downloadimg.setVisibility(View.VISIBLE);
            uploadwximg.setVisibility(View.VISIBLE);
            checkFilePermissionResult(context);
        }


        // window is set only for an Activity context. setAlpha, which show and dismiss both call,
        // reads it.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            window = activity.getWindow();
        }


        close_window_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Every handler below starts with this check and returns early when
                // Util.needIgnoreClick says to ignore the click.
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                // After a successful upload this is the URL the upload observer stored, and after
                // a delete it is empty.
                mListener.onSubmitClick(imageLastUrl, "updateteamavatarend");
                dismiss();
            }
        });
        // Set click listeners for buttons in the popup window
        uploadwximg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (Util.needIgnoreClick(view)) {
                    return;
                }
                // 处理点击事件
                pickImage();
            }
        });

        downloadimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (Util.needIgnoreClick(view)) {
                    return;
                }
                // Saves whatever imageViewLast shows now. The cast requires its drawable to be a
                // BitmapDrawable.
                BitmapDrawable bitmapDrawable = (BitmapDrawable) imageViewLast.getDrawable();
                Bitmap bitmap = bitmapDrawable.getBitmap();
                saveBitmapToImageGallery(context, bitmap);
            }
        });

        comfirmimglst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (Util.needIgnoreClick(view)) {
                    return;
                }
                // The mode is read from the button's own label. The preview branch runs only while
                // the label is exactly "预览队徽效果", so changing that string without changing it
                // here breaks the toggle.
                if(comfirmimglst.getText().toString().equals("预览队徽效果")){
                    noticewarining.setVisibility(View.VISIBLE);
                    imageViewUserUpload.setAlpha(1F);
                    // Alpha is raised to 1 before the draw so the capture is not faded.
                    // createBitmap throws if the container has zero width or height, so it must
                    // already be laid out.
                    Bitmap bitmap = Bitmap.createBitmap(ccimageView.getWidth(), ccimageView.getHeight(), Bitmap.Config.ARGB_8888);

                    Canvas canvas = new Canvas(bitmap);
                    ccimageView.draw(canvas);

                    Bitmap teamAvatarLast = Util.getTeamAvatarLast(bitmap, pageContext);
                    Glide.with(context)
                            .load(teamAvatarLast)
                            .apply(bitmapTransform(new RoundedCorners(10)))
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .into(imageViewLast);
                    // The preview bitmap is kept in imageViewLasToSave and isNeedCreateToSave is
                    // cleared, so confirm uploads this bitmap as it is.
                    imageViewLasToSave.setImageBitmap(teamAvatarLast);
                    opertionwarining.setVisibility(View.GONE);
                    imageViewbg.setVisibility(View.GONE);
                    imageViewUserUpload.setVisibility(View.GONE);
                    imageViewLast.setVisibility(View.VISIBLE);
                    downloadimg.setVisibility(View.VISIBLE);
                    noticewarining.setVisibility(View.GONE);
                    isNeedCreateToSave=false;
                    comfirmimglst.setText("重新调整队徽");
                }else{
                    // Back to adjust mode: the picked image shows again at 70% alpha over the
                    // background, and confirm will compose it afresh.
                    opertionwarining.setVisibility(View.VISIBLE);
                    imageViewbg.setVisibility(View.VISIBLE);
                    imageViewUserUpload.setAlpha(0.70F);
                    imageViewUserUpload.setVisibility(View.VISIBLE);
                    imageViewLast.setVisibility(View.GONE);
                    downloadimg.setVisibility(View.GONE);
                    isNeedCreateToSave=true;
                    comfirmimglst.setText("预览队徽效果");
                }
            }
        });

        deletewximg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (Util.needIgnoreClick(view)) {
                    return;
                }
                // Delete only resets the view to the default; nothing is sent until confirm.
                // Confirm then uploads the default bitmap from imageViewLasToSave, because
                // isNewTeamAvatar is true and isNeedCreateToSave is false.
                imageLastUrl="";
                imageViewLasToSave.setImageResource(R.drawable.team_avatar_default);
                imageViewLast.setImageResource(R.drawable.team_avatar_default_light);

                imageViewLast.setVisibility(View.VISIBLE);
                imageViewUserUpload.setVisibility(View.GONE);
                imageViewbg.setVisibility(View.GONE);
                comfirmimglst.setVisibility(View.GONE);
                downloadimg.setVisibility(View.VISIBLE);
                confirm_button.setVisibility(View.VISIBLE);
                isNewTeamAvatar=true;
                isNeedCreateToSave=false;
            }
        });

        confirm_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (Util.needIgnoreClick(view)) {
                    return;
                }
                //如果没有选择了图片,就点击确定按钮，默认队徽
                if(!isNewTeamAvatar){
                    // No new image, so the current URL, possibly empty, is written straight to the
                    // team.
                    mViewModel.users_climberteam_setavatar(teamId, imageLastUrl);
                }else{
                    Bitmap bitmap;
                    if(isNeedCreateToSave){
                        //将联者图片和队徽copy按照一定的比例和位置叠加一起
                        bitmap = reSetTeamAvatar();
                    }else{
                        // The cast requires imageViewLasToSave to hold a BitmapDrawable, which is
                        // either the preview bitmap or the default resource.
                        BitmapDrawable bitmapDrawable = (BitmapDrawable) imageViewLasToSave.getDrawable();
                        bitmap = bitmapDrawable.getBitmap();
                    }

                    // The upload button's label serves as the busy indicator until the upload
                    // observer restores it.
                    uploadwximg.setText("正在上传中...");
                    uploadwximg.setTextColor(Color.GREEN);
                    // Example: team id 42 at time 1234567 ms gives team/42/avatar/1234567.jpeg, so
                    // each upload gets its own name. The "avatar" tag on the next line is what the
                    // upload observer filters on.
                    String path = "team/" + teamId + "/avatar/" + System.currentTimeMillis() + ".jpeg";
                    UtilCommonViewModel.getInstance().uploadImgToOss(pageContext,path, bitmap,"avatar");
                }

            }
        });

        LifecycleOwner lifecycleOwner;
        if (context instanceof LifecycleOwner) {
            lifecycleOwner = (LifecycleOwner) context;
        }

            // The context must also be a LifecycleOwner, or this cast throws. Both observers
            // listen to LiveData from a shared singleton, so each one returns early unless the
            // business type names this popup's own result. The value already stored when they
            // are added is ignored, and a picked image only while the popup is showing.
            final Result<ImageModel> staleImgRes = UtilCommonViewModel.getInstance().getImgResResult().getValue();
            UtilCommonViewModel.getInstance().getImgResResult().observe(
                (LifecycleOwner) context, new Observer<Result<ImageModel>>() {
                @Override
                public void onChanged(Result<ImageModel> resResult) {
                    if (resResult == staleImgRes || !popupWindow.isShowing()) {
                        return;
                    }
                    if(!Objects.equals(resResult.getBusinessType(), "uploadteamavatarsuccess")){
                        return;
                    }
                    if(resResult.getData()==null){
                        return;
                    }
                    // An empty URI means the image could not be fetched: the image controls are
                    // hidden and a retry message is shown.
                    String imgres = resResult.getData().uploadFileURI;
                    if(Objects.equals(imgres, "")){
                        imageViewLast.setVisibility(View.GONE);
                        deletewximg.setVisibility(View.GONE);
                        downloadimg.setVisibility(View.GONE);
                        comfirmimglst.setVisibility(View.GONE);
                        Util.showM("图片获取失败，请重试",pageContext);
                        return;

                    }else{
                        // A usable URI enters adjust mode. The picked image shows at 70% over the
                        // background, both flags are set so confirm composes through
                        // reSetTeamAvatar, and the preview toggle and confirm appear.
                        imageViewLast.setVisibility(View.GONE);
                        deletewximg.setVisibility(View.VISIBLE);
                        downloadimg.setVisibility(View.VISIBLE);
                        comfirmimglst.setVisibility(View.VISIBLE);

                        imageViewbg.setVisibility(View.VISIBLE);
                        imageViewUserUpload.setAlpha(0.70F);
                        imageViewUserUpload.setVisibility(View.VISIBLE);
                        isNewTeamAvatar=true;
                        isNeedCreateToSave=true;
                        opertionwarining.setVisibility(View.VISIBLE);
                        confirm_button.setVisibility(View.VISIBLE);
                        Glide.with(context)
                                .load(imgres)
                                .apply(bitmapTransform(new RoundedCorners(10)))
                                .into(imageViewUserUpload);
                    }
                }
            });


            final Result<ResModel> staleRes = UtilCommonViewModel.getInstance().getResResult().getValue();
            UtilCommonViewModel.getInstance().getResResult().observe(
                (LifecycleOwner) context, new Observer<Result<ResModel>>() {
                @Override
                public void onChanged(@Nullable Result<ResModel> resResult) {
                    if (resResult == staleRes) {
                        return;
                    }

                    if(!Objects.equals(resResult.getBusinessType(), "avatar")){
                        return;
                    }
                    // The upload label is restored as soon as an avatar result arrives, before the
                    // error and data checks, so it resets on failure as well.
                    uploadwximg.setText("选择队徽图片");
                    uploadwximg.setTextColor(Color.WHITE);

                    if (resResult == null) {
                        return;
                    }
                    // The error is shown with its message, and requireNonNull throws if that
                    // message is null.
                    if (resResult.getError() != null) {
                        Util.showError(Objects.requireNonNull(resResult.getError().getMessage()), context);
                        return;
                    }

                    // The returned ImageUrl becomes imageLastUrl and is written to the team
                    // through TeamViewModel. A later close passes it to the listener.
                    if (resResult.getData() != null) {
                        imageLastUrl=resResult.getData().ImageUrl;
                        mViewModel.users_climberteam_setavatar(teamId, imageLastUrl);
                    }
                }
            });

    }

    /**
     * Request code passed to startActivityForResult. The result goes to the host Activity, not to
     * this popup.
     */
    private static final int PICK_IMAGE_REQUEST = 2;

    /**
     * Opens the system image picker from the host Activity. This throws ClassCastException if
     * pageContext is not an Activity.
     */
    private void pickImage() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        Activity activity = (Activity) pageContext;
        activity.startActivityForResult(intent, PICK_IMAGE_REQUEST);
    }


    /**
     * Draws ccimageView at full alpha into a bitmap, then lays the teamavatarwhite drawable over
     * it through Util.overlayTransparentBitmap at alpha 255. Confirm uses it while still in adjust
     * mode, and like the preview it needs the container laid out at a nonzero size. It leaves the
     * picked image at alpha 1.
     */
    public Bitmap reSetTeamAvatar() {
        imageViewUserUpload.setAlpha(1F);

        Bitmap bitmap = Bitmap.createBitmap(ccimageView.getWidth(), ccimageView.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        ccimageView.draw(canvas);

        Bitmap logoBitmap = BitmapFactory.decodeResource(pageContext.getResources(), R.drawable.teamavatarwhite);

        return Util.overlayTransparentBitmap(bitmap, logoBitmap, 255);
    }


    /**
     * From API 33 (TIRAMISU) the list asks for READ_MEDIA_IMAGES in place of
     * READ_EXTERNAL_STORAGE. Only WRITE_EXTERNAL_STORAGE is checked before the message and the
     * permission dialog are shown.
     */
    private void checkPermission() {
        // 获取相册权限
        String permission[] = { Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        ? Manifest.permission.READ_MEDIA_IMAGES
                        : Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA };

        if ( ActivityCompat.checkSelfPermission(pageContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            Util.showM("设置小队队徽，需要同意相册、相机、访问媒体权限才可以设置！",pageContext);
            Util.showPermissionsPageDialog(pageContext, "需要您的权限授权说明", "设置小队队徽，需要同意相册、相机、访问媒体权限才可以设置！", permission, 5);
        }
    }


    /**
     * ischecked turns true if any applicable grant holds: images or video on API 33 and up,
     * user-selected visual media on 34 and up, or legacy read storage on any level. Example: on
     * API 34 with only partial photo access, the second check sets it and checkPermission is
     * skipped.
     */
    public void checkFilePermissionResult(Context context) {
        // Any one granted media permission is enough
        boolean ischecked = false;
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES)
                    != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VIDEO)
                    != PackageManager.PERMISSION_GRANTED
            ) {
                // Permission is not granted
            } else {
                ischecked = true;
                // Permission has already been granted
            }
        }

        if (android.os.Build.VERSION.SDK_INT>= 34) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
                    != PackageManager.PERMISSION_GRANTED ) {

                // Permission is not granted
            } else {
                ischecked = true;
                // Permission has already been granted
            }
        }

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
        ) {
            // Permission is not granted
        } else {
            ischecked = true;
            // Permission has already been granted
        }

        if (!ischecked) {
            checkPermission();
        }
    }


    /**
     * Inserts a new MediaStore image row with the current time and MIME type image/png, then
     * writes the bitmap into it as PNG. PNG is lossless, so the quality of 100 has no effect. Any
     * exception from opening or writing the stream is logged under "Util" and not rethrown, and
     * the success message shows only after the write.
     */
    public static void saveBitmapToImageGallery(Context context, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png"); // 可以根据实际情况设置图片的MIME类型


        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        try (OutputStream outputStream = context.getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream); // 保存为PNG格式
            outputStream.flush();
            Util.showSuccess("图片保存相册成功！",context);
        } catch (Exception e) {
            Util.tLogError( "Util" ,e.toString());
        }
    }

    /**
     * Sets the host window's alpha and needs window, which is set only for an Activity context.
     * show and dismiss both pass 1, so the window stays fully opaque.
     */
    private void setAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = alpha;
        window.setAttributes(layoutParams);
    }


    /**
     * Reuses the popup for a new URL or team: it stores both, clears both flags and resets the
     * views the way the constructor does. The master flag is applied again at the end, so a master
     * sees delete even when the avatar is the default.
     */
    public void setImageAvatar(String imageUrl, boolean isMasterTemp, String pageteamId) {

        imageLastUrl=imageUrl;
        opertionwarining.setVisibility(View.GONE);

        isNewTeamAvatar=false;
        isNeedCreateToSave=false;

        teamId=pageteamId;
        if(Objects.equals(imageLastUrl, "")) {
            imageViewLast.setImageResource(R.drawable.team_avatar_default_light);
            imageViewLast.setVisibility(View.VISIBLE);
            imageViewUserUpload.setVisibility(View.GONE);
            imageViewbg.setVisibility(View.GONE);
            deletewximg.setVisibility(View.GONE);
            downloadimg.setVisibility(View.VISIBLE);
        }else{
            imageViewUserUpload.setVisibility(View.GONE);
            imageViewbg.setVisibility(View.GONE);
            downloadimg.setVisibility(View.VISIBLE);
            imageViewLast.setVisibility(View.VISIBLE);
            Bitmap teamAvatarLast = Util.getTeamAvatarLast(imageUrl,pageContext);
            Glide.with(pageContext)
                    .load(teamAvatarLast)
                    .apply(bitmapTransform(new RoundedCorners(10)))
                    .into(imageViewLast);
            if(isMasterTemp){
                deletewximg.setVisibility(View.VISIBLE);
            }
        }
        confirm_button.setVisibility(View.GONE);
        if(!isMasterTemp){
            deletewximg.setVisibility(View.GONE);
            uploadwximg.setVisibility(View.GONE);
        }else{
            deletewximg.setVisibility(View.VISIBLE);
            uploadwximg.setVisibility(View.VISIBLE);
        }
    }

    public void show() {
        if (popupWindow != null) {
            setAlpha(1F);
            // Anchored at the bottom with no offset; since the popup is MATCH_PARENT it fills the
            // screen.
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
        }
    }

    public void dismiss() {
        // Dismisses only while showing, so repeated calls do nothing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1F);
        }
    }
}
