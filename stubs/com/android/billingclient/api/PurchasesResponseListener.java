// Stand-in for Play Billing (not served here): connects with OK and always answers unpaid (no purchases, no product details, no completed purchase flow); only a test's own recordPurchaseForTest call records a purchase.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
