/*
 * Adapter that shows each Tab1TopBean's name in an item_tab1_top row.
 */
package com.talvinex.hcosui.aoyy.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talvinex.hcosui.aoyy.R;
import com.talvinex.hcosui.aoyy.entity.Tab1TopBean;

import java.util.List;

/**
 * Tab1TopAdapter
 */
public class Tab1TopAdapter extends BaseQuickAdapter<Tab1TopBean, BaseViewHolder> {


    public Tab1TopAdapter(@Nullable List<Tab1TopBean> data) {
        super(R.layout.item_tab1_top, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Tab1TopBean item) {
        // The name is the only field bound, so every other view in the row keeps its layout
        // content.
        helper.setText(R.id.name, item.getName());
    }
}
