/*
 * Shows a full-screen popup anchored to the bottom of the screen. Its one OK button passes the
 * stored workout id and the click type "autocommit" to the listener, then closes the popup. show
 * plays a one-off sound, resets the host window's alpha to 1 and sets isOpening. dismiss also
 * drops the PopupWindow, so a dismissed instance cannot be shown again. dismiss_aotu only hides
 * the popup and keeps it reusable.
 */
package com.quareria.spacey.ui.climb.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.quareria.spacey.R;

public class BottomAutoClimbCommitPopup {
	private View inflatedView;
	private PopupWindow popupWindow;
	private String workoutId;
	/**
	 * Set true by show and set false only by dismiss; dismiss_aotu leaves it true.
	 */
	public boolean isOpening = false;
	private Context pageContext;
	/**
	 * Only set when the context is an Activity; otherwise it stays null.
	 */
	private Window window;

	public BottomAutoClimbCommitPopup(Context context, final PopSubmitClickListener mListener) {
		inflatedView = LayoutInflater.from(context).inflate(R.layout.popwindow_autocommit_climb, null);
		pageContext = context;

		popupWindow = new PopupWindow(inflatedView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		popupWindow.setFocusable(true);
		popupWindow.setTouchable(true);
		popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		if (context instanceof Activity) {
			window = ((Activity)context).getWindow();
			popupWindow.setClippingEnabled(false);
		}

		Button btnok = inflatedView.findViewById(R.id.btnisok);
		btnok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// workoutId is read at click time, so a setWorkOutId call made after construction
				// still takes effect; it is null if never set.
				mListener.onSubmitClick(workoutId, "autocommit");
				dismiss();
			}
		});
	}

	/**
	 * The catch absorbs the exception thrown when window is null, so a non-Activity context does
	 * not crash show or dismiss.
	 */
	private void setAlpha(float alpha) {
		try {
			WindowManager.LayoutParams lp = window.getAttributes();
			lp.alpha = alpha;
			window.setAttributes(lp);
		} catch (Exception e) {
		}
	}

	/** 设置运动 id，点击提交时回传 */
	public void setWorkOutId(String id) {
		workoutId = id;
	}

	/**
	 * 显示popupWindow
	 */
	public void show() {
		if (popupWindow != null) {
			setAlpha(1);
			isOpening = true;

			// Each show creates its own player, and the completion listener releases it, so no
			// reference is kept.
			MediaPlayer mediaPlayer = MediaPlayer.create(pageContext, R.raw.m_03);
			mediaPlayer.setLooping(false); //不循环播放
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					mp.release();
				}
			});
			mediaPlayer.start();

			popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
		}
	}

	/**
	 * Hides the popup but keeps popupWindow and isOpening as they are, so show can open it again.
	 */
	public void dismiss_aotu() {
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
			setAlpha(1);
		}
	}



	/**
	 * 隐藏popupWindow
	 */
	public void dismiss() {
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
			setAlpha(1);
			isOpening = false;
			// After this, show and both dismiss methods do nothing; a new instance is needed to
			// show the popup again.
			popupWindow = null;
		}
	}










	/**
	 * The first argument carries the workout id, whatever its parameter name; the second is a
	 * fixed click-type string.
	 */
	public interface PopSubmitClickListener {
		void onSubmitClick(String userid, String clicktype);
	}
}
