/*
 * Builds a full-screen bottom popup that shows a snapshot of a caller's view, framed with the
 * current date and the user's cached workout stats, and lets the user save or share that framed
 * card. The constructor does all setup: it plays a one-shot sound, copies the passed view into a
 * bitmap shown in share_img, fills the text fields and wires the buttons. Saving and both share
 * buttons render clallcontent, the whole card, into a new bitmap at click time, so they capture
 * what is on screen at that moment. show and dismiss reset the host window's alpha to 1, and
 * dismiss drops the PopupWindow, so an instance can be shown only until it is dismissed once.
 */
package com.quareria.spacey.ui.common.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quareria.spacey.R;
import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.utils.UmentUtil;
import com.quareria.spacey.utils.Util;

import java.io.OutputStream;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

//底部分享
public class BottomCommonSharePopup {
    private PopupWindow popupWindow;
    private View inflatedView;
    private MediaPlayer mediaPlayer;
    LinearLayout layout_save_local, layout_share_friend, layout_share_quan;
    ImageView share_img,imageViewApp;
    ConstraintLayout clallcontent, clmidcontent;
    TextView textviewnowdate,textviewlogindays,textviewlogindays1;

    private Window window;

    public interface PopSubmitClickListener {
        void onSubmitClick();
    }

    @SuppressLint("ResourceType")
    public BottomCommonSharePopup(Context context, View sharemidview, String shareloftextstr, int backcolorid) {

        // 填充布局
        inflatedView = LayoutInflater.from(context).inflate(R.layout.popwindow_common_share, null);

        // The completion listener releases the player once the sound ends, so mediaPlayer must not
        // be used after playback finishes.
        mediaPlayer = MediaPlayer.create(context, R.raw.m_03);
        //设置播放状态
        mediaPlayer.setLooping(false);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        mediaPlayer.start();


        layout_save_local = inflatedView.findViewById(R.id.layout_save_local);
        layout_share_friend = inflatedView.findViewById(R.id.layout_share_friend);
        layout_share_quan = inflatedView.findViewById(R.id.layout_share_quan);

        share_img = inflatedView.findViewById(R.id.share_img);
        imageViewApp = inflatedView.findViewById(R.id.imageView_app);

        textviewnowdate = inflatedView.findViewById(R.id.textviewnowdate);
        textviewlogindays = inflatedView.findViewById(R.id.textviewlogindays);
        textviewlogindays1 = inflatedView.findViewById(R.id.textviewlogindays1);

        clallcontent = inflatedView.findViewById(R.id.clallcontent);
        clmidcontent = inflatedView.findViewById(R.id.clmidcontent);

        // 创建 PopupWindow 对象
        popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


        // 设置焦点
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);

        // The same animation style is set again in show and dismiss.
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        // 设置透明背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // With clipping off, the popup window may extend past the screen bounds.
        popupWindow.setClippingEnabled(false);


        //加载数据
        textviewnowdate.setText(Util.getCurrentDateString("yyyy.MM.dd HH:mm:ss"));
        // registerDays is read from the cached workout data at construction, so the text does not
        // update while the popup is open.
        textviewlogindays.setText("登月第" + DataCacheManager.getUserWorkOutData().registerDays + "天");
        // Multiplication binds before string concatenation, so 12 floors and 3 workout days give
        // "12F 72H", with hours counted as 24 per workout day.
        textviewlogindays1.setText("" + DataCacheManager.getUserWorkOutData().totalFloorsAscendedNum + "F " + DataCacheManager.getUserWorkOutData().workoutDays * 24 + "H");

        //显示App 的 logo
        Glide.with(context)
                .load(R.drawable.logo)
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(100, 0, RoundedCornersTransformation.CornerType.ALL)))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageViewApp);

        // 创建一个 Bitmap 对象，用于保存视图内容（含内边距）
        int width = sharemidview.getWidth();
        // sharemidview must already be laid out: Bitmap.createBitmap throws for a width or height
        // of 0.
        int height = sharemidview.getHeight();

        // The bitmap is the view size, which already includes its padding. A 300x200 view gives a
        // 300x200 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // 将视图内容绘制到 Bitmap 上
        Canvas canvas = new Canvas(bitmap);



