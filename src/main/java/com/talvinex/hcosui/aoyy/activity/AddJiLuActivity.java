/*
 * Screen for typing one record and saving it to the LitePal database under today's date. On save
 * it first makes sure a Tab2Model row exists for the current date. It then stores a JuluModel with
 * the text, date and time, closes itself and posts a SaveModel event on the default EventBus so
 * subscribers can reload.
 */
package com.talvinex.hcosui.aoyy.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvinex.hcosui.aoyy.R;
import com.talvinex.hcosui.aoyy.ad.AdActivity;
import com.talvinex.hcosui.aoyy.entity.JuluModel;
import com.talvinex.hcosui.aoyy.entity.SaveModel;
import com.talvinex.hcosui.aoyy.entity.Tab2Model;
import com.talvinex.hcosui.aoyy.quitsmoking.util.DateUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class AddJiLuActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.et_title)
    EditText et_title;

    @Override
    protected boolean isBannerEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_jilu;
    }

    @Override
    protected void init() {
        topbar.setTitle("添加记录");
        // The back button only finishes the screen and saves nothing.
        topbar.addLeftBackImageButton().setOnClickListener(v -> onBackClicked(v));
    }

    private void onBackClicked(View v) {
        finish();
    }

    @OnClick(R.id.tv_save)
    public void onClick(View v) {
        if (v.getId() == R.id.tv_save) {
            String title = et_title.getText().toString();
            // TextUtils.isEmpty only rejects null or zero-length text, so text made only of spaces
            // passes and gets saved.
            if (TextUtils.isEmpty(title)) {
                Toast.makeText(mContext, "请输入记录~", Toast.LENGTH_SHORT).show();
            } else {
                // A date row is created only when the query finds none, so saves made later on the
                // same day do not add another Tab2Model for that date.
                List<Tab2Model> tab2Models = LitePal.where("date=?", DateUtils.getDate()).find(Tab2Model.class);
                if (tab2Models.size() == 0) {
                    Tab2Model tab2Model = new Tab2Model();
                    // DateUtils.getDate() is called again for each field rather than once, so each
                    // stored date comes from its own call.
                    tab2Model.date = DateUtils.getDate();
                    tab2Model.save();
                }
                JuluModel juluModel = new JuluModel();
                juluModel.setTitle(title);
                juluModel.setDate(DateUtils.getDate());
                juluModel.setTime(DateUtils.getTime());
                juluModel.save();
                // finish() only schedules the close, so the event post and the toast below still
                // run.
                finish();
                EventBus.getDefault().post(new SaveModel());
                Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
