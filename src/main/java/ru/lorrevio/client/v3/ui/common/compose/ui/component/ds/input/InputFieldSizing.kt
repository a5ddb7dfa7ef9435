/*
 * Holds the dimensions and text styles of an input field for two base presets, Small and Large,
 * and maps an InputFieldHeight to a sizing. forSize either returns a preset as it is or derives a
 * variant by copying a preset and overriding only a few fields, so any field left out of a copy
 * keeps the preset's value.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import unnamed.AppTypography
import androidx.compose.ui.text.style.TextAlign

internal data class InputFieldSizing(
    val fieldHeight: Dp,
    val verticalPadding: Dp,
    val startPadding: Dp,
    val endPadding: Dp,
    val iconTextSpacing: Dp,
    val iconSize: Dp,
    val multilineMinHeight: Dp,
    val multilineMaxHeight: Dp,
    val textStyle: TextStyle,
    val underlineHintStyle: TextStyle,
) {
    companion object {
        val Small = InputFieldSizing(
            fieldHeight = 44.dp,
            verticalPadding = 12.dp,
            startPadding = 16.dp,
            endPadding = 12.dp,
            iconTextSpacing = 6.dp,
            iconSize = 20.dp,
            multilineMinHeight = 108.dp,
            multilineMaxHeight = 212.dp,
            textStyle = AppTypography.body3,
            underlineHintStyle = AppTypography.overline2
        )

        /**
         * Large shares the start padding, end padding and multiline minimum of Small but is
         * taller, has more spacing and a larger icon, allows a higher multiline maximum and uses
         * larger text styles.
         */
        val Large = InputFieldSizing(
            fieldHeight = 52.dp,
            verticalPadding = 14.dp,
            startPadding = 16.dp,
            endPadding = 12.dp,
            iconTextSpacing = 8.dp,
            iconSize = 24.dp,
            multilineMinHeight = 108.dp,
            multilineMaxHeight = 294.dp,
            textStyle = AppTypography.title2,
            underlineHintStyle = AppTypography.caption3
        )

        /**
         * Medium maps to the Small preset, since there is no preset named Medium. Custom keeps
         * every Small value, such as the 44.dp height and 20.dp icon, and takes only the two
         * multiline heights from the size, so the multiline range varies while the single-line
         * look stays Small.
         */
        fun forSize(size: InputFieldHeight): InputFieldSizing? {
            return when (size) {
                InputFieldHeight.Medium -> Small
                InputFieldHeight.Large -> Large
                // copy keeps the rest of Large, so Date still has the 24.dp icon and 294.dp
                // multiline maximum but is 56.dp tall with 16.dp end padding.
                InputFieldHeight.Date -> Large.copy(
                    fieldHeight = 56.dp,
                    endPadding = 16.dp,
                    textStyle = Large.textStyle.copy(
                        textAlign = TextAlign.Center,
                    ),
                )

                is InputFieldHeight.Custom -> Small.copy(
                    multilineMinHeight = size.multilineMinHeight,
                    multilineMaxHeight = size.multilineMaxHeight
                )
            }
        }
    }
}
