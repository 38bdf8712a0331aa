/*
 * Shows a full-screen popup that slides in from the bottom with a title, a remote image the user
 * can save to the gallery, a close button and a text that opens the FeedbackAPI feedback screen.
 * The constructor builds the whole view and all listeners, so callers only need show() and
 * dismiss(). Before the feedback screen opens, camera and album permission requests are routed
 * through an explanatory dialog, and the user's nick, id and phone are attached. Dismissing nulls
 * the PopupWindow, so each instance can be shown and closed only once. The context must be an
 * Activity, because show and dismiss change that Activity's window.
 */
package com.quareria.spacey.ui.help.popup;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.alibaba.sdk.android.feedback.impl.IPermissionRequestInterrupt;
import com.alibaba.sdk.android.feedback.impl.InterruptCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quareria.spacey.R;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.utils.UmentUtil;
import com.quareria.spacey.utils.Util;

import java.io.OutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class BottomHelpContactUsPopup {

    private PopupWindow popupWindow;
    private View inflatedView;
    /**
     * Window of the host Activity, used only by setAlpha; it stays null when the context is not an
     * Activity.
     */
    private Window window;
    Button confirm_button;
    TextView downloadimg;
    ImageView imageView;
    TextView textView5;
    private TextView textView_jianyi;

    public BottomHelpContactUsPopup(final Context context,String tilte) {

        inflatedView = LayoutInflater.from(context).inflate(R.layout.activity_contact_us, null);
        confirm_button = inflatedView.findViewById(R.id.confirm_button);
        downloadimg = inflatedView.findViewById(R.id.downloadimg);
        imageView = inflatedView.findViewById(R.id.imageView);
        textView5 = inflatedView.findViewById(R.id.textView5);
        textView_jianyi = inflatedView.findViewById(R.id.textView_jianyi);

        textView5.setText(tilte);

        // MATCH_PARENT in both directions makes the popup cover the whole screen, and disabling
        // clipping lets it extend past the screen bounds instead of being pushed inside them.
        popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);  // 设置动画样式
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setClippingEnabled(false);
        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }

        ImageView imageView = inflatedView.findViewById(R.id.imageView);
        // Memory caching stays on but disk caching is off, so a new popup fetches the image from
        // the network again unless it is still held in memory. The placeholder shows during
        // loading and the error drawable shows if the load fails.
        Glide.with(context)
                .load("http://apk.app.example/images/wechat.jpg")
                .placeholder(R.drawable.loading_anim)//添加占位图
                .skipMemoryCache(false)
                .error(R.drawable.loadfail)//设置错误图片
                .diskCacheStrategy(DiskCacheStrategy.NONE)//不缓存到SD
                .into(imageView);

        Button confirm_button = inflatedView.findViewById(R.id.confirm_button);
        confirm_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        downloadimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a loaded bitmap can be saved; a null drawable or any other drawable type
                // returns without saving or a message.
                if (!(imageView.getDrawable() instanceof BitmapDrawable)) {
                    return;
                }
                Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                saveBitmapToImageGallery(context, bitmap);
            }
        });

        confirm_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        if (context instanceof LifecycleOwner) {

        }

        // 防连点
        Util.clickIsFast(textView_jianyi);
        // Both permission interrupts are registered again on every tap, just before the feedback
        // screen opens, so they are in place for its camera and album requests.
        textView_jianyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FeedbackAPI.setPermissionInterrupt("camera", new IPermissionRequestInterrupt() {
                    @Override
                    public void interrupt(Context context, String permissionName, String[] permissions, final InterruptCallback callback) {
                        // The interrupt supplies its own context, which the dialog is built on;
                        // the SDK's request waits until the user picks a dialog button.
                        showDialog(context, "相机", "拍照问题进行反馈", callback);
                    }
                });

                FeedbackAPI.setPermissionInterrupt("album", new IPermissionRequestInterrupt() {
                    @Override
                    public void interrupt(Context context, String permissionName, String[] permissions, final InterruptCallback callback) {
                        showDialog(context, "相册", "选择问题照片进行反馈", callback);
                    }
                });
                UmentUtil.addUmentEvent(context, "feedback");
                FeedbackAPI.setTranslucent(false);
                FeedbackAPI.setDefaultUserContactInfo("微信：example-support");
                // getUser() is dereferenced here and again below, so a user must be loaded before
                // this text is tapped.
                FeedbackAPI.setUserNick(UserManager.get().getUser().name);
                JSONObject extInfo = new JSONObject();
                try {
                    extInfo.put("userid", UserManager.get().getUser().id);
                    extInfo.put("userphone", UserManager.get().getUserPhoneNum());
                } catch (JSONException e) {
                    // A JSONException is rethrown as an unchecked exception, so it ends the click
                    // instead of opening feedback without the extra info.
                    throw new RuntimeException(e);
                }
                FeedbackAPI.setAppExtInfo(extInfo);
                FeedbackAPI.openFeedbackActivity();
            }
        });
    }

    public interface PopSubmitClickListener{
        void  onSubmitJonClick(String businessNo,String businessType);
    }

    /**
     * Inserts an empty row into the external image collection, tagged with the current time and
     * the JPEG MIME type, then writes the bitmap into the returned Uri. Any exception from opening
     * or writing the stream skips the success message and is dropped.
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
                // Quality 100 is the highest JPEG quality; the stream is flushed before
                // try-with-resources closes it.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            }
            Util.showSuccess("图片保存相册成功！",context);


        } catch (Exception e) {

        }
    }

    /**
     * Both show and dismiss pass 1, which leaves the Activity window fully opaque; any other value
     * would dim or fade the whole Activity behind the popup.
     */
    private void setAlpha(float alpha) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }
    public void show() {
        if (popupWindow != null) {
            setAlpha(1f);
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Has no effect unless the popup is currently showing. Setting popupWindow to null afterwards
     * makes any later show() call do nothing.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1f);
            popupWindow=null;
        }
    }


    /**
     * Positive and negative buttons map to goOnRequest and stopRequest on the SDK callback, so the
     * permission request continues only after the user agrees.
     */
    private void showDialog(Context context, String permissionType, String instructions, final InterruptCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("反馈留言需要您的" + permissionType + "权限授权");
        builder.setMessage(permissionType + "权限作用：" + instructions);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.goOnRequest();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.stopRequest();
            }
        });
        builder.show();
    }


}
