/*
 * The application records itself in a static field for code such as AppPrefs, starts the Mobile
 * Ads SDK, and then creates the AppOpenManager that loads the first ad.
 */
package com.privaria.prompter;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.privaria.prompter.ad.AppOpenManager;

public class PrompterApp extends Application {
    /**
     * Null until onCreate runs; getInstance returns whatever is stored here.
     */
    public static PrompterApp instance;
    public AppOpenManager appOpenManager;

    public static PrompterApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so anything created below can already reach the instance.
        instance = this;
        MobileAds.initialize(this);
        // Loads the app-open ad now and shows it whenever the app comes to the foreground.
        appOpenManager = new AppOpenManager(this);
    }
}
