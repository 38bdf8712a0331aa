/*
 * Shows a climbing settings panel in a full-screen bottom popup. The constructor reads the cached
 * HomeCacheDataModel once to set six switches. Each switch then writes its own field back through
 * DataCacheManager whenever it is toggled. A feedback label opens the feedback SDK screen, after
 * registering confirmation dialogs for its camera and album permission requests and attaching the
 * user's name, id and phone. Analytics events are logged when the panel is built and when feedback
 * is opened. show and dismiss work as in the other popups and need an Activity context for the
 * window alpha.
 */
package com.quareria.spacey.ui.climb.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.alibaba.sdk.android.feedback.impl.IPermissionRequestInterrupt;
import com.alibaba.sdk.android.feedback.impl.InterruptCallback;
import com.quareria.spacey.R;
import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.HomeCacheDataModel;
import com.quareria.spacey.utils.UmentUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class BottomClimbSettingPopup {

    private PopupWindow popupWindow;
    private View inflatedView;
    private Window window;
    /**
     * The switches map one to one onto model fields: switch0 to climbRhythm, switch1 to
     * climbJoinCityRank, switch2 to climbAutoCanslPause, switch3 to climbAutoCommit,
     * switchnoticefy to climbNotifySlowFlag, and switchbacksetting to
     * AppIsNeedAccessBackgroundLocation.
     */
    private Switch switch1;
    private Switch switch2;
    private Switch switch3;
    private Switch switch0;
    private Switch switchnoticefy;
    private TextView textViewfeedback;
    private Switch switchbacksetting;

    public interface PopSubmitClickListener {
        void onSubmitJonClick(String name,String money);
    }

    @SuppressLint("ClickableViewAccessibility")
    public BottomClimbSettingPopup(Context context) {



        // 初始化 PopupWindow
        LayoutInflater inflater = LayoutInflater.from(context);
        inflatedView = inflater.inflate(R.layout.fragment_climb_setting, null);
        switch1 = inflatedView.findViewById(R.id.switch1);
        switch2 = inflatedView.findViewById(R.id.switch2);
        switch3 = inflatedView.findViewById(R.id.switch3);

        switch0 = inflatedView.findViewById(R.id.switch0);
        switchnoticefy = inflatedView.findViewById(R.id.switchnoticefy);

        textViewfeedback = inflatedView.findViewById(R.id.textViewfeedback);

        switchbacksetting = inflatedView.findViewById(R.id.switchbacksetting);



        popupWindow = new PopupWindow(inflatedView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable so the panel takes input focus and key events while shown.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setClippingEnabled(false);


        // The window is kept only for an Activity context; setAlpha depends on it.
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


        // Switches are set before any listener is attached, so this initial setChecked triggers no
        // saves. If the cache returns null, each switch keeps its layout default.
        HomeCacheDataModel dataModel =  DataCacheManager.getHomeWorkOutData();
        if (dataModel != null){
            switch1.setChecked(dataModel.climbJoinCityRank);
            switch2.setChecked(dataModel.climbAutoCanslPause);
            switch3.setChecked( dataModel.climbAutoCommit);
            switchnoticefy.setChecked( dataModel.climbNotifySlowFlag);
            switchbacksetting.setChecked( dataModel.AppIsNeedAccessBackgroundLocation);
            switch0.setChecked( dataModel.climbRhythm);

        }



        // Each listener fetches the cached model again instead of reusing the constructor's copy.
        // This way a save keeps any field another switch changed in the meantime.
        switch0.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                HomeCacheDataModel dataModel =  DataCacheManager.getHomeWorkOutData();
                dataModel.climbRhythm = isChecked;

                DataCacheManager.get().saveHomeWorkOutData(dataModel);

            }
        });


        switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                HomeCacheDataModel dataModel =  DataCacheManager.getHomeWorkOutData();
                dataModel.climbJoinCityRank = isChecked;

                DataCacheManager.get().saveHomeWorkOutData(dataModel);

            }
        });
        switch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                HomeCacheDataModel dataModel =  DataCacheManager.getHomeWorkOutData();
                dataModel.climbAutoCanslPause = isChecked;

                DataCacheManager.get().saveHomeWorkOutData(dataModel);
            }
        });
        switch3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                HomeCacheDataModel dataModel =  DataCacheManager.getHomeWorkOutData();
                dataModel.climbAutoCommit = isChecked;

                DataCacheManager.get().saveHomeWorkOutData(dataModel);

            }
        });


        switchnoticefy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                HomeCacheDataModel dataModel =  DataCacheManager.getHomeWorkOutData();
                dataModel.climbNotifySlowFlag = isChecked;

                DataCacheManager.get().saveHomeWorkOutData(dataModel);

            }
        });

        switchbacksetting.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                HomeCacheDataModel dataModel =  DataCacheManager.getHomeWorkOutData();
                dataModel.AppIsNeedAccessBackgroundLocation = isChecked;

                DataCacheManager.get().saveHomeWorkOutData(dataModel);

            }
        });


        textViewfeedback.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(View v) {

                //反馈时候权限检测
                FeedbackAPI.setPermissionInterrupt ("camera", new IPermissionRequestInterrupt() {
                    @Override
                    public void interrupt(Context activity, String action, String[] permissions, final InterruptCallback callback) {
                        showDialog(activity, "相机", "拍照问题进行反馈", callback);
                    }
                });
                FeedbackAPI.setPermissionInterrupt ("album", new IPermissionRequestInterrupt() {
                    @Override
                    public void interrupt(Context activity, String action, String[] permissions, final InterruptCallback callback) {
                        showDialog(activity, "相册", "选择问题照片进行反馈", callback);
                    }
                });


                    // Logs the feedback event, then sets up the SDK screen: not translucent, a
                    // default contact line, and the current user's name as nickname. This requires
                    // UserManager to hold a user.
                    UmentUtil.addUmentEvent(context,"feedback");
                    FeedbackAPI.setTranslucent(false);
                    FeedbackAPI.setDefaultUserContactInfo("微信：support-example");
                    FeedbackAPI.setUserNick(UserManager.get().getUser().name);

                    // Extra info sent with the feedback is the user id and phone number. A
                    // JSONException is rethrown unchecked, so it ends the click handler instead of
                    // being skipped.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("userid",UserManager.get().getUser().id);
                        jsonObject.put("userphone",UserManager.get().getUserPhoneNum());
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }

                FeedbackAPI.setAppExtInfo(jsonObject);
                // Opened last, after every SDK setting for this request has been applied.
                FeedbackAPI.openFeedbackActivity();

            }
        });


        // Logged once each time a settings popup is constructed, not each time it is shown.
        UmentUtil.addUmentEvent(context,"climbing_setting");

    }





    private void setAlpha(float alpha){


        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);

    }


    /**
     * Builds the title and message from the permission label. Confirm calls goOnRequest so the SDK
     * continues its permission request, and cancel calls stopRequest to abort this feedback
     * request.
     */
    private void showDialog(final Context activity, String permission, String message, final InterruptCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("反馈信号需要您的" + permission + "权限授权");
        builder.setMessage(permission +"权限作用：" +  message);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //告诉内核继续处理反馈请求
                callback.goOnRequest();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //终止本次反馈请求
                callback.stopRequest();
            }
        });
        builder.show();
    }


    /**
     * Resets the host alpha to 1 and shows the panel anchored at the bottom with no offset.
     */
    public void show() {
        if (popupWindow != null) {
            setAlpha(1f);
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0); // 调整弹出位置
        }
    }

    /**
     * Closes only when showing, so extra calls are harmless.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1f);
        }
    }
}
