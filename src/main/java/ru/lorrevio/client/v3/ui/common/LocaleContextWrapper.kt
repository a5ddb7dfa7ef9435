/*
 * Builds the base context an activity attaches. It reads the device's primary system locale and,
 * if needed, swaps it for a mapped locale or cuts it down to language and country when it carries
 * a numbering extension. It also caps the font scale at 1. When a locale is chosen, it becomes the
 * JVM default and goes into a copied Configuration, from which a new configuration context is
 * made. Otherwise the default is reset to the system locale and the source context is reused,
 * unless the font scale was changed. All checks run on the system locale, not on the source
 * context's own.
 */
package ru.lorrevio.client.v3.ui.common

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale
import unnamed.applyLocale
import unnamed.getPrimaryLocale
import unnamed.logDebugGroup
import unnamed.logVerboseGroup

/**
 * Обертка для Context, которая дропает Locale текущего локального Context
 */
internal class LocaleContextWrapper(base: Context) : ContextWrapper(base) {

    companion object {

        /**
         * Matched with startsWith against each extension's lowercased value, so any value that
         * begins with one of these counts, whatever follows it.
         */
        private val NUMBERING_EXTENSIONS = listOf("nu-latn", "nu-arab")

        /**
         * Keyed by the bare language code, so country and script play no part in the lookup; for
         * example, any locale whose language is "uk" maps to ru-RU whatever its region.
         */
        private val LOCALE_REPLACEMENTS: Map<String, Locale> = mapOf(
                "uk" to Locale("ru", "RU"),
                "lv" to Locale("ru", "RU"),
                "lt" to Locale("ru", "RU"),
                "et" to Locale("ru", "RU"),
                "be" to Locale("ru", "RU"),
                "zh" to Locale.SIMPLIFIED_CHINESE,
        )

        private fun getLocaleMap(): Map<String, Locale> = LOCALE_REPLACEMENTS

        /**
         * Returns true when any extension value starts with a numbering prefix. The loop also
         * builds a "key=value; key=value" string that is used only in the verbose log. A locale
         * with no extensions gives an empty log string and false.
         */
        private fun needsLocaleReplacement(systemLocale: Locale): Boolean {
            val logState = StringBuilder()
            var needExtensionReplacement = false
            systemLocale.extensionKeys.forEach { extKey ->
                if (logState.isNotEmpty()) logState.append("; ")
                val extVal = systemLocale.getExtension(extKey)
                if (extVal != null) {
                    logState.append("$extKey=${systemLocale.getExtension(extKey)}")
                    NUMBERING_EXTENSIONS.forEach { numeric ->
                        if (extVal.lowercase(Locale.ROOT).startsWith(numeric)) {
                            // Setting a flag instead of returning lets the loop finish, so every
                            // extension still ends up in the log.
                            needExtensionReplacement = true
                        }
                    }
                }
            }
            logVerboseGroup("ContextWrap", "Check locale for replacement: language='${systemLocale.language}', country='${systemLocale.country}', variant='${systemLocale.variant}', script='${systemLocale.script}', extension: '$logState'")
            if (needExtensionReplacement) return true
            logVerboseGroup("ContextWrap", "Continue without replacement...")
            return false
        }

        private fun getReplacementLocale(systemLocale: Locale): Locale {
            // Falls back to the given locale when its language has no mapping; wrapContext calls
            // this only after hasLocaleReplacement returned true.
            return getLocaleMap()[systemLocale.language] ?: systemLocale
        }

        private fun hasLocaleReplacement(systemLocale: Locale): Boolean {
            return getLocaleMap().containsKey(systemLocale.language)
        }

        /**
         * Оборачивает контекст, подменяя системную локаль при необходимости и сбрасывая
         * увеличенный масштаб шрифта.
         *
         * @param sourceContext инстанс контекста
         * @return обертку со скорректированной локалью
         */
        fun wrapContext(sourceContext: Context?): LocaleContextWrapper? {
            logVerboseGroup("ContextWrap", "Wrap context....")
            // A null context gives null without touching the default locale or any configuration.
            if (sourceContext == null) {
                logDebugGroup("ContextWrap", "Context not yet ready...")
                return null
            }
            val sysLocale = Resources.getSystem().getPrimaryLocale()
            // The map is checked first. A Latvian system locale with a numbering extension still
            // becomes ru-RU. In the extension case, ar-EG carrying "nu-arab" becomes Locale("ar",
            // "EG"), dropping script, variant and all extensions.
            val newLocale = when {
                hasLocaleReplacement(sysLocale) -> getReplacementLocale(sysLocale)
                needsLocaleReplacement(sysLocale) -> Locale(sysLocale.language, sysLocale.country)
                else -> null
            }
            // Copied so that changing the font scale or locale never alters the source context's
            // own configuration object.
            val config = Configuration(sourceContext.resources.configuration)
            logVerboseGroup("ContextWrap", "Sys locale: $sysLocale")
            logVerboseGroup("ContextWrap", "Font scale: ${config.fontScale}")
            logVerboseGroup("ContextWrap", "Density scale: ${sourceContext.resources.displayMetrics.scaledDensity}")
            // Only enlarged scales are reset; a scale below 1, such as 0.85, is kept as it is.
            if (config.fontScale > 1f) {
                logVerboseGroup("ContextWrap", "Drop font scale")
                config.fontScale = 1f
            }
            return if (newLocale != null) {
                logVerboseGroup("ContextWrap", "Drop locale to the: $newLocale")
                // Also sets the process-wide default, so formatting through Locale.getDefault
                // matches the chosen resources.
                Locale.setDefault(newLocale)
                config.applyLocale(newLocale)
                logVerboseGroup("ContextWrap", "Create new configuration Context...")
                LocaleContextWrapper(sourceContext.createConfigurationContext(config))
            } else {
                // Puts the default back to the system locale, so a default left by an earlier
                // replacement does not persist.
                if (Locale.getDefault() != sysLocale) Locale.setDefault(sysLocale)
                // A differing scale means the scale was reset above, and only then is a new
                // configuration context needed.
                if (config.fontScale != sourceContext.resources.configuration.fontScale) {
                    LocaleContextWrapper(sourceContext.createConfigurationContext(config))
                } else {
                    LocaleContextWrapper(sourceContext)
                }
            }
        }
    }
}
