/*
 * Displays a full-window popup anchored to the bottom of the host Activity, showing an ad title
 * and an image fetched by Glide, with buttons to close it or save the shown image to the device
 * gallery. The constructor sets the content and wires every listener, show displays the popup, and
 * dismiss hides it and drops the PopupWindow. An instance therefore works only until its first
 * dismiss.
 */
package com.quareria.spacey.ui.help.popup;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quareria.spacey.R;
import com.quareria.spacey.utils.Util;

import java.io.OutputStream;

public class BottomAdShowPopup {


    Button confirm_button;

    ImageView imageView;
    ImageButton close_window_btn;
    ImageButton downloadimg;
    TextView textAdTitle;
    ScrollView nesteddayallview;

    private Window window;
    private PopupWindow popupWindow;
    private View inflatedView;





    public interface PopSubmitClickListener {
        void onSubmitJonClick(String inputcontent,String needHurry);
    }





    /**
     * Sets the title and starts the image download right away, so content begins loading before
     * show is called.
     */
    public BottomAdShowPopup(Context context,String adTitle,String imageUrl) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.popwindow_advert_show, null);

        confirm_button = (Button) inflatedView.findViewById(R.id.confirm_button);

        downloadimg = (ImageButton) inflatedView.findViewById(R.id.downloadimg);

        imageView = (ImageView) inflatedView.findViewById(R.id.imageView);
        close_window_btn=(ImageButton) inflatedView.findViewById(R.id.close_window_btn);

        textAdTitle= (TextView)inflatedView.findViewById(R.id.textView40);
        nesteddayallview=inflatedView.findViewById(R.id.nesteddayallview);


        popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setClippingEnabled(false);

        textAdTitle.setText(adTitle);

        if (context instanceof Activity) {
            this.window = ((Activity) context).getWindow();
        }



        // Both caches are bypassed, so every construction downloads the image again; the
        // placeholder stays until it arrives, and RoundedCorners rounds it with a 10-pixel radius.
        Glide.with(context)
                .load(imageUrl)
                .skipMemoryCache(true) //不使用内存缓存
                .placeholder(R.drawable.loading_anim)
                .diskCacheStrategy(DiskCacheStrategy.NONE) //不使用磁盘缓存
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10))) //圆角优化
                .into(imageView);

        // post defers the scroll until after layout, when the view has content to move; it then
        // scrolls 80 pixels down from the top.
        nesteddayallview.post(new Runnable() {
            @Override
            public void run() {
                int screenHeight = nesteddayallview.getHeight();
                nesteddayallview.scrollTo(0,80);
            }
        });

        close_window_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        downloadimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast needs the image to be bitmap-backed, which holds once Glide has
                // delivered it; before that there is nothing to save.
                if (!(imageView.getDrawable() instanceof BitmapDrawable)) {
                    return;
                }
                BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
                Bitmap bitmap = drawable.getBitmap();
                saveBitmapToImageGallery(context,bitmap);
            }
        });

        confirm_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              dismiss();
            }
        });




        if (context instanceof LifecycleOwner) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
        }

    }

    /**
     * Inserts a new gallery entry typed as JPEG and stamped with the current time, then writes the
     * bitmap into it at quality 100. The success message appears only when writing finished
     * without an exception; any failure is caught and nothing is reported.
     */
    public static void saveBitmapToImageGallery(Context context, Bitmap bitmap) {
        // 使用MediaStore API将图像保存到相册
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis());
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        // try-with-resources closes the stream even if compress throws.
        try (OutputStream outputStream = context.getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            Util.showSuccess("图片保存相册成功！",context);
        } catch (Exception e) {
        }
    }



    /**
     * Reads window, which is set only for an Activity context; every caller passes 1.0F, restoring
     * full opacity.
     */
    private void setAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = this.window.getAttributes();
        layoutParams.alpha = alpha;
        this.window.setAttributes(layoutParams);
    }



    /**
     * Once dismiss has nulled popupWindow, this guard turns show into a no-op, so a dismissed ad
     * needs a new instance.
     */
    public void show() {
        if (popupWindow != null) {

            setAlpha(1.0F);
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
        }
    }


    /**
     * Nulls popupWindow after hiding it, so later show and dismiss calls on this instance do
     * nothing.
     */
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            setAlpha(1.0F);
            popupWindow = null;
        }
    }





}
