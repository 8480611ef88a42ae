/*
 * Runs the real App as the Robolectric application and checks how it sets the purchase flag in
 * SharePrefs. The flag is off on a plain start and on once a subscription purchase is on record.
 */
package com.example.mypdfreader;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;
import com.example.mypdfreader.utils.SharePrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AppTest {
    @Test
    public void startLeavesUnpaidUserUnpaid() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.getApp());
        assertFalse(new SharePrefs(app).getIS_APP_PURCHASE());
    }

    @Test
    public void recordedPurchaseMarksUserPurchased() {
        App app = (App) RuntimeEnvironment.getApplication();
        // Robolectric already ran onCreate before the purchase was recorded, so onCreate is called
        // again to make App read it.
        BillingClient.recordPurchaseForTest(app, BillingClient.ProductType.SUBS);
        app.onCreate();
        assertTrue(new SharePrefs(app).getIS_APP_PURCHASE());
    }
}
