/*
 * Builds a fresh AdLoader on each call and sends one request. Results come back only through the
 * two callbacks, and the helper keeps no reference to the ad.
 */
package com.example.mypdfreader.onBoarding

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Loads one native ad for later display: onLoaded gets the ad, onFailed the load error's message.
 */
class NativeAdsHelper(private val context: Context) {
    fun loadNativeAds(adId: String, onLoaded: (NativeAd) -> Unit, onFailed: (String) -> Unit) {
        AdLoader.Builder(context, adId)
            .forNativeAd { nativeAd -> onLoaded(nativeAd) }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    onFailed(adError.message)
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
