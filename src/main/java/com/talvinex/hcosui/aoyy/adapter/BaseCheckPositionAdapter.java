/*
 * Adapter base that tracks one selected row index and redraws only the old and new rows when the
 * selection changes.
 */
package com.talvinex.hcosui.aoyy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseCheckPositionAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    /**
     * Starts at 0, so row 0 counts as selected before any call, and setSelectedPosition(0) then
     * returns false.
     */
    protected int selectedPosition;
    public BaseCheckPositionAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * 默认选中 0，设置无需手动 refresh
     */
    public boolean setSelectedPosition(int position) {
        if (selectedPosition == position) {
            return false;
        }
        // Positions past the last item are rejected: with 5 items, 5 returns false and 4 is
        // accepted.
        if (position > getItemCount() - 1) {
            return false;
        }
        int oldSelectedPosition = selectedPosition;
        this.selectedPosition = position;
        notifyItemChanged(oldSelectedPosition);
        notifyItemChanged(selectedPosition);
        return true;
    }

}
