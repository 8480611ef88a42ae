/*
 * Connects to Google Play Billing, fetches the two subscription products, caches their details and
 * launches a purchase for one of them. monthlyAndYearlyPrice() must run first: its connection
 * callback queries the products, and the answer fills plans and writes each recurring price into
 * SharePrefs. purchase() only searches that list, so it finds nothing before the query returns. A
 * completed purchase reaches the listener given to the client at construction, which sets the
 * purchase flag in SharePrefs.
 */
package com.example.mypdfreader.ADS;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.example.mypdfreader.utils.SharePrefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The premium plans: monthly and yearly subscriptions. monthlyAndYearlyPrice() connects, stores the
 * store's prices and keeps the plans' details; purchase(productId) then buys one plan from the
 * activity given here.
 */
public class BillingClass {
    /**
     * These ids are sent in the product query and matched against the returned products;
     * InAppPurchaseActivity passes one of them to purchase.
     */
    public static final String MONTHLY_PLAN = "monthly_subscription";
    public static final String YEARLY_PLAN = "yearly_subscription";

    private final Context context;
    private final Activity activity;
    private final BillingClient billingClient;
    /**
     * Filled asynchronously by queryPlans and read by purchase. Each successful query appends to
     * it, so a second monthlyAndYearlyPrice() call adds the products again, and purchase takes the
     * first match.
     */
    private final List<ProductDetails> plans = new ArrayList<>();

    public BillingClass(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        // The listener field is declared below but is already set here, because field initializers
        // run before the constructor body.
        billingClient = BillingClient.newBuilder(context).setListener(purchasesUpdatedListener).enablePendingPurchases().build();
    }

    public void monthlyAndYearlyPrice() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // Any other setup result leaves plans empty and the stored prices unchanged;
                // nothing retries, including after a disconnect.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    queryPlans();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }

    private void queryPlans() {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        // Both plans go into one request, each as a subscription (SUBS).
        for (String productId : new String[]{MONTHLY_PLAN, YEARLY_PLAN}) {
            products.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId).setProductType(BillingClient.ProductType.SUBS).build());
        }
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                (billingResult, productDetailsList) -> {
                    SharePrefs sharePrefs = new SharePrefs(context);
                    for (ProductDetails productDetails : productDetailsList) {
                        plans.add(productDetails);
                        // The last pricing phase is the recurring price (earlier ones are trials or offers).
                        List<ProductDetails.PricingPhase> phases = productDetails.getSubscriptionOfferDetails().get(0)
                                .getPricingPhases().getPricingPhaseList();
                        // Only the first offer of each product is read. With phases [trial 0.00,
                        // then 4.99 monthly], size 2 gives index 1, the 4.99 text; a plan with a
                        // single phase yields that phase.
                        String price = phases.get(phases.size() - 1).getFormattedPrice();
                        // The formatted string (amount and currency as the store formats them) is
                        // stored as it is, for the purchase screen to show.
                        if (productDetails.getProductId().equals(MONTHLY_PLAN)) {
                            sharePrefs.setMONTHLY_REAL(price);
                        } else if (productDetails.getProductId().equals(YEARLY_PLAN)) {
                            sharePrefs.setYEARLY_REAL(price);
                        }
                    }
                });
    }

    /**
     * Starts the store's purchase flow for a plan. Returns false when the store has not given that
     * plan (nothing to buy).
     */
    public boolean purchase(String productId) {
        // Uses the first offer's token, the same offer whose last phase supplied the stored price.
        for (ProductDetails productDetails : plans) {
            if (productDetails.getProductId().equals(productId)) {
                BillingFlowParams.ProductDetailsParams params = BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(productDetails.getSubscriptionOfferDetails().get(0).getOfferToken())
                        .build();
                // The store's purchase UI opens over the activity given at construction. Its
                // result is ignored, so true only means the flow was requested.
                billingClient.launchBillingFlow(activity,
                        BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(params)).build());
                return true;
            }
        }
        return false;
    }

    private final PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
            // Cancelled or failed results and a null list change nothing; a purchase still pending
            // is skipped.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                for (Purchase purchase : list) {
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        // Any purchased item in the list sets the flag; this class only ever sets
                        // it to true and never clears it.
                        new SharePrefs(context).setIS_APP_PURCHASE(true);
                    }
                }
            }
        }
    };
}
