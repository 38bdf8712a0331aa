/*
 * Shows a full-screen bottom popup that either creates a new team or edits an existing one, and an
 * empty-string teamId selects create mode. The constructor inflates the layout, picks
 * mode-specific visibility, text and a start sound, then wires listeners. Submit checks the
 * lengths and calls the view model to create or update. Disband is handed back to the caller
 * through the listener, while code reset and clipboard copy are handled here. Once dismiss() nulls
 * popupWindow, show() does nothing, so each instance is shown once.
 */
package com.quareria.spacey.ui.team.popup;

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
import com.quareria.spacey.ui.home.fragment.team.TeamViewModel;
import com.quareria.spacey.utils.Util;

import java.util.Objects;

public class BottomTeamCreatePopup {

    private PopupWindow popupWindow;
    private Window window;
    private View inflatedView;

    Button btnsubmit;
    TextView textview_dismission;
    TextView textviewTeamCode;
    EditText editTextTeamName; EditText editTextTeamDesc;
    Switch switch_auto;
    TextView textviewReflashcode;
    TextView textviewCopycode;
    TextView textview_yqm_title;
    LinearLayout linearlayout_yqm;

    /**
     * Created only in create mode. The dismiss listener releases it and sets it to null, so a
     * later dismissal does not release it twice.
     */
    private MediaPlayer mediaPlayer;
    public interface PopSubmitClickListener {
        void onSubmitClick(String keyId, String keyType);
    }

