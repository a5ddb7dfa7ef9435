/*
 * Query parameter names and campaign id values that AppsFlyerRedirection reads from share
 * deeplinks.
 */
@file:JvmName("AppsFlyerRedirectionKt")

package ru.lorrevio.client.v2.utils.initialization.deeplink

const val CAMPAIGN_KEY = "af_campaign"

const val CAMPAIGN_ID_KEY = "af_c_id"

const val CAMPAIGN_AD_ID_KEY = "af_ad_id"

const val PROFILE_ID = "profile"

const val PHOTO_ID = "profile_photo"
