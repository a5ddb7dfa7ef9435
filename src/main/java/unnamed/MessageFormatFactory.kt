package unnamed

import android.icu.text.MessageFormat
import java.util.Locale

/**
 * Builds the platform ICU [MessageFormat] (API 24+) for a pattern in a locale, as
 * `getStringFormatted` uses it for plural and select patterns.
 */
object MessageFormatFactory {

    fun create(pattern: String, locale: Locale): MessageFormat = MessageFormat(pattern, locale)
}
