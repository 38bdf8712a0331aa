/*
 * Shows a full-screen popup form that either creates a team for an event or edits an existing one;
 * an empty teamId selects create mode. In create mode it plays a short sound and hides the disband
 * and invite-code sections. In edit mode it fills the form from mTeamData. Submitting validates
 * the name and motto lengths, then calls the view model's create or update method and closes. The
 * disband, reset-code and copy-code actions handle an existing team. Each instance can be shown
 * until its first dismiss, because dismiss drops the PopupWindow.
 */
package com.quareria.spacey.ui.union.popup;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import com.quareria.spacey.R;
import com.quareria.spacey.data.model.TeamModel;
import com.quareria.spacey.ui.union.activity.RankingGroupViewModel;
import com.quareria.spacey.utils.Util;

import java.util.Objects;

public class BottomUnionEventGroupCreatePopup {
        private View inflatedView;
        /**
         * Created only in create mode, and released by the dismiss listener.
         */
        private MediaPlayer mediaPlayer;
        private PopupWindow popupWindow;
        private Window window;
        Button btnsubmit;
        EditText editTextTeamName,editTextTeamDesc;
        LinearLayout linearlayout_yqm;
        Switch switch_auto;
        TextView textviewTeamCode,textview_dismission,textviewReflashcode,textviewCopycode,textview_yqm_title,textView40;

