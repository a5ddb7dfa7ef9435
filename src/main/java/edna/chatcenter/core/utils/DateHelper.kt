package edna.chatcenter.core.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Converts between the server's ISO-8601 UTC dates and epoch milliseconds. */
class DateHelper {
    private fun format() = SimpleDateFormat(SERVER_DATE_FORMAT, Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /** 0 when the text is null or not a date in the server's format. */
    fun getMessageTimestampFromDateString(date: String?): Long =
        date?.let { runCatching { format().parse(it)?.time }.getOrNull() } ?: 0L

    fun getMessageDateStringFromTimestamp(timestamp: Long): String = format().format(Date(timestamp))

    private companion object {
        const val SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    }
}
