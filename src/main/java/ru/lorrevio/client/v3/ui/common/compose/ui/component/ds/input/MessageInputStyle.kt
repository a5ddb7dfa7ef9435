/*
 * Gives each input state a button icon and colors read from AppTheme during composition. Default
 * has a transparent button and the default icon color. Focus and Filled share the accent colors
 * and differ only in that Filled has no button icon.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.lorrevio.client.R

import unnamed.AppTheme

/**
 * buttonIcon is a drawable resource id, and it is null for Filled.
 */
internal sealed class MessageInputStyle(
    val buttonIcon: Int? //R.drawable
) {
    data object Default : MessageInputStyle(R.drawable.ic_gift)
    data object Focus : MessageInputStyle(R.drawable.ic_gift)
    data object Filled : MessageInputStyle(null)

    val backgroundColor: Color
        @Composable
        get() = AppTheme.colors.input.background

    val buttonBackgroundColor: Color
        @Composable
        get() = when (this) {
            Default -> Color.Transparent
            Filled,
            Focus -> AppTheme.colors.accent.main
        }

    @Composable
    fun tipBackgroundColor(highlighted: Boolean): Color {
        return when (this) {
            Default -> AppTheme.colors.input.background
            Filled,
            Focus -> if (highlighted) AppTheme.colors.accent.main else AppTheme.colors.input.background
        }
    }

    val iconColor: Color
        @Composable
        get() = when (this) {
            Default -> AppTheme.colors.icon.default
            Filled,
            Focus -> AppTheme.colors.accent.secondary
        }

}
