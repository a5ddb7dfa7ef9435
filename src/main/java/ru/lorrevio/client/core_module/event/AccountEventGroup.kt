package ru.lorrevio.client.core_module.event

/**
 * The tabs of the account events list, in their shown order; the database stores the ordinal.
 */
enum class AccountEventGroup {
    ALL,
    VISITS,
    LIKES,
    FAVORITES
}