    /**
     * teamModel is read whenever teamId is not the empty string, so in edit mode it must carry
     * data. A null teamId also takes the edit path, because Objects.equals(null, "") is false.
     */
    public BottomTeamCreatePopup(Context context, TeamViewModel teamViewModel,String teamId,TeamModel teamModel, final PopSubmitClickListener mListener) {

        inflatedView = LayoutInflater.from(context).inflate(R.layout.activity_team_setting, null);
        btnsubmit = inflatedView.findViewById(R.id.btn_commit);
        editTextTeamName = inflatedView.findViewById(R.id.textview_teamname);
        editTextTeamDesc = inflatedView.findViewById(R.id.textview_teamdesc);
        textviewTeamCode = inflatedView.findViewById(R.id.textview_teamcode);
        textview_dismission = inflatedView.findViewById(R.id.textview_dismission);
        textview_yqm_title = inflatedView.findViewById(R.id.textview_yqm_title);
        linearlayout_yqm = inflatedView.findViewById(R.id.linearlayout_yqm);

        switch_auto = inflatedView.findViewById(R.id.switch_auto);
        textviewReflashcode = inflatedView.findViewById(R.id.textview_reflashcode);
        textviewCopycode = inflatedView.findViewById(R.id.textview_copycode);
        
        // An empty team id means a new team is being created
        if (Objects.equals(teamId, "")) {
            // Plays the raw sound once, only when the popup opens in create mode.
            mediaPlayer = MediaPlayer.create(context, R.raw.m_03);
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
            // Create mode hides disband and the invitation-code section, since a team that does
            // not exist yet has no code.
            textview_dismission.setVisibility(View.GONE);
            textview_yqm_title.setVisibility(View.GONE);
            linearlayout_yqm.setVisibility(View.GONE);
            btnsubmit.setText("创建");
        }else{
            textview_dismission.setVisibility(View.VISIBLE);
            textview_yqm_title.setVisibility(View.VISIBLE);
            linearlayout_yqm.setVisibility(View.VISIBLE);
            // Edit mode fills the form from the current team, so unchanged fields are submitted as
            // they were.
            editTextTeamName.setText(teamModel.data.name);
            editTextTeamDesc.setText(teamModel.data.desc);
            textviewTeamCode.setText(teamModel.data.code);
            switch_auto.setChecked(teamModel.data.autoRecruiting);
            btnsubmit.setText("保存");
        }
        // MATCH_PARENT on both axes makes the popup cover the whole screen, with its own layout
        // drawing the bottom sheet.
        popupWindow = new PopupWindow(inflatedView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);

        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        // A non-null background together with setFocusable(true) lets the back key dismiss the
        // popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With clipping off, the popup window may extend past the screen bounds, for example under
        // the status bar.
        popupWindow.setClippingEnabled(false);
        // This runs for every kind of dismissal, including the back key, so the sound player is
        // freed even when dismiss() is not called.
        popupWindow.setOnDismissListener(() -> {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        });

        // window is set only for an Activity context, and setAlpha reads it from both show() and
        // dismiss(), so callers need to pass an Activity.
        if (context instanceof Activity) {
            window = ((Activity)context).getWindow();
        }

        // Set up event listeners and bind data
        ImageButton closeButton = inflatedView.findViewById(R.id.close_window_btn);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        btnsubmit.setOnClickListener(view -> {
            // The name must be 1 to 8 characters and the description 1 to 50. For example, a
            // 9-character name shows the error and calls neither create nor update.
            if (editTextTeamName.getText().length() <= 0 || editTextTeamName.getText().length() > 8) {
                Util.showError("小队名字长度不符合!", context);
            } else if (editTextTeamDesc.getText().length() <= 0 || editTextTeamDesc.getText().length() > 50) {
                Util.showError("小队宣言长度不符合!", context);
            } else {
                if (Objects.equals(teamId, "")) {
                    teamViewModel.climber_team_create(
                            String.valueOf(editTextTeamName.getText()),
                            String.valueOf(editTextTeamDesc.getText()),
                            switch_auto.isChecked());
                } else {
                    teamViewModel.climber_team_update(
                            teamId,
                            editTextTeamName.getText().toString(),
                            editTextTeamDesc.getText().toString(),
                            switch_auto.isChecked()

                    );
                }
            }
        });
        textview_dismission.setOnClickListener(view -> {
            // Disbanding is not done here. The caller gets the team id with the type "teamdisband"
            // and decides what to do.
            mListener.onSubmitClick(teamId, "teamdisband");
        });

        textviewReflashcode.setOnClickListener(view -> {
            // The shown code is not changed here. The new code has to be pushed in through
            // setTeamCode.
            teamViewModel.climber_team_resetcode(teamId);
        });
        textviewCopycode.setOnClickListener(view -> {
            // The code comes from the TextView, so a code set by setTeamCode is the one copied.
            // The name comes from teamModel as it was at construction, not from the edited text
            // field.
            copyTextToClipboard(context, teamModel.data.name, textviewTeamCode.getText().toString());
        });



    }
    /**
     * Does nothing for a null context. Otherwise it puts an invitation message containing the team
     * name and code on the clipboard and shows a success toast.
     */
    private void copyTextToClipboard(Context context, String teamName, String teamCode) {
        if (context != null) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("label", "我在「SpaceY」邀请你加入登月小队「" + teamName + "」，在App Store搜索「SpaceY爬楼减脂」，点击「登月小队-加入」输入邀请码：【 " + teamCode + " 】一起爬楼减脂");
            clipboard.setPrimaryClip(clip);
            Util.showSuccess("复制成功", context);
        }
    }

    public void setTeamCode(String teamCode) {
        textviewTeamCode.setText(teamCode);
    }

    /**
     * Sets the opacity of the host Activity window. show() and dismiss() both pass 1.0, so the
     * host is never dimmed.
     */
    private void setAlpha(float alpha) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);
    }

    public void show() {
        if (popupWindow != null) {
            setAlpha(1.0f);
            // Anchored to the bottom with no offset.
            popupWindow.showAtLocation(inflatedView,
                    Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Acts only while the popup is showing. Nulling popupWindow afterwards makes later show() and
     * dismiss() calls no-ops.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1.0f);
            popupWindow = null;
        }
    }
}
