/*
 * Shows a full-screen bottom popup whose OK button passes the stored workout id and the click type
 * "autorestore" to the listener, then dismisses it. show starts two sounds at once. A short cue
 * goes in the mediaPlayer field so a later show or dismiss can release it. A second player stays
 * local and releases itself when it completes. dismiss nulls the PopupWindow, so each instance can
 * be shown fully only once; dismiss_aotu hides it without clearing state. It also offers a static
 * helper that builds a tiny round-rect BitmapDrawable of a given colour.
 */
package com.quareria.spacey.ui.climb.popup;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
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

public class BottomAutoRestorePopup {
	private View inflatedView;
	private PopupWindow popupWindow;
	private String workoutId;
	public boolean isOpening = false;
	/**
	 * Null unless the constructor received an Activity; setAlpha swallows the failure in that
	 * case.
	 */
	private Window window;
	Context pageContext;

	public BottomAutoRestorePopup(Context context, final PopSubmitClickListener mListener) {
		inflatedView = LayoutInflater.from(context).inflate(R.layout.popwindow_autorestore_climb, null);
		pageContext = context;

		popupWindow = new PopupWindow(inflatedView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		popupWindow.setFocusable(true);
		popupWindow.setTouchable(true);
		popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		popupWindow.setClippingEnabled(false);
		if (context instanceof Activity) {
			window = ((Activity)context).getWindow();
		}

		Button btnok = inflatedView.findViewById(R.id.btnisok);
		btnok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// workoutId is read when the button is tapped, so it can be set any time before
				// then.
				mListener.onSubmitClick(workoutId, "autorestore");
				dismiss();
			}
		});
	}

	private void setAlpha(float alpha) {
		try {
			WindowManager.LayoutParams lp = window.getAttributes();
			lp.alpha = alpha;
			window.setAttributes(lp);
		} catch (Exception e) {
		}
	}

	/** 设置运动 id，点击恢复时回传 */
	public void setWorkOutId(String id) {
		workoutId = id;
	}

	/**
	 * Holds the cue player between calls so it can be released by the next show or by dismiss.
	 */
	MediaPlayer mediaPlayer;

	/**
	 * 显示popupWindow
	 */
	public void show() {
		if (popupWindow != null) {
			// Releases the previous cue player before replacing it, so repeated show calls do not
			// pile up live players.
			if (mediaPlayer != null) {
				mediaPlayer.release();
			}
			mediaPlayer = MediaPlayer.create(pageContext, R.raw.m_03);
			mediaPlayer.setLooping(false); //不循环播放
			mediaPlayer.start();

			// This player starts straight after the cue, so both sounds overlap; it is released by
			// its own completion listener.
			MediaPlayer player = MediaPlayer.create(pageContext, R.raw.restore_workout);
			player.setLooping(false); //不循环播放
			player.start();
			player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					mp.release();
				}
			});
			setAlpha(1);
			isOpening = true;
			popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
		}
	}

	/**
	 * Hides the popup without changing isOpening, releasing the cue player or nulling popupWindow,
	 * so it can be shown again.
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
		// The cue player is released before the showing check, so it runs even when the popup is
		// already gone.
		if (mediaPlayer != null) {
			mediaPlayer.release();
		}
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
			setAlpha(1);
			isOpening = false;
			// Dropping the PopupWindow makes later show and dismiss calls no-ops.
			popupWindow = null;
		}
	}


	/**
	 * Draws a round rect first with the Paint's default colour and then with the given colour onto
	 * a 1x1 ARGB bitmap, and wraps it for the given resources; it is static and uses none of the
	 * popup's state.
	 */
	public static BitmapDrawable getRoundedCornerBitmapDrawable(Resources res, int color, float rx) {
		Bitmap bitmap;
		bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint();
		Rect rect = new Rect(0, 0, 1, 1);
		paint.setAntiAlias(true);
		RectF mRectF = new RectF(rect);
		canvas.drawRoundRect(mRectF, rx, rx, paint);
		paint.setColor(color);
		// draw bitmap
		canvas.drawRoundRect(mRectF, rx, rx, paint);
		return new BitmapDrawable(res, bitmap);
	}








	/**
	 * The first argument receives the workout id; the second is the fixed click type.
	 */
	public interface PopSubmitClickListener {
		void onSubmitClick(String userid, String clicktype);
	}
}
