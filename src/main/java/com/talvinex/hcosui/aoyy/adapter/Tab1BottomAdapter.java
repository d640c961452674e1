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
        super(2131427418, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ArticleModel item) {
        QMUIRadiusImageView icon = helper.getView(R.id.icon);
        // 在子线程中加载图片
        new Thread(new ArticleImageTask(this, item, icon)).start();
        // Text is set on the calling thread, using raw view ids.
        helper.setText(2131231935, item.title);
        helper.setText(2131231859, item.des);
    }

}
