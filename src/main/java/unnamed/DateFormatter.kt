package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateFormatter(format: String) {

    /**
     * Locale.US keeps month names and digits fixed whatever the device language; the zone is read
     * once here.
     */
    private val formatter = SimpleDateFormat(format, Locale.US).also {
        it.timeZone = systemTimeZone()
    }

    fun format(milli: Long): String {
        return formatter.format(Date(milli))
    }

    // Clears the cached default so the current system time zone is read again.
    private fun systemTimeZone(): TimeZone {
        TimeZone.setDefault(null)
        return TimeZone.getDefault()
    }
}
