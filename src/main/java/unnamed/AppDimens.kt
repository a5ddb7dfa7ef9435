/*
 * Fixed dp constants for the Compose screens. Many names hold the same value: 16dp for most
 * paddings, 24dp for section gaps and 8dp for grid spacing. A screen reads the name, not the
 * number, so changing one constant moves only the screens that use that name.
 */
package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The Compose screens' common sizes and spacings, on the app's 4dp grid.
 */
object AppDimens {
    /**
     * SpaceDefault, PaddingHorizontal and the 16dp entries below are separate names with equal
     * values. Changing one of them does not change the others.
     */
    val SpaceDefault: Dp = 16.dp
    val PaddingHorizontal: Dp = 16.dp
    val PaddingVerticalLg: Dp = 24.dp
    val HeightButtonSize: Dp = 48.dp

    val contentPadding: Dp = 16.dp
    val imagePadding: Dp = 16.dp
    val screenPadding: Dp = 16.dp
    val contentHorizontal: Dp = 16.dp
    val contentSpacing: Dp = 12.dp
    val horizontalPadding: Dp = 16.dp
    val pageHorizontal: Dp = 16.dp
    val standardMargin: Dp = 16.dp
    val textHorizontalPadding: Dp = 24.dp

    val gridSpacing: Dp = 8.dp
    val gridTopPadding: Dp = 8.dp
    val itemSpacing: Dp = 8.dp
    val spacerSize: Dp = 16.dp

    val sectionTop: Dp = 24.dp
    val sectionBottom: Dp = 24.dp
    val sectionSpacing: Dp = 24.dp
    val blockSpacing: Dp = 24.dp
    val sectionGap: Dp = 24.dp
    val sheetTop: Dp = 24.dp
    val topOffset: Dp = 24.dp
    val topSpacing: Dp = 24.dp
    val titlePadding: Dp = 16.dp
    /**
     * 32dp is 8 steps of the 4dp grid, the same as spacing8.
     */
    val titleTopSpacing: Dp = 32.dp
    val titleSpacing: Dp = 8.dp
    val logoSpacing: Dp = 32.dp

    val buttonsSpacing: Dp = 12.dp
    val buttonSpacing: Dp = 12.dp
    val buttonsTopSpacing: Dp = 24.dp

    val labelSpacing: Dp = 4.dp
    val labelStartPadding: Dp = 4.dp

    val iconSize: Dp = 24.dp
    val iconGap: Dp = 8.dp
    val iconTextSpacing: Dp = 8.dp
    val badgeSize: Dp = 20.dp

    val menuElevation: Dp = 8.dp

    /** The bottom sheet's drag handle (Material's 32x4dp) and the gap under it. */
    val sheetHandleHeight: Dp = 4.dp
    /**
     * 32 by 4dp is 8 by 1 grid steps.
     */
    val sheetHandleWidth: Dp = 32.dp
    val sheetHandleBottomSpacing: Dp = 8.dp

    /** Steps of the 4dp grid: spacingN is N steps. */
    val spacing4: Dp = 16.dp
    /**
     * 6 steps × 4dp = 24dp and 8 × 4dp = 32dp, as the rule above requires; spacing4 is 4 × 4dp =
     * 16dp.
     */
    val spacing6: Dp = 24.dp
    val spacing8: Dp = 32.dp
    val subtitlePadding: Dp = 16.dp
}
