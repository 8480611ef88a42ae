/*
 * Checks that picking the yearly plan and pressing purchase, with no purchase completed, leaves
 * the purchased flag in SharePrefs false.
 */
package com.example.mypdfreader;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.mypdfreader.utils.SharePrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InAppPurchaseActivityTest {

    @Test
    public void purchaseLeavesUnpaidUserUnpaid() {
        InAppPurchaseActivity screen = Robolectric.buildActivity(InAppPurchaseActivity.class).setup().get();
        screen.findViewById(R.id.rl_yearly).performClick();
        screen.findViewById(R.id.purchase).performClick();
        // Runs billing callbacks posted to the main looper before the flag is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new SharePrefs(screen).getIS_APP_PURCHASE());
    }
}
