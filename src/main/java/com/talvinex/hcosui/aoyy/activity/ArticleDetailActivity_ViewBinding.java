/*
 * Finds the article screen's top bar, web view, banner container and header image in the given
 * root view and assigns each to the matching ArticleDetailActivity field. findRequiredViewAsType
 * throws when an id is missing or the view has another type, and names the field in the message.
 */
package com.talvinex.hcosui.aoyy.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvinex.hcosui.aoyy.R;
import com.talvinex.hcosui.aoyy.view.ProgressWebView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
    @UiThread
    public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    }

    /**
     * Nothing is released here, so the target's fields stay set.
     */
    @Override
    public void unbind() {
    }
}
