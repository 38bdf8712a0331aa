/*
 * Shows a full-screen bottom popup that turns two altitude readings into a height difference and
 * an estimated floor count, at 2.5 m per floor. The host keeps calling updateHeight with sensor
 * readings. Tapping the start label copies the latest reading into pageStartHeight, and tapping
 * the end label copies it into pageEndHeight. Either tap then recomputes the difference and
 * rewrites the result text. show and dismiss also keep the public isShowing flag in step and reset
 * the host window alpha, which needs an Activity context. A static helper writes a bitmap into the
 * device gallery as a JPEG.
 */
package com.quareria.spacey.ui.climb.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.quareria.spacey.R;
import com.quareria.spacey.utils.Util;

import java.io.OutputStream;
import java.util.Locale;

public class BottomClimbInstructionsPopup {

    private PopupWindow popupWindow;
    private View inflatedView;
    private Window window;


    /**
     * Latest nonzero reading from updateHeight; the start and end fields are snapshots of it taken
     * on tap. All three start at 0, so tapping end before start measures from 0 m.
     */
    private double pageSenorHeight = 0;
    private double pageStartHeight = 0;
    private double pageEndHeight = 0;


    private TextView textViewCeshiStart;
    private TextView textViewCeshiEnd;
    private TextView textViewCeshiStartContent;
    private TextView textViewCeshiEndContent;
    private TextView textViewCeshiResult;

    /**
     * Set by show and cleared by dismiss; getIsShowIng returns it.
     */
    public boolean isShowing = false;

    public interface PopSubmitClickListener {
        void onSubmitJonClick(String name,String money);
    }

    @SuppressLint("ClickableViewAccessibility")
    public BottomClimbInstructionsPopup(Context context) {

        // 初始化 PopupWindow
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with a null root, so the popup's size comes from the MATCH_PARENT values below,
        // not from the layout root.
        inflatedView = inflater.inflate(R.layout.fragment_climb_instructions, null);
        popupWindow = new PopupWindow(inflatedView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable so the popup receives input focus and key events while shown.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With clipping off, the popup window may extend past the screen edges instead of being
        // kept inside them.
        popupWindow.setClippingEnabled(false);

        textViewCeshiResult = inflatedView.findViewById(R.id.textViewCeshiResult);
        textViewCeshiStart = inflatedView.findViewById(R.id.textViewCeshiStart);
        textViewCeshiEnd =  inflatedView.findViewById(R.id.textViewCeshiEnd);

        textViewCeshiStartContent = inflatedView.findViewById(R.id.textViewCeshiStartContent);
        textViewCeshiEndContent =  inflatedView.findViewById(R.id.textViewCeshiEndContent);

        textViewCeshiResult.setText("实际高度：待测试，核算楼层：待测试");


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

          textViewCeshiStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Snapshot the reading current at the moment of the tap.
                pageStartHeight = pageSenorHeight;
                // This label uses the default locale, so it may show a comma as decimal separator.
                // The result below formats with Locale.US so Double.valueOf can parse it back.
                textViewCeshiStartContent.setText("测量起始位置：已测量" + "，定位高度 "+ String.format("%.2f",pageStartHeight) +" 米");

                // A difference of exactly 2.5 or less, including a negative one after swapped
                // taps, gives no result. Example: start 10.00 and end 17.60 give 7.6, and ceil(7.6
                // / 2.5) = ceil(3.04) = 4 floors.
                if (2.5 < (pageEndHeight - pageStartHeight)){
                    // Round to two decimals before dividing. For example 5.004 becomes 5.00,
                    // giving ceil(2.0) = 2 floors instead of ceil(2.0016) = 3.
                    Double realAltitude =  Double.valueOf(String.format(Locale.US, "%.2f",pageEndHeight - pageStartHeight));
                    int he  =  (int)Math.ceil(realAltitude/2.5);
                    textViewCeshiResult.setText("测量高度：" + Double.valueOf(String.format(Locale.US, "%.2f",pageEndHeight - pageStartHeight))
                            + " 米，核算楼层（按2.5米1层） "+ he  +" 层");



                }else {
                    textViewCeshiResult.setText("测量高度：待测试，核算楼层（按2.5米1层）：待测试");
                }

            }
        });

        textViewCeshiEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same capture and formula as the start tap. This path also shows a short message
                // when the difference is too small.
                pageEndHeight = pageSenorHeight;
                textViewCeshiEndContent.setText("测量起始位置：已测量" + "，定位高度 "+ String.format("%.2f",pageEndHeight) +" 米");
                if (2.5 < (pageEndHeight - pageStartHeight)){
                    int he  = (int) Math.ceil(Double.valueOf(String.format(Locale.US, "%.2f",pageEndHeight - pageStartHeight)) / 2.50);
                    textViewCeshiResult.setText("测量高度：" + Double.valueOf(String.format(Locale.US, "%.2f",pageEndHeight - pageStartHeight)) +" 米，核算后楼层 "+  he +" 层");
                }else {
                    // Warns that the height difference is under 2.5 m, then resets the result text
                    // to the pending placeholder.
                    Util.showM("高度差不够，小于2.5米了", context);
                    textViewCeshiResult.setText("测量高度：待测试，核算楼层（按2.5米1层）：待测试");
                }

            }
        });


        if (context instanceof LifecycleOwner) {

        }

    }





    /**
     * Inserts a gallery row carrying the current time and a JPEG type, then writes the bitmap at
     * quality 100 to the returned URI. The success message appears only after the write and flush
     * finish; any exception is caught and nothing is shown.
     */
    public static void saveBitmapToImageGallery(Context context, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri imageUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream outputStream = context.getContentResolver().openOutputStream(imageUri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            Util.showSuccess("图片保存相册成功！", context);
        } catch (Exception e) {
        }
    }


    /**
     * Writes alpha into the host window's layout params. Both show and dismiss pass 1f, so the
     * host stays fully opaque. This needs window, which is set only when the popup was built with
     * an Activity context.
     */
    private void setAlpha(float alpha){

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);

    }


    /**
     * A reading of exactly 0 is ignored and the previous value is kept; negative readings are
     * stored.
     */
    public void updateHeight(double Height) {
        if (Height != 0) {
            pageSenorHeight = Height;
        }
    }


    public boolean getIsShowIng() {
       return isShowing;
    }



    /**
     * Anchored at the bottom with no offset; the content fills the screen because of MATCH_PARENT.
     */
    public void show() {
        if (popupWindow != null) {
            setAlpha(1f);
            isShowing = true;
           popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0); // 调整弹出位置
        }
    }

    /**
     * Acts only while the popup is showing, so a second call does nothing and leaves isShowing
     * unchanged.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1f);
            isShowing = false;
        }


    }
}
