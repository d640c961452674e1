/*
 * Day-grouped list. Each Tab2Model row shows its date and a nested vertical list of the JuluModel
 * records that LitePal finds for that same date.
 */
package com.talvinex.hcosui.aoyy.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talvinex.hcosui.aoyy.R;
import com.talvinex.hcosui.aoyy.entity.JuluModel;
import com.talvinex.hcosui.aoyy.entity.Tab2Model;

import java.util.List;

import org.litepal.LitePal;

/**
 * Tab2Adapter
 */
public class Tab2Adapter extends BaseQuickAdapter<Tab2Model, BaseViewHolder> {
    /**
     * Holds only the adapter of the row bound most recently, because each convert replaces it.
     */
    private JiLuAdapter jiluAdapter;

    public Tab2Adapter(@Nullable List<Tab2Model> data) {
        super(R.layout.item_tab2_recy, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Tab2Model item) {
        helper.setText(R.id.date, item.date);
        RecyclerView recyclerView = helper.findView(R.id.tab2_recy_recy);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Queries the database on every bind. A date with no records gives an empty inner list.
        jiluAdapter = new JiLuAdapter(LitePal.where("date = ?", item.date).find(JuluModel.class));
        recyclerView.setAdapter(jiluAdapter);
    }
}
