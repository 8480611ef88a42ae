/*
 * Runs the launch sequence before the first real screen: it gathers ad consent and starts the
 * Mobile Ads SDK, then either waits briefly for buyers or, for everyone else, fetches ad unit IDs
 * from Remote Config into SharePrefs, shows an adaptive banner and then a splash interstitial.
 * Control moves through chained asynchronous callbacks (consent update, SDK start-up, config
 * fetch, banner load, interstitial load), and the chain's end points call checkPermission, which
 * opens the next screen and finishes this one. An AtomicBoolean lets at most one caller leave the
 * consent step for the purchase check. Each timed step runs on one main-thread Handler that
 * onDestroy clears.
 */
package com.example.mypdfreader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.mypdfreader.utils.SharePrefs;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Extends BaseActivity, which supplies themesNum and setStatusBarColor used in onCreate.
 */
public class SplashActivity extends BaseActivity {
    /**
     * Log tag for the consent form errors written in requestForm.
     */
    public static final String TAG = "TAG";

    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Bound to the main looper, so delayed steps run on the UI thread; every postDelayed in this
     * class goes through it so onDestroy can drop them all in one call.
     */
    private Handler handlerConfiguration = new Handler(Looper.getMainLooper());


    /**
     * Assigned in requestForm before the update is requested; the form callback later reads
     * canRequestAds from it.
     */
    private ConsentInformation consentInformation;
    /**
     * Container that receives the AdView, or is hidden for buyers; bannerTextArea is hidden once a
     * banner loads and shown again if it fails.
     */
    RelativeLayout bannerAddView;
    TextView bannerTextArea;

    /**
     * Shared by both consent callbacks and initializeMobileAdsSdk: only the first getAndSet that
     * sees false goes on, so the purchase check starts at most once per splash.
     */
    private AtomicBoolean ismMobileAdsInitializeCalled = new AtomicBoolean(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

//        selected theme
        if (themesNum == 0) {
            setStatusBarColor(R.color.bgWhiteColor);
        } else if (themesNum == 1) {
            setStatusBarColor(R.color.bgColor);
        }


        onActivityCreateSetTheme(this);
        bannerAddView = findViewById(R.id.bannerAddView);
        bannerTextArea = findViewById(R.id.bannerTextArea);

        // Starts the asynchronous chain; onCreate returns without waiting for any of it.
        requestForm();
    }

    /**
     * Routes by the first-run flag in SharePrefs: true opens SelectLanguageActivity, false opens
     * MainActivity, and either way this activity finishes.
     */
    private void checkPermission() {
        SharePrefs sharePrefs = new SharePrefs(this);
        boolean isFirstTime = sharePrefs.getIs_First_TIme();
        if (isFirstTime) {
            navigateToSelectLanguageActivity();
        } else {
            navigateToMainActivity();
        }
    }

