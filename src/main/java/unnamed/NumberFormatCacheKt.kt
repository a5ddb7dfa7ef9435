/*
 * Formats integers using digit limits, grouping and locale, and reuses NumberFormat instances from
 * a WeakHashMap keyed by those settings.
 */
package unnamed

import java.text.NumberFormat
import java.util.Locale
import java.util.WeakHashMap

fun Int.formatInteger(
  minDigits: Int = 1,
  maxDigits: Int = 40,
  isGroupingUsed: Boolean = false,
  locale: Locale? = null
): String = getIntegerFormat(minDigits, maxDigits, isGroupingUsed, locale ?: Locale.getDefault()).format(this)

fun getIntegerFormat(minDigits: Int, maxDigits: Int, isGroupingUsed: Boolean, locale: Locale): NumberFormat {
  // With the defaults and Locale.US, the key is 1.40.false.en-US, and any different setting gives
  // a separate cache entry.
  val key = "$minDigits.$maxDigits.$isGroupingUsed.${locale.toLanguageTag()}"
  var format = CACHE[key]
  if (format == null) {
    format = NumberFormat.getIntegerInstance(locale).apply {
      this.isGroupingUsed = isGroupingUsed
      minimumIntegerDigits = minDigits
      maximumIntegerDigits = maxDigits
    }
    CACHE[key] = format
  }
  return format
}

// Formats cached by digit limits, grouping and locale.
val CACHE = WeakHashMap<String, NumberFormat>()
