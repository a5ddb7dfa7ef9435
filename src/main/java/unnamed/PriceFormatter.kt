package unnamed

import android.content.Context
import android.text.format.DateUtils

/** Formats prices and the dates of a paid subscription. */
object PriceFormatter {
    /**
     * The date of [unixSeconds] in the user's locale, with its year when [withYear] and its time of
     * day when [withTime].
     */
    fun format(context: Context, unixSeconds: Int, withYear: Boolean, withTime: Boolean): String {
        var flags = DateUtils.FORMAT_SHOW_DATE
        flags = flags or if (withYear) DateUtils.FORMAT_SHOW_YEAR else DateUtils.FORMAT_NO_YEAR
        if (withTime) flags = flags or DateUtils.FORMAT_SHOW_TIME
        return DateUtils.formatDateTime(context, unixSeconds * 1000L, flags)
    }

    /** [value] rounded to the nearest whole number, printed without a fractional part. */
    fun round(value: Double): Long = Math.round(value)
}
