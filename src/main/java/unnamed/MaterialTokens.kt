/*
 * Maps Material 3 token keys and dp sizes to named constants for a surface container, collapsed
 * and expanded containers, active and inactive indicator states, and a large search container.
 * Most values are token keys for color scheme, shape or typography rather than resolved colors or
 * shapes, so they need a theme to turn into real values. Some entries are aliases of others, so
 * changing the source entry also changes every alias.
 */
package unnamed

import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.material3.tokens.TypographyKeyTokens
import androidx.compose.ui.unit.dp

internal object MaterialTokens {
    val SurfaceContainerColor: ColorSchemeKeyTokens = ColorSchemeKeyTokens.SurfaceContainerHigh

    /**
     * Elevation comes from ElevationLevels.container instead of a token key, unlike the entries
     * around it.
     */
    val SurfaceTonalElevation = ElevationLevels.container

    val SurfaceShape = ShapeKeyTokens.CornerExtraLarge

    val IconColor = ColorSchemeKeyTokens.Secondary

    val SupportingTextColor = ColorSchemeKeyTokens.OnSurfaceVariant

    val LabelTextTypography = TypographyKeyTokens.LabelMedium

    val CollapsedContainerHeight = 72.0f.dp

    val CollapsedContainerShape = ShapeKeyTokens.CornerSmall

    val ExpandedContainerHeight = 52.0f.dp

    val HeadlineTypography = TypographyKeyTokens.TitleMedium

    val OutlinedContainerOutlineColor = ColorSchemeKeyTokens.Outline

    val OutlinedContainerOutlineWidth = 1.0f.dp

    /**
     * The active icon, label and indicator colors all use OnTertiaryContainer, and the inactive
     * ones all use OnSurfaceVariant.
     */
    val IndicatorColor = ColorSchemeKeyTokens.TertiaryContainer
    val ActiveIconColor = ColorSchemeKeyTokens.OnTertiaryContainer
    val ActiveLabelTextColor = ColorSchemeKeyTokens.OnTertiaryContainer
    val ActiveIndicatorColor = ColorSchemeKeyTokens.OnTertiaryContainer
    /**
     * Alias of ActiveIndicatorColor, so it follows any change to that entry.
     */
    val ActiveFocusColor = ActiveIndicatorColor
    val InactiveIconColor = ColorSchemeKeyTokens.OnSurfaceVariant
    val InactiveLabelTextColor = ColorSchemeKeyTokens.OnSurfaceVariant
    val InactiveIndicatorColor = ColorSchemeKeyTokens.OnSurfaceVariant
    /**
     * Alias of InactiveIndicatorColor, so it follows any change to that entry.
     */
    val InactiveFocusColor = InactiveIndicatorColor

    val LargeSearchContainerContainerColor = ColorSchemeKeyTokens.SurfaceContainerHighest
    val LargeSearchContainerContainerHeight = 72.0f.dp

    /**
     * Refers to CollapsedContainerShape, so both resolve to CornerSmall.
     */
    val LargeSearchContainerContainerShape = CollapsedContainerShape

    val LargeSearchContainerContainerWidth = 96.0f.dp

    val LargeSearchContainerSelectedContainerColor = ColorSchemeKeyTokens.PrimaryContainer

    val LargeSearchContainerSelectedContentColor = ColorSchemeKeyTokens.OnPrimaryContainer

    val LargeSearchContainerLeadingIconColor = ColorSchemeKeyTokens.Primary

    val LargeSearchContainerOutlineWidth = 2.0f.dp

    val LargeSearchContainerInputTextColor = ColorSchemeKeyTokens.OnSurface

    val LargeSearchContainerInputLeadingIconColor = ColorSchemeKeyTokens.OnSurface

    val LargeSearchContainerInputTextTypography = TypographyKeyTokens.DisplayMedium

    val LargeSearchContainerInputTrailingIconColor = ColorSchemeKeyTokens.OnSurface

    val LargeSearchContainerInputPlaceholderTypography = TypographyKeyTokens.DisplayLarge

    val LargeSearchContainerSupportingTextColor = ColorSchemeKeyTokens.OnSurfaceVariant

    val LargeSearchContainerSupportingTextTypography = TypographyKeyTokens.BodySmall
}
