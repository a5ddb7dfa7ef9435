/*
 * Creates a delayed timed event or sends one immediately; contextName defaults to "common" in
 * both.
 */
package ru.lorrevio.client.v2.analytics

interface TimedAnalyticsEndpoint {
    fun createTimedEvent(serviceName : String, operation: String, contextName: String = "common") : TimedDelayedEvent
    fun sendImmediateEvent(serviceName : String, operation: String, contextName: String = "common")
}
