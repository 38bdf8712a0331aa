/*
 * Builds a PopupWindow over an inflated layout that fills the screen in both directions, and wires
 * its close and confirm buttons in the constructor. When the context is an Activity, its window is
 * kept so that show and dismiss can set that window's alpha, and both of them set it to 1.0.
 * Confirm calls the listener first and then dismisses, so the listener runs while the popup is
 * still showing.
 */
package com.quareria.spacey.ui.climb.popup;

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
import android.widget.PopupWindow;

import com.quareria.spacey.R;
import com.quareria.spacey.databinding.PopwindowThirdpartyMausyndataBinding;

/**
 * Full-screen popup for a manual Huawei Health sync. Confirming reports "manualsyn" with an empty
 * second argument, on which the listener re-reads the account and reloads its list.
 */
public class BottomThirdManualSynPopup {
    private final PopwindowThirdpartyMausyndataBinding binding;
    private PopupWindow popupWindow;
    private Window window;

    public BottomThirdManualSynPopup(Context context, PopSubmitClickListener mlister) {
        binding = PopwindowThirdpartyMausyndataBinding.inflate(LayoutInflater.from(context));
        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable so the popup takes input while shown.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        // The enter and exit animations come from the popwin_anim_style style.
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With clipping disabled the window may extend past the screen edges.
        popupWindow.setClippingEnabled(false);
        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }

        binding.textView40.setText("手动同步华为运动健康数据");
        binding.datasourceDesc.setText("请先在华为运动健康中开启「同步健康数据到云」，再点击立即同步。");
        binding.confirmButton.setText("立即同步");
        binding.closeWindowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only dismisses; the listener is not told.
                dismiss();
            }
        });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fires before dismiss, so the listener runs while the popup is still showing.
                mlister.onSubmitClick("manualsyn", "");
                dismiss();
            }
        });
    }

    private void setAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = alpha;
        window.setAttributes(layoutParams);
    }

    public void show() {
        // Checked before use, although the constructor always creates the window.
        if (popupWindow != null) {
            setAlpha(1.0F);
            // Shown at the bottom gravity with no offset; since the content fills the screen, it
            // covers everything.
            popupWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
        }
    }

    public void dismiss() {
        // Acts only while the popup is showing, so a second dismiss, or the close button after
        // confirm, does nothing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1.0F);
        }
    }

    /**
     * This class sends "manualsyn" with an empty second argument.
     */
    public interface PopSubmitClickListener {
        void onSubmitClick(String keyType, String keyId);
    }
}
