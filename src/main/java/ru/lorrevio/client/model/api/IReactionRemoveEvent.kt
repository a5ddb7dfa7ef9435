/*
 * Adds to a reaction event the moment, as a Long, it was removed.
 */
package ru.lorrevio.client.model.api

interface IReactionRemoveEvent : IReactionEvent {

    val removedAt: Long

}
