/*
 * Read-only fields describing a timed event's service, operation, context and timing.
 */
package ru.lorrevio.client.v2.analytics

interface TimedEvent {
    val serviceName: String
    val operation: String
    val contextName: String
    val endTime: Long
    val time: Float
}
