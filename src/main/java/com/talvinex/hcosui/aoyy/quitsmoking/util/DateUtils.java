/*
 * Formats the current moment with the default locale, as a date "yyyy-MM-dd" or a time "HH:mm".
 * The getCurrent methods only forward to the two getters and return the same strings.
 */
package com.talvinex.hcosui.aoyy.quitsmoking.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /** Today as "yyyy-MM-dd". */
    public static String getDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    /** Now as "HH:mm". */
    public static String getTime() {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
    }

    public static String getCurrentDate() {
        return getDate();
    }

    public static String getCurrentTime() {
        return getTime();
    }
}
