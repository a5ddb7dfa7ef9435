package ru.lorrevio.client.v3.ui.common.compose.component.contact

/**
 * The actions on the selected contacts.
 */
enum class ContactsSelectionActionType {
    READ_SELECTED,
    READ_ALL,
    REMOVE
}
