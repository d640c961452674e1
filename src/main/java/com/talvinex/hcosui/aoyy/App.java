package com.talvinex.hcosui.aoyy;

import android.app.Application;
import android.content.Context;

import com.talvinex.hcosui.aoyy.manager.SettingsManager;

import org.litepal.LitePal;

public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        LitePal.initialize(this);
        // The stored user is loaded and signs in again in the background.
        SettingsManager.getInstance().loadUser();
    }
}
