/*
 * Timed event that can be sent on demand and reports whether it was.
 */
package ru.lorrevio.client.v2.analytics

interface TimedDelayedEvent : TimedEvent {
    val isSent: Boolean;
    fun sendNow()
}
