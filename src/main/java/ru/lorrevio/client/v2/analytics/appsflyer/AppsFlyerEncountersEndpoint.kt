/*
 * Sends encounters screen taps and votes to AppsFlyer as named events with string or boolean
 * parameters. It keeps no state, so each call sends exactly one event.
 */
package ru.lorrevio.client.v2.analytics.appsflyer

import javax.inject.Inject

import ru.lorrevio.client.v2.analytics.EncountersAnalyticsEndpoint

class AppsFlyerEncountersEndpoint @Inject constructor() : EncountersAnalyticsEndpoint {

    override fun sendEncountersEvent(target: String, isVip: Boolean) {
        AppsFlyerEvent.Builder("Screen_Encounters_Button")
                .addBrand(0)
                .addBrand(27)
                .addBrand(3)
                .addParam("target", target)
                .addParam("isVIP", isVip)
                .build()
                .send()
    }

    override fun sendEncountersVoteEvent(isLike: Boolean, onSwipe: Boolean) {
        // The booleans become labels: a like made by swipe yields target "like" and type "swipe",
        // and a dislike made by button yields "dislike" and "button".
        val target = if (isLike) "like" else "dislike"
        val type = if (onSwipe) "swipe" else "button"
        AppsFlyerEvent.Builder("Screen_Encounters_Vote")
                .addBrand(0)
                .addBrand(27)
                .addBrand(3)
                .addParam("target", target)
                .addParam("type", type)
                .build()
                .send()
    }
}
