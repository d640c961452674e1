/*
 * Adapter that shows each JuluModel's time and title in an item_jilu row. Tab2Adapter builds one
 * for each day it shows.
 */
package com.talvinex.hcosui.aoyy.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvinex.hcosui.aoyy.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talvinex.hcosui.aoyy.entity.JuluModel;

import java.util.List;

public class JiLuAdapter extends BaseQuickAdapter<JuluModel, BaseViewHolder> {
    public JiLuAdapter(@Nullable List<JuluModel> data) {
        // The view ids below must exist in the item layout.
        super(R.layout.item_jilu, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, JuluModel item) {
        helper.setText(R.id.time, item.getTime());
        helper.setText(R.id.title,item.getTitle());
    }
}
