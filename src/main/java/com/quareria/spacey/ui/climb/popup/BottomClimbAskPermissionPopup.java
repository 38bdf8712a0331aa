/*
 * Shows a bottom-sheet popup that asks for a permission, with its text chosen by askitem. For
 * "location" or "step" it shows a first-run prompt, or a denied message plus a help link when the
 * matching flag in the user's stored location model is set. The help link opens the matching guide
 * popup. Any other askitem leaves the layout's default text. The confirm button reports askitem
 * with "ok" appended. Tapping the outer layout or the close button dismisses it. Unlike the auto
 * popups, dismiss keeps the PopupWindow, so the same instance can be shown again.
 */
package com.quareria.spacey.ui.climb.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.quareria.spacey.R;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.UserLocationModel;

import java.util.Objects;

public class BottomClimbAskPermissionPopup {
	private View inflatedView;
	private PopupWindow popupWindow;
	public boolean isOpening = false;
	/**
	 * Only assigned for an Activity context, and setAlpha does not guard it, so show and dismiss
	 * need an Activity context.
	 */
	private Window window;

	Button confirm_button;
	TextView textsubmit,textsubmithelp,textTitle;
	ImageView textTitleImg;
	ImageButton close_window_btn;

	public BottomClimbAskPermissionPopup(Context context, String askitem, final PopSubmitClickListener mListener) {
		inflatedView = LayoutInflater.from(context).inflate(R.layout.popwindow_ask_permission, null);
		confirm_button = inflatedView.findViewById(R.id.confirm_button);
		textsubmit = inflatedView.findViewById(R.id.textsubmit);
		textsubmithelp = inflatedView.findViewById(R.id.textsubmithelp);
		textTitle = inflatedView.findViewById(R.id.textTitle);
		textTitleImg = inflatedView.findViewById(R.id.textTitleImg);
		close_window_btn = inflatedView.findViewById(R.id.close_window_btn);

		popupWindow = new PopupWindow(inflatedView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		popupWindow.setFocusable(true);
		popupWindow.setTouchable(true);
		popupWindow.setAnimationStyle(R.style.popwin_anim_style);
		popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		popupWindow.setClippingEnabled(false);
		if (context instanceof Activity) {
			window = ((Activity)context).getWindow();
		}

		// The flags are read once here, so a change to the stored model after construction does
		// not update the text.
		UserLocationModel.CityLocation.Location location = UserManager.get().getUserLocation();

		if (Objects.equals(askitem, "location")) {
			textTitle.setText("首次运动，需开启位置定位权限");
			textsubmit.setText("用于记录爬楼、登山的运动轨迹和高度数据");
			textTitleImg.setImageResource(R.mipmap.ranking_location);

			// Both texts set above are overwritten when the user has refused location access, and
			// the help link is shown only in this case.
			if (location.userForbidLocation) {
				textTitle.setText("「位置信息」权限被拒绝");
				textsubmit.setText("请前往「设置-隐私-权限-位置」授权！");
				textsubmithelp.setVisibility(View.VISIBLE);
				textsubmithelp.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// Each tap builds a new guide popup from the same context.
						BottomClimbUserLocationShowPopup popup = new BottomClimbUserLocationShowPopup(context);
						popup.show();
					}
				});
			} else {
				textsubmithelp.setVisibility(View.GONE);
			}
		}

		if (Objects.equals(askitem, "step")) {
			textTitleImg.setImageResource(R.drawable.stepicon);
			textTitle.setText("首次运动，需要开启计步权限");
			textsubmit.setText("用于记录爬楼、登山的运动步数数据");

			// Same pattern as the location branch, driven by the step flag.
			if (location.userForbidStep) {
				textTitle.setText("「健身运动」权限被拒绝");
				textsubmit.setText("请前往「设置-隐私-权限-健身运动」授权！");
				textsubmithelp.setVisibility(View.VISIBLE);
				textsubmithelp.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						BottomClimbUserStepShowPopup popup = new BottomClimbUserStepShowPopup(context);
						popup.show();
					}
				});
			} else {
				textsubmithelp.setVisibility(View.GONE);
			}
		}


		// The root layout fills the window, so a tap that no child view handles lands here and
		// closes the popup.
		LinearLayout parent_linear = inflatedView.findViewById(R.id.llparent);
		parent_linear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});

		close_window_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});

		confirm_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The id argument is always empty here; the click type is askitem plus "ok", for
				// example "location" becomes "locationok".
				mListener.onSubmitClick("", askitem + "ok");
				dismiss();
			}
		});

		if (context instanceof LifecycleOwner) {
			LifecycleOwner owner = (LifecycleOwner) context;
		}
	}

	/**
	 * No try/catch here, unlike the auto popups: a null window makes this throw.
	 */
	private void setAlpha(float alpha) {
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.alpha = alpha;
		window.setAttributes(lp);
	}

	/**
	 * 显示popupWindow
	 */
	public void show() {
		if (popupWindow != null) {
			setAlpha(1);
			isOpening = true;
			popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
		}
	}

	/**
	 * 隐藏popupWindow
	 */
	public void dismiss() {
		// popupWindow is kept, so a later show reopens the same view with the text chosen at
		// construction.
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
			setAlpha(1);
			isOpening = false;
		}
	}


	/**
	 * Only the click type is meaningful from this popup; the first argument is empty.
	 */
	public interface PopSubmitClickListener {
		void onSubmitClick(String userid, String clicktype);
	}
}
