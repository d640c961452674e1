package com.talvinex.hcosui.aoyy.config;

public class AppConfig {
    private static final String DEFAULT_UMENG_KEY = "aoyy_umeng_key";

    public static String appId = "com.talvinex.hcosui.aoyy";
    public static String umengKey = DEFAULT_UMENG_KEY;
    /** When true, each launch drops what an earlier config reply changed. */
    public static boolean resetOnLaunch = false;
    /** The backend's address: a setting, on this machine unless "aoyy.baseUrl" says otherwise. */
    public static String baseUrl = System.getProperty("aoyy.baseUrl", "http://127.0.0.1:8080/");

    public static void reset() {
        umengKey = DEFAULT_UMENG_KEY;
    }
}
