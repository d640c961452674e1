/*
 * Base screen that, once created, listens for EventBus events and may place one banner ad into the
 * view with id top_ad_container. The banner is throttled by a timestamp that all screens share.
 * The static adOwnerName holds the class name of the screen that asked for an ad. When an
 * AdCloseEvent or a UserEvent arrives, only the screen whose class name matches runs its
 * onAdDismissed or onVipGranted hook. An EventBusBean with tag 99999 opens an expiry dialog whose
 * callback starts the VIP center.
 */
package com.talvinex.hcosui.aoyy.ad;

import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.talvinex.hcosui.aoyy.R;
import com.talvinex.hcosui.aoyy.base.BaseActivity;
import com.talvinex.hcosui.aoyy.dialog.VipExpireDialog;
import com.talvinex.hcosui.aoyy.entity.event.EventBusBean;
import com.talvinex.hcosui.aoyy.loginAndVip.model.UserEvent;
import com.talvinex.hcosui.aoyy.loginAndVip.ui.VipCenterActivity;
import com.talvinex.hcosui.aoyy.manager.SettingsManager;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 带横幅广告与广告关闭回调的页面基类
 */
public abstract class AdActivity extends BaseActivity {
    /** 广告所有者（触发广告的页面类名）*/
    public static String adOwnerName;
    /** 广告最小间隔 */
    public static long adIntervalMillis = 120_000L;
    public static long lastAdTime = 0L;

    /**
     * Time of the last banner request, in milliseconds, shared by all screens. With the default
     * adIntervalMillis of 120 000, a second screen opened 90 000 ms after the first shows no
     * banner, while one opened at 130 000 ms shows one.
     */
    public static long lastBannerShowTime = 0L;

    /**
     * VIP 过期提示 回调
     * @param integer integer
     * @return null
     */
    private Unit openVipCenter(Integer integer) {
        // The Unit return type lets this method be passed as this::openVipCenter to the
        // VipExpireDialog callback. The Integer argument is ignored.
        VipCenterActivity.start(mContext);
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerEventBus();
        // Layouts without top_ad_container get null here and show no banner. Subclasses can also
        // turn the banner off through isBannerEnabled.
        ViewGroup adContainer = findViewById(R.id.top_ad_container);
        if (adContainer != null && isBannerEnabled()) {
            showBannerAd(adContainer);
        }
    }

    private void showBannerAd(ViewGroup container) {
        // The global switches and platform value 5 return before the timestamp is touched, so a
        // screen that skips its banner does not restart the interval.
        if (!AdConfig.adEnabled || AdConfig.adBlocked || AdConfig.adPlatform == 5) return;
        if (System.currentTimeMillis() - lastBannerShowTime < adIntervalMillis) return;
        // The time is stamped before the load starts, so a load that fails still blocks banners
        // for the whole interval.
        lastBannerShowTime = System.currentTimeMillis();
        // withActivity must come first, because loadBannerInto checks the stored activity and uses
        // it.
        BannerAdLoader.getInstance().withActivity(this).loadBannerInto(container);
    }

    /** 页面是否显示横幅广告，由子类重写 */
    protected boolean isBannerEnabled() {
        return true;
    }

    /** 广告关闭回调，由子类重写 */
    protected void onAdDismissed() {}
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent adCloseEvent) {
        // Only the screen whose class name was stored as owner reacts. Clearing the name first
        // means that a later close event with no new owner is ignored.
        if (getClass().getName().equals(adOwnerName)) {
            adOwnerName = null;
            onAdDismissed();
        }
    }

    /** 开通VIP回调，由子类重写 */
    protected void onVipGranted() {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doUserEvent(UserEvent userEvent) {
        if (SettingsManager.getInstance().isVip()) {
            // The screen reacts only if the user is VIP now and this screen owns the pending ad.
            // Unlike adClose, this handler does not clear the owner.
            if (getClass().getName().equals(adOwnerName)) {
                onVipGranted();
            }
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doBaseEvent(EventBusBean eventBusBean) {
        Log.d("testXX", "doEvent :" + eventBusBean.getTag());
        if (eventBusBean.getTag() == 99999) {
            // VIP过期
            new VipExpireDialog(mContext, 2131165299, this::openVipCenter).show();
        }
    }

}
