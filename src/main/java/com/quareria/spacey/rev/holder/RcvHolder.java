/*
 * Wraps a list row and caches its child views by id, so repeated binds of a recycled row call
 * findViewById once per id. Every setter looks up its view through findView and then changes text,
 * colours, backgrounds or images. Backgrounds with a border are built as a GradientDrawable by
 * box. Images load through Glide with a rounded-corner transformation that rounded builds from the
 * given radius. Colours with an alpha go through withAlpha, which clamps the alpha to 0..255.
 */
package com.quareria.spacey.rev.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quareria.spacey.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Row holder of the rev list kit: caches the row's views by id and sets their text, colours,
 * backgrounds and images.
 */
public class RcvHolder extends RecyclerView.ViewHolder {

    /**
     * Child views keyed by view id; an id the row lacks is stored as null and looked up again on
     * the next call.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public RcvHolder(@NonNull View itemView) {
        super(itemView);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    /**
     * The cast is unchecked: asking for the wrong view type fails with a ClassCastException where
     * the caller uses the result, and a missing id makes the setters below throw a
     * NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V findView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (V) view;
    }

    /**
     * Goes through the same cache as findView.
     */
    public <V extends View> V findViewById(int id) {
        return findView(id);
    }

    public void setVisibility(int id, int visibility) {
        findView(id).setVisibility(visibility);
    }

    public void setClickListener(int id, View.OnClickListener listener) {
        findView(id).setOnClickListener(listener);
    }

    /** Sets the text and centres it in its view. */
    public void setTvText(int id, String text) {
        TextView textView = findView(id);
        textView.setText(text);
        // Centring overrides the gravity set in the layout; setTvTextNoGravity keeps it.
        textView.setGravity(Gravity.CENTER);
    }

    /** Sets the text and leaves the gravity from the layout. */
    public void setTvTextNoGravity(int id, String text) {
        TextView textView = findView(id);
        textView.setText(text);
    }

    public void setTvTextSize(int id, int sp) {
        TextView textView = findView(id);
        // Sizes in sp follow the user's font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public void setTvColor(int id, int color) {
        TextView textView = findView(id);
        textView.setTextColor(color);
    }

    public void setTvColorRes(int id, int colorRes) {
        // The resource is resolved to a colour int with the row's context before it is set.
        setTvColor(id, ContextCompat.getColor(getContext(), colorRes));
    }

    public void setImgResource(int id, int drawableRes) {
        ImageView imageView = findView(id);
        imageView.setImageResource(drawableRes);
    }

    public void setImageDrawableNull(int id) {
        ImageView imageView = findView(id);
        imageView.setImageDrawable(null);
    }

    public void setImageViewScaleType(int id, ImageView.ScaleType scaleType) {
        ImageView imageView = findView(id);
        imageView.setScaleType(scaleType);
    }

    public void setBackgroundRes(int id, int drawableRes) {
        findView(id).setBackgroundResource(drawableRes);
    }

    public void setBackgroundDrawable(int id, Drawable drawable) {
        findView(id).setBackground(drawable);
    }

    public void setBackgroundColor(int id, int color) {
        findView(id).setBackgroundColor(color);
    }

    /** Fills the background with the colour at the given alpha (0..255). */
    public void setBackgroundColor(int id, int color, int alpha) {
        // The colour's own alpha is replaced: colour 0xFF336699 with alpha 128 becomes 0x80336699.
        findView(id).setBackgroundColor(withAlpha(color, alpha));
    }

    public void setBackgroundResColor(int id, int colorRes, int alpha) {
        setBackgroundColor(id, ContextCompat.getColor(getContext(), colorRes), alpha);
    }

    /** Fills with the colour at the alpha and outlines the cell in the opaque colour. */
    public void setBackgroundAndBorder(int id, int color, int alpha) {
        setBackgroundAndStrokeBorder(id, color, color, alpha);
    }

    /** Fills with fillColor at the alpha and outlines the cell in strokeColor. */
    public void setBackgroundAndStrokeBorder(int id, int fillColor, int strokeColor, int alpha) {
        // The stroke is forced opaque, and only the fill takes the given alpha.
        findView(id).setBackground(box(withAlpha(fillColor, alpha), withAlpha(strokeColor, 255)));
    }

