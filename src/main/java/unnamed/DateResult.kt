package unnamed

import java.time.LocalDate

/**
 * What a date input holds: a whole, existing [date], or anything else (a part missing, or a day
 * that the month lacks).
 */
sealed class DateResult {

    data class Valid(val date: LocalDate) : DateResult()

    object Invalid : DateResult()
}
