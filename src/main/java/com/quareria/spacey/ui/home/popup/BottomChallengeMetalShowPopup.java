/*
 * Shows a full-screen bottom popup describing a medal by its name, how text and image. When
 * triggerStatus is true it shows a colour image and an unlocked title; otherwise a grayscale image
 * and a locked title. All views are found and filled in the constructor, so show only displays the
 * window. The close button just dismisses, with no caller callback, and the share icon opens a
 * share popup over the medal layout. dismiss drops the popup reference, so an instance is
 * single-use.
 */
package com.quareria.spacey.ui.home.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quareria.spacey.R;
import com.quareria.spacey.ui.common.popup.BottomCommonSharePopup;

import jp.wasabeef.glide.transformations.GrayscaleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class BottomChallengeMetalShowPopup {

    private View inflatedView;
    /**
     * Cleared by dismiss, and the null checks in show and dismiss make any later calls no-ops.
     */
    private PopupWindow popupWindow;

    Button close_window_btn;
    TextView textViewTitle;
    TextView textViewName;
    TextView textViewHow;
    ImageView imageView20;
    ImageView imageView19;
    ConstraintLayout clallview;
    /**
     * Needed by the share popup and by the density lookup in convertToGrayscale.
     */
    private Context pageConcext;

    public BottomChallengeMetalShowPopup(Context context, final int pageType, String name, boolean triggerStatus, String ImageUrl, String how) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.fragment_challenge_medal_detail, null);
        pageConcext = context;

        // 创建 PopupWindow 并指定将要展示的布局以及宽高
        popupWindow = new PopupWindow(inflatedView, LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.MATCH_PARENT);

        // 设置PopupWindow的属性
        popupWindow.setFocusable(true); // 可获得焦点
        popupWindow.setTouchable(true); // 可触摸
        popupWindow.setAnimationStyle(R.style.popwin_anim_style); // 设置弹出动画
        // 设置透明背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // 允许 PopupWindow 超出屏幕边界
        popupWindow.setClippingEnabled(false);


        close_window_btn = inflatedView.findViewById(R.id.close_window_btn);
        textViewTitle = inflatedView.findViewById(R.id.textViewTitle);
        textViewName = inflatedView.findViewById(R.id.textViewName);
        textViewHow = inflatedView.findViewById(R.id.textViewHow);
        imageView20 = inflatedView.findViewById(R.id.imageView20);
        imageView19 = inflatedView.findViewById(R.id.imageView19);
        clallview = inflatedView.findViewById(R.id.clallview);

        textViewName.setText(name);
        textViewHow.setText(how);


        // When the medal is unlocked, the image is rounded with radius 5. Otherwise it uses radius
        // 0 and is grayscaled. Both load ImageUrl after a fixed image host prefix, with the memory
        // cache on and all disk variants cached.
        if (triggerStatus) {
            textViewTitle.setText("恭喜勋章已解锁");

            Glide.with(context).load("https://img.media.example/" + ImageUrl).apply(
                            RequestOptions.bitmapTransform(
                                    new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL)
                            )
                    )
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView20);

        } else {
            textViewTitle.setText("当前勋章未解锁");

            // 创建一个灰度变换实例
            GrayscaleTransformation grayscaleTransformation = new GrayscaleTransformation();

            Glide.with(context).load("https://img.media.example/" + ImageUrl).apply(
                            RequestOptions.bitmapTransform(
                                    new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL)
                            )
                    )
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(grayscaleTransformation)
                    .into(imageView20);
        }


        // Only an Activity context sets window, and setAlpha depends on it, so show and dismiss
        // need this popup to be built from an Activity.
        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }


        // 设置关闭按钮的点击事件
        close_window_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing only dismisses the popup; no listener is told.
                dismiss();
            }
        });
        // 设置分享图标点击事件
        imageView19.setOnClickListener(view -> {
            // Each tap builds a new share popup from clallview, the tag grademedal and 0.
            new BottomCommonSharePopup(pageConcext, clallview, "grademedal", 0).show();
        });


    }

    private Window window;

    /**
     * Puts the alpha into the host window's layout attributes and applies them again.
     */
    private void setAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = alpha;
        window.setAttributes(layoutParams);
    }


    public void show() {
        if (popupWindow != null) {
            // Alpha 1.0 leaves the host window undimmed while the popup is up.
            setAlpha(1.0f);


            // The popup is anchored at the bottom with zero offsets. Full-size layout params and
            // disabled clipping let it span the screen.
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
        }
    }

    public void dismiss() {
        // Calling this when the popup is not showing or already cleared has no effect.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();

            setAlpha(1f);
            popupWindow = null;
        }
    }

    /**
     * Makes a gray copy of the ImageView's current bitmap by painting it through a colour matrix
     * with saturation 0, then shows the copy. The drawable has to be a BitmapDrawable for the cast
     * to work. The copy's size is the original scaled by the screen density; for example, 100
     * pixels at density 160 on a 320 dpi display become 200. The copy uses ARGB_4444, with 4 bits
     * for each channel.
     */
    public void convertToGrayscale(ImageView imageView) {
        // 获取 ImageView 的 Bitmap
        Bitmap original = ((BitmapDrawable) imageView.getDrawable()).getBitmap();

        // 创建一个新的 Bitmap 用于灰度处理
        Bitmap grayscale = Bitmap.createBitmap(
                original.getScaledWidth(pageConcext.getResources().getDisplayMetrics()),
                original.getScaledHeight(pageConcext.getResources().getDisplayMetrics()),
                Bitmap.Config.ARGB_4444);

        // 创建一个画布和画笔，用于绘制灰度图
        Canvas canvas = new Canvas(grayscale);
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0); // 设置饱和度为0，即灰度
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));

        // 绘制灰度图
        canvas.drawBitmap(original, 0, 0, paint);
        // CENTER_INSIDE keeps the gray image within the view bounds without cropping.
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        // 设置灰度图到 ImageView
        imageView.setImageBitmap(grayscale);
    }


    public interface PopSubmitClickListener {
        void onSubmitJonClick( String rawpin, String status);
    }


}
