/*
 * Height options for input fields. There are three fixed presets whose toString gives short
 * labels, and Custom, which sets a multiline minimum and maximum height, with the maximum
 * defaulting to the minimum.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input

import androidx.compose.ui.unit.Dp

sealed class InputFieldHeight {
    data object Large : InputFieldHeight() {
        override fun toString() = "L"
    }

    data object Medium : InputFieldHeight() {
        override fun toString() = "M"
    }

    data object Date : InputFieldHeight() {
        override fun toString() = "DATE"
    }

    data class Custom(
        val multilineMinHeight: Dp,
        val multilineMaxHeight: Dp = multilineMinHeight
    ) : InputFieldHeight()
}
