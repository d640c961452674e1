/*
 * Profile-menu adapter whose items are drawable resource ids. Each row shows its icon, and only
 * the row whose id is ic_mine_news can show the unread badge.
 */
package com.talvinex.hcosui.aoyy.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talvinex.hcosui.aoyy.R;

import java.util.List;

/**
 * 个人中心列表适配器，消息项显示未读数角标
 * 数字 > 99 显示 "99+"，= 0 不显示
 */
public class LoginMineAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    /**
     * Read in convert and changed only through setBadgeCount.
     */
    private int badgeCount = 0;

    public LoginMineAdapter(List<Integer> data) {
        super(R.layout._item_mine_list, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.icon, item);
        TextView tv = helper.getView(R.id.newsBadge);
        if (item == R.mipmap.ic_mine_news) {
            if (badgeCount > 0) {
                tv.setVisibility(View.VISIBLE);
                tv.setText(badgeCount > 99 ? "99+" : badgeCount + "");
            } else {
                tv.setVisibility(View.GONE);
            }
        } else {
            // Every other row hides the badge explicitly, because a recycled view may still have
            // it visible.
            tv.setVisibility(View.GONE);
        }
    }

    /** 设置消息未读数，0 不显示 */
    public void setBadgeCount(int count) {
        // An unchanged count skips the refresh; otherwise only the news row is rebound.
        if (badgeCount == count) return;
        badgeCount = count;
        int pos = getItemPosition(R.mipmap.ic_mine_news);
        notifyItemChanged(pos);
    }
}
