package ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import unnamed.AppTheme

/**
 * Colours of the code (PIN) input's cells ([CodeInputField]): the cell background, its border when
 * idle, pressed or disabled, and the digit. Taken from the same theme colours as [InputFieldColors].
 */
object PinInputFieldDefaults {

    data class Colors(
        val background: Color,
        val borderDefault: Color,
        val borderPressed: Color,
        val borderDisabled: Color,
        val primary: Color,
    )

    @Composable
    fun colors(): Colors = Colors(
        background = AppTheme.colors.background.input,
        borderDefault = AppTheme.colors.border.normal,
        borderPressed = AppTheme.colors.border.focused,
        borderDisabled = AppTheme.colors.border.disabled,
        primary = AppTheme.colors.text.primary,
    )
}
