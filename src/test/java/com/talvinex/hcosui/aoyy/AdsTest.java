/*
 * Tests the ad SDK start-up and the banner rule in MainActivity's top ad container. Init must
 * report success through its callback before returning, and the personal-ads switch must keep the
 * value it is set to. A banner appears in the first MainActivity but not in a second one opened
 * right after. With the last show time cleared, a blocked config still shows no banner.
 */
package com.talvinex.hcosui.aoyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talvinex.hcosui.aoyy.activity.MainActivity;
import com.talvinex.hcosui.aoyy.ad.AdConfig;
import com.talvinex.hcosui.aoyy.ad.AdSdkInitializer;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class AdsTest extends AppTest {
    @Test
    public void theSdkStartsAndThePersonalAdsSwitchIsKept() {
        List<String> results = new ArrayList<>();
        AdSdkInitializer.init(new TTAdSdk.Callback() {
            @Override
            public void success() {
                results.add("success");
            }

            @Override
            public void fail(int code, String message) {
                results.add("fail");
            }
        });
        // results is checked straight after init, so the callback must already have run.
        assertEquals(List.of("success"), results);
        assertTrue(AdSdkInitializer.isSdkReady());

        assertTrue(AdSdkInitializer.isPersonalAdsOpen());
        AdSdkInitializer.setPersonalAds(false);
        assertFalse(AdSdkInitializer.isPersonalAdsOpen());
        assertTrue(AdConfig.isHuawei());
        assertFalse(AdSdkInitializer.isSpecialChannel());
    }

    @Test
    public void aBannerShowsOnlyOncePerIntervalAndNotWhenBlocked() {
        AdSdkInitializer.init(null);
        ViewGroup first = open(MainActivity.class).findViewById(R.id.top_ad_container);
        ViewGroup second = open(MainActivity.class).findViewById(R.id.top_ad_container);
        assertEquals(1, first.getChildCount());
        assertEquals(0, second.getChildCount());

        // Clearing the last show time rules out the interval, so an empty container here comes
        // from adBlocked alone.
        com.talvinex.hcosui.aoyy.ad.AdActivity.lastBannerShowTime = 0L;
        AdConfig.adBlocked = true;
        assertEquals(0, ((ViewGroup) open(MainActivity.class).findViewById(R.id.top_ad_container)).getChildCount());
    }
}
