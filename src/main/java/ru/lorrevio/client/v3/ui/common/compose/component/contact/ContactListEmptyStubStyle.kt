package ru.lorrevio.client.v3.ui.common.compose.component.contact

/**
 * Which text and picture an empty contact list shows.
 */
enum class ContactListEmptyStubStyle {
    NO_CHATS,
    EMPTY_FILTER,
    EMPTY_REQUESTS,
    EMPTY_IGNORED,
    FULL_EMPTY
}
