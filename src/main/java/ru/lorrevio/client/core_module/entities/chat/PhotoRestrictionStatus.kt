package ru.lorrevio.client.core_module.entities.chat

/**
 * Whether the photos a contact sends in a chat are hidden.
 */
enum class PhotoRestrictionStatus {
    NO_RESTRICTION,
    RESTRICT_ALL
}
