/*
 * Sets up the TTAdSdk. init builds a TTAdConfig from AdConfig's app id and the saved personal-ads
 * choice, calls TTAdSdk.init once per process, then starts the SDK and forwards success or failure
 * to the caller's callback. isSdkReady reports true only when the class's own initialized flag and
 * the SDK's readiness are both set. BannerAdLoader creates its TTAdNative only after isSdkReady is
 * true. setPersonalAds saves the choice to the ADNotice preferences and pushes it into the running
 * SDK.
 */
package com.talvinex.hcosui.aoyy.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.talvinex.hcosui.aoyy.App;
import com.talvinex.hcosui.aoyy.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdSdkInitializer {

    /**
     * Becomes true only when TTAdSdk.init returns true. A false result lets the next init call try
     * again.
     */
    private static boolean initialized = false;

    /** 构建 TTAdConfig */
    private static TTAdConfig buildConfig() {
        return new TTAdConfig.Builder()
                .appId(AdConfig.getAppId())
                .directDownloadNetworkType()
                .data(buildPersonalAdsData(isPersonalAdsOpen())) //个性化广告开关默认开启
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(false) //关闭调试日志
                .supportMultiProcess(false) //是否支持多进程
                .customController(new TTCustomController() {
                    // Each hook in this controller returns false, which denies the SDK the
                    // abilities those hooks govern.
                    @Override public boolean alist() { return false; }
                    @Override public boolean isCanUseWriteExternal() { return false; }
                    @Override public boolean isCanUseAndroidId() { return false; }
                    @Override public boolean isCanUsePhoneState() { return false; }
                }) // 合规开关
                .build();
    }

    private static void initSdk(TTAdSdk.Callback callback) {
        if (!initialized) {
            initialized = TTAdSdk.init(App.getContext(), buildConfig());
        }
        // Start is attempted whether or not the init call above succeeded.
        startSdk(callback);
    }

    private static void startSdk(TTAdSdk.Callback callback) {
        // When the SDK is already ready, the callback fires right away on the caller's thread
        // instead of after a start.
        if (TTAdSdk.isSdkReady()) {
            if (callback != null) callback.success();
        } else {
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    if (callback != null) callback.success();
                }

                @Override
                public void fail(int i, String s) {
                    if (callback != null) callback.fail(i, s);
                }
            });
        }
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    /** 用户个性化广告开关 */
    private static String buildPersonalAdsData(boolean open) {
        // Builds [{"name":"personal_ads_type","value":"1"}] when open is true and the same array
        // with "0" when it is false. If a JSON error occurs, it returns "".
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject json1 = new JSONObject();
            json1.put("name", "personal_ads_type"); //固定参数
            json1.put("value", open ? "1" : "0"); // 1：开启，0：关闭
            jsonArray.put(json1);
            return jsonArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static boolean isPersonalAdsOpen() {
        SharedPreferences sharedPreferences = App.getContext().getSharedPreferences("ADNotice", Context.MODE_PRIVATE);
        // Defaults to true when the key has never been written, so personal ads start out enabled.
        return sharedPreferences.getBoolean("isOpen", true);
    }


    public static void init(TTAdSdk.Callback callback) {
        initSdk(callback);
    }

    public static boolean isSdkReady() {
        return initialized && TTAdSdk.isSdkReady();
    }

    public static Boolean isSpecialChannel() {
        String currentChannel = App.getContext().getString(R.string.app_channel);
        // Returns a boxed Boolean that is true when app_channel equals one of the three listed
        // channel strings.
        return "vivo".equals(currentChannel) || "xiaomi".equals(currentChannel) || "baidu".equals(currentChannel);
    }

    public static void setPersonalAds(boolean open) {
        SharedPreferences sharedPreferences = App.getContext().getSharedPreferences("ADNotice", Context.MODE_PRIVATE);
        // apply writes asynchronously, while the SDK is updated right away with a config that
        // carries only the data field.
        sharedPreferences.edit().putBoolean("isOpen", open).apply();
        TTAdSdk.updateAdConfig(new TTAdConfig.Builder()
                .data(buildPersonalAdsData(open)).build());
    }
}
