/*
 * Places Google Mobile Ads banners and native ads into containers that a screen passes in, or
 * hides those containers once the purchase flag in SharePrefs is set. Each load method checks that
 * flag first and then builds the ad view or loader. The ad callbacks then switch the placeholder
 * text: hidden when an ad arrives, shown again when loading fails. The activity is kept only to
 * measure the window for the adaptive banner width.
 */
package com.example.mypdfreader.ADS;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.mypdfreader.utils.SharePrefs;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Banner and native ads of the screens. The text area is the placeholder shown while no ad is in
 * place; purchased users get no ad area at all.
 */
public class Admobs {
    private final Context context;
    private final Activity activity;

    public Admobs(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    /**
     * A collapsible banner in the container, collapsing towards the top when isTop, else the bottom.
     */
    public void loadCollapsible(RelativeLayout adLayout, TextView adTextArea, boolean isTop) {
        // The flag is read on every call, so a purchase made earlier takes effect on the next
        // screen that loads an ad; only the container is hidden here, and the text view is left as
        // it is.
        if (new SharePrefs(context).getIS_APP_PURCHASE()) {
            adLayout.setVisibility(View.GONE);
            return;
        }
        // Each call adds a fresh AdView to the container, so this is meant to run once per
        // container.
        AdView adView = new AdView(context);
        adView.setAdUnitId(new SharePrefs(context).getDrCollapsibleId());
        adView.setAdSize(getAdSize());
        adLayout.addView(adView);

        Bundle extras = new Bundle();
        // The "collapsible" network extra tells the AdMob adapter which edge the expanded banner
        // anchors to; only "top" or "bottom" is ever sent.
        extras.putString("collapsible", isTop ? "top" : "bottom");
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adTextArea.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                adTextArea.setVisibility(View.VISIBLE);
            }
        });
        adView.loadAd(adRequest);
    }

    /**
     * A native ad inflated from layout (a NativeAdView) into adArea once it loads.
     */
    public void loadNativeLargeAdmob(FrameLayout adArea, TextView adTextArea, int layout, String adId) {
        if (new SharePrefs(context).getIS_APP_PURCHASE()) {
            adArea.setVisibility(View.GONE);
            adTextArea.setVisibility(View.GONE);
            return;
        }
        AdLoader adLoader = new AdLoader.Builder(context, adId)
                .forNativeAd(nativeAd -> {
                    // The view is inflated against adArea for its layout params but not attached,
                    // so the old contents can be removed before the new view goes in.
                    NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(layout, adArea, false);
                    adView.setNativeAd(nativeAd);
                    adArea.removeAllViews();
                    adArea.addView(adView);
                    adTextArea.setVisibility(View.GONE);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        adTextArea.setVisibility(View.VISIBLE);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private AdSize getAdSize() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        // Converts the window width from pixels to dp and asks for an anchored adaptive banner of
        // that width in the current orientation; e.g. 1080 px at density 2.625 gives 411.4, and
        // the cast keeps 411.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, (int) (outMetrics.widthPixels / outMetrics.density));
    }
}
