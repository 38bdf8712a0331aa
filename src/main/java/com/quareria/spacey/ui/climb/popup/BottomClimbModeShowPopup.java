/*
 * Shows a full-screen bottom popup with the climb mode layout; the only control in code is a
 * confirm button that closes it. show and dismiss display it at the bottom and reset the host
 * window alpha to 1, which needs the Activity window taken in the constructor. No showing flag is
 * kept here. A static helper saves a bitmap to the gallery as a JPEG.
 */
package com.quareria.spacey.ui.climb.popup;

import android.annotation.SuppressLint;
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import androidx.lifecycle.LifecycleOwner;

import com.quareria.spacey.R;
import com.quareria.spacey.utils.Util;

import java.io.OutputStream;

public class BottomClimbModeShowPopup {

  private PopupWindow popupWindow;
    private View inflatedView;
    private Window window;

  public interface PopSubmitClickListener {
        void onSubmitJonClick(String name,String money);
    }

    @SuppressLint("ClickableViewAccessibility")
    public BottomClimbModeShowPopup(Context context) {



        // 初始化 PopupWindow
      LayoutInflater inflater = LayoutInflater.from(context);
      // Inflated without a parent, so the popup's MATCH_PARENT size governs, not the layout root's
      // params.
      inflatedView = inflater.inflate(R.layout.fragment_climb_mode_show, null);
        popupWindow = new PopupWindow(inflatedView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // Focusable is left at the PopupWindow default of false, so key events such as back are
        // not delivered to this popup.
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Clipping off lets the popup extend past the screen edges.
        popupWindow.setClippingEnabled(false);


        // Only an Activity context supplies the window that setAlpha later changes.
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

        }

    }


    /**
     * Adds a gallery row with the time taken and a JPEG type, then compresses the bitmap at
     * quality 100 into it. The success message appears only when every step passes; exceptions are
     * swallowed with no feedback.
     */
    public static void saveBitmapToImageGallery(Context context, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri imageUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream outputStream = context.getContentResolver().openOutputStream(imageUri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            Util.showSuccess("图片保存相册成功！", context);
        } catch (Exception e) {
        }
    }


    /**
     * Requires a non-null window, so the popup must have been built with an Activity context.
     */
    private void setAlpha(float alpha){


        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);

    }


    /**
     * Resets the host alpha to 1 before showing the popup anchored to the bottom.
     */
    public void show() {
        if (popupWindow != null) {
            setAlpha(1f);
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0); // 调整弹出位置
        }
    }

    /**
     * Closes only a popup that is showing, so repeated calls do nothing.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1f);
        }
    }
}
