/*
 * Single logging hook; AnalyticsManager forwards each call to every endpoint of this type.
 */
package ru.lorrevio.client.v2.analytics

interface HasThreeContactsWithOutgoingMessagesAnalyticsEndpoint {
    fun logHasThreeContactsWithOutgoingMessages()
}
