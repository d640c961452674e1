/*
 * Binds each ArticleModel to one card: the title goes into R.id.name, and Glide loads the image at
 * img1 into R.id.img.
 */
package com.talvinex.hcosui.aoyy.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talvinex.hcosui.aoyy.R;
import com.talvinex.hcosui.aoyy.entity.ArticleModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

/** The brand grid: each brand's image and name. */
public class Tab4TopAdapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {
    public Tab4TopAdapter(@Nullable List<ArticleModel> data) {
        this(R.layout.item_tab4_top, data);
    }

    /**
     * Lets a subclass swap the layout. Any layout passed here must hold R.id.name and a
     * QMUIRadiusImageView at R.id.img, or the cast in convert fails.
     */
    protected Tab4TopAdapter(int layoutResId, @Nullable List<ArticleModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ArticleModel item) {
        helper.setText(R.id.name, item.title);
        Glide.with(getContext()).load(item.img1).into((QMUIRadiusImageView) helper.getView(R.id.img));
    }
}
