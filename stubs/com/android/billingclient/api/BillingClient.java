// Stand-in for Play Billing (not served here): connects with OK and always answers unpaid (no purchases, no product details, no completed purchase flow); only a test's own recordPurchaseForTest call records a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class BillingClient {
    // Product types with a recorded purchase, per application.
    private static final Map<Context, List<String>> purchasedTypes = new WeakHashMap<>();
    private final Context context;

    private BillingClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    // Test hook: later purchase queries of this application for productType answer one completed purchase.
    public static void recordPurchaseForTest(Context context, String productType) {
        Context app = context.getApplicationContext();
        if (!purchasedTypes.containsKey(app)) {
            purchasedTypes.put(app, new ArrayList<>());
        }
        purchasedTypes.get(app).add(productType);
    }

    public void startConnection(BillingClientStateListener listener) {
        // Answers at once on the calling thread, before startConnection returns, whereas the real
        // client binds to the Play service and reports setup through this listener later.
        listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> purchases = new ArrayList<>();
        List<String> types = purchasedTypes.get(context);
        if (types != null && types.contains(params.productType)) {
            purchases.add(new Purchase(Purchase.PurchaseState.PURCHASED));
        }
        listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), purchases);
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        listener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), new ArrayList<>());
    }

    // The store offers nothing here, so the flow ends as if the user cancelled it.
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return new BillingResult(BillingResponseCode.USER_CANCELED);
    }

    public static class Builder {
        private final Context context;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            // The listener is dropped, so onPurchasesUpdated never runs here; the real client
            // delivers purchase updates to it.
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(context);
        }
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }
}