        public BottomUnionEventGroupCreatePopup(Context context, RankingGroupViewModel mViewModel, String unionId, String eventId, String teamId,TeamModel mTeamData,PopSubmitClickListener mListener) {
            inflatedView = LayoutInflater.from(context).inflate(R.layout.activity_union_team_setting, null);
            btnsubmit = (Button) inflatedView.findViewById(R.id.btn_commit);
            editTextTeamName = (EditText) inflatedView.findViewById(R.id.textview_teamname);
            editTextTeamDesc = (EditText) inflatedView.findViewById(R.id.textview_teamdesc);
            textviewTeamCode = (TextView) inflatedView.findViewById(R.id.textview_teamcode);
            textview_dismission = (TextView) inflatedView.findViewById(R.id.textview_dismission);
            textview_yqm_title = (TextView) inflatedView.findViewById(R.id.textview_yqm_title);
            linearlayout_yqm= (LinearLayout) inflatedView.findViewById(R.id.linearlayout_yqm);
            switch_auto = (Switch) inflatedView.findViewById(R.id.switch_auto);
            textviewReflashcode= (TextView) inflatedView.findViewById(R.id.textview_reflashcode);
            textviewCopycode= (TextView) inflatedView.findViewById(R.id.textview_copycode);
            textView40= (TextView) inflatedView.findViewById(R.id.textView40);
            textView40.setText("我的参赛队伍");
            // Only the exact empty string means create. Any other value, including null, takes the
            // edit branch, which reads mTeamData.data and so needs it to be non-null.
            if(Objects.equals(teamId, "")){
                mediaPlayer = MediaPlayer.create(context, R.raw.m_03);
                mediaPlayer.setLooping(false);
                // Plays the sound once when the form opens in create mode.
                mediaPlayer.start();
                textview_dismission.setVisibility(View.GONE);
                textview_yqm_title.setVisibility(View.GONE);
                linearlayout_yqm.setVisibility(View.GONE);
                btnsubmit.setText("创建");
            }else{
                textview_dismission.setVisibility(View.VISIBLE);
                textview_yqm_title.setVisibility(View.VISIBLE);
                linearlayout_yqm.setVisibility(View.VISIBLE);
                // Copies the stored name, motto, invite code and auto-recruit flag into the form
                // so that saving without changes resubmits the same values.
                editTextTeamName.setText(mTeamData.data.name);
                editTextTeamDesc.setText(mTeamData.data.desc);
                textviewTeamCode.setText(mTeamData.data.code);
                switch_auto.setChecked(mTeamData.data.autoRecruiting);
                btnsubmit.setText("保存");
            }

            popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setFocusable(true);// 取得焦点
            popupWindow.setTouchable(true);
            // 设置弹出窗体的动画效果
            popupWindow.setAnimationStyle(R.style.popwin_anim_style);
            // 实例化一个ColorDrawable颜色为透明
            ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
            popupWindow.setBackgroundDrawable(dw);
            popupWindow.setClippingEnabled(false);
            // Runs on every dismissal path and frees the player. Nulling the field stops a second
            // release.
            popupWindow.setOnDismissListener(() -> {
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
            });
            if (context instanceof Activity) {
                window = ((Activity) context).getWindow();
            }
            //关闭窗口
            ImageButton imbClose = (ImageButton) inflatedView.findViewById(R.id.close_window_btn);
            imbClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
            //点击提交
            btnsubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The name must be 1 to 8 characters long: 8 passes and 9 fails. The empty
                    // if-branch means the check passed.
                    if(0<editTextTeamName.getText().length() && editTextTeamName.getText().length()<=8){
                    }else{
                        Util.showError("小队名字长度不符合!",context);
                        return;
                    }
                    // The motto must be 1 to 50 characters long, using the same pass-through
                    // pattern.
                    if(0<editTextTeamDesc.getText().length() && editTextTeamDesc.getText().length()<=50){
                    }else{
                        Util.showError("小队宣言长度不符合!",context);
                        return;
                    }
                    // The view model call is started and the popup closes at once, without waiting
                    // for the result.
                    if( Objects.equals(teamId, "")){
                        mViewModel.ranking_unioneventteamcreate(eventId,unionId,editTextTeamName.getText().toString(),editTextTeamDesc.getText().toString(),switch_auto.isChecked());
                    }else{
                        mViewModel.ranking_eventteam_update(eventId,unionId,teamId,editTextTeamName.getText().toString(),editTextTeamDesc.getText().toString(),switch_auto.isChecked()); }
                    dismiss();
                }
            });
            //解散小队
            textview_dismission.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Disbanding needs confirmation. Only the positive button calls
                    // ranking_eventteam_disband, and the negative button just closes the dialog.
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("登月小队解散确认");
                    builder.setMessage("该操作不可逆，您是否确认解散该小队？");
                    builder.setPositiveButton("确定解散", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            mViewModel.ranking_eventteam_disband(teamId);
                            dismiss();
                        }
                    });
                    builder.setNegativeButton("取消返回", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    });
                    builder.show();

                }
            });

            //重新生成邀请码
            textviewReflashcode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Requests a new invite code and closes. setTeamCode is the way to show a code
                    // in this form's field.
                    mViewModel.ranking_eventteam_resetcode(teamId);
                    dismiss();
                }
            });
            //复制邀请码
            textviewCopycode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Copies whatever code the field currently shows, so a value written by
                    // setTeamCode is the one used. The team name comes from mTeamData.
                    copyTextToClipboard(context,mTeamData.data.name,textviewTeamCode.getText().toString());
                }
            });

        }
        /**
         * Wraps the team name and code in a fixed invitation sentence and puts it on the clipboard
         * as plain text. A null context does nothing.
         */
        private void copyTextToClipboard(Context context, String ItemLabel, String text) {
            if (context != null) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("label", "我在「SpaceY」邀请你加入登月小队「"+ItemLabel+"」，在应用市场搜索「SpaceY登月计划」，点击「登月小队-加入」输入邀请码：【 "+text+" 】一起爬楼减脂");
                clipboard.setPrimaryClip(clip);
                Util.showSuccess("复制成功", context);
            }
        }
        public void setTeamCode(String teamCode){
            textviewTeamCode.setText(teamCode);
        }
        /**
         * Changes the host Activity window's alpha; callers here always pass 1.0f.
         */
        private void setAlpha(float alpha) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.alpha = alpha;
            window.setAttributes(lp);
        }

        public void show() {
            if (popupWindow != null) {
                setAlpha(1.0f);
                popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
            }
        }

        /**
         * Nulls the PopupWindow after closing it, so show() on this instance does nothing
         * afterwards.
         */
        public void dismiss() {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                setAlpha(1.0f);
                popupWindow = null;
            }
        }
        /**
         * Declared for callers to pass in; the shown code never calls it.
         */
        public interface PopSubmitClickListener {
            void onSubmitClick(String keyType, String keyId);
        }


}
