package ru.lorrevio.client.core_module.entities

import ru.lorrevio.client.api.ql.type.ContactType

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

    /**
     * The contact type that the contacts query filters by; null for ALL, which sends no type.
     */
    fun hitType(): ContactType? = ContactType.entries.find { it.rawValue == rawValue }

    companion object {
        fun fromRawValue(rawValue: String): ContactFilter = entries.first { it.rawValue == rawValue }
    }
}