    private void requestForm() {
        // The request marks the user as not under the age of consent.
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // The update runs asynchronously. On success the form is shown only when required, and ads
        // start only if consent allows them; otherwise the flow goes straight to the purchase
        // check. On failure the SDK start is skipped and the flow goes straight to the purchase
        // check, unless consent saved earlier has already started the SDK.
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {

                        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                                SplashActivity.this,
                                formError -> {
                                    if (formError != null) {
                                        Log.w(TAG, String.format("%s: %s",
                                                formError.getErrorCode(),
                                                formError.getMessage()));
                                    }

                                    if (consentInformation.canRequestAds()) {
                                        initializeMobileAdsSdk();
                                    } else if (!ismMobileAdsInitializeCalled.getAndSet(true)) {
                                        // Without consent for ads the flow goes on to the
                                        // purchase check, as after a failed update.
                                        checkInAppPurchase();
                                    }


                                }
                        );

                    }
                },
                formError -> {
                    Log.w(TAG, String.format("%s: %s",
                            formError.getErrorCode(),
                            formError.getMessage()));
                    // Where consent saved earlier already started the SDK below, its start-up
                    // runs the purchase check.
                    if (!ismMobileAdsInitializeCalled.getAndSet(true)) {
                        checkInAppPurchase();
                    }
                });


        // This reads consent saved on an earlier launch, so a returning user can start the SDK
        // while the update is still running; if the callback later reaches initializeMobileAdsSdk
        // too, the flag turns it back.
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk();
        }

    }

    private void initializeMobileAdsSdk() {
        // getAndSet lets start-up happen once, even when both the cached check and the consent
        // callback reach this point. The second caller returns without scheduling another
        // checkInAppPurchase; the consent callbacks that go straight to it set the flag too.
        if (ismMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }

        // The completion listener carries the flow on; on this path checkInAppPurchase is reached
        // only once start-up reports completion.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                checkInAppPurchase();
            }
        });
    }

    /**
     * Buyers skip config and ads and move to the next screen after 2000 ms. Others go to the
     * Remote Config fetch, which leads on to the banner and then the interstitial.
     */
    private void checkInAppPurchase() {
        SharePrefs sharePrefs = new SharePrefs(this);
        boolean iapPurchase = sharePrefs.getIS_APP_PURCHASE();
        if (iapPurchase) {
            handlerConfiguration.postDelayed(new Runnable() {
                public void run() {
                    checkPermission();
                }
            }, 2000);
        } else {

            remoteConfiguration();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Delayed steps of a splash that was left do not run.
        handlerConfiguration.removeCallbacksAndMessages(null);
    }

    private void navigateToMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    private void navigateToSelectLanguageActivity() {
        Intent intent = new Intent(this, SelectLanguageActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Reads the myThemes preference with a default of 0: 0 applies LiteTheme, 1 applies DarkTheme,
     * and any other value keeps the current theme.
     */
    public void onActivityCreateSetTheme(Activity activity) {
        int themes = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).getInt("myThemes", 0);
        switch (themes) {
            case 0:
                activity.setTheme(R.style.LiteTheme);
                break;
            case 1:
                activity.setTheme(R.style.DarkTheme);
                break;
        }
    }

    /**
     * Loads the splash interstitial with the ID that remoteConfiguration stored. Both outcomes
     * call checkPermission, so the splash ends whether the ad loads or not.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        SharePrefs sharePrefs = new SharePrefs(this);
        String interstitialID = sharePrefs.getDrSplashInterstitialId();

        InterstitialAd.load(this, interstitialID, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The next activity is started and this one finished before show is called
                        // with this activity.
                        checkPermission();
                        interstitialAd.show(SplashActivity.this);

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        checkPermission();
                    }
                });
    }

    /**
     * Uses the adaptive banner ID copied into SharePrefs by the fetch success step just before
     * this call.
     */
    private void loadAdaptiveAd() {
        SharePrefs sharePrefs = new SharePrefs(this);
        String adaptiveBanner = sharePrefs.getDrAdaptiveBannerId();
        loadAdaptiveBanner(bannerAddView, bannerTextArea, adaptiveBanner);
    }


    private void remoteConfiguration() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // A minimum fetch interval of 0 seconds lets every launch fetch fresh values, and fetch(0)
        // asks the same for this single call.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        // Values from the XML resource answer any key that the fetched config does not contain.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);


        // On success the values are activated, and 3000 ms later each ad unit ID is copied from
        // the config into SharePrefs under its matching key, where loadAd and loadAdaptiveAd read
        // them; the banner load then carries the chain on.
        mFirebaseRemoteConfig.fetch(0).addOnSuccessListener(task -> {
            mFirebaseRemoteConfig.activate();
            handlerConfiguration.postDelayed(new Runnable() {
                @Override
                public void run() {
                    SharePrefs sharePrefs = new SharePrefs(SplashActivity.this);
                    sharePrefs.setDrInterstitialId(mFirebaseRemoteConfig.getString(SharePrefs.DR_INTERSTITIAL_ID));
                    sharePrefs.setDrNativeId(mFirebaseRemoteConfig.getString(SharePrefs.DR_NATIVE_ID));
                    sharePrefs.setDrCollapsibleId(mFirebaseRemoteConfig.getString(SharePrefs.DR_COLLAPSIBLE_ID));
                    sharePrefs.setDrOpenId(mFirebaseRemoteConfig.getString(SharePrefs.DR_OPEN_ID));
                    sharePrefs.setDrSplashInterstitialId(mFirebaseRemoteConfig.getString(SharePrefs.DR_SPLASH_INTERSTITIAL_ID));
                    sharePrefs.setDrBannerId(mFirebaseRemoteConfig.getString(SharePrefs.DR_BANNER_ID));
                    sharePrefs.setDrAdaptiveBannerId(mFirebaseRemoteConfig.getString(SharePrefs.DR_ADAPTIVE_BANNER_ID));
                    sharePrefs.setDrLanguageId(mFirebaseRemoteConfig.getString(SharePrefs.DR_LANGUAGE_ID));
                    sharePrefs.setDR_OB_AllDOCS_NATIVE_ID(mFirebaseRemoteConfig.getString(SharePrefs.DR_OB_AllDOCS_NATIVE_ID));
                    sharePrefs.setDrObPassNativeId(mFirebaseRemoteConfig.getString(SharePrefs.DR_OB_PASS_NATIVE_ID));
                    sharePrefs.setDrObWatermarkNativeId(mFirebaseRemoteConfig.getString(SharePrefs.DR_OB_WATERMARK_NATIVE_ID));
                    loadAdaptiveAd();
                }
            }, 3000);

        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // Without fetched config the flow goes on to the next screen with no banner or
                // interstitial, and the stored IDs stay as they were.
                checkPermission();
            }
        })
        ;
        // Subscribes to a messaging topic named after the package; this runs right after the fetch
        // is started, whatever its outcome.
        FirebaseMessaging.getInstance().subscribeToTopic(getPackageName());
    }

    /**
     * Checks the purchase flag again: for buyers the container is hidden and no request is made.
     * Otherwise an AdView with an adaptive size is added and loaded; on load the text is hidden,
     * the banner centred and the interstitial requested 3000 ms later, while on failure the text
     * is shown and the interstitial requested at once.
     */
    public void loadAdaptiveBanner(RelativeLayout addlayout, TextView bannerTextArea, String adUnitId) {
        SharePrefs sharePrefs = new SharePrefs(this);
        boolean iapPurchase = sharePrefs.getIS_APP_PURCHASE();
        if (!iapPurchase) {
            final AdView adView = new AdView(this);
            adView.setAdUnitId(adUnitId);
            // Adding the view before loading gives it the parent's default RelativeLayout params,
            // which onAdLoaded casts and edits to centre it.
            addlayout.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();

            // Set the adaptive ad size on the ad view.
            AdSize adSize = getAdSize();
            adView.setAdSize(adSize);

            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    bannerTextArea.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) adView.getLayoutParams();
                    // This centres the banner in its container once it has loaded.
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                    adView.setLayoutParams(layoutParams);

                    handlerConfiguration.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadAd();
                        }
                    }, 3000);

                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    super.onAdFailedToLoad(adError);
                    bannerTextArea.setVisibility(View.VISIBLE);
                    // A failed banner does not stop the chain; the interstitial step still ends in
                    // checkPermission.
                    loadAd();
                }
            });
            adView.loadAd(adRequest);
        } else {
            addlayout.setVisibility(View.GONE);

        }
    }

    /**
     * Converts the display width from pixels to dp for the adaptive size: 1080 px at density 2.625
     * gives 411.43, which the int cast cuts to 411 dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (adWidthPixels / density));
    }


}
