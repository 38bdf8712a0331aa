/*
 * Shows a full-screen step display popup from the bottom, with the confirm button as its only
 * wired control for closing it. It also carries a static helper that writes a bitmap as a JPEG
 * into the shared image collection via MediaStore and reports success to the user. Because dismiss
 * leaves the popup window in place, one instance can be shown and closed repeatedly.
 */
package com.quareria.spacey.ui.climb.popup;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import androidx.lifecycle.LifecycleOwner;

import com.quareria.spacey.R;
import com.quareria.spacey.utils.Util;

import java.io.OutputStream;

//仅用来显示用户当前的步数
public class BottomClimbUserStepShowPopup {

    private PopupWindow popupWindow;
    private View inflatedView;
    private Window window;


    /**
     * Inflates the step layout and sets up a focusable, touchable full-screen window with a
     * transparent background; the host window is kept only for an Activity context.
     */
    public BottomClimbUserStepShowPopup(Context context) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.fragment_climb_step_show, null);
        popupWindow = new PopupWindow(inflatedView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setClippingEnabled(false);


        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }


        ImageButton confirmButton = inflatedView.findViewById(R.id.confirm_button);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


         if (context instanceof LifecycleOwner) {
             LifecycleOwner activity = (LifecycleOwner) context;
         }

    }


    /**
     * Creates a MediaStore entry stamped with the current time and JPEG type, then compresses the
     * bitmap at maximum quality 100 into the stream opened on that entry. The success message is
     * shown only if compress and flush complete without an exception.
     */
    public static void saveBitmapToImageGallery(Context context, Bitmap bitmap) {
        // 生成图片信息
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");


        // The insert returns a content URI for the new image row; openOutputStream below writes
        // into that row.
        Uri url = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        try (OutputStream outputStream = context.getContentResolver().openOutputStream(url)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            Util.showSuccess("图片保存相册成功！",context);
        } catch (Exception e) {
        }
    }


    private void setAlpha(float alpha) {

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = alpha; // 透明度
        window.setAttributes(layoutParams);

    }

    public void show() {
        // 在底部显示弹窗
        if (popupWindow != null) {
            // Restores full window opacity before the popup appears, so the screen behind is not
            // dimmed.
            setAlpha(1f);
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Does nothing unless the popup is showing; the window is kept, so show can open it again.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1f);
        }
    }


    public interface PopSubmitClickListener {
        void onSubmitJonClick(String workOutId, String now_step);
    }

}
