package ru.lorrevio.client.model.api.v6.comet.content.messenger

import ru.lorrevio.client.model.api.v6.IIcebreakerTopic
import unnamed.JsonFieldName

/**
 * Тема Ice Breakers. Содержит текстовые представления темы различной длины.
 */
class IcebreakerTopic(
    /**
     * Короткое текстовое представление темы.
     */
    @JsonFieldName("short")
    override val short: String?,

    /**
     * Среднее текстовое представление темы.
     */
    @JsonFieldName("medium")
    override val medium: String?,

    /**
     * Длинное текстовое представление темы.
     */
    @JsonFieldName("large")
    override val large: String?
) : IIcebreakerTopic
