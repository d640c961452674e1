package com.talvinex.hcosui.aoyy.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvinex.hcosui.aoyy.R;
import com.talvinex.hcosui.aoyy.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity extends BaseActivity {
    @BindView(2131231762)
    QMUITopBarLayout topBar;
    @BindView(2131231061)
    EditText etContent;

    @Override
    protected int getLayoutId() {
        return 2131427360;
    }

    @Override
    protected void init() {
        topBar.setTitle("建议反馈");
        topBar.setBackgroundColor(Color.parseColor("#FF0000"));
        topBar.addLeftImageButton(2131558401, R.id.action_return).setOnClickListener(v -> onBackClicked(v));
    }

    @OnClick(R.id.fl_submit_feedback)
    public void onViewClick(View view) {
        if (view.getId() == R.id.fl_submit_feedback) {
            showTip(etContent, "提交成功");
            etContent.setText("");
            finish();
        }
    }

    private void onBackClicked(View v) {
        finish();
    }
}
