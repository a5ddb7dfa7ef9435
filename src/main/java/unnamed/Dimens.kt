package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object Dimens {
    val smallPadding = 4.dp
    val hairline = 1.6.dp
    val mediumPadding = 15.dp
    val iconSize = 40.dp
    val startPadding = 4.dp
    val endPadding = 4.dp
    /**
     * 48.dp matches the Material minimum touch target size.
     */
    val minTouchSize = 48.dp
    val buttonHeight = 40.dp
    val textPadding = 8.dp
    private val margin4: Dp = 4.dp
    private val margin3: Dp = 3.dp
    private val height40: Dp = 40.dp
    private val width20: Dp = 20.dp
    private val zero: Dp = 0.dp
    /**
     * Large padding is 4.dp like the small one, so changing one does not change the other.
     */
    internal val largePadding: Dp = 4.dp
    private val padding4: Dp = 4.dp
    private val radius10: Dp = 10.dp
    /** The app's spacing scale (Spacing) under the names the chat and upload screens use. */
    val spacingExtraSmall: Dp = Spacing.extraSmall
    val spacingSmall: Dp = Spacing.small
    val spacingMedium: Dp = Spacing.medium
    /** A screen's side padding and the gap under an illustration. */
    val contentPadding: Dp = Spacing.medium
    val imagePadding: Dp = Spacing.medium
    /** The chat toolbar: 40dp avatar (the toolbar's icon size), 8dp gaps after it and the name, 4dp after the typing dots. */
    val avatarSize: Dp = 40.dp
    val avatarEndPadding: Dp = Spacing.extraSmall
    val nameEndPadding: Dp = Spacing.extraSmall
    val dotsEndPadding: Dp = Spacing.tiny
    /** The chat's shared contact chips: 24dp icons, 8dp gaps, 16dp corners. */
    val chipCornerRadius: Dp = 16.dp
    val chipContentSpacing: Dp = Spacing.extraSmall
    val contactIconSize: Dp = 24.dp
    val actionIconSize: Dp = 24.dp
    val listItemSpacing: Dp = Spacing.extraSmall
    /** The photo upload rules: the rule list's extra side inset and the agree button's side padding. */
    val listPadding: Dp = Spacing.extraSmall
    val buttonPadding: Dp = Spacing.medium
    /** The events tutorial's spacing scale (xSmall to xxLarge). */
    val xSmall: Dp = Spacing.extraSmall
    val small: Dp = Spacing.small
    val medium: Dp = Spacing.medium
    val large: Dp = 24.dp
    val xLarge: Dp = Spacing.large
    val xxLarge: Dp = 40.dp
}
