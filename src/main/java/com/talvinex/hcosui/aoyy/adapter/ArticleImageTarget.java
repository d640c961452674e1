/*
 * Glide target that puts the loaded bitmap into the view of the task that created it. Clearing
 * does nothing, so the view keeps its last bitmap.
 */
package com.talvinex.hcosui.aoyy.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

class ArticleImageTarget extends CustomTarget<Bitmap> {
    final ArticleImageTask task;

    ArticleImageTarget(ArticleImageTask task) {
        this.task = task;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        task.view.setImageBitmap(resource);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }
}
