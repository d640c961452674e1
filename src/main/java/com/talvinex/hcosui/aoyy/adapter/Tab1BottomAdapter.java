/*
 * Article list adapter that shows each item's title and description and loads its image through an
 * ArticleImageTask.
 */
package com.talvinex.hcosui.aoyy.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvinex.hcosui.aoyy.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talvinex.hcosui.aoyy.entity.ArticleModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

/**
 * Tab1BottomAdapter
 */
public class Tab1BottomAdapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {


    public Tab1BottomAdapter(@Nullable List<ArticleModel> data) {
        super(R.layout.item_tab1_bottom, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ArticleModel item) {
        QMUIRadiusImageView icon = helper.getView(R.id.icon);
        // 在子线程中加载图片
        new Thread(new ArticleImageTask(item, icon)).start();
        // Text is set on the calling thread.
        helper.setText(R.id.title, item.title);
        helper.setText(R.id.des, item.des);
    }

}
