/*
 * Allows picker dates and years only at or after the calendar's instant.
 */
package ru.lorrevio.client.v3.ui.onboarding.screens

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import java.util.Calendar

@OptIn(ExperimentalMaterial3Api::class)
class CalendarSelectableDates(private val calendar: Calendar) : SelectableDates {
    /**
     * Compares raw milliseconds, so the calendar's time of day counts too.
     */
    override fun isSelectableDate(utcTimeMillis: Long): Boolean = utcTimeMillis >= calendar.timeInMillis

    override fun isSelectableYear(year: Int): Boolean = year >= calendar.get(Calendar.YEAR)
}
