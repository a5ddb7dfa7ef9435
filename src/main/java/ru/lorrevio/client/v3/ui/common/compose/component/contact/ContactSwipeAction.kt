package ru.lorrevio.client.v3.ui.common.compose.component.contact

/**
 * What swiping a contact row does; kept in a parcel by name.
 */
enum class ContactSwipeAction {
    REMOVE,
    FAVOURITE,
    UNFAVOURITE,
    UNBLOCK
}
