/*
 * Passes ages through unchanged: the text is the plain integer, and the start value and bounds are
 * returned exactly as given, without clamping.
 */
package ru.lorrevio.client.v3.ui.widgets.numbervalue

import android.content.res.Resources

class AgeFormatter(
    private val currentValue: Int,
    private val minValue: Int,
    private val maxValue: Int
) : Formatter {
    override fun getFormatted(value: Int, resources: Resources): String {
        return value.toString()
    }

    override val initValue: Int
        get() = currentValue

    override val min: Int
        get() = minValue
    override val max: Int
        get() = maxValue
    override val isBlankFormat: Boolean
        get() = true
    override var emptyValue: String? = null
}
