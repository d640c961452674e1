/*
 * Attendance list adapter. Each row shows the date and the morning and evening punch times, then
 * derives a status text and colours from the two state codes. State 1 means normal, 0 means
 * missing, and 2 means late in the morning or early in the evening. The checks run in sequence,
 * and each later match overwrites the status text.
 */
package com.talvinex.hcosui.aoyy.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talvinex.hcosui.aoyy.R;
import com.talvinex.hcosui.aoyy.entity.ClockModel;

import java.util.List;

public class ShowAdapter extends BaseQuickAdapter<ClockModel, BaseViewHolder> {
    public ShowAdapter(List<ClockModel> data) {
        super(R.layout.item_show, data);
    }
    private void setTextColorHex(TextView textView, String str) {
        int color = Color.parseColor(str);
        textView.setTextColor(color);
    }
    @Override
    protected void convert(BaseViewHolder helper, ClockModel item) {

        helper.setText(R.id.date, item.getDate());
        helper.setText(R.id.am_date, item.getOnDate());
        helper.setText(R.id.pm_date, item.getOffDate());
        TextView state=helper.getView(R.id.state);
        TextView am_date=helper.getView(R.id.am_date);
        TextView pm_date=helper.getView(R.id.pm_date);
        // A recycled row starts from the layout's colour again.
        helper.setTextColorRes(R.id.am_date, R.color.text);
        helper.setTextColorRes(R.id.pm_date, R.color.text);
        helper.setTextColorRes(R.id.state, R.color.text);
        // Green 正常 appears only when both states are 1.
        if (item.getAmState()==1&&item.getPmState()==1){
            state.setTextColor(Color.parseColor("#33C337"));
            state.setText("正常");
        }
        // For a missing morning punch, the time is replaced by 缺卡 and shown in red.
        if (item.getAmState()==0) {
            setTextColorHex(am_date, "#FE512F");
            am_date.setText("缺卡");
            state.setText("缺卡");
        }
        // Example am=1, pm=0: the state ends as 缺卡 and the evening field shows 缺卡 in red.
        if (item.getPmState()==0){
            setTextColorHex(pm_date,"#FE512F");
            pm_date.setText("缺卡");
            state.setText("缺卡");
        }
        // A late morning punch keeps its real time but turns red.
        if (item.getAmState()==2){
            setTextColorHex(am_date,"#FE512F");
            state.setText("晚打");
        }
        if (item.getPmState()==2){
            setTextColorHex(pm_date,"#FE512F");
            state.setText("早打");
        }
        // With am=2 and pm=2, or am=0 and pm=2, both are shown, so these checks run last.
        if (item.getAmState()==2&&item.getPmState()==2){
            setTextColorHex(am_date,"#FE512F");
            setTextColorHex(pm_date,"#FE512F");
            state.setText("晚打,早打");
        }
        if (item.getAmState()==0&&item.getPmState()==2){
            state.setText("缺卡,早打");
        }


    }
}
