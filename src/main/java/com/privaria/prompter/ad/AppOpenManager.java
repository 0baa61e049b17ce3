/*
 * Counts started activities to tell when the app comes to the foreground, and at that moment shows
 * the single preloaded app-open ad. The counter rises in onActivityStarted and falls in
 * onActivityStopped. A stop caused by a configuration change sets a flag that makes the very next
 * start not count as a return. The ad is requested once in the constructor, and loadAd does
 * nothing while an ad is held.
 */
package com.privaria.prompter.ad;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.privaria.prompter.PrompterApp;

import app.prompter.ad.AppOpenCallback;

/**
 * Keeps one app-open ad loaded and shows it when the app comes to the foreground, that is when its
 * first started activity starts. An activity recreated for a configuration change (a rotation) does
 * not count as leaving and coming back.
 */
public final class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    public static final String AD_UNIT_ID = "app-open";
    public final PrompterApp app;
    public AppOpenAd loadedAd;
    public boolean isShowingAd;
    /**
     * The number of activities started minus those stopped; 0 means the app is in the background.
     */
    public int startedActivities;
    /**
     * Records whether the last stopped activity was stopping for a configuration change; the next
     * onActivityStarted reads it and resets it.
     */
    public boolean changingConfigurations;

    public AppOpenManager(PrompterApp app) {
        this.app = app;
        // Registered before the load, so the starts that follow are counted even before an ad
        // arrives.
        app.registerActivityLifecycleCallbacks(this);
        loadAd();
    }

    public void loadAd() {
        // Returns early while an ad is held, so at most one ad is kept.
        if (loadedAd != null) {
            return;
        }
        AppOpenAd.load(app, AD_UNIT_ID, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(Object ad) {
                loadedAd = (AppOpenAd) ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // On failure the field is left null, and nothing here retries the load.
                loadedAd = null;
            }
        });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment tests the count before it rises. A first start sees 0 and may show
        // the ad, while a second activity starting over it sees 1. After a rotation the stop
        // brings the count from 1 to 0 but sets the flag, so the recreated activity's start shows
        // nothing.
        if (startedActivities++ == 0 && !changingConfigurations && !isShowingAd && loadedAd != null) {
            // The callback is attached before show so it receives the ad's full-screen events.
            loadedAd.setFullScreenContentCallback(new AppOpenCallback(this));
            loadedAd.show(activity);
        }
        // Reset after every start, so only the start right after a configuration change is
        // skipped.
        changingConfigurations = false;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
        changingConfigurations = activity.isChangingConfigurations();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
