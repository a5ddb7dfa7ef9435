/*
 * Maps each InputFieldSize to a fixed set of TextArea metrics: height bounds, paddings,
 * clear-button dimensions and text styles from AppTypography. The values are constants chosen per
 * size, and nothing is computed at runtime.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import unnamed.AppTypography

/**
 * Metrics of a [TextArea] for one size: the field's height bounds, paddings and text styles as
 * [InputFieldSizing] gives them for that size, and the clear button in the top-end corner.
 */
internal data class TextAreaSizing(
    val minHeight: Dp,
    val maxHeight: Dp,
    val paddingStart: Dp,
    val paddingTop: Dp,
    val paddingEnd: Dp,
    val clearButtonSize: Dp,
    val clearIconSize: Dp,
    val clearIconPadding: Dp,
    val textStyle: TextStyle,
    val captionTextStyle: TextStyle,
) {
    companion object {
        /**
         * The when is exhaustive over the enum, so a new InputFieldSize will not compile until it
         * gets a branch here.
         */
        fun from(size: InputFieldSize): TextAreaSizing = when (size) {
            // Height range is 108..212 dp. The 20 dp clear icon plus 6 dp padding on each side
            // makes 32 dp, the clear button's size.
            InputFieldSize.M -> TextAreaSizing(
                minHeight = 108.dp,
                maxHeight = 212.dp,
                paddingStart = 16.dp,
                paddingTop = 12.dp,
                paddingEnd = 12.dp,
                clearButtonSize = 32.dp,
                clearIconSize = 20.dp,
                clearIconPadding = 6.dp,
                textStyle = AppTypography.body3,
                captionTextStyle = AppTypography.overline2,
            )

            // Shares the 108 dp minimum and the start and end paddings with M. It has a taller 294
            // dp maximum, 2 dp more top padding, a larger clear button and larger text styles.
            InputFieldSize.L -> TextAreaSizing(
                minHeight = 108.dp,
                maxHeight = 294.dp,
                paddingStart = 16.dp,
                paddingTop = 14.dp,
                paddingEnd = 12.dp,
                clearButtonSize = 36.dp,
                clearIconSize = 24.dp,
                clearIconPadding = 8.dp,
                textStyle = AppTypography.title2,
                captionTextStyle = AppTypography.caption3,
            )
        }
    }
}
