/*
 * Shows one article. start() packs an ArticleModel and an image flag into the intent, and init
 * reads them back, sets the title and can load a header image with Glide. The article HTML is then
 * passed to a background thread that parses it with Jsoup. That thread makes images fill the
 * width, removes link targets and drops elements of class reply-read. It then posts the resulting
 * markup to the UI thread for the web view.
 */
package com.talvinex.hcosui.aoyy.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.talvinex.hcosui.aoyy.R;
import com.talvinex.hcosui.aoyy.ad.AdActivity;
import com.talvinex.hcosui.aoyy.entity.ArticleModel;
import com.talvinex.hcosui.aoyy.view.ProgressWebView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleDetailActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;
    @BindView(R.id.img)
    ImageView img;

    /**
     * The model is read back with getSerializableExtra, so it travels as a Serializable extra.
     */
    public static void start(Context context, ArticleModel data, boolean needImg) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("model", data);
        intent.putExtra("needImg", needImg);
        context.startActivity(intent);
    }

    @Override
    protected boolean isBannerEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void init() {
        topBar.setBackgroundColor(Color.parseColor("#FF0000"));
        topBar.addLeftImageButton(R.mipmap.ic_back, R.id.action_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Expects the "model" extra placed by start().
        ArticleModel articleModel = (ArticleModel) getIntent().getSerializableExtra("model");
        topBar.setTitle(articleModel.title);
        if (getIntent().getBooleanExtra("needImg", false)) {
            img.setVisibility(View.VISIBLE);
            // The header image skips the memory cache, keeps every form on disk and prefers
            // RGB_565, which takes two bytes per pixel instead of four.
            Glide.with(mContext)
                    .load(articleModel.img1)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .format(DecodeFormat.PREFER_RGB_565).into(img);
        } else {
            img.setVisibility(View.GONE);
        }

        loadArticleContent(articleModel.body);
    }

    private void loadArticleContent(String body) {
        showLoading("加载中...");
        // Parsing runs off the main thread, and the result must come back through post() because
        // views may only be touched on the UI thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                Element document = Jsoup.parse(body);

                document.getElementsByClass("single-content");

                Elements imgs = document.getElementsByTag("img");

                for (Element img : imgs) {
                    // Dropping inline styles and setting width 100% and height auto lets each
                    // image scale to the web view's width.
                    img.removeAttr("style");
                    img.attr("width", "100%").attr("height", "auto");
                }

                Elements links = document.getElementsByTag("a");
                for (Element link : links) {
                    // Without href the anchor text still shows but tapping it goes nowhere.
                    link.removeAttr("href");
                }

                Elements relation = document.getElementsByClass("reply-read");
                if (relation != null) {
                    relation.remove();
                }

                String html = document.html();

                topBar.post(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        // With a null base URL the page has no site to resolve relative image or
                        // link paths against.
                        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                    }
                });
            }
        }.start();
    }
}
