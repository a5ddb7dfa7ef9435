package ru.lorrevio.client.v2.utils

/**
 * Groups of log lines: the logger writes a line's group before its text, so one subsystem's lines
 * can be picked out of the log.
 */
@Suppress("ClassName")
enum class DEBUG_GROUP {
    LOCATION
}
