/*
 * Sets up the Google Mobile Ads SDK through MobileAds.initialize with the given context, and can
 * be injected without arguments.
 */
package ru.lorrevio.client.v2.domain.social.advertising

import android.content.Context

import com.google.android.gms.ads.MobileAds

import javax.inject.Inject

class ProprietaryAdInitializerImpl
@Inject constructor(): ProprietaryAdInitializer {
    override fun init(context: Context) {
        MobileAds.initialize(context)
    }
}
