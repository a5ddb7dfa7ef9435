/*
 * Groups icebreaker topics by tone: friendly, playful and romantic.
 */
package ru.lorrevio.client.model.api.v6

interface IIcebreakerMessages {
    val friendly: IIcebreakerTopic
    val playful: IIcebreakerTopic
    val romantic: IIcebreakerTopic
}
