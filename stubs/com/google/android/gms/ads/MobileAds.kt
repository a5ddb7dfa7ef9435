// Stand-in for the Google Mobile Ads SDK entry point (an ad service; the SDK is not served by the
// registries this build uses): initialization does nothing, so no ad is ever loaded or shown.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.reward.RewardedVideoAd

object MobileAds {

    @JvmStatic
    fun initialize(context: Context) {
    }

    @JvmStatic
    fun getRewardedVideoAdInstance(context: Context): RewardedVideoAd = RewardedVideoAd()
}
