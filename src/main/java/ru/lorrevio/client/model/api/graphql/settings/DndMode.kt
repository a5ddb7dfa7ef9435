/*
 * Maps each DndMode to its lowercase raw string.
 */
package ru.lorrevio.client.model.api.graphql.settings

enum class DndMode(val rawValue: String) {
    ALWAYS(rawValue = "always"), ONLINE(rawValue = "online"),
    PERIOD(rawValue = "period"), NEVER(rawValue = "never");

    companion object {
        /**
         * Matching is case-sensitive, so an unmatched string such as "Period" falls back to
         * ALWAYS.
         */
        fun safeValueOf(rawValue: String) = DndMode.values().find { it.rawValue == rawValue } ?: ALWAYS
    }
}
