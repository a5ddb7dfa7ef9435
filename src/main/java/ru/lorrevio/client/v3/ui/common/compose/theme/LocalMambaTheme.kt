package ru.lorrevio.client.v3.ui.common.compose.theme

import androidx.compose.runtime.staticCompositionLocalOf
import unnamed.ThemeOptions

/** The theme options of the composition; content outside any provider gets the light theme. */
val LocalMambaTheme = staticCompositionLocalOf { ThemeOptions(MambaThemeType.LIGHT) }
