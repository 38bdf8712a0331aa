package com.quareria.spacey.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/** Loads an image with Glide into a Drawable and hands it to a listener (e.g. a map layer). */
public class GlideImageLoader {

    public interface OnDrawableLoadedListener {
        void onDrawableLoaded(@Nullable Drawable drawable);
    }

    /** The listener is called once the image has loaded; a failed load does not call it. */
    public static void loadImageAsDrawable(String url, Context context, OnDrawableLoadedListener listener) {
        Glide.with(context).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                listener.onDrawableLoaded(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
