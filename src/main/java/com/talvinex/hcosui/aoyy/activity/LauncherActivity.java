/*
 * Runs the app's launch sequence and ends by opening MainActivity. init resets launch state, then
 * either requests ad configuration from the server or skips straight to SDK setup. Results are
 * written into static AdConfig and AppConfig fields, which the later steps read. initAdDelayed
 * waits 500 ms and initAd starts the ad SDK; its callback then either loads a splash ad into
 * mSplashContainer or calls goToMain. goToMain starts Umeng with whatever key the config left,
 * opens MainActivity and finishes this screen.
 */
package com.talvinex.hcosui.aoyy.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.rxjava.rxlife.RxLife;
import com.talvinex.hcosui.aoyy.App;
import com.talvinex.hcosui.aoyy.R;
import com.talvinex.hcosui.aoyy.config.AppConfig;
import com.talvinex.hcosui.aoyy.manager.SettingsManager;
import com.talvinex.hcosui.aoyy.ad.AdActivity;
import com.talvinex.hcosui.aoyy.ad.AdConfig;
import com.talvinex.hcosui.aoyy.ad.AdSdkInitializer;
import com.talvinex.hcosui.aoyy.ad.ScreenUtils;
import com.talvinex.hcosui.aoyy.base.BaseActivity;
import com.talvinex.hcosui.aoyy.loginAndVip.model.AdConfigModel;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.observers.DisposableObserver;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

public class LauncherActivity extends BaseActivity {

    /**
     * Host for the splash ad view; it is made visible only after a splash ad renders, and is
     * emptied in onDestroy.
     */
    @BindView(R.id.splash_container)
    @SuppressLint("NonConstantResourceId")
    FrameLayout mSplashContainer;

    /**
     * Attempt counter for the config request, starting at 1 for the first try; onError compares it
     * against 2 to decide whether to retry.
     */
    private int retryCount = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0, 0 removes the exit animation, so leaving through goToMain switches screens
        // without a transition.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void init() {
        // 检查启动Activity是否已在运行（防止重复）
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        SettingsManager.getInstance().setChecked(false);

        // 重置广告显示时间
        AdActivity.lastAdTime = 0L;
        // Both static timestamps are zeroed before any ad screen runs.
        AdActivity.lastBannerShowTime = 0L;

        if (AppConfig.resetOnLaunch) {
            // AppConfig is cleared only when resetOnLaunch is set; otherwise values from earlier
            // in the process remain.
            AppConfig.reset();
        }

