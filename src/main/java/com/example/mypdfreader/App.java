/*
 * Starts the process-wide services when the application is created and keeps a single stored
 * purchase flag up to date. onCreate initialises Firebase, MobileAds and BillingClass, and fetches
 * an ad only when the flag says nothing was bought. It then connects a BillingClient and preloads
 * three native ads on first launch. The purchase check is chained: the connection callback queries
 * in-app purchases, and only if none is completed does it query subscriptions. Each answer
 * overwrites the flag held in SharePrefs, and the purchase-update listener also writes it.
 */
package com.example.mypdfreader;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.example.mypdfreader.ADS.BillingClass;
import com.example.mypdfreader.ADS.InterOpenManager;
import com.example.mypdfreader.onBoarding.NativeAdsHelper;
import com.example.mypdfreader.utils.SharePrefs;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;

public class App extends Application {
    /**
     * Set in onCreate. getApp() returns null to anything that runs before that assignment.
     */
    private static App app;
    private BillingClass billingClass;
    private BillingClient billingClient;
    /**
     * Filled asynchronously by loadAd. Each field stays null if its load fails or has not
     * finished, so readers must check for null.
     */
    public NativeAd preloadNativeAllDocs = null;
    public NativeAd preloadNativePassword = null;
    public NativeAd preloadNativeWatermark = null;

    public static App getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(App.this);
        FirebaseMessaging.getInstance().subscribeToTopic(getPackageName());

        billingClass = new BillingClass(App.this, null);
        billingClass.monthlyAndYearlyPrice();
        // Must come before the SharePrefs and InterOpenManager calls below, which are passed
        // App.app and App.getApp().
        App.app = this;

        MobileAds.initialize(App.this, initializationStatus -> {
        });
        if (!new SharePrefs(App.app).getIS_APP_PURCHASE()) {
            new InterOpenManager(App.getApp(), App.app).fetchAd();
        }
        isInAppPurchased();
        loadAd();
    }

    private void isInAppPurchased() {
        // The same client is used later by checkCached and listenerInApp, so it must be built
        // before the connection callback fires.
        billingClient = BillingClient.newBuilder(this).setListener(purchasesUpdatedListener).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    checkCached();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }


    private void loadAd() {
        // Preloading only happens while the first-launch flag is set. The failure callbacks ignore
        // the error, and the matching field stays null.
        if (new SharePrefs(this).getIs_First_TIme()) {
            new NativeAdsHelper(this).loadNativeAds(getString(R.string.dr_ob_alldocs_native_id),
                    nativeAd -> {
                        this.preloadNativeAllDocs = nativeAd;
                        return null;
                    },
                    s -> null);
            new NativeAdsHelper(this).loadNativeAds(getString(R.string.dr_ob_password_native_id),
                    nativeAd -> {
                        this.preloadNativePassword = nativeAd;
                        return null;
                    },
                    s -> null);
            new NativeAdsHelper(this).loadNativeAds(getString(R.string.dr_ob_watermark_native_id),
                    nativeAd -> {
                        this.preloadNativeWatermark = nativeAd;
                        return null;
                    },
                    s -> null);

        }
    }

    PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                for (Purchase purchase : list) {
                    // Pending purchases do not set the flag. Only a PURCHASED state does.
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        new SharePrefs(App.app).setIS_APP_PURCHASE(true);
                    }
                }
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                new SharePrefs(App.app).setIS_APP_PURCHASE(false);
            }
        }
    };
    private void checkCached() {
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                listenerInApp);
    }
    PurchasesResponseListener listenerInApp = new PurchasesResponseListener() {
        @Override
        public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
            // The response code is not checked, so a failed query with an empty list writes false.
            // If that happens the subscription query below decides the final value.
            new SharePrefs(App.app).setIS_APP_PURCHASE(hasCompletedPurchase(list));
            if (!new SharePrefs(App.app).getIS_APP_PURCHASE()) {
                // Example: with no in-app purchase and an active subscription, this first writes
                // false and listenerSUBS then writes true.
                billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), listenerSUBS);
            }
        }
    };
    PurchasesResponseListener listenerSUBS = new PurchasesResponseListener() {
        @Override
        public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
            new SharePrefs(App.app).setIS_APP_PURCHASE(hasCompletedPurchase(list));
        }
    };

    /**
     * Returns true on the first PURCHASED entry and false for an empty list or when every entry is
     * pending.
     */
    private static boolean hasCompletedPurchase(List<Purchase> list) {
        for (Purchase purchase : list) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                return true;
            }
        }
        return false;
    }
}
