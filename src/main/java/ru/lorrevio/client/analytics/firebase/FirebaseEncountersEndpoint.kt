/*
 * Records taps and votes on the encounters screen as events, translating booleans into fixed
 * labels.
 */
package ru.lorrevio.client.analytics.firebase

import javax.inject.Inject

import ru.lorrevio.client.v2.analytics.EncountersAnalyticsEndpoint

class FirebaseEncountersEndpoint @Inject constructor(
): EncountersAnalyticsEndpoint {

    override fun sendEncountersEvent(target: String, isVip: Boolean) {
        val senderVip = if (isVip) "vip" else "notvip"
        FirebaseEvent.Builder("Screen_Encounters_Button")
            .addParam("target", target)
            .addParam("sender_vip", senderVip)
            .build().send()
    }

    /**
     * For example, a like by swipe sends target "like" and type "swipe", and a dislike by button
     * sends "dislike" and "button".
     */
    override fun sendEncountersVoteEvent(isLike: Boolean, onSwipe: Boolean) {
        val target = if (isLike) "like" else "dislike"
        val type = if (onSwipe) "swipe" else "button"
        FirebaseEvent.Builder("Screen_Encounters_Vote")
            .addParam("target", target)
            .addParam("type", type)
            .build().send()
    }
}
