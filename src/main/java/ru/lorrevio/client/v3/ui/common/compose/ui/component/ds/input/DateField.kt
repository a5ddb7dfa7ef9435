package ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input

/** One of the three text fields of a date input ([InputDate], [unnamed.InputDateState]). */
enum class DateField {
    DAY,
    MONTH,
    YEAR,
}
