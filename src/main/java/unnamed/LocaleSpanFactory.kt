package unnamed

import android.os.LocaleList
import android.text.style.LocaleSpan

object LocaleSpanFactory {

    /**
     * Creates LocaleSpan from AppLocaleList for marking text locale.
     *
     * @param localeList AppLocaleList containing locales in priority order
     * @return LocaleSpan instance
     */
    fun createLocaleSpan(localeList: AppLocaleList): Any {
        // Spreading keeps the list's priority order. LocaleList rejects duplicate locales with
        // IllegalArgumentException.
        val androidLocaleList = LocaleList(*localeList.map { it.platformLocale }.toTypedArray())
        return LocaleSpan(androidLocaleList)
    }

    /**
     * Applies locale list to TextPaint.
     *
     * @param textPaint TextPaint to configure
     * @param localeList AppLocaleList containing locales in priority order
     */
    fun applyTextLocales(textPaint: ComposeTextPaint, localeList: AppLocaleList) {
        val colLocales = localeList.map { it.platformLocale }
        // Same conversion as createLocaleSpan, so both paths see identical locale order.
        textPaint.setTextLocales(LocaleList(*colLocales.toTypedArray()))
    }
}
