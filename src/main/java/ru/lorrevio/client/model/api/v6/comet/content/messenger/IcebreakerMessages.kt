package ru.lorrevio.client.model.api.v6.comet.content.messenger

import ru.lorrevio.client.model.api.v6.IIcebreakerMessages
import com.google.gson.annotations.SerializedName

/**
 * Набор тем для Ice Breakers
 */
class IcebreakerMessages(
    /**
     * Дружеская тема
     */
    @SerializedName("friendly")
    override val friendly: IcebreakerTopic,

    /**
     * Игривая тема
     */
    @SerializedName("playful")
    override val playful: IcebreakerTopic,

    /**
     * Романтическая тема
     */
    @SerializedName("romantic")
    override val romantic: IcebreakerTopic
) : IIcebreakerMessages
