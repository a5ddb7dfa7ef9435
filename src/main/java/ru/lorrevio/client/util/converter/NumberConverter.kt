/*
 * Converts weights and lengths between units; Int divisions truncate, so grToKg(1999) gives 1 and
 * mmToCm(19) gives 1.
 */
package ru.lorrevio.client.util.converter

fun kgToGr(value: Int): Int {
    return value * 1000
}

fun grToKg(value: Int): Int {
    return value / 1000
}

fun cmToInch(value: Int): Double {
    return value * 0.3937
}

fun cmToMm(value: Int): Int {
    return value * 10
}

fun mmToCm(value: Int): Int {
    return value / 10
}
