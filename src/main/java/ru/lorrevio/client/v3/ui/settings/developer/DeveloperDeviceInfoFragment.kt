/*
 * Builds a read-only developer screen that lists locale details as text rows. onCreateView
 * inflates the binding, then onViewCreated sets up the toolbar and calls addLocalesInfo.
 * addLocalesInfo collects the default locale, each configuration locale and every ICU locale, and
 * passes label and value pairs to addInfo, which appends one styled text view per pair.
 */
package ru.lorrevio.client.v3.ui.settings.developer

import android.content.res.Resources
import android.icu.util.ULocale
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import ru.mail.love.R
import ru.lorrevio.client.databinding.FragmentDeveloperDeviceInfoBinding
import ru.lorrevio.client.v2.view.toDisplayString
import ru.lorrevio.client.v3.ui.common.MvpFragment
import java.util.Locale

class DeveloperDeviceInfoFragment : MvpFragment() {

    /**
     * Assigned in onCreateView. While it is null, addInfo adds nothing, so rows only appear after
     * the view has been inflated.
     */
    private var binding: FragmentDeveloperDeviceInfoBinding? = null

    companion object {
        const val TAG = "DeveloperDeviceInfoFragment"
        fun newInstance() = DeveloperDeviceInfoFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view)
        addLocalesInfo()
    }

    /**
     * Each call appends a row formatted as "name: info" to the end of the container, so rows
     * appear in call order.
     */
    private fun addInfo(name: String, info: String) {
        binding?.infoContainer?.let {
            val textView = AppCompatTextView(requireContext())
            TextViewCompat.setTextAppearance(
                textView,
                R.style.Universal_Text_Content_Normal
            )
            textView.text = "$name: $info"
            it.addView(textView)
        }
    }

    private fun addLocalesInfo() {
        val resources = resources
        val locales = resources.getLocales()
        val defaultLocale = Locale.getDefault()
        addInfo("Дефолтная локаль устройства",
                defaultLocale.toDisplayString())
        // Each configuration locale gets four rows: the locale as is and without extensions, then
        // both of those converted through ULocale.forLocale and back to Locale. This lets the
        // platform value be compared with the ICU round trip.
        locales.forEachIndexed { index: Int, locale: Locale ->
            try {
                val localeWithoutExtensions = locale.stripExtensions()
                addInfo("Локаль устройства для ICU (${index})",
                        locale.toDisplayString()
                )
                addInfo("Локаль устройства для ICU (${index}) noExt",
                        localeWithoutExtensions.toDisplayString()
                )
                addInfo("Локаль ICU ($index) noExt",
                        ULocale.forLocale(localeWithoutExtensions).toLocale()
                            .toDisplayString()
                )
                addInfo(
                    "Локаль ICU ($index)",
                    ULocale.forLocale(locale).toLocale().toDisplayString()
                )
            } catch(t: Throwable) {
                // If any step throws for a locale, the remaining rows for that index are skipped
                // and this single error row is added. Rows already added for that index stay in
                // place.
                addInfo("Локаль ICU ($index)",
                        "ошибка при получении: $t")
            }
        }
        // Every ICU available locale is joined with the default ", " separator into one row, so
        // this row can be very long.
        val icuLocales = ULocale.getAvailableLocales()
        addInfo("Все локали ULocale", icuLocales.joinToString())
    }

    /**
     * On API 24 and above, this returns every entry of the configuration's locale list in its
     * stored order. Below that, only the single configuration.locale is available, so the list has
     * exactly one element.
     */
    private fun Resources.getLocales(): List<Locale> =
        if (Build.VERSION.SDK_INT >= 24) {
            val locales = configuration.locales
            (0 until locales.size()).map { locales[it] }
        } else {
            listOf(configuration.locale)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Assigned here, before onViewCreated runs, which is what lets addInfo find the container.
        binding = FragmentDeveloperDeviceInfoBinding.inflate(inflater, container, false)
        return binding!!.root
    }
}
