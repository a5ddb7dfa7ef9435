package unnamed

import android.icu.text.DecimalFormatSymbols

/**
 * Utility object for getting the directionality of a locale's digits.
 */
object DigitDirectionality {
  /**
   * Returns the [Character] directionality of the zero digit used by the given locale.
   *
   * @param locale The [AppLocale] to get zero digit directionality for
   */
  fun getZeroDigitDirectionality(locale: AppLocale): Byte {
    val javaLocale = locale.javaLocale
    // The symbols follow the locale's numbering system, so the zero digit may not be '0'.
    val symbols = DecimalFormatSymbols.getInstance(javaLocale)
    val zeroDigit = symbols.zeroDigit
    // For example, '0' gives DIRECTIONALITY_EUROPEAN_NUMBER and Arabic-Indic zero gives
    // DIRECTIONALITY_ARABIC_NUMBER.
    return Character.getDirectionality(zeroDigit)
  }
}
