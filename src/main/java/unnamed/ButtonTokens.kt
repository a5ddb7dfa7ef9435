/*
 * Holds the fixed design values for a button: color-scheme roles, shape keys, elevation levels, dp
 * sizes and disabled opacities. Many color tokens are not set from a scheme role but from the
 * token just above them, so they form two chains. FocusIconColor through SelectedPressedIconColor
 * all resolve to OnPrimary. DisabledIconColor through UnselectedPressedIconColor all resolve to
 * OnSurfaceVariant. Because object properties initialize top to bottom, each alias has to stay
 * below the token it reads.
 */
package unnamed

import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.ShapeKeyTokens

object ButtonTokens {
    val ContainerColor = ColorSchemeKeyTokens.Primary

    val ContainerElevation = ElevationLevels.level0()

    val ContainerHeight = DensityUtils.dp(40.0f)

    val ContainerShape = ShapeKeyTokens.CornerFull

    val PressedContainerShape = ShapeKeyTokens.CornerMedium

    /**
     * The disabled container is OnSurface drawn at 10% opacity, while disabled icons and labels
     * use 38%.
     */
    val DisabledContainerColor = ColorSchemeKeyTokens.OnSurface

    val DisabledContainerElevation = ElevationLevels.level0()

    val DisabledContainerOpacity = 0.1f

    /**
     * Head of the OnSurfaceVariant chain: DisabledLabelColor, UnselectedContentColor and every
     * Unselected content color follow this value.
     */
    val DisabledIconColor = ColorSchemeKeyTokens.OnSurfaceVariant

    val DisabledIconOpacity = 0.38f

    val DisabledLabelColor = DisabledIconColor

    val DisabledLabelOpacity = 0.38f

    val FocusContainerElevation = ElevationLevels.level0()

    /**
     * Head of the OnPrimary chain: repointing this one token changes the focus, hover, default,
     * pressed and selected icon and label colors together.
     */
    val FocusIconColor = ColorSchemeKeyTokens.OnPrimary

    val FocusLabelColor = FocusIconColor

    val HoverContainerElevation = ElevationLevels.level1()

    val HoverIconColor = FocusLabelColor

    val HoverLabelColor = HoverIconColor

    val IconColor = HoverLabelColor

    val IconPadding = DensityUtils.dp(8.0f)

    val ContainerPadding = DensityUtils.dp(20.0f)

    val LabelColor = IconColor

    val PressedIconColor = LabelColor

    val UnselectedContentColor = DisabledLabelColor

    val IconSize = DensityUtils.dp(24.0f)

    val PressedContainerElevation = ElevationLevels.level0()

    val SmallContainerShape = ShapeKeyTokens.CornerSmall

    val PressedLabelColor = PressedIconColor

    val PressedStateLayerColor = PressedLabelColor

    val SelectedContainerColor = ContainerColor

    val SelectedShape = ContainerShape

    val SelectedPressedShape = PressedContainerShape

    val SelectedFocusIconColor = PressedStateLayerColor

    val SelectedFocusLabelColor = SelectedFocusIconColor

    val SelectedHoverIconColor = SelectedFocusLabelColor

    val SelectedHoverLabelColor = SelectedHoverIconColor

    val SelectedIconColor = SelectedHoverLabelColor

    val SelectedLabelColor = SelectedIconColor

    val SelectedPressedIconColor = SelectedLabelColor

    val SelectedIconSize = DensityUtils.dp(24.0f)

    val UnselectedContainerColor = ColorSchemeKeyTokens.SurfaceContainer

    val UnselectedFocusIconColor = UnselectedContentColor

    val UnselectedFocusLabelColor = UnselectedFocusIconColor

    val UnselectedHoverIconColor = UnselectedFocusLabelColor

    val UnselectedHoverLabelColor = UnselectedHoverIconColor

    val UnselectedIconColor = UnselectedHoverLabelColor

    val UnselectedLabelColor = UnselectedIconColor

    val UnselectedPressedIconColor = UnselectedLabelColor
}
