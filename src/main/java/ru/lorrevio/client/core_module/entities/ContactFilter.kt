package ru.lorrevio.client.core_module.entities

/**
 * A contact list filter; rawValue is what the database and the API store for it.
 */
enum class ContactFilter(val rawValue: String) {
    ALL("ALL"),
    NEW("NEW"),
    UNREAD("UNREAD"),
    ONLINE("ONLINE"),
    FAV("FAV"),
    MATCH("MATCH"),
    SUPERLIKE("SUPERLIKE"),
    AUTODELETE("AUTODELETE"),
    BLOCKED("BLOCKED"),
    CONTACT_REQUESTS("CONTACT_REQUESTS");

    companion object {
        fun fromRawValue(rawValue: String): ContactFilter = entries.first { it.rawValue == rawValue }
    }
}
