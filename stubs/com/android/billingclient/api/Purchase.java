// Stand-in for Play Billing (not served here): connects with OK and always answers unpaid (no purchases, no product details, no completed purchase flow); only a test's own recordPurchaseForTest call records a purchase.
package com.android.billingclient.api;

public class Purchase {
    private final int purchaseState;

    Purchase(int purchaseState) {
        this.purchaseState = purchaseState;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public static final class PurchaseState {
        public static final int PURCHASED = 1;
    }
}
