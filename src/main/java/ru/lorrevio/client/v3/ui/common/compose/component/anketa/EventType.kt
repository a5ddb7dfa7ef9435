package ru.lorrevio.client.v3.ui.common.compose.component.anketa

/**
 * What an event of the events feed tells: a visit, a like or an addition to favourites.
 */
enum class EventType {
    VIEW,
    LIKE,
    FAVORITE
}
