package unnamed

import com.yandex.div.evaluable.types.DateTime
import java.util.Calendar
import java.util.Date

/**
 * Форматирует [DateTime] в [Calendar]
 */
fun DateTime.toCalendar(): Calendar {
    return Calendar.getInstance().apply {
        timeZone = i()
        timeInMillis = h()
    }
}

/**
 * Форматирует [DateTime] в [Date]
 */
fun DateTime.toDate(): Date {
    // Only the raw offset of i() is subtracted, so daylight saving is ignored.
    return Date(h() - i().rawOffset)
}
