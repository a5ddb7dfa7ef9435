package unnamed

import java.util.Locale

/**
 * The language of the device's current locale, as pages take it in their "locale" parameter.
 */
fun currentLocale(): String = Locale.getDefault().language
