package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The spacing steps the Compose sheets and screens pad by. The complaint sheet pads its two
 * headers alike, one as top 32, bottom 12, horizontal 16 dp and the other as large, small, medium.
 */
object Spacing {
    val tiny: Dp = 4.dp
    val extraSmall: Dp = 8.dp
    val small: Dp = 12.dp
    val medium: Dp = 16.dp
    val large: Dp = 32.dp

    /** The personal data settings screen's gaps: under its icon, the texts and the agree button. */
    val iconBottom: Dp = large
    val policyBottom: Dp = medium
    val descriptionBottom: Dp = large
    val unsubscribeBottom: Dp = medium
    val buttonBottom: Dp = medium

    /** The photo upload selector's gaps: above its gallery grid and around its bottom button. */
    val galleryTopPadding: Dp = medium
    val buttonPadding: Dp = medium
}
