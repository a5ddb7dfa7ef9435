/*
 * Lists locale diagnostics as text rows appended to the layout's container. The rows cover the JVM
 * default locale and each locale in the resource configuration, both raw and with extensions
 * stripped. They also cover those same locales after converting them to ICU ULocale and back, and
 * finally every locale that ULocale reports as available. Rows are added once in onViewCreated
 * after the binding has been inflated. Each row is a new AppCompatTextView in the form "prefix:
 * info", using the imported describe extension for the locale text.
 */
package ru.lorrevio.client.v3.ui.settings.developer

import android.content.res.Resources
import android.icu.util.ULocale
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale
import ru.lorrevio.client.R
import unnamed.BaseNavigationFragment
import unnamed.LocaleInfoBinding
import androidx.core.widget.TextViewCompat
import ru.lorrevio.client.v2.view.describeLocale as describe

/**
 * Fragment that shows information about current locale.
 */
class LocaleInfoFragment : BaseNavigationFragment() {

    companion object {
        /** Creates instance. */
        fun newInstance(): LocaleInfoFragment {
            return LocaleInfoFragment()
        }
    }

    private var binding: LocaleInfoBinding? = null

    /**
     * This does nothing when binding is null, and each call appends a row without clearing the
     * ones before it.
     */
    private fun addInfoRow(prefix: String, info: String) {
        binding?.container?.let { container ->
            container.addView(
                AppCompatTextView(requireContext()).apply {
                    TextViewCompat.setTextAppearance(this, R.style.Universal_Text_Content_Normal)
                    text = "$prefix: $info"
                }
            )
        }
    }

    private fun showLocaleInfo() {
        val icuLocales = resources.getConfigurationLocales()
        val deviceLocale = Locale.getDefault()
        addInfoRow(
            prefix = "Дефолтная локаль устройства",
            info = deviceLocale.describe()
        )
        // The try block covers one index, so a failure adds an error row for that locale and the
        // loop moves on to the next one.
        icuLocales.forEachIndexed { idx, locale ->
            try {
                // Стандартные
                val stripped = locale.stripExtensions()
                addInfoRow(
                    prefix = "Локаль устройства для ICU ($idx)",
                    info = locale.describe()
                )
                addInfoRow(
                    prefix = "Локаль устройства для ICU ($idx) noExt",
                    info = stripped.describe()
                )
                // Полученные после обработки
                val icu = ULocale.forLocale(stripped)
                addInfoRow(
                    prefix = "Локаль ICU ($idx) noExt",
                    info = icu.toLocale().describe()
                )
                val icu2 = ULocale.forLocale(locale)
                addInfoRow(
                    prefix = "Локаль ICU ($idx)",
                    info = icu2.toLocale().describe()
                )
            } catch (e: Throwable) {
                addInfoRow(
                    prefix = "Локаль ICU ($idx)",
                    info = "ошибка при получении: $e"
                )
            }
        }

        // Every available locale is joined with ", " into one row, which can be very long.
        val icuDefault = ULocale.getAvailableLocales()
        addInfoRow(
            prefix = "Все локали ULocale",
            info = icuDefault.joinToString()
        )
    }


    /**
     * The configuration's LocaleList is copied by index into a List so it can be iterated, keeping
     * its order with index 0 first.
     */
    private fun Resources.getConfigurationLocales(): List<Locale> {
        val locals = configuration.locales
        return (0 until locals.size()).map { locals[it] }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return LocaleInfoBinding.inflate(inflater, container, false).also { b ->
            binding = b
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view)
        // This runs after onCreateView has set binding, so addInfoRow finds the container.
        showLocaleInfo()
    }
}
