/*
 * Robolectric checks of two Admobs outcomes against a bare Activity. When no banner fills, the
 * collapsible container and its placeholder stay visible. When the purchase flag is set, the
 * native ad area is hidden.
 */
package com.example.mypdfreader.ADS;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.mypdfreader.R;
import com.example.mypdfreader.utils.SharePrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdmobsTest {
    /**
     * JUnit makes a new test instance for each method, so each test gets its own freshly set-up
     * activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void placeholderStaysWhenNoBannerFills() {
        RelativeLayout container = new RelativeLayout(activity);
        TextView placeholder = new TextView(activity);
        new Admobs(activity, activity).loadCollapsible(container, placeholder, false);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(View.VISIBLE, placeholder.getVisibility());
    }

    @Test
    public void purchasedUserGetsNoNativeAdArea() {
        // The flag is written before the load call, so Admobs reads the user as purchased.
        new SharePrefs(activity).setIS_APP_PURCHASE(true);
        FrameLayout adArea = new FrameLayout(activity);
        new Admobs(activity, activity).loadNativeLargeAdmob(adArea, new TextView(activity), R.layout.native_ad_exit,
                new SharePrefs(activity).getDrNativeId());
        assertEquals(View.GONE, adArea.getVisibility());
    }
}
