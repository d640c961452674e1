/*
 * Lists every saved Tab2Model row in a RecyclerView and opens AddJiLuActivity from the add button.
 * A tap stores the button id and calls loadAdWithCode. The activity starts only when onAdDismissed
 * later finds that id, and the id is then reset. A SaveModel event delivered on the main thread
 * reloads the whole list from LitePal.
 */
package com.talvinex.hcosui.aoyy.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvinex.hcosui.aoyy.R;
import com.talvinex.hcosui.aoyy.activity.AddJiLuActivity;
import com.talvinex.hcosui.aoyy.ad.AdFragment;
import com.talvinex.hcosui.aoyy.adapter.Tab2Adapter;
import com.talvinex.hcosui.aoyy.entity.SaveModel;
import com.talvinex.hcosui.aoyy.entity.Tab2Model;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class Tab2Frament extends AdFragment {

    @BindView(R.id.add_btn)
    TextView add_btn;

    @BindView(R.id.rv)
    RecyclerView rv;
    private Tab2Adapter adapter;
    /**
     * Holds the tapped view id until the ad closes; -1 means no add is waiting.
     */
    private int addPending = -1;

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.fl_tab2)
    FrameLayout fl;

    /**
     * Sets up the layout manager and an adapter that starts with null data. loadRecords then fills
     * it, so the adapter must exist before that call.
     */
    private void setupRecycler() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new Tab2Adapter(null);
        rv.setAdapter(adapter);
        loadRecords();

    }

    private void loadRecords() {
        // Reads all rows each time and replaces the adapter data, so an empty table shows an empty
        // list.
        List<Tab2Model> records = LitePal.findAll(Tab2Model.class);
        adapter.setNewData(records);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initView() {
        topbar.setTitle("宠物记录");
        setupRecycler();
    }

    @Override
    protected void onAdDismissed() {
        // Posted to topbar so the activity starts on the UI thread after the callback returns.
        // Resetting addPending makes a second dismissal open nothing.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                if (addPending != -1) {
                    startActivity(new Intent(mActivity, AddJiLuActivity.class));
                }
                addPending = -1;
            }
        });
    }

    @OnClick({R.id.add_btn})
    public void onClick(View v) {
        // Records the tap and goes through the gate; the screen opens from onAdDismissed.
        addPending = v.getId();
        loadAdWithCode(addPending);
    }

    /**
     * Any SaveModel reloads the full list; the event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(SaveModel saveModel) {
        loadRecords();

    }
}
