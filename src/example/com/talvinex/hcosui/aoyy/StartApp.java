/*
 * Drives a full launch under Robolectric: it starts a BackendServer, points AppConfig.baseUrl at
 * it, sets up LauncherActivity, then polls until the launcher starts another activity. The
 * captured Intent builds MainActivity. print then walks the window's view tree and writes each
 * visible, non-empty text to standard output, and finally the server is stopped.
 */
package com.talvinex.hcosui.aoyy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvinex.hcosui.aoyy.activity.LauncherActivity;
import com.talvinex.hcosui.aoyy.activity.MainActivity;
import com.talvinex.hcosui.aoyy.config.AppConfig;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Starts the app as its host would: the backend stand-in, then the launcher, until MainActivity shows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        BackendServer backend = new BackendServer();
        AppConfig.baseUrl = backend.baseUrl();
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = null;
        // Polls for up to 200 rounds. Each round sleeps 20 ms of real time so work on other
        // threads can progress, then runs 100 ms of simulated main-looper time so posted and
        // delayed callbacks fire.
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(launcher).getNextStartedActivity();
        }
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("On screen (" + main.getClass().getSimpleName() + "):");
        print(main.getWindow().getDecorView());
        backend.stop();
    }

    private static void print(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0
                && view.getGlobalVisibleRect(new Rect())) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
