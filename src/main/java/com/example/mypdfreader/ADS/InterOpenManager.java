/*
 * Loads an app-open ad and shows it when the next activity of the registered application starts.
 * The constructor subscribes to every activity's lifecycle. fetchAd() stores a loaded ad in
 * appOpenAd, and onActivityStarted consumes it. Only the started callback does any work.
 */
package com.example.mypdfreader.ADS;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.example.mypdfreader.utils.SharePrefs;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * The app-open ad: fetchAd() loads it, and it is shown once on the next activity that starts.
 */
public class InterOpenManager implements Application.ActivityLifecycleCallbacks {
    private final Context context;
    /**
     * Holds at most one loaded ad; the load callback writes it and each activity start clears it.
     */
    private AppOpenAd appOpenAd;

    public InterOpenManager(Context context, Application application) {
        this.context = context;
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * A failed load leaves no ad for the next start, and nothing retries.
     */
    public void fetchAd() {
        AppOpenAd.load(context, new SharePrefs(context).getDrOpenId(), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    }
                });
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // The purchase flag is checked at show time, so buying after the ad has loaded still
        // suppresses it.
        if (appOpenAd != null && !new SharePrefs(context).getIS_APP_PURCHASE()) {
            appOpenAd.show(activity);
        }
        // Cleared whether or not the ad was shown, so each loaded ad is offered to one activity
        // start only; a new fetchAd() is needed for another.
        appOpenAd = null;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
