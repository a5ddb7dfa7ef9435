/*
 * Turns millimetre inputs into a whole-centimetre range and labels each centimetre with its
 * feet-and-inches equivalent. Construction converts the bounds, clamps the starting height into
 * them and fills a lookup of inch values for every centimetre from min to max inclusive.
 * getFormatted then reads from that lookup.
 */
package ru.lorrevio.client.v3.ui.widgets.numbervalue

import android.content.res.Resources
import android.util.SparseArray
import ru.lorrevio.client.R
import ru.lorrevio.client.util.converter.cmToInch
import ru.lorrevio.client.util.converter.mmToCm

class HeightFormatter(
    currentMillimeters: Int,
    minMillimeters: Int,
    maxMillimeters: Int,
    override val emptyValue: String? = null
) : Formatter {
    private val minCentimeters: Int = mmToCm(minMillimeters)
    private val maxCentimeters: Int = mmToCm(maxMillimeters)
    private val centimetersToInches: SparseArray<Double>

    /**
     * @param value значение в см
     * @return формат см + дюйм
     */
    override fun getFormatted(value: Int, resources: Resources): String {
        val sb = StringBuilder()
        // Only centimetres inside min..max have an entry; other values print without the imperial
        // part.
        val inch = centimetersToInches[value]
        sb.append(value)
        sb.append(" ")
        sb.append(resources.getString(R.string.search_setting_dialog_tab_option_centimeter))

        if (inch != null) {
            val inchInt = inch.toInt()
            sb.append(" (")
            // Takes whole feet, then the leftover truncated inches: 70.9 inches gives 5 feet and
            // 10 inches, shown as 5’10’’.
            val feet = (inch / 12).toInt()
            sb.append(feet)
            sb.append('’').append(inchInt - feet * 12).append("’’")
            sb.append(")")
        }
        return sb.toString()
    }

    /**
     * A non-positive input yields 0 without clamping, so it can lie below min; positive values are
     * forced into min..max.
     */
    override val initValue: Int = if (currentMillimeters <= 0) {
        0
    } else {
        mmToCm(currentMillimeters).let {
            when {
                it < minCentimeters -> minCentimeters
                it > maxCentimeters -> maxCentimeters
                else -> it
            }
        }
    }

    override val max: Int
        get() = maxCentimeters
    override val min: Int
        get() = minCentimeters
    override val isBlankFormat: Boolean
        get() = false

    init {
        val from = minCentimeters
        val to = maxCentimeters
        centimetersToInches = SparseArray()
        for (cm in from..to) {
            centimetersToInches.put(cm, cmToInch(cm))
        }
    }
}
