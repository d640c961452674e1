/*
 * Connects ClockFragment to its inflated layout. The constructor finds each required view by id,
 * checks its type and assigns it to the matching field. Taps on qib_off, qib_on, qib_clock and
 * qib_count are routed to the fragment's onClick through debouncing listeners. A view missing from
 * the layout makes the lookup fail with the quoted description.
 */
package com.talvinex.hcosui.aoyy.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvinex.hcosui.aoyy.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ClockFragment_ViewBinding implements Unbinder {
    @UiThread
    public ClockFragment_ViewBinding(ClockFragment target, View source) {
        View view;
        // The assignment inside the call leaves the found view in view, so the listener set next
        // attaches to that same view.
        target.qibOff = Utils.castView(view = Utils.findRequiredView(source, R.id.qib_off, "field 'qibOff' and method 'onClick'"),
                R.id.qib_off,
                "field 'qibOff'", RelativeLayout.class);
        // DebouncingOnClickListener drops repeat taps that arrive before the main thread
        // re-enables it, so a double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });


        target.imgOn = Utils.findRequiredViewAsType(source,
                R.id.img_on, "field 'imgOn'",
                ImageView.class);


        target.qibOn = Utils.castView(view = Utils.findRequiredView(source, R.id.qib_on, "field 'qibOn' and method 'onClick'"),
                R.id.qib_on,
                "field 'qibOn'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.imgOff = Utils.findRequiredViewAsType(source,
                R.id.img_off, "field 'imgOff'",
                ImageView.class);

        target.tvNowTime = Utils.findRequiredViewAsType(source,
                R.id.tv_now_time, "field 'tvNowTime'",
                TextView.class);

        target.topBar = Utils.findRequiredViewAsType(source,
                R.id.topBar, "field 'topBar'",
                QMUITopBarLayout.class);

        // qib_clock gets the same pattern as qib_off and qib_on: the field is assigned, then view
        // carries the listener.
        target.qibClock = Utils.castView(view = Utils.findRequiredView(source, R.id.qib_clock, "field 'qibClock' and method 'onClick'"),
                R.id.qib_clock,
                "field 'qibClock'", QMUIAlphaTextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });


        target.tvStatusS = Utils.findRequiredViewAsType(source,
                R.id.tv_status_s, "field 'tvStatusS'",
                TextView.class);

        target.tvStatusW = Utils.findRequiredViewAsType(source,
                R.id.tv_status_w, "field 'tvStatusW'",
                TextView.class);

        target.tvTimeS = Utils.findRequiredViewAsType(source,
                R.id.tv_time_s, "field 'tvTimeS'",
                TextView.class);

        target.tvTimeW = Utils.findRequiredViewAsType(source,
                R.id.tv_time_w, "field 'tvTimeW'",
                TextView.class);

        target.fl = Utils.findRequiredViewAsType(source,
                R.id.fl, "field 'fl'",
                FrameLayout.class);

        // qib_count has no field, so only its view lookup and listener are set.
        view = Utils.findRequiredView(source, R.id.qib_count, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * The body is empty, so every field assigned in the constructor keeps its view after a call.
     */
    @Override
    @CallSuper
    public void unbind() {
    }
}
