package ru.lorrevio.client.core_module.contacts

/**
 * A folder of the contact list.
 */
enum class FolderType {
    ALL,
    NEW,
    COMMON,
    FAVORITE,
    IGNORED,
    CUSTOM,
    UNKNOWN
}
