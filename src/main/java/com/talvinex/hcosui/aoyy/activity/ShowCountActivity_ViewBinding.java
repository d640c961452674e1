/*
 * Generated Butter Knife binding that assigns ShowCountActivity's top bar, list and four count
 * TextViews from the inflated layout, and nulls them all on unbind.
 */
package com.talvinex.hcosui.aoyy.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvinex.hcosui.aoyy.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ShowCountActivity_ViewBinding implements Unbinder {
  private ShowCountActivity target;


  @UiThread
  public ShowCountActivity_ViewBinding(ShowCountActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and to have the given type. The string argument names
    // the field in any failure message.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvLate = Utils.findRequiredViewAsType(source, R.id.tvLate, "field 'tvLate'", TextView.class);
    target.tvLeave = Utils.findRequiredViewAsType(source, R.id.tvLeave, "field 'tvLeave'", TextView.class);
    target.tvLack = Utils.findRequiredViewAsType(source, R.id.tvLack, "field 'tvLack'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowCountActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Nulling each field drops the activity's references to the bound views.
    target.topBar = null;
    target.list1 = null;
    target.tvTime = null;
    target.tvLate = null;
    target.tvLeave = null;
    target.tvLack = null;
  }
}
