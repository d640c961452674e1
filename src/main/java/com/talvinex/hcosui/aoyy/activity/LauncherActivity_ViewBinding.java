/*
 * Generated Butter Knife binding that fills LauncherActivity.mSplashContainer from the inflated
 * layout and clears it on unbind.
 */
package com.talvinex.hcosui.aoyy.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvinex.hcosui.aoyy.R;

public class LauncherActivity_ViewBinding implements Unbinder {
  private LauncherActivity target;


  @UiThread
  public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
    this.target = target;

    // Looks up splash_container and casts it to FrameLayout; a missing or mismatched view fails
    // here, naming the field in the message.
    target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LauncherActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.mSplashContainer = null;
  }
}
