package ru.lorrevio.client.v3.ui.common.compose.component.profile

/**
 * The gaps between the blocks of a profile.
 */
enum class SpacerType {
    SMALL,
    MEDIUM,
    BETWEEN_SECTIONS
}
