package ru.lorrevio.client.v3.ui.widgets.numbervalue

/**
 * What a number field or range holds; stored by name.
 */
enum class NumberUnit {
    AGE,
    HEIGHT,
    WEIGHT
}
