/*
 * Resolves a theme type, either the one given or one picked from the system dark-mode setting,
 * into ThemeOptions. It builds the full MambaColors palette from those options and hands both to
 * descendant composables through two static composition locals. Code reading LocalMambaColors or
 * LocalMambaThemeOptions outside any MambaTheme gets light-theme defaults.
 */
package ru.lorrevio.client.v3.ui.common.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

import unnamed.AccentPrimaryColors
import unnamed.AccentSecondaryColors
import unnamed.BackgroundColors
import unnamed.BorderColors
import unnamed.ColdColors
import unnamed.ElevatedColors
import unnamed.ErrorColors
import unnamed.ForegroundColors
import unnamed.GrassColors
import unnamed.InfoColors
import unnamed.MambaBrandColors
import unnamed.MambaColors
import unnamed.PearlColors
import unnamed.PurpurColors
import unnamed.RoseColors
import unnamed.ShadowColors
import unnamed.SplashColors
import unnamed.StaticColors
import unnamed.SuccessColors
import unnamed.SunshineColors
import unnamed.WarmColors
import unnamed.WarningColors
import unnamed.ThemeOptions

@Composable
fun MambaTheme(
    type: MambaThemeType? = null,
    content: @Composable () -> Unit,
) {
    // A non-null type always wins, and the system setting is consulted only when type is null; for
    // example, null on a device in dark mode gives DARK.
    val themeOptions = ThemeOptions(type ?: if (isSystemInDarkTheme()) MambaThemeType.DARK else MambaThemeType.LIGHT)
    // The colors and the options come from the same ThemeOptions instance, so the provided palette
    // always matches the provided theme type.
    val colors = resolveMambaColors(themeOptions)

    CompositionLocalProvider(
        LocalMambaColors provides colors,
        LocalMambaThemeOptions provides themeOptions,
        content = content,
    )
}

/**
 * The lambda runs only when no provider exists, so readers outside MambaTheme still get a complete
 * light palette instead of failing. Being static, a change in the provided value recomposes the
 * whole subtree rather than tracking individual reads.
 */
val LocalMambaColors = staticCompositionLocalOf { resolveMambaColors(ThemeOptions(MambaThemeType.LIGHT)) }

/**
 * This light default matches the fallback of LocalMambaColors, so the two locals agree when
 * nothing provides them.
 */
val LocalMambaThemeOptions = staticCompositionLocalOf { ThemeOptions(MambaThemeType.LIGHT) }

// Builds every color group of the palette for the given theme options.
private fun resolveMambaColors(
    options: ThemeOptions,
): MambaColors {
    // The arguments are positional, so their order must match the MambaColors constructor
    // parameters exactly. Grass and Cold are built through fromThemeOptions, while every other
    // group uses forTheme.
    return MambaColors(
        ForegroundColors.forTheme(options),
        RoseColors.forTheme(options),
        PearlColors.forTheme(options),
        PurpurColors.forTheme(options),
        SplashColors.forTheme(options),
        GrassColors.fromThemeOptions(options),
        SunshineColors.forTheme(options),
        MambaBrandColors.forTheme(options),
        WarmColors.forTheme(options),
        ColdColors.fromThemeOptions(options),
        BackgroundColors.forTheme(options),
        ShadowColors.forTheme(options),
        SuccessColors.forTheme(options),
        WarningColors.forTheme(options),
        ErrorColors.forTheme(options),
        ElevatedColors.forTheme(options),
        BorderColors.forTheme(options),
        AccentPrimaryColors.forTheme(options),
        AccentSecondaryColors.forTheme(options),
        InfoColors.forTheme(options),
        StaticColors.forTheme(options),
    )
}
