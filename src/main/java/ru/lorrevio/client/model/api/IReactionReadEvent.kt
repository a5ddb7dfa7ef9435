/*
 * Adds to a reaction event the moment, as a Long, it was read.
 */
package ru.lorrevio.client.model.api

interface IReactionReadEvent : IReactionEvent {

    val readAt: Long

}
