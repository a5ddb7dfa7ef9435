/*
 * Holds a text area's colours by part and state, built from AppTheme's background, border, error,
 * accent and text groups. The only factory is the companion's colors, which must be called from a
 * composable because it reads AppTheme.colors.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import unnamed.AppTheme

/**
 * The colours of a [TextArea] by part and state, from AppTheme, as [InputFieldColors] has them.
 */
data class TextAreaColors(
    val background: Color,
    val defaultBorder: Color,
    val focusedBorder: Color,
    val disabledBorder: Color,
    val errorBorder: Color,
    val cursor: Color,
    val textEnabled: Color,
    val textDisabled: Color,
    val hintEnabled: Color,
    val hintDisabled: Color,
) {
    /**
     * Disabled text and disabled hint both take text.disabled. The error border uses the error
     * palette's main colour rather than a border colour.
     */
    companion object {
        /**
         * Without [showCursor] the cursor is transparent, so no caret shows.
         */
        @Composable
        fun colors(showCursor: Boolean): TextAreaColors = TextAreaColors(
            background = AppTheme.colors.background.input,
            defaultBorder = AppTheme.colors.border.normal,
            focusedBorder = AppTheme.colors.border.focused,
            disabledBorder = AppTheme.colors.border.disabled,
            errorBorder = AppTheme.colors.error.main,
            cursor = if (showCursor) AppTheme.colors.accent.main else Color.Transparent,
            textEnabled = AppTheme.colors.text.primary,
            textDisabled = AppTheme.colors.text.disabled,
            hintEnabled = AppTheme.colors.text.secondary,
            hintDisabled = AppTheme.colors.text.disabled,
        )
    }
}
