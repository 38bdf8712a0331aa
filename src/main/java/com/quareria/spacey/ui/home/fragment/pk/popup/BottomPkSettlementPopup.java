/*
 * Shows a full-screen settlement popup that compares the two players of a PK and shows the current
 * user's rank progress. The constructor asks the PkViewModel for the logged-in user's PK history
 * and observes the history LiveData. From the first record of each non-empty result without an
 * error, it fills the name, score, calorie and honour rows, with column _1 for the current user
 * and column _2 for the opponent. It also sets a win or lose image, the current and next military
 * rank, and a progress bar between their start values. The observer is removed when the
 * PopupWindow is dismissed.
 */
package com.quareria.spacey.ui.home.fragment.pk.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.quareria.spacey.R;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.PkHistoryModel;
import com.quareria.spacey.ui.home.fragment.pk.PkViewModel;
import com.quareria.spacey.utils.MilitaryRankUtil;

import java.util.Objects;

public class BottomPkSettlementPopup {
    private PopupWindow popupWindow;
    private Window window;
    private View inflatedView;

    /**
     * Rows 1 to 4 hold name, score, calorie and honour. Suffix _1 is the current user and suffix
     * _2 is the opponent.
     */
    TextView textView1_2, textView1_1, textView2_2, textView2_1, textView3_2, textView3_1, textView4_2, textView4_1;
    /**
     * imageView32 shows win or lose, imageView30 shows the current rank and imageView31 shows the
     * next rank.
     */
    ImageView imageView32, imageView30, imageView31;
    /**
     * textView23 and textView27 hold the current and next rank names. textView29 shows current
     * honours against the next rank's start value.
     */
    TextView textView23, textView29, textView27;
    ProgressBar progressBar;

    public interface PopSubmitClickListener {
        void onSubmitClick(String content, String type);
    }