// Draw the view onto the canvas
        sharemidview.draw(canvas);

        // The snapshot is taken once here, so later changes to sharemidview do not show in the
        // popup.
        share_img.setImageBitmap(bitmap);

        //设置分享页面背景色
        if (backcolorid > 0) {
            // A positive backcolorid is treated as a color resource id; 0 or a negative value
            // keeps the layout's own background.
            int color = ContextCompat.getColor(context, backcolorid);
            clmidcontent.setBackgroundColor(color);
        }


        // 获取窗口，用于设置透明度
        if (context instanceof Activity) {
            // setAlpha dereferences window, which is assigned only here and only when the context
            // is an Activity.
            window = ((Activity) context).getWindow();
        }


        // 关闭按钮点击监听器
        ImageButton closeWindowBtn = inflatedView.findViewById(R.id.imageButton_close);
        closeWindowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                BottomCommonSharePopup.this.dismiss();
            }
        });

        // 保存到相册按钮点击监听器
        layout_save_local.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                // Saves the whole framed card, not just the snapshot image.
                takeScreenshot(clallcontent);

            }
        });

        // 分享给微信好友按钮点击监听器
        layout_share_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                //图片需要子线程处理

                final Bitmap bmall = Bitmap.createBitmap(clallcontent.getWidth(), clallcontent.getHeight(), Bitmap.Config.ARGB_4444);
                // The card is drawn here on the main thread, because views must be drawn on the UI
                // thread; only the share call moves to the worker thread. ARGB_4444 uses half the
                // memory of ARGB_8888 at lower color depth.
                Canvas c = new Canvas(bmall);
                clallcontent.draw(c);
                // The share runs off the main thread. Any failure is only logged,
                // and the user sees no message.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {



                            Util.wxShareImgToFriend(context, bmall);
                            // The event is recorded only when the share call returns without
                            // throwing.
                            UmentUtil.addUmentEvent(context, "share_wx");

                        } catch (Exception e) {

                            Util.tLogError("Util", e.toString());
                            e.printStackTrace();

                        }

                    }
                }).start();

            }
        });


        // 分享到朋友圈按钮点击监听器
        layout_share_quan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }

                //图片需要子线程处理


                final Bitmap bmall = Bitmap.createBitmap(clallcontent.getWidth(), clallcontent.getHeight(), Bitmap.Config.ARGB_4444);
                Canvas c = new Canvas(bmall);
                clallcontent.draw(c);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {

                            Util.wxShareImgToQuan(context, bmall);
                            // Records the same event name as the friend share.
                            UmentUtil.addUmentEvent(context, "share_wx");

                        } catch (Exception e) {

                            Util.tLogError("Util", e.toString());
                            e.printStackTrace();

                        }

                    }
                }).start();

            }
        });


    }

    /**
     * Changes the host Activity window's alpha; every call in this class passes 1f, so it only
     * restores full opacity.
     */
    private void setAlpha(float alpha) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }

    /**
     * Does nothing after dismiss, because dismiss sets popupWindow to null.
     */
    public void show() {
        if (popupWindow != null) {
            setAlpha(1f);
            popupWindow.setAnimationStyle(R.style.popwin_anim_style);
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
        }
    }


    /**
     * Acts only while showing; afterwards popupWindow is null, so both show and dismiss become
     * no-ops and a new instance is needed to show the card again.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.setAnimationStyle(R.style.popwin_anim_style);
            popupWindow.dismiss();

            setAlpha(1f);
            popupWindow = null;
        }
    }


    /**
     * Renders the view at its current size in ARGB_8888 and saves it; the callback runs on the
     * calling thread and reports success or the error message through inflatedView's context.
     */
    public void takeScreenshot(View view) {
        // Create a bitmap from the view
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);


        // Pass the bitmap and callback to saveBitmapToImageGallery
        BottomCommonSharePopup.ImageSaveCallback  callback = new BottomCommonSharePopup.ImageSaveCallback() {

            @Override
            public void onImageSaved(String filePath) {
                // Show a success message
                Util.showSuccess("图片保存相册成功！",   inflatedView.getContext());

            }

            @Override
            public void onError(String message) {
                // Handle error
                Util.showM("图片保存报错:  "+message, inflatedView.getContext());
            }
        };

        saveBitmapToImageGallery(inflatedView.getContext(), bitmap, callback);
    }


    public interface ImageSaveCallback {
        void onImageSaved(String filePath);
        void onError(String message);
    }
    /**
     * Inserts a MediaStore image row with the capture time and JPEG type, then writes the bitmap
     * into the returned Uri. The success callback receives the path part of that content Uri, not
     * a file-system path, and any exception is logged and passed to onError as its message. A null
     * callback is allowed.
     */
    public  static void saveBitmapToImageGallery(Context context, Bitmap bitmap, ImageSaveCallback imageSaveCallback) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream outStream = resolver.openOutputStream(uri)) {
            // Quality 100 is JPEG's highest setting; the alpha channel is dropped because JPEG
            // stores none.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            outStream.flush();
            outStream.close();

            if (imageSaveCallback != null) {
                //保存之后回调
                imageSaveCallback.onImageSaved(uri.getPath());
            }
        } catch (Exception e) {
            Util.tLogError("Util",e.toString());
            if (imageSaveCallback != null) {
                imageSaveCallback.onError(e.getMessage());
            }
        }
    }

}
