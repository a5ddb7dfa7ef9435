/*
 * Holds the event-name strings that the Facebook analytics endpoints in this package log, so each
 * name is defined in one place.
 */
package ru.lorrevio.client.analytics.facebook

class FacebookEvents {

    companion object {

        const val EVENT_NAME_VIP_SUBSCRIPTION = "fb_vip_subscription"

        const val EVENT_NAME_FIRST_OUTGOING_MESSAGE = "fb_first_outgoing_message"

        const val EVENT_NAME_FIRST_RESPONSE_MESSAGE = "fb_first_response_message"

        const val EVENT_NAME_HAS_THREE_CONTACTS_WITH_OUTGOING_MESSAGES = "fb_has_three_contacts_with_outgoing_messages"
    }
}
