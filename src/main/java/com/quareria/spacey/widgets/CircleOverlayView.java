/*
 * Draws four filled circles sharing one center, in a single color at decreasing alpha, so the
 * outer rings fade. Callers drive the radii and center: startAnimation(float) shifts the center
 * and grows the rings with the offset, startMarsAnimation does the same with a scaled input and
 * another color, startBigSmallAnimation only resizes, and startAnimation() runs an endless pulsing
 * animator. onSizeChanged fixes the resting center, and attaching and detaching restart or cancel
 * the animator.
 */
package com.quareria.spacey.widgets;

import android.animation.FloatEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.quareria.spacey.R;
import com.quareria.spacey.utils.Util;

public class CircleOverlayView extends View {

    private Path mPath1;
    private Path mPath2;
    private Path mPath3;
    private Path mPath4;
    private float mRadius1;
    private float mRadius2;
    private float mRadius3;
    private float mRadius4;
    private float mCenterX;
    private float mCenterY;
    private Paint mPaint1;
    private Paint mPaint2;
    private Paint mPaint3;
    private Paint mPaint4;
    /**
     * The resting center computed at layout; vertical offsets are added to it, never to mCenterY
     * itself.
     */
    private float mInitCenterY;
    /**
     * Holds the single pulsing animator; starting a new one cancels the one stored here.
     */
    private ValueAnimator mAnimator;

    public CircleOverlayView(Context context) {
        super(context);
        mPath1 = new Path();
        mPath2 = new Path();
        mPath3 = new Path();
        mPath4 = new Path();
        mPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint4 = new Paint(Paint.ANTI_ALIAS_FLAG);
        init();
    }

