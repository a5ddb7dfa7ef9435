package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The date written with the given SimpleDateFormat pattern (for example "yyyy-MM-dd").
 */
fun formatDate(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.US).format(date)
