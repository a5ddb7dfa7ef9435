/*
 * Wraps each kind of value an analytics event can carry in its own inline value class under one
 * shared interface, so a single map can hold mixed types and readers can branch on the wrapper
 * type.
 */
package ru.ok.android.externcalls.analytics.events

interface EventItemValue {
    /**
     * Inline classes avoid a wrapper object only where the concrete type is used; stored or passed
     * as EventItemValue, the value is boxed.
     */
    @JvmInline
    value class StringValue(val value: String) : EventItemValue
    @JvmInline
    value class IntValue(val value: Int) : EventItemValue
    @JvmInline
    value class LongValue(val value: Long) : EventItemValue
    @JvmInline
    value class FloatValue(val value: Float) : EventItemValue
    @JvmInline
    value class BooleanValue(val value: Boolean) : EventItemValue
    @JvmInline
    value class ArrStringValue(val value: Collection<String>) : EventItemValue
    @JvmInline
    value class MapStringStringValue(val value: Map<String, String>) : EventItemValue
}
