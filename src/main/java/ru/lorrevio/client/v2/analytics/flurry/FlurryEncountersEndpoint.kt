/*
 * Sends two Flurry events for the encounters screen: one for a button press and one for a vote.
 * Each carries the same three brands and two string parameters.
 */
package ru.lorrevio.client.v2.analytics.flurry

import javax.inject.Inject

import ru.lorrevio.client.v2.analytics.EncountersAnalyticsEndpoint

class FlurryEncountersEndpoint @Inject constructor(): EncountersAnalyticsEndpoint {
    override fun sendEncountersEvent(target: String, isVip: Boolean) {
        // isVIP arrives at Flurry as the text true or false, because FlurryEvent stores every
        // value through toString.
        FlurryEvent.Builder("Screen_Encounters_Button")
            .addBrand(0)
            .addBrand(27)
            .addBrand(3)
            .addParam("target", target)
            .addParam("isVIP", isVip)
            .build().send()
    }

    override fun sendEncountersVoteEvent(isLike: Boolean, onSwipe: Boolean) {
        // For example, a like given with the button sends target like and type button.
        val target = if (isLike) "like" else "dislike"
        val type = if (onSwipe) "swipe" else "button"
        FlurryEvent.Builder("Screen_Encounters_Vote")
            .addBrand(0)
            .addBrand(27)
            .addBrand(3)
            .addParam("target", target)
            .addParam("type", type)
            .build().send()
    }
}