    public CircleOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPath1 = new Path();
        mPath2 = new Path();
        mPath3 = new Path();
        mPath4 = new Path();
        mPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint4 = new Paint(Paint.ANTI_ALIAS_FLAG);
        init();
    }

    /**
     * The vertical offset in pixels last applied; startMarsAnimation also uses it to track
     * direction.
     */
    private float lastY=0;
    private boolean lastYFlag=false;
    /**
     * This initializer runs after super(context) returns, so getContext() is usable, and before
     * init() reads the color.
     */
    private int colorIntbg=ContextCompat.getColor(getContext(), R.color.light_green_t_t);
    /**
     * The alphas set here are replaced in onDraw, and radii start at 2 px until an animation
     * method sets them.
     */
    private void init() {
        mPaint1.setColor(colorIntbg);   //颜色
        mPaint1.setAlpha(200);          //透明度
        mPaint1.setStyle(Paint.Style.FILL);  //填充

        mPaint2.setColor(colorIntbg);
        mPaint2.setAlpha(180);
        mPaint2.setStyle(Paint.Style.FILL);

        mPaint3.setColor(colorIntbg);
        mPaint3.setAlpha(100);
        mPaint3.setStyle(Paint.Style.FILL);

        mPaint4.setColor(colorIntbg);
        mPaint4.setAlpha(50);
        mPaint4.setStyle(Paint.Style.FILL);

        mRadius1 = 2;
        mRadius2 = 2;
        mRadius3 = 2;
        mRadius4 = 2;

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mCenterX = w / 2f;
        // The center sits in the middle of the view. Before the first layout both coordinates are
        // 0, so circles drawn then sit at the top-left corner.
        mCenterY = mInitCenterY = h / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //设置画笔样式，
        mPaint1.setColor(colorIntbg);
        mPaint1.setAlpha(250);
        mPaint1.setStyle(Paint.Style.FILL);

        mPaint2.setColor(colorIntbg);
        mPaint2.setAlpha(180);
        mPaint2.setStyle(Paint.Style.FILL);

        mPaint3.setColor(colorIntbg);
        mPaint3.setAlpha(100);
        mPaint3.setStyle(Paint.Style.FILL);

        mPaint4.setColor(colorIntbg);
        mPaint4.setAlpha(30);
        mPaint4.setStyle(Paint.Style.FILL);

        // Resetting stops circles from earlier frames piling up in the reused paths.
        mPath1.reset();
        mPath2.reset();
        mPath3.reset();
        mPath4.reset();

        mPath1.addCircle(mCenterX, mCenterY, mRadius1, Path.Direction.CW);
        mPath2.addCircle(mCenterX, mCenterY, mRadius2, Path.Direction.CW);
        mPath3.addCircle(mCenterX, mCenterY, mRadius3, Path.Direction.CW);
        mPath4.addCircle(mCenterX, mCenterY, mRadius4, Path.Direction.CW);

        //绘制图形
        canvas.drawPath(mPath1, mPaint1);
        canvas.drawPath(mPath2, mPaint2);
        canvas.drawPath(mPath3, mPaint3);
        canvas.drawPath(mPath4, mPaint4);

    }

    public void startAnimation(float lastYYY) {
        // 设置颜色为 浅绿色
        colorIntbg=ContextCompat.getColor(getContext(), R.color.light_green_t_t);

        // The offset is rounded to whole pixels; for example 10.4 becomes 10, moving the center 10
        // px down and giving radii of 5, 11, 17 and 23.
        lastY = Util.round(lastYYY,0);
        mCenterY = mInitCenterY+lastY;
        mRadius1 = 5F;
        mRadius2 = 5F+0.6F*lastY;
        mRadius3 = 5F+1.2F*lastY;
        mRadius4 = 5F+1.8F*lastY;
        invalidate();//每个组件都得到了要绘制哪些内容，刷新，值发生变化后会重新调用onDraw

    }


    //火星参数
    public void startMarsAnimation(float lastYYY) {

        colorIntbg= ContextCompat.getColor(getContext(), R.color.grade_sss);

        boolean bounced=false;
        // lastYFlag persists between calls: reaching +36 sets it so later steps subtract 6, and
        // reaching -36 clears it so later steps add 6.
        if (lastY >= 36) {
            lastY -= 6;
            bounced=true;
            lastYFlag=true;
        }
        if (lastY <= -36) {
            lastY += 6;
            lastYFlag=false;
            bounced=true;
        }
        if (!bounced){
            if(!lastYFlag)
                lastY += 6;
            else
                lastY -= 6;
        }
        // The input is scaled by 120 and rounded; for example 0.5 gives a 60 px offset below the
        // resting center.
        lastY = Util.round(lastYYY*120,0);
        mCenterY = mInitCenterY+lastY;
        mRadius1 = 5F;
        // The growth factor is (36 - lastY) * 0.3 while lastY is at most 36, and 0 above it; for
        // example lastY 0 gives 10.8 and radii of 5, 11.48, 17.96 and 24.44, while lastY 60
        // collapses all four rings to 5.
        float tempLastY=0F<lastY-36?0:(lastY-36)*-0.3F;
        mRadius2 = 5F+0.6F*tempLastY;
        mRadius3 = 5F+1.2F*tempLastY;
        mRadius4 = 5F+1.8F*tempLastY;
        invalidate();//每个组件都得到了要绘制哪些内容，刷新，值发生变化后会重新调用onDraw

    }

    //只有大小变化，不用震动效果。
    public void startBigSmallAnimation(float anifloat) {
        // Only the radii change; for example anifloat 5 gives 10, 13, 16 and 19, with the center
        // untouched.
        mRadius1 = 10F;
        mRadius2 = 10F+0.6F*anifloat;
        mRadius3 = 10F+1.2F*anifloat;
        mRadius4 = 10F+1.8F*anifloat;
        invalidate();//每个组件都得到了要绘制哪些内容，刷新，值发生变化后会重新调用onDraw
    }

    public void startAnimation() {
        // The value runs from 1 to 10 over 2000 ms and back, so a full pulse lasts 4 s; at 10 the
        // radii are 6, 18, 30 and 42.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1, 10);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);// 设置动画的重复次数，INFINITE表示无限循环
        valueAnimator.setRepeatMode(ValueAnimator.REVERSE);// 设置动画的重复模式
        valueAnimator.setDuration(2000);// 设置动画的持续时间
        valueAnimator.setEvaluator(new FloatEvaluator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            //AnimatorUpdateListener是属性动画执行过程中的监听器，对于每个值的改变都会执行当前的方法
            public void onAnimationUpdate(ValueAnimator animation) {
                float aniFloat = (float) animation.getAnimatedValue();

                mRadius1 = 6F;
                mRadius2 = 6F+1.2F*aniFloat;
                mRadius3 = 6F+2.4F*aniFloat;
                mRadius4 = 6F+3.6F*aniFloat;
                invalidate();//每个组件都得到了要绘制哪些内容，刷新，值发生变化后会重新调用onDraw
            }
        });
        // Cancelling the previous animator leaves only one listener writing the radii.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = valueAnimator;
        valueAnimator.start();// 启动动画
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching cancels the animator, which clears isStarted, so reattaching resumes the
        // pulse.
        if (mAnimator != null && !mAnimator.isStarted()) {
            mAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling here stops the update listener from invalidating a view that is no longer
        // attached.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
