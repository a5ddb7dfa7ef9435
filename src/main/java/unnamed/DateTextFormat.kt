package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Dates as text in a given SimpleDateFormat pattern, for logs (PromoBannerTimer). */
object DateTextFormat {

    fun format(date: Date, pattern: String): String =
        SimpleDateFormat(pattern, Locale.US).format(date)
}
