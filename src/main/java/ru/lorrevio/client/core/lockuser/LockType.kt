package ru.lorrevio.client.core.lockuser

/**
 * Why the account is locked; screens pass it between each other by ordinal.
 */
enum class LockType {
    ANKETA,
    IP,
    NAME,
    TRACKER
}
