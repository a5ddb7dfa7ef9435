/*
 * Looks up the TextStyle that a typography key token names within a TypographyStyles. The token's
 * composable value property applies that lookup to the current theme typography, so a token
 * resolves to whatever style the theme holds at composition time. LocalTypographyStyles carries
 * the TypographyStyles object for the composition, with a freshly constructed default when nothing
 * else is given.
 */
package unnamed

import androidx.compose.material3.tokens.TypographyKeyTokens
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/**
 * Holds the [TypographyStyles] of the current composition. Falls back to a
 * [TypographyStyles] with all default values when none is provided.
 */
val LocalTypographyStyles = CompositionLocalFactory.staticLocalOf { TypographyStyles() }

/**
 * Returns the [TextStyle] of this [TypographyStyles] that [value] names.
 */
fun TypographyStyles.selectTextStyle(
    value: TypographyKeyTokens
): TextStyle? = when (value) {
    // Each plain token reads the property of the same name. A token added to TypographyKeyTokens
    // without its own branch here falls through to the else branch instead of getting a style.
    TypographyKeyTokens.DisplayLarge -> displayLarge
    TypographyKeyTokens.DisplayMedium -> displayMedium
    TypographyKeyTokens.DisplaySmall -> displaySmall
    TypographyKeyTokens.HeadlineLarge -> headlineLarge
    TypographyKeyTokens.HeadlineMedium -> headlineMedium
    TypographyKeyTokens.HeadlineSmall -> headlineSmall
    TypographyKeyTokens.TitleLarge -> titleLarge
    TypographyKeyTokens.TitleMedium -> titleMedium
    TypographyKeyTokens.TitleSmall -> titleSmall
    TypographyKeyTokens.BodyLarge -> bodyLarge
    TypographyKeyTokens.BodyMedium -> bodyMedium
    TypographyKeyTokens.BodySmall -> bodySmall
    TypographyKeyTokens.LabelLarge -> labelLarge
    TypographyKeyTokens.LabelMedium -> labelMedium
    TypographyKeyTokens.LabelSmall -> labelSmall
    // Emphasized tokens read the separate emphasized properties, not the plain ones; e.g.
    // BodyLargeEmphasized gives bodyLargeEmphasized rather than bodyLarge, so the two can differ.
    TypographyKeyTokens.DisplayLargeEmphasized -> displayLargeEmphasized
    TypographyKeyTokens.DisplayMediumEmphasized -> displayMediumEmphasized
    TypographyKeyTokens.DisplaySmallEmphasized -> displaySmallEmphasized
    TypographyKeyTokens.HeadlineLargeEmphasized -> headlineLargeEmphasized
    TypographyKeyTokens.HeadlineMediumEmphasized -> headlineMediumEmphasized
    TypographyKeyTokens.HeadlineSmallEmphasized -> headlineSmallEmphasized
    TypographyKeyTokens.TitleLargeEmphasized -> titleLargeEmphasized
    TypographyKeyTokens.TitleMediumEmphasized -> titleMediumEmphasized
    TypographyKeyTokens.TitleSmallEmphasized -> titleSmallEmphasized
    TypographyKeyTokens.BodyLargeEmphasized -> bodyLargeEmphasized
    TypographyKeyTokens.BodyMediumEmphasized -> bodyMediumEmphasized
    TypographyKeyTokens.BodySmallEmphasized -> bodySmallEmphasized
    TypographyKeyTokens.LabelLargeEmphasized -> labelLargeEmphasized
    TypographyKeyTokens.LabelMediumEmphasized -> labelMediumEmphasized
    TypographyKeyTokens.LabelSmallEmphasized -> labelSmallEmphasized
    else -> {
        // Any token without a branch reaches Unreachable.fail, and null is returned only if that
        // call comes back. The nullable return type of selectTextStyle and of value comes from
        // this branch.
        Unreachable.fail()
        null
    }
}

/**
 * The [TextStyle] that this token names in the theme's current typography.
 */
val TypographyKeyTokens.value: TextStyle?
    @Composable get() = MaterialThemeValues.typography.selectTextStyle(this)
