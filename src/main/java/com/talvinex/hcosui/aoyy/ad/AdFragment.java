/*
 * Fragment base that turns an ad request into an ownership claim. It stores its own class name in
 * AdActivity.adOwnerName, then asks BannerAdLoader.showAd to open login, open the VIP center, or
 * post an AdCloseEvent. When that event returns, the owning fragment clears the name and runs
 * onAdDismissed. The gated variants ask ActionGate first and, when it answers true, call
 * onAdDismissed at once without showing anything.
 */
package com.talvinex.hcosui.aoyy.ad;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.talvinex.hcosui.aoyy.base.BaseFragment;
import com.talvinex.hcosui.aoyy.quitsmoking.util.ActionGate;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 带广告关闭回调的 Fragment 基类
 */
public abstract class AdFragment extends BaseFragment {

    protected void loadAd() {
        // Unlike the other loaders, this one does not consult ActionGate; it resets it instead.
        ActionGate.reset();
        AdActivity.adOwnerName = this.getClass().getName();
        BannerAdLoader.getInstance().showAd(mContext);
    }

    protected void loadAdWithCode(int eventCode) {
        // The action value is fixed at 2 for every eventCode.
        loadAdIfAllowed(eventCode, 2);
    }

    protected void loadAdIfAllowed(int eventCode, int action) {
        if (ActionGate.checkLimit(eventCode, action)) {
            onAdDismissed();
            return;
        }
        AdActivity.adOwnerName = this.getClass().getName();
        BannerAdLoader.getInstance().showAd(mContext);
    }

    protected void loadAdForKey(String key) {
        if (ActionGate.checkKey(key)) {
            onAdDismissed();
            return;
        }
        AdActivity.adOwnerName = this.getClass().getName();
        BannerAdLoader.getInstance().showAd(mContext);
    }

    /** 广告关闭回调，由子类重写 */
    protected void onAdDismissed() {}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerEventBus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent adCloseEvent) {
        // The owner slot is shared with AdActivity, so screens and fragments compete for it. Only
        // the class stored last is notified.
        if (getClass().getName().equals(AdActivity.adOwnerName)) {
            AdActivity.adOwnerName = null;
            onAdDismissed();
        }
    }

}
