/*
 * Shows a full-screen notice popup from the bottom and plays a one-shot sound each time it opens,
 * tracking this in the public isOpening flag. show releases any earlier MediaPlayer before
 * creating a new one, so only one player is held at a time. There are two close paths:
 * dismiss_aotu only hides the window and leaves the sound and flag alone, so the popup can be
 * reopened. dismiss, also triggered by the OK button, releases the player, clears isOpening and
 * drops the window, after which show does nothing. A static helper builds a small drawable filled
 * with a given color.
 */
package com.quareria.spacey.ui.climb.popup;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import com.quareria.spacey.R;

public class BottomPauseToResumeOffsetPopup {
    private String workoutId;
    private PopupWindow popupWindow;
    private View inflatedView;
    private Window window;

    /**
     * Context kept so show can create the MediaPlayer for the notice sound.
     */
    Context pageContext;

    /**
     * Set true by show and false only by dismiss; dismiss_aotu leaves it true.
     */
    public boolean isOpening = false;

    MediaPlayer mediaPlayer;




    public BottomPauseToResumeOffsetPopup(Context context) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.popwindow_pausetoresume_offset, null);
        pageContext=context;
        popupWindow = new PopupWindow(inflatedView,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setClippingEnabled(false);

        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }

        //按钮绑定
        Button btnisok = inflatedView.findViewById(R.id.btnisok);
        btnisok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });



    }


    /**
     * Draws onto a 1x1 ARGB bitmap, first a rounded rect with the default paint color and then the
     * same shape in the given color, and wraps the result in a drawable using the given resources.
     */
    public static BitmapDrawable getRoundedCornerBitmapDrawable(Resources res, int color, float cornerRadius) {
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint backgroundPaint = new Paint();
        Rect rect = new Rect(0, 0, 1, 1);

        backgroundPaint.setAntiAlias(true);
        canvas.drawRoundRect(new RectF(rect), cornerRadius, cornerRadius, backgroundPaint);

        backgroundPaint.setColor(color);
        canvas.drawRoundRect(new RectF(rect), cornerRadius, cornerRadius, backgroundPaint);

        return new BitmapDrawable(res, bitmap);
    }



    /**
     * Any exception is caught, e.g. when window was never set because the context was not an
     * Activity, so show and dismiss carry on.
     */
    private void setAlpha(float alpha) {
        try {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.alpha = alpha; // 透明度
            window.setAttributes(layoutParams);
        }
        catch (Exception ee)
        {

        }
    }

    public void setWorkOutId(String workoutId_)
    {
        this.workoutId =workoutId_;

    }

    public void show() {
        // 在底部显示弹窗并播放提示音
        if (popupWindow != null)
        {
            // Releases the player from a previous show before creating a new one, so only one
            // player is held.
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = MediaPlayer.create(pageContext, R.raw.m_03);
            // The sound plays once per show and does not repeat.
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
            setAlpha(1f);
            isOpening=true;
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Hides the window but neither releases the sound nor resets isOpening; popupWindow is kept so
     * show works again, and that show releases the old player first.
     */
    public void dismiss_aotu()
    {
        // 保留 popupWindow，之后还能再次 show
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1f);
        }
    }

    public void dismiss() {

        // The player is released but the field is not cleared; isOpening is reset even if the
        // popup was already hidden.
        if (mediaPlayer!=null) {
            mediaPlayer.release();
        }
        isOpening=false;

        // popupWindow is cleared only when it was still showing; after that, show returns without
        // doing anything. If dismiss_aotu hid it first, the window is kept.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1f);
            popupWindow=null;
        }
    }

    public interface PopSubmitClickListener {
        void onSubmitClick(String workOutId, String now_step);
    }
}
