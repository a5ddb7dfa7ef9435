package ru.lorrevio.client.android

/**
 * How capable the device is, lowest first.
 */
enum class PerformanceClass {
    LOW,
    AVERAGE,
    HIGH;

    fun isAtLeast(other: PerformanceClass): Boolean = ordinal >= other.ordinal
}
