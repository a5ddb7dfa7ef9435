/*
 * Contract for a numeric picker: its range, its starting value and the text for each value.
 */
package ru.lorrevio.client.v3.ui.widgets.numbervalue

import android.content.res.Resources

interface Formatter {
    fun getFormatted(value: Int, resources: Resources): String
    val max: Int
    val min: Int
    val initValue: Int
    val isBlankFormat: Boolean
    val emptyValue: String?
}
