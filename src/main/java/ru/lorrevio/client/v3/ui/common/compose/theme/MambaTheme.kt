package ru.lorrevio.client.v3.ui.common.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

import unnamed.MambaColors
import unnamed.ThemeOptions

@Composable
fun MambaTheme(
    type: MambaThemeType? = null,
    content: @Composable () -> Unit,
) {
    // An explicit type always wins. Only a null type follows the system dark-mode setting, and it
    // is re-read when that setting changes.
    val themeOptions = ThemeOptions(type ?: if (isSystemInDarkTheme()) MambaThemeType.DARK else MambaThemeType.LIGHT)
    // The palette is rebuilt on every recomposition of this function, because the result is not
    // remembered.
    val colors = resolveMambaColors(themeOptions)

    CompositionLocalProvider(
        LocalMambaColors provides colors,
        LocalMambaThemeOptions provides themeOptions,
        content = content,
    )
}

/**
 * Composables outside any MambaTheme get the default palette. Because the local is static, a new
 * value recomposes the whole subtree under the provider, not just its readers.
 */
val LocalMambaColors = staticCompositionLocalOf { resolveMambaColors(ThemeOptions(MambaThemeType.LIGHT)) }

val LocalMambaThemeOptions = staticCompositionLocalOf { ThemeOptions(MambaThemeType.LIGHT) }

// Builds every color group of the palette for the given theme options.
private fun resolveMambaColors(
    options: ThemeOptions,
): MambaColors {
    return MambaColors(
        MambaBrandColors.create(options),
        MambaTextColors.create(options),
        MambaBackgroundColors.create(options),
        MambaIconColors.create(options),
        MambaButtonColors.create(options),
        MambaInputColors.create(options),
        MambaDividerColors.create(options),
        MambaStatusColors.create(options),
        MambaToolbarColors.create(options),
        MambaCardColors.create(options),
        MambaChipColors.create(options),
        MambaSwitchColors.create(options),
        MambaTabColors.create(options),
        MambaDialogColors.create(options),
        MambaBadgeColors.create(options),
        MambaCheckboxColors.create(options),
        MambaAvatarColors.create(options),
        MambaBannerColors.create(options),
        MambaLinkColors.create(options),
        MambaShimmerColors.create(options),
    )
}
