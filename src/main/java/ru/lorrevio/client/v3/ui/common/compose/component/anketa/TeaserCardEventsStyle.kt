package ru.lorrevio.client.v3.ui.common.compose.component.anketa

/**
 * How an event's teaser card shows its profile: open, hidden, with a hidden photo, or as an
 * invisible profile.
 */
enum class TeaserCardEventsStyle {
    OPEN,
    HIDDEN,
    HIDDEN_PHOTO,
    INVISIBLE_PROFILE
}
