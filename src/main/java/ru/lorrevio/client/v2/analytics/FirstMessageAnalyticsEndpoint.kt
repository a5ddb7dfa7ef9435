/*
 * Two logging hooks; AnalyticsManager forwards each call to every first-message endpoint.
 */
package ru.lorrevio.client.v2.analytics

interface FirstMessageAnalyticsEndpoint {
    fun logFirstOutgoingMessage()
    fun logFirstResponseMessage()
}
