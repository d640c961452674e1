/*
 * Connects AddJiLuActivity to its layout. The constructor finds the top bar and the title field in
 * the given root view and assigns them to the activity's fields. It then routes taps on the save
 * view to the activity's onClick.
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

public class AddJiLuActivity_ViewBinding implements Unbinder {
    @UiThread
    public AddJiLuActivity_ViewBinding(AddJiLuActivity target, View source) {
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
        // A missing save view makes findRequiredView throw with the method name in the message,
        // and the debouncing listener forwards closely repeated taps only once.
        Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Nothing is released here, so the activity's fields keep their views.
     */
    @Override
    public void unbind() {
    }
}
