/*
 * Shows a full-screen, bottom-anchored popup where the user types a PK invite code. The confirm
 * button accepts a code that is not empty and is at most 20 characters long. It closes the popup,
 * then passes the code to the listener with the type "pkjoinbycode". Any other input shows an
 * error message and leaves the popup open. Tapping the root layout closes the popup without
 * calling the listener.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.lifecycle.LifecycleOwner;

import com.quareria.spacey.R;
import com.quareria.spacey.ui.home.fragment.pk.PkViewModel;
import com.quareria.spacey.utils.Util;

public class BottomPkByCodePopup {
    /**
     * Set to null by dismiss, after which show does nothing, so an instance can be opened and
     * closed once only.
     */
    private PopupWindow popupWindow;
    /**
     * The host Activity's window, read by setAlpha; it stays null when the context is not an
     * Activity.
     */
    private Window window;
    private View inflatedView;

    private EditText pkCodeText;
    private Button confirm_button;


    public interface PopSubmitClickListener {
        void onSubmitClick(String content,String storeId);
    }


    public BottomPkByCodePopup(final Context context, PkViewModel pkViewModel, PopSubmitClickListener mListener) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.popwindow_pk_join_code, null);
        confirm_button = inflatedView.findViewById(R.id.confirm_button);
        pkCodeText = inflatedView.findViewById(R.id.pkcode);


        popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setClippingEnabled(false);
        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }
        LinearLayout llparent = inflatedView.findViewById(R.id.llparent);
        // Taps on clickable children such as the confirm button are handled by those children, so
        // this fires only for taps on the root's own area.
        llparent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        confirm_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String code = pkCodeText.getText().toString();
                // Accepts lengths 1 to 20. An empty field or a 21-character code shows the message
                // and returns, with the popup still open and the listener not called.
                if(code.isEmpty() || 20<code.length()){
                    Util.showM("您的邀请码输入有误！",context);
                    return;
                }

                // The popup is closed first, so the listener runs with this popup already off
                // screen and popupWindow already cleared.
                dismiss();

                mListener.onSubmitClick(code,"pkjoinbycode");
            }
        });


        if (context instanceof LifecycleOwner) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) context;


        }

    }


    /**
     * Writes alpha into the host window's layout params. Both show and dismiss pass 1.0, so the
     * host window is kept fully opaque rather than dimmed behind the popup.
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

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1.0f);
            popupWindow = null;
        }
    }


}
