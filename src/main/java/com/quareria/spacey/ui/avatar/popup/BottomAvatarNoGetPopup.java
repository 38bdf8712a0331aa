/*
 * Builds a full-screen bottom popup that describes one avatar item: its name, owned or locked
 * state, star count, description texts and image. Everything is decided once in the constructor
 * from pageType and level, so afterwards an instance only needs show and dismiss. pageType 0 and 1
 * hide the top area and its ring images and use owned wording. pageType 2 removes the top area,
 * while 3 shows it with a character image, and both 2 and 3 pick a grade prefix, text colour and
 * ring images from level and use unlocked wording. The close button is the only click listener set
 * here.
 */
package com.quareria.spacey.ui.avatar.popup;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quareria.spacey.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class BottomAvatarNoGetPopup {
    private View inflatedView;
    private PopupWindow popupWindow;
    private Window window;
    AvatarFrameViewModel avatarFrameViewModel;

    TextView textViewLockTitle,textViewdName,textViewLockName,textViewHow; // 锁定详情
    ImageView imageViewLock,headbackground; // 锁图片, 背景图
    Button close_window_btn; // 关闭弹窗的按钮
    private Context pageConcext;


    LinearLayout ll_topwindow; // 顶部内容区间
    ImageView top_imageViewBj; // 头像

    ImageView top_imageViewHx_3; //外环
    ImageView top_imageViewHx_2;//背景
    ImageView imageViewStar1,imageViewStar2,imageViewStar3,imageViewStar4,imageViewStar5; //星星

    /**
     * name feeds the title line, isGet the lock icon and label, and level the stars plus, for
     * pageType 2 and 3, the grade styling. ImageUrl and characterUrl are appended to a fixed image
     * base path, title goes to textViewLockTitle and how to textViewHow. A pageType outside 0 to 3
     * still sets the stars, texts and main image but leaves the name and lock views as inflated.
     */
    public BottomAvatarNoGetPopup(Context context,int pageType, String name, boolean isGet,int level, String ImageUrl, String title, String how,String characterUrl) {

        // 加载布局文件
        inflatedView = LayoutInflater.from(context).inflate(R.layout.popwindow_avatar_noget, null);
        pageConcext = context;

        // 创建 PopupWindow
        popupWindow = new PopupWindow(
                inflatedView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );

        // 设置 PopupWindow 为触摸可关闭
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);

        // 设置 PopupWindow 的动画效果
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);

        // 设置 PopupWindow 的背景为透明
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setClippingEnabled(false);
        avatarFrameViewModel = new AvatarFrameViewModel();

        // 获取控件
        textViewLockTitle = (TextView) inflatedView.findViewById(R.id.textViewLockTitle);
        textViewdName = (TextView) inflatedView.findViewById(R.id.textViewdName);
        textViewLockName = (TextView) inflatedView.findViewById(R.id.textViewLockName);
        textViewHow = (TextView) inflatedView.findViewById(R.id.textViewHow);
        imageViewLock = (ImageView) inflatedView.findViewById(R.id.imageViewLock);
        // Target of the character image that only pageType 3 loads.
        headbackground = (ImageView) inflatedView.findViewById(R.id.headcharacter); // 背景图

        ll_topwindow = (LinearLayout) inflatedView.findViewById(R.id.ll_topwindow);
        top_imageViewBj = (ImageView) inflatedView.findViewById(R.id.top_imageViewBj);
        top_imageViewHx_3 = (ImageView) inflatedView.findViewById(R.id.top_imageViewHx_3);
        top_imageViewHx_2 = (ImageView) inflatedView.findViewById(R.id.top_imageViewHx_2);
        // close_window_btn is the btnisok button, so that button is what closes this popup.
        close_window_btn = (Button) inflatedView.findViewById(R.id.btnisok);

        imageViewStar1 = (ImageView) inflatedView.findViewById(R.id.imageViewStar1);
        imageViewStar2 = (ImageView) inflatedView.findViewById(R.id.imageViewStar2);
        imageViewStar3 = (ImageView) inflatedView.findViewById(R.id.imageViewStar3);
        imageViewStar4 = (ImageView) inflatedView.findViewById(R.id.imageViewStar4);
        imageViewStar5 = (ImageView) inflatedView.findViewById(R.id.imageViewStar5);


        // pageType 1 and 0 apply identical settings: INVISIBLE keeps the top area's space in the
        // layout, while GONE also frees the rings' space. With name "Moon" the name line reads
        // 「Moon」.
        if(pageType == 1) {
            ll_topwindow.setVisibility(View.INVISIBLE); // 顶部区间的隐藏
            top_imageViewHx_2.setVisibility(View.GONE);
            top_imageViewHx_3.setVisibility(View.GONE);
            textViewdName.setText("「" + name + "」");
            if (isGet) {
                imageViewLock.setImageResource(R.drawable.circel_check_on);
                textViewLockName.setText("已获得");
            } else {
                imageViewLock.setImageResource(R.drawable.lock_icon_white);
                textViewLockName.setText("未获得");
            }
        }

        if(pageType == 0) {
            ll_topwindow.setVisibility(View.INVISIBLE); // 顶部区间的隐藏
            top_imageViewHx_2.setVisibility(View.GONE);
            top_imageViewHx_3.setVisibility(View.GONE);
            textViewdName.setText("「" + name + "」");
            if (isGet) {
                imageViewLock.setImageResource(R.drawable.circel_check_on);
                textViewLockName.setText("已获得");
            } else {
                imageViewLock.setImageResource(R.drawable.lock_icon_white);
                textViewLockName.setText("未获得");
            }
        }

        // GONE removes the top area and its space; the name and lock views are then set by the
        // level block below.
        if(pageType == 2) {
            ll_topwindow.setVisibility(View.GONE); // 顶部区间的隐藏
        }

        // 头像展示
        if(pageType == 3) {
            // 直接展示「名称」
            textViewdName.setText(name);
            // The plain name set just above is overwritten by the level block below, because
            // pageType 3 enters it too. The character image is loaded with 50 px rounded corners,
            // no margin, into headbackground.
            ll_topwindow.setVisibility(View.VISIBLE); // 头像样式
            Glide.with(context)
                    .load("https://img.example/" + characterUrl)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(50, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .skipMemoryCache(false) // 不跳过内存缓存
                    .diskCacheStrategy(DiskCacheStrategy.ALL) // 使用磁盘缓存
                    .into(headbackground);
        }

        // 头像装扮和背景框
        if(pageType == 3 || pageType == 2) {
            // Levels 1 to 4 each get their own grade prefix, colour and ring pair; any other
            // level, such as 0, a negative value or one above 4, falls to the white style with the
            // reward_00 images. For level 4 and name "Moon" the line reads 传说的「Moon」 in the
            // grade_s colour.
            if (level == 3) {
                textViewdName.setText("史诗的「" + name + "」");
                int grade = ContextCompat.getColor(context, R.color.grade_a);
                textViewdName.setTextColor(grade);
                top_imageViewHx_2.setImageResource(R.drawable.reward_03back);
                top_imageViewHx_3.setImageResource(R.drawable.reward_03);
            }
            else if (level == 4) {
                textViewdName.setText("传说的「" + name + "」");
                int grade = ContextCompat.getColor(context, R.color.grade_s);
                textViewdName.setTextColor(grade);
                top_imageViewHx_2.setImageResource(R.drawable.reward_04back);
                top_imageViewHx_3.setImageResource(R.drawable.reward_04);
            }
            else if (level == 1) {
                textViewdName.setText("精良的「" + name + "」");
                int grade = ContextCompat.getColor(context, R.color.grade_c);
                textViewdName.setTextColor(grade);
                top_imageViewHx_2.setImageResource(R.drawable.reward_01back);
                top_imageViewHx_3.setImageResource(R.drawable.reward_01);
            }
            else if (level == 2) {
                textViewdName.setText("稀有的「" + name + "」");
                int grade = ContextCompat.getColor(context, R.color.blue158FFF);
                textViewdName.setTextColor(grade);
                top_imageViewHx_2.setImageResource(R.drawable.reward_02back);
                top_imageViewHx_3.setImageResource(R.drawable.reward_02);
            }
            else  {
                textViewdName.setText("普通的「" + name + "」");
                int grade = ContextCompat.getColor(context, R.color.white);
                textViewdName.setTextColor(grade);
                top_imageViewHx_2.setImageResource(R.drawable.reward_00back);
                top_imageViewHx_3.setImageResource(R.drawable.reward_00);
            }

            // Uses unlocked wording rather than the owned wording of pageType 0 and 1, with the
            // same two icons.
            if(isGet) {
                imageViewLock.setImageResource(R.drawable.circel_check_on);
                textViewLockName.setText("已解锁");
            } else {
                imageViewLock.setImageResource(R.drawable.lock_icon_white);
                textViewLockName.setText("未解锁");
            }
        }



        // 星级
        if(level == 3) {
            // 仅显示四颗星
            imageViewStar1.setVisibility(View.VISIBLE);
            // The chain shows level plus one stars for levels 0 to 4, so level 2 shows stars 1 to
            // 3; a level outside that range leaves all five stars as the layout inflated them.
            imageViewStar2.setVisibility(View.VISIBLE);
            imageViewStar3.setVisibility(View.VISIBLE);
            imageViewStar4.setVisibility(View.VISIBLE);
            imageViewStar5.setVisibility(View.GONE);
        } else if (level == 4) {
            // 仅显示五颗星
            imageViewStar1.setVisibility(View.VISIBLE);
            imageViewStar2.setVisibility(View.VISIBLE);
            imageViewStar3.setVisibility(View.VISIBLE);
            imageViewStar4.setVisibility(View.VISIBLE);
            imageViewStar5.setVisibility(View.VISIBLE);
        } else if (level == 1) {
            // 仅显示两颗星
            imageViewStar1.setVisibility(View.VISIBLE);
            imageViewStar2.setVisibility(View.VISIBLE);
            imageViewStar3.setVisibility(View.GONE);
            imageViewStar4.setVisibility(View.GONE);
            imageViewStar5.setVisibility(View.GONE);
        } else if (level == 2) {
            // 仅显示3颗星
            imageViewStar1.setVisibility(View.VISIBLE);
            imageViewStar2.setVisibility(View.VISIBLE);
            imageViewStar3.setVisibility(View.VISIBLE);
            imageViewStar4.setVisibility(View.GONE);
            imageViewStar5.setVisibility(View.GONE);
        } else if (level == 0) {
            // 仅显示一颗星
            imageViewStar1.setVisibility(View.VISIBLE);
            imageViewStar2.setVisibility(View.GONE);
            imageViewStar3.setVisibility(View.GONE);
            imageViewStar4.setVisibility(View.GONE);
            imageViewStar5.setVisibility(View.GONE);
        }


        // These two texts are set the same way for every pageType.
        textViewLockTitle.setText(title);
        textViewHow.setText(how);

        // The main image uses 5 px rounded corners and Glide's memory and disk caches, and it is
        // loaded for every pageType.
        Glide.with(context)
                .load("https://img.example/" + ImageUrl)
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL)))
                .skipMemoryCache(false) // 不跳过内存缓存
                .diskCacheStrategy(DiskCacheStrategy.ALL) // 使用磁盘缓存
                .into(top_imageViewBj);

        // show and dismiss call setAlpha, which reads window, so they expect the context to be an
        // Activity.
        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }

        // 关闭按钮
        close_window_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Writes alpha into the host window's attributes; both callers pass 1.0, which keeps the
     * window fully opaque.
     */
    private void setAlpha(float alpha) {

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);

    }

    /**
     * Bottom gravity, zero offsets and MATCH_PARENT size make the popup cover the host window.
     */
    public void show() {
        if (popupWindow != null) {
            setAlpha(1.0f);
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Only the first call while showing closes it; popupWindow then becomes null, so show does
     * nothing on this instance afterwards.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1.0f);
            popupWindow = null;
        }
    }

    /**
     * Callback shape that carries a type and a data string; the constructor takes no listener of
     * this type.
     */
    public interface PopSubmitClickListener {
        void onSubmitJonClick(String jontype,String jondata);
    }

}
