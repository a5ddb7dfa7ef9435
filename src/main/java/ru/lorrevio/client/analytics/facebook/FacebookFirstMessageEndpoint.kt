/*
 * Reports a user's first outgoing message and first response message as Facebook app events. Each
 * method logs one fixed name from FacebookEvents, with no parameters and no value.
 */
package ru.lorrevio.client.analytics.facebook

import android.content.Context

import com.facebook.appevents.AppEventsLogger

import javax.inject.Inject

import ru.lorrevio.client.v2.analytics.FirstMessageAnalyticsEndpoint

class FacebookFirstMessageEndpoint @Inject constructor(context: Context)
    : FirstMessageAnalyticsEndpoint {

    /**
     * Each endpoint instance gets its own logger, built from the injected context.
     */
    private val logger = AppEventsLogger.newLogger(context)

    override fun logFirstOutgoingMessage() {
        logger.logEvent(FacebookEvents.EVENT_NAME_FIRST_OUTGOING_MESSAGE)
    }

    override fun logFirstResponseMessage() {
        logger.logEvent(FacebookEvents.EVENT_NAME_FIRST_RESPONSE_MESSAGE)
    }
}
