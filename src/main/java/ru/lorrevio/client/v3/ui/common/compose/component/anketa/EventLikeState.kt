package ru.lorrevio.client.v3.ui.common.compose.component.anketa

/**
 * The like state of an event's profile: none, liked by the user, or a match.
 */
enum class EventLikeState {
    NONE,
    LIKED,
    MATCH
}
