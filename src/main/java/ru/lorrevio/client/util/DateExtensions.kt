/*
 * Shifts a date by whole calendar days in the default time zone, and formats a date with a pattern
 * in the default locale.
 */
package ru.lorrevio.client.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun Date.addDays(days: Int): Date {
    val cal = Calendar.getInstance()
    cal.time = this
    cal.add(Calendar.DATE, days)
    return cal.time
}

fun Date.formatAs(format: String = "dd.MM.yyyy"): String {
    val formatter = SimpleDateFormat(format, Locale.getDefault())
    return formatter.format(this)
}
