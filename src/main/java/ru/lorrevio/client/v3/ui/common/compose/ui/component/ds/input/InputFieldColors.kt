/*
 * Collects every color an input field draws with, split by element (background, border, text,
 * hint, icon, placeholder) and by state (default, focused, disabled, error). The create factory
 * fills it from the current AppTheme colors, so it can only be called from composition.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import unnamed.AppTheme

/**
 * Error borders and error text share the theme's error color, and placeholder and
 * placeholderFocused share the secondary text color.
 */
data class InputFieldColors(
    val backgroundColor: Color,
    val borderDisabled: Color,
    val borderFocused: Color,
    val borderError: Color,
    val borderDefault: Color,
    val cursor: Color,
    val selectionBackground: Color,
    val textDisabled: Color,
    val textDefault: Color,
    val hintDisabled: Color,
    val hintDefault: Color,
    val iconDisabled: Color,
    val iconDefault: Color,
    val iconUnfocused: Color,
    val scrollbar: Color,
    val errorText: Color,
    val placeholder: Color,
    val placeholderFocused: Color,
    val placeholderDisabled: Color,
) {
    companion object {
        /**
         * Only the cursor depends on enabled: it is the accent color when enabled and transparent
         * when disabled, so no caret shows. Every other entry is taken from the theme unchanged.
         */
        @Composable
        fun create(enabled: Boolean): InputFieldColors = InputFieldColors(
            backgroundColor = AppTheme.colors.background.input,
            borderDisabled = AppTheme.colors.border.disabled,
            borderFocused = AppTheme.colors.border.focused,
            borderError = AppTheme.colors.error.main,
            borderDefault = AppTheme.colors.border.normal,
            cursor = if (enabled) AppTheme.colors.accent.main else Color.Transparent,
            selectionBackground = AppTheme.colors.accent.main,
            textDisabled = AppTheme.colors.text.disabled,
            textDefault = AppTheme.colors.text.primary,
            hintDisabled = AppTheme.colors.text.disabled,
            hintDefault = AppTheme.colors.text.secondary,
            iconDisabled = AppTheme.colors.text.disabled,
            iconDefault = AppTheme.colors.text.primary,
            iconUnfocused = AppTheme.colors.text.secondary,
            scrollbar = AppTheme.colors.scrollbar.thumb,
            errorText = AppTheme.colors.error.main,
            placeholder = AppTheme.colors.text.secondary,
            placeholderFocused = AppTheme.colors.text.secondary,
            placeholderDisabled = AppTheme.colors.text.disabled,
        )
    }
}
