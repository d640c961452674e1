/*
 * Runnable that loads an article's img1 with Glide as a bitmap and hands the result to an
 * ArticleImageTarget bound to this task's view.
 */
package com.talvinex.hcosui.aoyy.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.talvinex.hcosui.aoyy.App;
import com.talvinex.hcosui.aoyy.entity.ArticleModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

class ArticleImageTask implements Runnable {
    final ArticleModel model;
    final QMUIRadiusImageView view;

    ArticleImageTask(ArticleModel model, QMUIRadiusImageView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void run() {
        // Skips the memory cache but keeps both source and decoded data on disk. RGB_565 uses 2
        // bytes per pixel instead of ARGB_8888's 4.
        Glide.with(App.getContext())
                .asBitmap()
                .load(model.img1)
                .skipMemoryCache(true)
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new ArticleImageTarget(this));
    }
}
