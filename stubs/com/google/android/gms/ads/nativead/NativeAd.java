// Stand-in for Google Mobile Ads (not served here): initialisation completes and every ad load ends in its failure callback (no fill).
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
