/*
 * Holds one collected event: its id, type, timestamp as text and optional properties.
 */
package ru.lorrevio.client.feature.eventcollector.data.local

data class EventCollectorEventDBO(
    val eventId: String,
    val eventType: String,
    val timestamp: String,
    val properties: Map<String, Any>?
)
