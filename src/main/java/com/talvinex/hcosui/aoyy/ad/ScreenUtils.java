/*
 * Reads the screen size from the context's display metrics and converts pixels to dp by dividing
 * by density, so 1080 px at density 3.0 gives 360 dp. getWidthDp only forwards to
 * getScreenWidthDp.
 */
package com.talvinex.hcosui.aoyy.ad;

import android.app.Activity;
import android.content.Context;

public class ScreenUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float pxToDp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static float getScreenWidthDp(Context context) {
        return pxToDp(context, getScreenWidth(context));
    }

    public static float getWidthDp(Activity activity) {
        return getScreenWidthDp(activity);
    }
}
