/*
 * Drives the launcher screen. In the normal case one config request comes before the splash
 * placeholder, and tapping the placeholder starts the main screen and finishes the launcher. In
 * the failing case the config request keeps failing, the launcher makes three requests, and it
 * still starts the main screen.
 */
package com.talvinex.hcosui.aoyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvinex.hcosui.aoyy.activity.LauncherActivity;
import com.talvinex.hcosui.aoyy.activity.MainActivity;
import com.talvinex.hcosui.aoyy.ad.AdConfig;
import com.talvinex.hcosui.aoyy.config.AppConfig;

import org.junit.Test;

public class LaunchTest extends AppTest {
    private static final String CONFIG = "api/queryAdIdByPackage";

    @Test
    public void launchAppliesTheConfigShowsTheSplashThenOpensMain() throws Exception {
        // Request counts are compared against a baseline taken here, so requests made before this
        // test do not affect the result.
        int before = backend.requests(CONFIG);
        LauncherActivity launcher = open(LauncherActivity.class);
        ViewGroup splash = launcher.findViewById(R.id.splash_container);
        // The splash view is added through main-thread posts from the ad stub, so the test polls
        // for visibility instead of checking at once.
        runUntil(() -> splash.getVisibility() == View.VISIBLE);

        assertEquals(before + 1, backend.requests(CONFIG));
        assertTrue(AppConfig.umengKey.startsWith("umeng"));
        assertNotEquals("YOUR_BANNER_CODE_ID", AdConfig.getBannerCodeId());
        assertEquals("广告", ((TextView) splash.getChildAt(0)).getText().toString());
        // No activity has started yet, because the launch waits while the splash is on screen.
        assertNull(nextStarted(launcher));

        // A tap closes the splash with close type 1, and the launcher answers that close by
        // starting MainActivity.
        splash.getChildAt(0).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(launcher));
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void aFailingConfigIsTriedThreeTimesThenTheLaunchGoesOn() throws Exception {
        // Five planned failures are more than the three attempts, so every attempt fails. The call
        // to failConfig(0) afterwards sets the failure count back to zero for later tests.
        backend.failConfig(5);
        int before = backend.requests(CONFIG);
        LauncherActivity launcher = open(LauncherActivity.class);
        runUntil(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        backend.failConfig(0);

        // The count rises by three, not five, because the launcher gives up after its third failed
        // request.
        assertEquals(before + 3, backend.requests(CONFIG));
        assertEquals(MainActivity.class.getName(), nextStarted(launcher));
    }
}
