/*
 * Feedback screen with a red top bar and one text field. Tapping the submit view shows a success
 * tip, empties the field and closes the screen, while the back button only closes it.
 */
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
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.etContent)
    EditText etContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void init() {
        topBar.setTitle("建议反馈");
        topBar.setBackgroundColor(Color.parseColor("#FF0000"));
        topBar.addLeftImageButton(R.mipmap.ic_back, R.id.action_return).setOnClickListener(v -> onBackClicked(v));
    }

    @OnClick(R.id.fl_submit_feedback)
    public void onViewClick(View view) {
        if (view.getId() == R.id.fl_submit_feedback) {
            // The tip is shown before finish() while the activity is still alive.
            showTip(etContent, "提交成功");
            etContent.setText("");
            finish();
        }
    }

    private void onBackClicked(View v) {
        finish();
    }
}
