/*
 * Binds the feedback screen. It assigns the top bar and content field from the given root view and
 * routes taps on the submit view to onViewClick through a debouncing listener. A missing required
 * id makes the lookup throw with the field or method name.
 */
package com.talvinex.hcosui.aoyy.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvinex.hcosui.aoyy.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity_ViewBinding implements Unbinder {
    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
        Utils.findRequiredView(source, R.id.fl_submit_feedback, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    /**
     * Nothing is released here, so the fields keep their views.
     */
    @Override
    public void unbind() {
    }
}
