package ru.lorrevio.client.model.api.v6.comet.content.messenger

import ru.lorrevio.client.model.api.v6.IIcebreakerMessages
import unnamed.JsonFieldName

/**
 * Набор тем для Ice Breakers
 */
class IcebreakerMessages(
    /**
     * Дружеская тема
     */
    @JsonFieldName("friendly")
    override val friendly: IcebreakerTopic?,

    /**
     * Игривая тема
     */
    @JsonFieldName("playful")
    override val playful: IcebreakerTopic?,

    /**
     * Романтическая тема
     */
    @JsonFieldName("romantic")
    override val romantic: IcebreakerTopic?
) : IIcebreakerMessages