    /** White cell with a border of the given colour. */
    public void setBgWhiteBorder(int id, int borderColor) {
        // The border colour is used as given, including its own alpha.
        findView(id).setBackground(box(Color.WHITE, borderColor));
    }

    /** Transparent cell with a border of the given colour. */
    public void setBorder(int id, int borderColor) {
        findView(id).setBackground(box(Color.TRANSPARENT, borderColor));
    }

    public void setImgRadiusResource(int id, Bitmap bitmap) {
        ImageView imageView = findView(id);
        // The radius here is fixed at 5.
        Glide.with(getContext()).load(bitmap).apply(rounded(5)).into(imageView);
    }

    public void setImgRadiusResourceByUrl(int id, String url, int radius) {
        ImageView imageView = findView(id);
        Glide.with(getContext()).load(url).apply(rounded(radius)).into(imageView);
    }

    public void setImgRadiusResourceNew(int id, int drawableRes, int radius) {
        ImageView imageView = findView(id);
        Glide.with(getContext()).load(drawableRes).apply(rounded(radius)).into(imageView);
    }

    /** A user's head image; an empty address shows the default avatar. */
    public void setImgRadiusResourceByHeadImage(int id, String url, int radius) {
        ImageView imageView = findView(id);
        if (url == null || url.isEmpty()) {
            // The default avatar is rounded the same way as a loaded head image.
            Glide.with(getContext()).load(R.drawable.avatar_default).apply(rounded(radius)).into(imageView);
        } else {
            Glide.with(getContext()).load(url).apply(rounded(radius)).into(imageView);
        }
    }

    /** A head frame; an empty address clears the frame. */
    public void setImgRadiusResourceForFrame(int id, String url, int radius) {
        ImageView imageView = findView(id);
        if (url == null || url.isEmpty()) {
            // Clearing cancels a pending load, so an image requested for an earlier item of a
            // recycled row cannot arrive later and replace the cleared frame.
            Glide.with(getContext()).clear(imageView);
            imageView.setImageDrawable(null);
        } else {
            Glide.with(getContext()).load(url).apply(rounded(radius)).into(imageView);
        }
    }

    /**
     * The image at the address, or with none the rank badge: medals for ranks 1 to 3, the plain
     * badge above 3, nothing for an unranked 0.
     */
    public void setImgRadiusResourceByNum(int id, String url, int radius, int rankNum) {
        ImageView imageView = findView(id);
        if (url != null && !url.isEmpty()) {
            Glide.with(getContext()).load(url).apply(rounded(radius)).into(imageView);
            return;
        }
        // The pending load is cleared first so a URL request from an earlier bind cannot overwrite
        // the badge set below.
        Glide.with(getContext()).clear(imageView);
        if (rankNum == 1) {
            imageView.setImageResource(R.drawable.team_ranking_1_new);
        } else if (rankNum == 2) {
            imageView.setImageResource(R.drawable.team_ranking_2_new);
        } else if (rankNum == 3) {
            imageView.setImageResource(R.drawable.team_ranking_3_new);
        } else if (rankNum > 3) {
            imageView.setImageResource(R.drawable.team_ranking_4_new);
        } else {
            imageView.setImageDrawable(null);
        }
    }

    private static RequestOptions rounded(int radius) {
        // A negative radius becomes 0; the margin is 0 and all four corners are rounded.
        return RequestOptions.bitmapTransform(new RoundedCornersTransformation(Math.max(radius, 0), 0,
                RoundedCornersTransformation.CornerType.ALL));
    }

    private GradientDrawable box(int fillColor, int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fillColor);
        float density = getContext().getResources().getDisplayMetrics().density;
        // The stroke is one dp rounded to whole pixels and at least 1 px: density 2.75 gives 3 px,
        // and 0.75 gives 1 px.
        drawable.setStroke(Math.max(1, Math.round(density)), strokeColor);
        return drawable;
    }

    private static int withAlpha(int color, int alpha) {
        // Out-of-range alphas are clamped: 300 becomes 255 and -5 becomes 0. Red, green and blue
        // are kept.
        return Color.argb(Math.max(0, Math.min(255, alpha)), Color.red(color), Color.green(color), Color.blue(color));
    }
}
