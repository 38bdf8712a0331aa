/*
 * Shows a full-screen bottom form to create a team or edit one, choosing the mode by whether
 * teamId equals the empty string. In create mode it plays a raw sound once, hides the disband and
 * invite-code sections and labels the button for creation. In edit mode it fills the fields from
 * teamModel. Submit checks the name and description lengths, then calls climber_team_create or
 * climber_team_update on the view model. Disband goes to the caller's listener, and code reset
 * goes to the view model. setTeamCode lets the caller show the new code, and the sound player is
 * released when the window is dismissed.
 */
package com.quareria.spacey.ui.union.popup;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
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
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import com.quareria.spacey.R;
import com.quareria.spacey.data.model.TeamModel;
import com.quareria.spacey.ui.union.fragment.UnionGroupViewModel;
import com.quareria.spacey.utils.Util;

import java.util.Objects;

public class BottomUnionTeamCreatePopup {
    private PopupWindow popupWindow;
    private View inflatedView;
    private Window window;

    Button btnsubmit;
    EditText editTextTeamName;
    EditText editTextTeamDesc;
    TextView textviewTeamCode;
    TextView textview_dismission;

    TextView textview_yqm_title;
    LinearLayout linearlayout_yqm;
    Switch switch_auto;
    TextView textviewReflashcode;
    TextView textviewCopycode;
    /**
     * Created only in create mode; the dismiss listener releases it and sets it to null.
     */
    private MediaPlayer mediaPlayer;

    public BottomUnionTeamCreatePopup(Context context, UnionGroupViewModel teamViewModel, String unionId
            , String teamId, TeamModel teamModel, PopSubmitClickListener mListener) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.activity_union_team_setting, null);
        btnsubmit = (Button) inflatedView.findViewById(R.id.btn_commit);
        editTextTeamName = (EditText) inflatedView.findViewById(R.id.textview_teamname);
        editTextTeamDesc = (EditText) inflatedView.findViewById(R.id.textview_teamdesc);
        textviewTeamCode = (TextView) inflatedView.findViewById(R.id.textview_teamcode);
        textview_dismission = (TextView) inflatedView.findViewById(R.id.textview_dismission);
        textview_yqm_title = (TextView) inflatedView.findViewById(R.id.textview_yqm_title);
        linearlayout_yqm = (LinearLayout) inflatedView.findViewById(R.id.linearlayout_yqm);
        switch_auto = (Switch) inflatedView.findViewById(R.id.switch_auto);
        textviewReflashcode = (TextView) inflatedView.findViewById(R.id.textview_reflashcode);
        textviewCopycode = (TextView) inflatedView.findViewById(R.id.textview_copycode);

        // Create mode; the same check chooses create or update when submitting.
        if (Objects.equals(teamId, "")) {
            mediaPlayer = MediaPlayer.create(context, R.raw.m_03);
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
            textview_dismission.setVisibility(View.GONE);
            textview_yqm_title.setVisibility(View.GONE);
            linearlayout_yqm.setVisibility(View.GONE);
            btnsubmit.setText("创建");
        } else {
            textview_dismission.setVisibility(View.VISIBLE);
            textview_yqm_title.setVisibility(View.VISIBLE);
            linearlayout_yqm.setVisibility(View.VISIBLE);
            // Edit mode reads teamModel.data, so teamModel must be non-null whenever teamId is not
            // the empty string.
            editTextTeamName.setText(teamModel.data.name);
            editTextTeamDesc.setText(teamModel.data.desc);
            textviewTeamCode.setText(teamModel.data.code);
            switch_auto.setChecked(teamModel.data.autoRecruiting);
            btnsubmit.setText("保存");
        }

        popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setClippingEnabled(false);
        // Runs on every dismissal of the window, not only through dismiss(), and releases the
        // player whether or not the sound has finished.
        popupWindow.setOnDismissListener(() -> {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        });

        if (context instanceof Activity) {
            this.window = ((Activity) context).getWindow();
        }

        ImageButton close_window_btn = (ImageButton) inflatedView.findViewById(R.id.close_window_btn);
        close_window_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Lengths are character counts of the field text. An empty field or a 9-character
                // name fails, and an 8-character name passes; the description allows 1 to 50.
                if (editTextTeamName.getText().length() <= 0 || editTextTeamName.getText().length() > 8) {
                    Util.showError("小队名字长度不符合!", context);
                } else if (editTextTeamDesc.getText().length() <= 0 || editTextTeamDesc.getText().length() > 50) {
                    Util.showError("小队宣言长度不符合!", context);
                } else {
                    if (Objects.equals(teamId, "")) {
                        teamViewModel.climber_team_create(unionId,
                                editTextTeamName.getText().toString(), editTextTeamDesc.getText().toString(),
                                switch_auto.isChecked());
                    } else {
                        teamViewModel.climber_team_update(teamId,
                                editTextTeamName.getText().toString(), editTextTeamDesc.getText().toString(),
                                switch_auto.isChecked());
                    }

                }
            }
        });

        textview_dismission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disband goes to the caller with the team id and the fixed type "teamdisband"
                // instead of the view model.
                mListener.onSubmitClick(teamId, "teamdisband");
            }
        });

        textviewReflashcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only requests a new code; the shown code changes when the caller calls
                // setTeamCode.
                teamViewModel.climber_team_resetcode(teamId);
            }
        });

        textviewCopycode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the name stored in teamModel, not the edited field, together with the code
                // currently shown.
                copyTextToClipboard(context, teamModel.data.name, textviewTeamCode.getText().toString());
            }
        });
    }

    /**
     * Builds an invitation message containing the team name and code, copies it to the clipboard
     * as plain text and reports success through Util.showSuccess; it does nothing when context is
     * null.
     */
    private void copyTextToClipboard(Context context, String teamName, String code) {
        if (context != null) {
            ClipboardManager cmb = (ClipboardManager) context.getSystemService
                    (Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("label", "我在「SpaceY」邀请你加入登月小队「" +
                    teamName + "」，在应用市场搜索「SpaceY登月计划」，点击「登月小队-加入」输入邀请码：【 " + code + " 】一起爬楼减脂"));
            Util.showSuccess("复制成功", context);
        }
    }

    /**
     * Updates the displayed code, which copyTextToClipboard then reads.
     */
    public void setTeamCode(String code)
    {
        textviewTeamCode.setText(code);
    }

    /**
     * Requires window to have been set from an Activity context.
     */
    private void setAlpha(float alpha) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }


    public void show() {
        if (popupWindow != null) {
            setAlpha(1.0f);
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Clears popupWindow after closing, so this instance cannot be shown again; dismissing also
     * triggers the player release listener.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1.0f);
            popupWindow = null;
        }
    }


    public interface PopSubmitClickListener {
        void onSubmitClick(String groupId, String type);
    }
}
