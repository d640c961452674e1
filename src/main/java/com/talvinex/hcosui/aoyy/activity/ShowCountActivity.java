/*
 * Shows a check-in summary for the records whose date contains the "date" extra. init runs five
 * LitePal queries over ClockModel with the same date filter. One query fetches every matching
 * record for the list, and the other four count normal, late, early and missing entries by their
 * amState and pmState codes. Each count is written into one of four TextViews, and ShowAdapter
 * lists the full set.
 */
package com.talvinex.hcosui.aoyy.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talvinex.hcosui.aoyy.R;
import com.talvinex.hcosui.aoyy.ad.AdActivity;
import com.talvinex.hcosui.aoyy.adapter.ShowAdapter;
import com.talvinex.hcosui.aoyy.entity.ClockModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import org.litepal.LitePal;

public class ShowCountActivity extends AdActivity {
    private ShowAdapter adapter;
    /**
     * All records matching the date filter; it is passed directly to ShowAdapter.
     */
    public List<ClockModel> clockList; //打卡数据集
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvLate)
    TextView tvLate;
    @BindView(R.id.tvLeave)
    TextView tvLeave;
    @BindView(R.id.tvLack)
    TextView tvLack;//正常打卡、晚打次数、早打次数、缺卡天数；

    /**
     * 启动当前Activity
     */
    public static void launch(Context context, String title) {
        Intent intent = new Intent(context, ShowCountActivity.class);
        intent.putExtra("date", title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_count;
    }

    @Override
    protected boolean isBannerEnabled() { return false; }

    @Override
    protected void init() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

        String date = getIntent().getStringExtra("date");
        topBar.setTitle(date+"-打卡");
        // The filter wraps the extra in % on both sides, so it is a substring match. A missing
        // extra concatenates to the string "null".
        clockList = LitePal.where("date like?", "%"+date+"%").find(ClockModel.class);
        // A record counts as normal only when both amState and pmState are "1". A record can
        // appear in both the late and early lists if amState and pmState are each "2".
        List<ClockModel> normalList = LitePal.where("amState=? and pmState=? and date like?", "1", "1", "%"+date+"%").find(ClockModel.class);
        List<ClockModel> lateList = LitePal.where("amState=? and date like?", "2", "%"+date+"%").find(ClockModel.class);
        List<ClockModel> earlyList = LitePal.where("pmState=? and date like?", "2", "%"+date+"%").find(ClockModel.class);
        // The OR means a record with either state "0" is counted, and it is counted once even when
        // both states are "0".
        List<ClockModel> missingList = LitePal.where("(amState=? or pmState=?) and date like?", "0", "0", "%"+date+"%").find(ClockModel.class);

        // Both branches of each pair yield the same text for an empty list, showing 0 with the
        // unit.
        if(normalList.size()>0){
            tvTime.setText("正常打卡\n"+normalList.size()+"天");
        }else {
            tvTime.setText("正常打卡\n0天");
        }
        if(lateList.size()>0){
            tvLate.setText("晚打次数\n"+lateList.size()+"次");
        }else {
            tvLate.setText("晚打次数\n0次");
        }
        if(earlyList.size()>0){
            tvLeave.setText("早打次数\n"+earlyList.size()+"次");
        }else {
            tvLeave.setText("早打次数\n0次");
        }
        if(missingList.size()>0){
            tvLack.setText("缺卡天数\n"+missingList.size()+"天");
        }else {
            tvLack.setText("缺卡天数\n0天");
        }

        list1.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new ShowAdapter(clockList); /*加载adapter*/
        list1.setAdapter(adapter);
        // The empty layout shows when clockList has no entries.
        adapter.setEmptyView(R.layout.v_show_empty);
    }

    private void onBackClick(View v) {
        finish();
    }
}
