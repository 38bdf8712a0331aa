/*
 * Shows a full-screen help popup for granting permissions. It has three tab buttons, each of which
 * highlights itself, greys the other two and shows one of three help sections. A settings button
 * opens the system settings screen. A support link sets up the feedback SDK and then opens its
 * feedback screen. The setup covers permission-prompt hooks for camera and album, the user's
 * nickname and extra JSON with the user id and phone. A static helper writes a Bitmap to the
 * shared image collection as a JPEG. show and dismiss only toggle the popup and reset the window
 * alpha; the popup is never nulled, so it can be reopened.
 */
package com.quareria.spacey.ui.climb.popup;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.alibaba.sdk.android.feedback.impl.IPermissionRequestInterrupt;
import com.alibaba.sdk.android.feedback.impl.InterruptCallback;
import com.quareria.spacey.R;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.utils.UmentUtil;
import com.quareria.spacey.utils.Util;

import java.io.OutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class BottomClimbAuthorityShowPopup {
	private View inflatedView;
	private PopupWindow popupWindow;
	private Window window;

	/**
	 * The three tab buttons and the settings button; each tab handler sets all three backgrounds
	 * and all three sections explicitly.
	 */
	private Button btnshegndiani,btnxiaomi,btnother,btntosetting;
	private TextView btnkefu;
	/**
	 * One help section per tab; which one starts visible comes from the layout.
	 */
	private LinearLayout common_help,huawei_help,xiaomi_help;

	public BottomClimbAuthorityShowPopup(Context context) {
		inflatedView = LayoutInflater.from(context).inflate(R.layout.fragment_climb_authority_show, null);

		popupWindow = new PopupWindow(inflatedView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		popupWindow.setFocusable(true);
		popupWindow.setTouchable(true);
		popupWindow.setAnimationStyle(R.style.popwin_anim_style);
		popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		popupWindow.setClippingEnabled(false);

		btnshegndiani = inflatedView.findViewById(R.id.btnshegndiani);
		btnxiaomi = inflatedView.findViewById(R.id.btnxiaomi);
		btnother = inflatedView.findViewById(R.id.btnother);
		btntosetting = inflatedView.findViewById(R.id.btntosetting);
		btnkefu = inflatedView.findViewById(R.id.btnkefu);
		common_help = inflatedView.findViewById(R.id.common_help);
		huawei_help = inflatedView.findViewById(R.id.huawei_help);
		xiaomi_help = inflatedView.findViewById(R.id.xiaomi_help);

		// Stays null for a non-Activity context, and setAlpha has no guard, so show and dismiss
		// need an Activity.
		if (context instanceof Activity) {
			window = ((Activity)context).getWindow();
		}

		ImageButton confirm_button = inflatedView.findViewById(R.id.confirm_button);
		confirm_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});

		btntosetting.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Opens the general system settings screen through the context the popup was built
				// with.
				Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
				context.startActivity(intent);
			}
		});

		// Each handler writes every background and visibility, so the result never depends on the
		// tab chosen before; a new tab must be added to all handlers.
		btnshegndiani.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				btnshegndiani.setBackgroundResource(R.drawable.bg_green_btn_radus10);
				btnxiaomi.setBackgroundResource(R.drawable.bg_gray_btn_radus10);
				btnother.setBackgroundResource(R.drawable.bg_gray_btn_radus10);

				common_help.setVisibility(View.GONE);
				huawei_help.setVisibility(View.VISIBLE);
				xiaomi_help.setVisibility(View.GONE);
			}
		});

		btnxiaomi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				btnshegndiani.setBackgroundResource(R.drawable.bg_gray_btn_radus10);
				btnxiaomi.setBackgroundResource(R.drawable.bg_green_btn_radus10);
				btnother.setBackgroundResource(R.drawable.bg_gray_btn_radus10);

				common_help.setVisibility(View.GONE);
				huawei_help.setVisibility(View.GONE);
				xiaomi_help.setVisibility(View.VISIBLE);
			}
		});

		btnother.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				btnshegndiani.setBackgroundResource(R.drawable.bg_gray_btn_radus10);
				btnxiaomi.setBackgroundResource(R.drawable.bg_gray_btn_radus10);
				btnother.setBackgroundResource(R.drawable.bg_green_btn_radus10);

				common_help.setVisibility(View.VISIBLE);
				huawei_help.setVisibility(View.GONE);
				xiaomi_help.setVisibility(View.GONE);
			}
		});

		btnkefu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The hooks are registered again on every tap. Their context parameter hides the
				// outer one, so showDialog uses the context the feedback SDK passes in.
				FeedbackAPI.setPermissionInterrupt("camera", new IPermissionRequestInterrupt() {
					public void interrupt(Context context, String permissionGroup, String[] permissions, InterruptCallback callback) {
						showDialog(context, "相机", "拍照问题进行反馈", callback);
					}
				});

				FeedbackAPI.setPermissionInterrupt("album", new IPermissionRequestInterrupt() {
					public void interrupt(Context context, String permissionGroup, String[] permissions, InterruptCallback callback) {
						showDialog(context, "相册", "选择问题照片进行反馈", callback);
					}
				});

				// All settings below are applied before openFeedbackActivity, so the feedback
				// screen opens with the current user's nickname and ids.
				UmentUtil.addUmentEvent(context, "feedback");
				FeedbackAPI.setTranslucent(false);
				FeedbackAPI.setDefaultUserContactInfo("微信：example-support");
				FeedbackAPI.setUserNick(UserManager.get().getUser().name);

				JSONObject jsonObject = new JSONObject();
				try {
					jsonObject.put("userid", UserManager.get().getUser().id);
					jsonObject.put("userphone", UserManager.get().getUserPhoneNum());
				} catch (JSONException e) {
					// A failure while building the extra info stops the tap with an unchecked
					// exception instead of opening feedback without it.
					throw new RuntimeException(e);
				}
				FeedbackAPI.setAppExtInfo(jsonObject);
				FeedbackAPI.openFeedbackActivity();
			}
		});

		if (context instanceof LifecycleOwner) {
			LifecycleOwner owner = (LifecycleOwner) context;
		}
	}

	/**
	 * Inserts a new image row with the current time as DATE_TAKEN, then writes the bitmap to it as
	 * JPEG at quality 100.
	 */
	public static void saveBitmapToImageGallery(Context context, Bitmap bitmap) {
		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
		values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
		ContentResolver contentResolver = context.getContentResolver();
		Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		// Any exception, including one from opening or writing the stream, is swallowed, so the
		// success toast only appears when compress and flush finish.
		try (OutputStream os = contentResolver.openOutputStream(uri)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
			os.flush();

			Util.showSuccess("图片保存相册成功！", context);
		} catch (Exception e) {
		}
	}


	/**
	 * Assumes window is non-null, which only an Activity context guarantees.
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
		// This popup keeps no open flag, so callers check the PopupWindow's own state if they need
		// it.
		if (popupWindow != null) {
			setAlpha(1);
			popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
		}
	}

	/**
	 * 隐藏popupWindow
	 */
	public void dismiss() {
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
			setAlpha(1);
		}
	}

	/**
	 * Asks the user before the feedback SDK requests a permission group: the positive button lets
	 * the request go on and the negative button cancels it. The title and message are built from
	 * the group's display name and its purpose.
	 */
	private void showDialog(Context context, String permissionGroup, String permissionUse, final InterruptCallback interruptCallback) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);

		builder.setTitle("反馈留言需要您的" + permissionGroup + "权限授权");
		builder.setMessage(permissionGroup + "权限作用："+permissionUse);//弹窗信息

		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				//获取权限
				interruptCallback.goOnRequest();
			}
		});

		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				//放弃权限
				interruptCallback.stopRequest();
			}
		});
		builder.show();
	}



	public interface PopSubmitClickListener {
		void onSubmitJonClick(String userid, String clicktype);
	}
}
