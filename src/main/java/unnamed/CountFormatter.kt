package unnamed

import java.text.NumberFormat

/**
 * Formats counts for display.
 */
object CountFormatter {

    /** The count with the locale's digit grouping, e.g. 12345 as "12,345" in English. */
    @JvmStatic
    fun format(count: Int): String = NumberFormat.getIntegerInstance().format(count)
}
