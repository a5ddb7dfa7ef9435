/*
 * Sends screen-open and showcase-open events.
 */
package ru.lorrevio.client.analytics.firebase

import javax.inject.Inject

import ru.lorrevio.client.v2.analytics.OpenScreenAnalyticsEndpoint

class FirebaseOpenScreenEndpoint @Inject constructor(
) : OpenScreenAnalyticsEndpoint {

    /**
     * The screen name itself is the event name, so each screen becomes its own event; a null name
     * sends nothing.
     */
    override fun sendOpenScreenEvent(screenName: String?) {
        screenName?.let {
            FirebaseEvent.Builder(it).build().send()
        }
    }

    /**
     * The event is sent as add_to_cart only when both names are present.
     */
    override fun sendOpenShowcaseEvent(showcaseName: String?, screenName: String?) {
        if (showcaseName != null && screenName != null) {
            FirebaseEvent.Builder("add_to_cart")
                .addParam("item_name", showcaseName)
                .addParam("item_location_id", screenName)
                .build().send()
        }
    }
}