        // 先开始请求广告配置（异步）
        if (AdConfig.adEnabled) {
            requestAdConfig();
        } else {
            // With ads disabled, no config is fetched and false is passed, so showSplashOrMain
            // never loads a splash.
            initAdDelayed(false);
        }
    }

    @Override
    protected void onDestroy() {
        if(null!=mSplashContainer){
            // Removing the children detaches any splash ad view still attached to the container.
            mSplashContainer.removeAllViews();
        }
        super.onDestroy();
    }

    /**
     * 初始化UMENG
     */
    private void initUmeng(){
        // AppConfig.umengKey may already have been replaced by the config response, which is why
        // this runs from goToMain, after the config step.
        UMConfigure.init(this, AppConfig.umengKey, getString(R.string.channelValue), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * 请求广告配置（从服务器获取）
     */
    private void requestAdConfig() {
        // The package name sent is a fixed prefix plus the channel string resource. RxLife.toMain
        // delivers the results on the main thread and ties the subscription to this activity's
        // lifecycle.
        RxHttpFormParam param = RxHttp.postForm("api/queryAdIdByPackage");
        param.add("packageName", "com.talvinex.hcosui.aoyy." + App.getContext().getString(R.string.channelValue));
        param.asClass(AdConfigModel.class).to(RxLife.toMain(this)).subscribe(new DisposableObserver<AdConfigModel>() {
            @Override
            public void onNext(AdConfigModel adConfigModel) {
                System.out.println(adConfigModel);

                // The full ad configuration is applied only when code is 200 and status is 1; in
                // every other case only closeAd decides adBlocked.
                if (adConfigModel.getCode() == 200) {
                    if(1 == adConfigModel.getStatus()){
                        //配置广告的参数
                        AdConfig.setAppId(adConfigModel.getAdAppId());
                        //开屏广告广告位id
                        AdConfig.setSplashCodeId(adConfigModel.getSplashCodeId());
                        //视频广告位id
                        AdConfig.setVideoCodeId(adConfigModel.getVideoCodeId());
                        //弹窗广告位id
                        AdConfig.setDialogCodeId(adConfigModel.getDialogCodeId());
                        //底部banner广告
                        AdConfig.setBannerCodeId(adConfigModel.getBannerCodeId());

                        // For a known channel, adBlocked becomes true only when that channel's
                        // field equals "2.1.2", ignoring case. For any other channel value,
                        // adBlocked is left unchanged.
                        switch (App.getContext().getString(R.string.channelValue)) {
                            case "huawei":
                                AdConfig.adBlocked = "2.1.2".equalsIgnoreCase(adConfigModel.getHuawei());
                                break;
                            case "xiaomi":
                                AdConfig.adBlocked = "2.1.2".equalsIgnoreCase(adConfigModel.getXiaomi());
                                break;
                            case "oppo":
                                AdConfig.adBlocked = "2.1.2".equalsIgnoreCase(adConfigModel.getOppo());
                                break;
                            case "vivo":
                                AdConfig.adBlocked = "2.1.2".equalsIgnoreCase(adConfigModel.getVivo());
                                break;
                            case "baidu":
                                AdConfig.adBlocked = "2.1.2".equalsIgnoreCase(adConfigModel.getBaidu());
                                break;
                            case "honor":
                                AdConfig.adBlocked = "2.1.2".equalsIgnoreCase(adConfigModel.getHonor());
                                break;
                            case "three":
                                AdConfig.adBlocked = "2.1.2".equalsIgnoreCase(adConfigModel.getThree());
                                break;
                            case "tecent":
                                AdConfig.adBlocked = "2.1.2".equalsIgnoreCase(adConfigModel.getTencent());
                                break;
                        }

                        // A closeAd of 1 overrides the channel result above and always blocks ads.
                        if (adConfigModel.getCloseAd() == 1) {
                            AdConfig.adBlocked = true;
                        }

                        AdConfig.adPlatform = adConfigModel.getVacationNormal();
                        AdConfig.adPlatform = adConfigModel.getAdGeneralMode();
                        // A value of 1 disables the splash ad; any other value, such as 0, enables
                        // it.
                        AdConfig.adSplashEnabled = adConfigModel.getIsShowSplashAd() != 1;
                        //友盟key
                        if(adConfigModel.getUmengId() != null && adConfigModel.getUmengId().length()>5){
                            AppConfig.umengKey = adConfigModel.getUmengId();
                        }
                    }else {
                        AdConfig.adBlocked = 1 == adConfigModel.getCloseAd();
                    }


                }else {
                    AdConfig.adBlocked = 1 == adConfigModel.getCloseAd();
                }
                // Reached for every response code, so a rejected config still moves on to SDK
                // setup.
                proceedAfterConfig();
            }

            @Override
            public void onError(Throwable t) {
                // Trace: the first failure raises the count from 1 to 2 and retries, the second
                // raises it to 3 and retries, and the third sees 3 > 2 and proceeds. That makes
                // three attempts at most.
                if (retryCount > 2) {
                    proceedAfterConfig();
                } else {
                    retryCount++;
                    requestAdConfig();
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 配置请求完成后继续初始化流程
     */
    private void proceedAfterConfig() {
        // 配置请求完成后延迟初始化广告SDK
        initAdDelayed(true);
    }

    /**
     * 延迟初始化广告
     */
    private void initAdDelayed(boolean showSplash) {
        // An empty splash code id forces adBlocked, which rules out the splash on both the enabled
        // and disabled paths.
        if (TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            AdConfig.adBlocked = true;
        }

        // 延迟500ms后初始化广告
        new Handler(getMainLooper()).postDelayed(() -> initAd(showSplash), 500L);
    }

    private void initAd(boolean showSplash) {
        Log.i("广告TAG","开始初始化");
        // Both callbacks hop to the UI thread with runOnUiThread before touching views or starting
        // activities.
        AdSdkInitializer.init(new TTAdSdk.Callback() {
            @Override
            public void success() {
                Log.i("广告TAG","初始化成功");
                runOnUiThread(()-> showSplashOrMain(showSplash));
            }

            @Override
            public void fail(int i, String s) {
                Log.i("广告TAG","初始化失败");
                //初始化失败，跳过开屏广告
                AdConfig.adBlocked = true;
                runOnUiThread(()-> navigateToMain());
            }

            private void showSplashOrMain(boolean showSplash) {
                // All three conditions must hold. For example, the ads-disabled path passes
                // showSplash false and goes straight to goToMain.
                if (AdConfig.adSplashEnabled && showSplash && !AdConfig.adBlocked) {
                    loadSplashAd();
                } else {
                    goToMain();
                }
            }

            private void navigateToMain() {
                goToMain();
            }
        });
    }

    /**
     * 加载开屏广告
     */
    private void loadSplashAd() {
        // Returns without requesting an ad when the SDK reports it is not ready.
        if (!AdSdkInitializer.isSdkReady()) {
            // SDK未就绪，不加载广告
            return;
        }

        // 创建表示广告位的AdSlot对象
        int w = ScreenUtils.getScreenWidth(this);
        int h = ScreenUtils.getScreenHeight(this);
        // The express size is given in dp while the image size uses raw pixels; the height is
        // converted with pxToDp.
        float expressViewWidth = ScreenUtils.getScreenWidthDp(this);
        float expressViewHeight = ScreenUtils.pxToDp(this, h);

        AdSlot adSlot = new AdSlot.Builder()
                // 广告位id
                .setCodeId(AdConfig.getSplashCodeId())
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(w, h)
                .build();
        // 创建AdNative对象
        TTAdNative adNativeLoader = AdSdkInitializer.getAdManager().createAdNative(this);
        // 请求开屏广告
        adNativeLoader.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {

            // Load and render failures both fall back to goToMain.
            @Override
            public void onSplashLoadFail(CSJAdError error) {
                // 加载失败跳转至主页面
                goToMain();
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                // 渲染失败跳转至主页面
                goToMain();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                // The container becomes visible only once a non-null ad has rendered.
                if(ad == null) {
                    return;
                }
                //把SplashView 添加到容器中
                mSplashContainer.setVisibility(View.VISIBLE);
                ad.showSplashView(mSplashContainer);
                //设置SplashView的交互监听器
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener(){
                    // 广告的点击处理
                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                        Log.d("广告TAG", "onAdClicked");
                    }
                    // 广告的关闭处理
                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                        //跳转到主页面
                        goToMain();
                    }
                    // 广告的展示处理
                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        Log.d("广告TAG","onAdShow");
                    }

                });
            }

            // Nothing is done here because the ad is displayed from onSplashRenderSuccess.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {

            }
        }, 3000);
    }

    private void goToMain() {
        initUmeng();
        startActivity(new Intent(mContext, MainActivity.class));
        finish();
    }
}
