/*
 * Process-wide helper for two separate ad paths. showAd decides what an ad request means for this
 * user. With no context it posts an AdCloseEvent at once, a logged-out user is sent to login, a
 * VIP user gets an AdCloseEvent, and anyone else is sent to the VIP center. loadBannerInto
 * requests one express banner from TTAdNative at screen width and, once it renders, puts it into
 * the given container. The single instance is held only weakly, so it can be rebuilt after garbage
 * collection and lose its stored activity.
 */
package com.talvinex.hcosui.aoyy.ad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talvinex.hcosui.aoyy.App;
import com.talvinex.hcosui.aoyy.loginAndVip.ui.LoginIndexActivity;
import com.talvinex.hcosui.aoyy.loginAndVip.ui.VipCenterActivity;
import com.talvinex.hcosui.aoyy.manager.SettingsManager;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.List;

public class BannerAdLoader {

    /**
     * Because this reference is weak, getInstance may return a fresh loader, so chain withActivity
     * and loadBannerInto on the same instance.
     */
    private static WeakReference<BannerAdLoader> instanceRef = new WeakReference<>(null);
    /**
     * Set by withActivity and kept for whoever uses the loader next.
     */
    private Activity activity = null;
    private TTAdNative adNative = null;

    private BannerAdLoader() {
        // adNative stays null while the SDK is not ready. getInstance fills it in on a later call.
        if (AdSdkInitializer.isSdkReady()) {
            adNative = AdSdkInitializer.getAdManager().createAdNative(App.getContext());
        }
    }

    /** 发送广告关闭事件 */
    private void postAdEvent() {
        EventBus.getDefault().post(new AdCloseEvent());
    }

    public static BannerAdLoader getInstance() {
        BannerAdLoader instance = instanceRef.get();
        if (instance == null) {
            instance = new BannerAdLoader();
            instanceRef = new WeakReference<>(instance);
        }
        // Covers a loader built before the SDK started: the first getInstance after the SDK
        // becomes ready creates adNative.
        if (instance.adNative == null && AdSdkInitializer.isSdkReady()) {
            instance.adNative = AdSdkInitializer.getAdManager().createAdNative(App.getContext());
        }
        return instance;
    }

    // 未登录跳转登录，会员直接发送广告关闭事件，否则跳转会员中心
    public void showAd(Context context) {
        // With no context there is no screen to open, so the request counts as finished and the
        // owner gets onAdDismissed.
        if (context == null) {
            postAdEvent();
            return;
        }

        // Logged-out users are sent to login and no close event is posted, so the owner's
        // onAdDismissed does not run on this path.
        if (!SettingsManager.getInstance().isLoggedIn()) {
            //还未注册, 请先注册
            LoginIndexActivity.start(context, false);
            return;
        }

        if (SettingsManager.getInstance().isVip()) {
            postAdEvent();
        } else {
            // 还未开通，开通会员
            VipCenterActivity.start(context);
        }
    }
    
    public BannerAdLoader withActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    // 显示 banner广告
    public void loadBannerInto(ViewGroup container) {
        // Repeats AdActivity's switch checks except for the platform value test.
        if (!AdConfig.adEnabled || AdConfig.adBlocked) return;
        // Returns silently while the SDK is not ready, or when the activity set by withActivity is
        // missing or finishing.
        if (adNative == null) return;
        if (activity == null || activity.isFinishing()) return;
        // The width is the full screen width in dp; a height of 0 is passed in the slot.
        float expressViewWidth = ScreenUtils.getWidthDp(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getBannerCodeId()) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1) //请求广告数量为1到3条
                .setExpressViewAcceptedSize(expressViewWidth, 0) //期望模板广告view的size,单位dp
                .build();
        TTAdNative.NativeExpressAdListener adLoadListener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.d("广告TAG", "showBannerBottom code==" + i + ", message = " + s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // Only the first entry is used, which matches setAdCount(1).
                if (list.get(0) == null) return;

                TTNativeExpressAd expressAd = list.get(0);

                // Carousel interval of 15 000 ms.
                expressAd.setSlideIntervalTime(15 * 1000);
                expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int i) {
                    }

                    @Override
                    public void onAdShow(View view, int i) {
                    }

                    @Override
                    public void onRenderFail(View view, String s, int i) {
                    }

                    @Override
                    public void onRenderSuccess(View view, float v, float v1) {
                        View bannerAdView = expressAd.getExpressAdView();
                        if (bannerAdView != null && container != null) {
                            // Clearing the container first keeps at most one banner in it if a
                            // render succeeds again.
                            container.removeAllViews();
                            container.addView(bannerAdView);
                        }
                    }
                });

                expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        // Picking a dislike reason empties the container, which removes the
                        // banner.
                        container.removeAllViews();
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onShow() {

                    }
                });

                expressAd.render();
            }
        };
        // The load is asynchronous; the listener above renders the ad and inserts its view later.
        adNative.loadBannerExpressAd(adSlot, adLoadListener);
    }
}
