/*
 * Checks that a failed native ad load hands the message 'No fill.' to the caller's failure
 * callback.
 */
package com.example.mypdfreader.onBoarding;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NativeAdsHelperTest {
    @Test
    public void failureReachesCaller() {
        String[] failure = new String[1];
        new NativeAdsHelper(RuntimeEnvironment.getApplication()).loadNativeAds("native-id",
                nativeAd -> null,
                message -> {
                    // The lambda stores into an array element. The value is read right after the
                    // call, so the failure must arrive before loadNativeAds returns.
                    failure[0] = message;
                    return null;
                });
        assertEquals("No fill.", failure[0]);
    }
}
