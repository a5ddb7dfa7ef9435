package ru.lorrevio.client.v3.domain.network.resolve

/**
 * How a request's error or notice filter annotation applies its list of values (API error types,
 * notice ids): which of them the request leaves unhandled.
 */
enum class FilterStrategy {
    /** Every value is filtered out; the list is not read. */
    ALL,

    /** Only the listed values get through; the others are filtered out. */
    INCLUDE,

    /** The listed values are filtered out; the others get through. */
    EXCLUDE,

    /** Nothing is filtered out. */
    NOTHING
}
