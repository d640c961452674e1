/*
 * Process-wide static ad settings: the SDK app id and the splash and banner slot ids, each with a
 * getter and a setter, plus public switches. AdActivity and BannerAdLoader read these switches
 * before they request a banner. isHuawei compares the app_channel string resource with a fixed
 * channel name.
 */
package com.talvinex.hcosui.aoyy.ad;

import com.talvinex.hcosui.aoyy.App;
import com.talvinex.hcosui.aoyy.R;

/**
 * 广告配置
 */
public class AdConfig {

    public static int adPlatform = 1; // 广告平台
    private static String appId = "YOUR_APP_ID";
    private static String splashCodeId = "YOUR_SPLASH_CODE_ID";
    private static String bannerCodeId = "YOUR_BANNER_CODE_ID"; // 横幅广告位

    public static boolean adEnabled = true; // 广告总开关
    /**
     * Both AdActivity.showBannerAd and BannerAdLoader.loadBannerInto check this flag before they
     * request a banner.
     */
    public static boolean adBlocked = false; // true=不请求横幅广告
    public static boolean adSplashEnabled = true;

    public static String getAppId() {
        return appId;
    }

    public static void setAppId(String appId) {
        AdConfig.appId = appId;
    }

    public static String getSplashCodeId() {
        return splashCodeId;
    }

    public static void setSplashCodeId(String splashCodeId) {
        AdConfig.splashCodeId = splashCodeId;
    }

    public static String getBannerCodeId() {
        return bannerCodeId;
    }

    public static void setBannerCodeId(String bannerCodeId) {
        AdConfig.bannerCodeId = bannerCodeId;
    }

    /** 是否华为渠道 */
    public static boolean isHuawei() {
        // Reads the resource on every call, so App.getContext() must already be available.
        return "huawei".equals(App.getContext().getString(R.string.app_channel));
    }

    public static void setVideoCodeId(String codeId) {}

    public static void setDialogCodeId(String codeId) {

    }
}
