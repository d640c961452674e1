package com.talvinex.hcosui.aoyy.adapter;

import androidx.annotation.Nullable;

import com.talvinex.hcosui.aoyy.R;
import com.talvinex.hcosui.aoyy.entity.ArticleModel;

import java.util.List;

/** The brand row: the same cards as the grid, in a wider layout. */
public class Tab4CenterAdapter extends Tab4TopAdapter {
    public Tab4CenterAdapter(@Nullable List<ArticleModel> data) {
        super(R.layout.item_tab4_center, data);
    }
}
