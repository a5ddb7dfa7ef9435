package ru.lorrevio.client.model.api.v6.comet.content.messenger

import ru.lorrevio.client.model.api.v6.IIcebreakerTopic
import com.google.gson.annotations.SerializedName

/**
 * Тема Ice Breakers. Содержит текстовые представления темы различной длины.
 */
class IcebreakerTopic(
    /**
     * Короткое текстовое представление темы.
     */
    @SerializedName("short")
    override val short: String,

    /**
     * Среднее текстовое представление темы.
     */
    @SerializedName("medium")
    override val medium: String,

    /**
     * Длинное текстовое представление темы.
     */
    @SerializedName("large")
    override val large: String
) : IIcebreakerTopic
