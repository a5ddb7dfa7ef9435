package ru.lorrevio.client.feature.icebreaker.presentation.variants

/**
 * The tone of the icebreaker messages offered, one tab each; FRIENDLY is the first and default.
 */
enum class IceBreakerTopicType {
    FRIENDLY,
    ROMANTIC,
    PLAYFUL,
}
