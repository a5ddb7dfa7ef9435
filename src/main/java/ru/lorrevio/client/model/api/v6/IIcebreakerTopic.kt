/*
 * Gives one icebreaker topic's text in three lengths.
 */
package ru.lorrevio.client.model.api.v6

interface IIcebreakerTopic {
    val large: String
    val medium: String
    val short: String
}
