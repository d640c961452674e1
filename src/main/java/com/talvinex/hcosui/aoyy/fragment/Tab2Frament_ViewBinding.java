/*
 * Connects Tab2Frament to its layout by id. topbar, add_btn, fl and rv are each found,
 * type-checked and assigned. Taps on add_btn go through a debouncing listener to the fragment's
 * onClick, and a missing view fails with the quoted description.
 */
package com.talvinex.hcosui.aoyy.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvinex.hcosui.aoyy.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab2Frament_ViewBinding implements Unbinder {
    @UiThread
    public Tab2Frament_ViewBinding(Tab2Frament target, View source) {
        View view;
        target.topbar = Utils.findRequiredViewAsType(source,
                R.id.topbar, "field 'topbar'",
                QMUITopBarLayout.class);

        // view keeps add_btn, so the listener below lands on it.
        target.add_btn = Utils.castView(view = Utils.findRequiredView(source, R.id.add_btn, "field 'add_btn' and method 'onClick'"),
                R.id.add_btn,
                "field 'add_btn'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });


        target.fl = Utils.findRequiredViewAsType(source,
                R.id.fl_tab2, "field 'fl'",
                FrameLayout.class);

        target.rv = Utils.findRequiredViewAsType(source,
                R.id.rv, "field 'rv'",
                RecyclerView.class);
    }

    /**
     * The body is empty, so the fields stay set after unbinding.
     */
    @Override
    @CallSuper
    public void unbind() {
    }
}
