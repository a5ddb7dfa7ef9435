package ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input

/** One of the three text fields of a date input ([InputDate], [unnamed.InputDateState]). */
enum class DateField {
    DAY,
    MONTH,
    YEAR;

    /** The field input moves on to: day, month, year, then back to day (as InputDateState's selection). */
    fun nextField(): DateField = when (this) {
        DAY -> MONTH
        MONTH -> YEAR
        YEAR -> DAY
    }
}
