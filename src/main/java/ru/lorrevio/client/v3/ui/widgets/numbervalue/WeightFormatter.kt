/*
 * Formats weights for a kilogram picker: gram inputs become whole-kilogram bounds by integer
 * division, and each value is shown with a truncated pound figure.
 */
package ru.lorrevio.client.v3.ui.widgets.numbervalue

import android.content.res.Resources
import ru.lorrevio.client.R

class WeightFormatter(currentGram: Int, minGram: Int, maxGram: Int, override val emptyValue: String? = null) :
    Formatter {
    private val minKg: Int = minGram / 1000
    private val maxKg: Int = maxGram / 1000
    private val poundsPerKg = 2.2

    /**
     * @param value значение в кг
     * @return формат кг + фунты
     */
    override fun getFormatted(value: Int, resources: Resources): String {
        // Pounds use a fixed 2.2 factor truncated to Int: 71 kg gives 156.2, shown as 156.
        return (value.toString() + " " + resources.getString(R.string.search_setting_dialog_tab_option_kilogram)
                + " (" + (value * poundsPerKg).toInt().toString() + " " + resources.getString(R.string.search_setting_dialog_tab_option_pound) + ")")
    }

    /**
     * Grams truncate to kilograms, so 72900 g starts at 72; a non-positive input gives 0 without
     * clamping.
     */
    override val initValue: Int = if (currentGram <= 0) {
        0
    } else {
        currentGram.div(1000).let {
            when {
                it < minKg -> minKg
                it > maxKg -> maxKg
                else -> it
            }
        }
    }

    override val max: Int
        get() = maxKg
    override val min: Int
        get() = minKg
    override val isBlankFormat: Boolean
        get() = false
}
