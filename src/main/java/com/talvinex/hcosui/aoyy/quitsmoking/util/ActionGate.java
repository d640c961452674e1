package com.talvinex.hcosui.aoyy.quitsmoking.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.talvinex.hcosui.aoyy.App;

/**
 * Counts the free uses of each action. Past them the caller goes through the ad gate
 * (BannerAdLoader.showAd).
 */
public class ActionGate {
    /** Free uses of each key. */
    public static final int FREE_USES = 2;

    private static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences("ActionGate", Context.MODE_PRIVATE);
    }

    /** True while the key is still under its free uses. */
    public static boolean checkKey(String key) {
        return prefs().getInt("key_" + key, 0) < FREE_USES;
    }

    /** Counts one use of the key. */
    public static void record(String key) {
        prefs().edit().putInt("key_" + key, prefs().getInt("key_" + key, 0) + 1).apply();
    }

    /** Lets the first {@code limit} uses of the code through, counting each. */
    public static boolean checkLimit(int code, int limit) {
        int used = prefs().getInt("code_" + code, 0);
        if (used >= limit) {
            return false;
        }
        prefs().edit().putInt("code_" + code, used + 1).apply();
        return true;
    }

    public static void reset() {
        prefs().edit().clear().apply();
    }
}
