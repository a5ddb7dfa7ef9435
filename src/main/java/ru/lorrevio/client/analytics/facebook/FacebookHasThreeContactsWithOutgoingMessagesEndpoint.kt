/*
 * Reports reaching three contacts with outgoing messages as a single Facebook app event with no
 * parameters or value, through a logger created from the injected context.
 */
package ru.lorrevio.client.analytics.facebook

import android.content.Context

import com.facebook.appevents.AppEventsLogger

import javax.inject.Inject

import ru.lorrevio.client.v2.analytics.HasThreeContactsWithOutgoingMessagesAnalyticsEndpoint

class FacebookHasThreeContactsWithOutgoingMessagesEndpoint @Inject constructor(context: Context)
    : HasThreeContactsWithOutgoingMessagesAnalyticsEndpoint {

    private val logger = AppEventsLogger.newLogger(context)

    override fun logHasThreeContactsWithOutgoingMessages() {
        logger.logEvent(FacebookEvents.EVENT_NAME_HAS_THREE_CONTACTS_WITH_OUTGOING_MESSAGES)
    }
}