    public BottomPkSettlementPopup(final Context context, PkViewModel pkViewModel, PopSubmitClickListener mListener) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.popwindow_pk_settlement, null);

        textView1_2 = inflatedView.findViewById(R.id.textView1_2);
        textView1_1 = inflatedView.findViewById(R.id.textView1_1);
        textView2_2 = inflatedView.findViewById(R.id.textView2_2);
        textView2_1 = inflatedView.findViewById(R.id.textView2_1);
        textView3_2 = inflatedView.findViewById(R.id.textView3_2);
        textView3_1 = inflatedView.findViewById(R.id.textView3_1);
        textView4_2 = inflatedView.findViewById(R.id.textView4_2);
        textView4_1 = inflatedView.findViewById(R.id.textView4_1);
        imageView32 = inflatedView.findViewById(R.id.imageView32);
        imageView30 = inflatedView.findViewById(R.id.imageView30);
        imageView31 = inflatedView.findViewById(R.id.imageView31);
        textView23 = inflatedView.findViewById(R.id.textView23);
        textView29 = inflatedView.findViewById(R.id.textView29);
        textView27 = inflatedView.findViewById(R.id.textView27);

        progressBar = inflatedView.findViewById(R.id.progressBar);

        popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setClippingEnabled(false);
        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }

        ImageButton llcansl = inflatedView.findViewById(R.id.llcansl);
        llcansl.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Reports "settlementend" with empty content while the popup is still showing, and
                // closes it after the listener returns.
                mListener.onSubmitClick("", "settlementend");
                dismiss();
            }
        });


        // The fetch starts before observe. Because LiveData replays its latest value, an older
        // result can fill the views first and is then overwritten by this fetch's result.
        pkViewModel.pk_myhistory(UserManager.get().getUser().id);

        final Observer<Result<PkHistoryModel>> historyObserver = new Observer<Result<PkHistoryModel>>() {
            @Override
            public void onChanged(Result<PkHistoryModel> resResult) {

                if (resResult == null) {
                    return;
                }

                // Error results leave the views as inflated. So do results whose history list is
                // empty.
                if (resResult.getError() != null) {
                    return;
                }

                if (resResult != null && resResult.getData() != null) {

                    PkHistoryModel historyData = resResult.getData();

                    if (!historyData.userPKHistory.isEmpty()) {
                        // Only the first record of the list is shown.
                        PkHistoryModel.PkHistoryData pkRecord = historyData.userPKHistory.get(0);

                        // Objects.equals tolerates a null id on either side. If player1Id matches
                        // the user, player1 fills column _1; otherwise player2 does. For example,
                        // when the user is player2, their name goes to textView1_1 and player1's
                        // name goes to textView1_2.
                        if (Objects.equals(pkRecord.player1Id, (UserManager.get().getUser().id))) {

                            textView1_1.setText(pkRecord.player1Name);

                            textView2_1.setText(pkRecord.player1Score + "");

                            // The int cast drops any fractional part of the calorie value before
                            // it is displayed.
                            textView3_1.setText((int) pkRecord.player1Calorie + "");

                            textView4_1.setText(pkRecord.player1Honour + "");

                            textView1_2.setText(pkRecord.player2Name);

                            textView2_2.setText(pkRecord.player2Score + "");

                            textView3_2.setText((int) pkRecord.player2Calorie + "");

                            textView4_2.setText(pkRecord.player2Honour + "");
                        } else {

                            textView1_1.setText(pkRecord.player2Name);

                            textView2_1.setText(pkRecord.player2Score + "");

                            textView3_1.setText((int) pkRecord.player2Calorie + "");

                            textView4_1.setText(pkRecord.player2Honour + "");

                            textView1_2.setText(pkRecord.player1Name);

                            textView2_2.setText(pkRecord.player1Score + "");

                            textView3_2.setText((int) pkRecord.player1Calorie + "");

                            textView4_2.setText(pkRecord.player1Honour + "");
                        }

                        // Any record whose winnerId differs from the user id, including a null
                        // winnerId, shows the lose image.
                        if (Objects.equals(pkRecord.winnerId, (UserManager.get().getUser().id))) {
                            imageView32.setImageResource(R.drawable.pk_win_big);
                        } else {
                            imageView32.setImageResource(R.drawable.pk_lose_big);
                        }

                        MilitaryRankUtil rankUtil = new MilitaryRankUtil();
                        MilitaryRankUtil.MilitaryRank rank = rankUtil.getNowMilitaryRank(-1);

                        // The next rank is looked up by the id one above the current rank's id.
                        MilitaryRankUtil.MilitaryRank nextRank = rankUtil.getMilitaryRankById(rank.id + 1);

                        imageView30.setImageResource(rank.resId);
                        imageView31.setImageResource(nextRank.resId);

                        textView23.setText(rank.name + "");
                        textView27.setText(nextRank.name + "");

                        // Example: a current rank start of 100, a next rank start of 300 and
                        // nowhonoursint of 180 give the text "180/300" and a bar spanning 100 to
                        // 300 filled at 180, which is 40 percent.
                        textView29.setText(rank.nowhonoursint + "/" + nextRank.start);

                        // Max is set before min because ProgressBar clamps a new min to the
                        // current max. With the default max of 100, setting a min of 150 first
                        // would leave the min at 100. setMin exists only from API level 26.
                        progressBar.setMax(nextRank.start);
                        progressBar.setMin(rank.start);
                        progressBar.setProgress(rank.nowhonoursint, true);
                    }

                }

            }
        };
        // The cast throws ClassCastException unless the context is a LifecycleOwner. The observer
        // also stops on its own when that owner is destroyed.
        pkViewModel.getResPkHistoryResult().observe((LifecycleOwner) context, historyObserver);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs however the PopupWindow closes, including a back press, not only through
                // dismiss().
                pkViewModel.getResPkHistoryResult().removeObserver(historyObserver);
            }
        });


    }


    /**
     * Writes alpha into the host window's layout params. Both callers pass 1.0, so the host window
     * is never dimmed.
     */
    private void setAlpha(float alpha) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);
    }

    public void show() {
        if (popupWindow == null)
            return;
        setAlpha(1.0f);
        popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * The isShowing guard makes repeat calls harmless. After a real dismiss, popupWindow is null
     * and show no longer does anything.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1.0f);
            popupWindow = null;
        }
    }

}
