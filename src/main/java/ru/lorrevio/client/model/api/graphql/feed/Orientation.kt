/*
 * Orientation values, each tied to a capitalised raw string.
 */
package ru.lorrevio.client.model.api.graphql.feed

enum class Orientation(val rawValue: String) {
    GETERO("Getero"),
    BI("Bi"),
    GAY("Gay"),
    LESBI("Lesbi"),
    OTHER("Other"),
    UNKNOWN("Unknown");

    companion object {
        /**
         * Linear, case-sensitive match on rawValue, so any string without an exact match, such as
         * "bi", gives UNKNOWN instead of throwing.
         */
        fun safeValueOf(rawValue: String) = values().firstOrNull { it.rawValue == rawValue }
            ?: UNKNOWN
    }
}
