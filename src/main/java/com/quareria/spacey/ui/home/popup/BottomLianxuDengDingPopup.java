/*
 * Shows a full-screen bottom popup from R.layout.fragment_lianxu_dengding, fills it from a
 * KeepWorkoutInfo DisplayInfo, and plays the R.raw.m_03 sound. Playback starts in the constructor,
 * before show(), and an OnDismissListener releases the player so that any dismissal frees it. The
 * close button reports "ddclose" to the caller's PopSubmitClickListener and then dismisses.
 * Tapping an image opens a BottomCommonSharePopup over the cltopview layout. show() and dismiss()
 * reset the host window's alpha in the same way as the other two popups.
 */
package com.quareria.spacey.ui.home.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.quareria.spacey.R;
import com.quareria.spacey.data.model.BaseGoUserHomeModel;
import com.quareria.spacey.ui.common.popup.BottomCommonSharePopup;

public class BottomLianxuDengDingPopup {

    private View inflatedView;
    private PopupWindow popupWindow;
    private Window window;
    private MediaPlayer mediaPlayer;

    public BottomLianxuDengDingPopup(Context context, BaseGoUserHomeModel.BaseGoUserHome.KeepWorkoutInfo.Progress.DisplayInfo mdsetsinfo,PopSubmitClickListener mListener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflatedView = inflater.inflate(R.layout.fragment_lianxu_dengding, null);
        // 实例化 PopupWindow

        popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style); //设置动画 style
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //设置透明背景
        // 允许弹窗超出屏幕边界
        popupWindow.setClippingEnabled(false);

        // 记录宿主窗口，用于调整透明度
        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }
        if (context instanceof LifecycleOwner) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
        }
        // Playback begins as soon as the object is built, whether or not show() is ever called;
        // setLooping(false) plays the sound once.
        mediaPlayer = MediaPlayer.create(context, R.raw.m_03);
        mediaPlayer.setLooping(false);
        mediaPlayer.start();
        // The listener fires on every dismissal of the PopupWindow, including the back key on this
        // focusable popup and dismiss() below; nulling the field stops a second release.
        popupWindow.setOnDismissListener(() -> {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        });

        TextView textCardName=inflatedView.findViewById(R.id.textviewgragename);
        TextView textCardCode=inflatedView.findViewById(R.id.textviewgragecode);
        TextView textShareLevel=inflatedView.findViewById(R.id.textViewShareLou);
        TextView textShareLevelTip=inflatedView.findViewById(R.id.textviewgragefloor);

        TextView textShareProgressTip=inflatedView.findViewById(R.id.textView23);
        TextView textShareProgressNumber=inflatedView.findViewById(R.id.textView27);
        ProgressBar progressBar=inflatedView.findViewById(R.id.progressBar);
        // With a null mdsetsinfo, every text view keeps its layout default. Example:
        // currentLevelNumber 3, nextLevelNumber 4 and progressBarTitle "Next" give "Lv.3", "Next
        // Lv.4" and "4".
        if(mdsetsinfo!=null){
            textCardName.setText(mdsetsinfo.title);
            textCardCode.setText("Lv."+mdsetsinfo.currentLevelNumber);
            // Concatenating with "" yields a String, so the setText(CharSequence) overload is used
            // instead of setText(int), which treats its argument as a resource id.
            textShareLevel.setText(""+mdsetsinfo.number);
            textShareLevelTip.setText(mdsetsinfo.unitDesc);
            textShareProgressTip.setText(mdsetsinfo.progressBarTitle+" Lv."+mdsetsinfo.nextLevelNumber);
            textShareProgressNumber.setText(""+mdsetsinfo.nextLevelNumber);
        }
        Button btnsubmit=inflatedView.findViewById(R.id.closebtn);
        btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before dismiss() and must be non-null; both arguments
                // carry the same "ddclose" marker.
                mListener.onSubmitClick("ddclose","ddclose");
                BottomLianxuDengDingPopup.this.dismiss();
            }
        });
        ImageView imgbtjslq=inflatedView.findViewById(R.id.imageView19);
        LinearLayout laysre=(LinearLayout)inflatedView.findViewById(R.id.cltopview);
        imgbtjslq.setOnClickListener(view -> {
            // Each tap builds and shows a new BottomCommonSharePopup, passing the cltopview
            // layout, the string "dengding" and 0.
            BottomCommonSharePopup bottomShareYuePopup = new BottomCommonSharePopup(context,laysre,"dengding",0);
            bottomShareYuePopup.show();
        });

    }

    public interface PopSubmitClickListener {
        void onSubmitClick(String toPhoneNo, String inviteCd);
    }

    // 设置添加屏幕的背景透明度参数
    private void setAlpha(float value) {
        WindowManager.LayoutParams lps = window.getAttributes();
        lps.alpha = value;
        window.setAttributes(lps);
    }

    public void show() {
        if (popupWindow!=null) {
            setAlpha(1.0f);
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
            /// 相对于父控件的位置（例如正中央Gravity.CENTER，下方Gravity.BOTTOM等）
        }
    }

    public void dismiss() {
        if(popupWindow==null) {
            return;
        }
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            // 恢复屏幕的背景透明度参数
            setAlpha(1.0f);
            popupWindow=null;
        }
    }
}
