/*
 * Shows a list of image names as a swipeable carousel in a full-screen bottom popup. Each name is
 * appended to a fixed base URL and wrapped in a BannerDataModel, and the banner adapter loads each
 * URL with Glide into its page. Tapping the background, the confirm button or the close button
 * dismisses the popup. After dismiss, popupWindow is null, so the instance cannot be shown again.
 */
package com.quareria.spacey.ui.common.popup;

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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quareria.spacey.R;
import com.quareria.spacey.data.model.BannerDataModel;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class BottomImageListViewPopup {
    private PopupWindow popupWindow;
    private View inflatedView;
    private Window window;

    private ArrayList<String> imageUrlList;
    private Button confirm_button;

    private ImageButton close_window_btn;
    private Banner bannerImglist;

    public interface PopSubmitClickListener {
        void onSubmitClick();
    }

    public BottomImageListViewPopup(final  Context context, ArrayList<String> imglist ) {

        // 填充布局
        inflatedView = LayoutInflater.from(context).inflate(R.layout.popwindow_imagelist_view, null);

        // 创建 PopupWindow 对象
        popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // 设置焦点
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        // 设置透明背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //允许窗口超出屏幕边界
        popupWindow.setClippingEnabled(false);


        confirm_button = inflatedView.findViewById(R.id.confirm_button);
        close_window_btn = inflatedView.findViewById(R.id.close_window_btn);

        bannerImglist =  inflatedView.findViewById(R.id.bannerImglist);

        // 获取窗口，用于设置透明度
        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }

        // Auto-looping is off, so pages change only when the user swipes.
        bannerImglist.isAutoLoop(false);
        List mlist =  new ArrayList<BannerDataModel>();

        // imglist must not be null; an empty list produces a carousel with no pages.
        for (int i = 0; i < imglist.size(); i++) {

            // Each entry is joined directly after the base URL, so entries are expected to be
            // paths without a leading host.
            mlist.add(new BannerDataModel(0, "https://img.app-cdn.example/"+imglist.get(i), "",1));

        }

        bannerImglist.setAdapter(new BannerImageAdapter<BannerDataModel>(mlist) {
                    @Override
                    public void onBindView(BannerImageHolder holder, BannerDataModel data, int position, int size) {

                        // skipMemoryCache keeps decoded images out of Glide's memory cache while
                        // the disk cache still applies; loading_anim shows during the load and
                        // loadfail on error.
                        Glide.with(holder.itemView)
                                .load(data.contentImageUrl)
                                .placeholder(R.drawable.loading_anim)
                                .skipMemoryCache(true)
                                .error(R.drawable.loadfail)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .into(holder.imageView);
                    }


                })  .setIndicator(new CircleIndicator(context));


        // 点击背景关闭
        LinearLayout llparent = inflatedView.findViewById(R.id.llparent);
        // Taps on the outer layout close the popup, which acts as tap-outside-to-dismiss.
        llparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomImageListViewPopup.this.dismiss();
            }
        });


        confirm_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomImageListViewPopup.this.dismiss();
            }
        });




        close_window_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomImageListViewPopup.this.dismiss();
            }
        });

    }


    /**
     * Every call passes 1f, so this only restores the host window to full opacity; window is set
     * only when the context is an Activity.
     */
    private void setAlpha(float alpha) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }

    /**
     * Unlike the other bottom popups, no animation style is set before showing.
     */
    public void show() {
        if (popupWindow != null) {
            setAlpha(1f);
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
        }
    }


    /**
     * Clears popupWindow after dismissing, so later show and dismiss calls do nothing.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1f);
            popupWindow = null;
        }
    }
}
