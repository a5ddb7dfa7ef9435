package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object Dimens {
    private val margin4: Dp = 4.dp
    private val margin3: Dp = 3.dp
    private val height40: Dp = 40.dp
    /**
     * Small, medium and large padding are all 4.dp, so changing one does not change the others.
     */
    internal val smallPadding: Dp = 4.dp
    private val width20: Dp = 20.dp
    internal val mediumPadding: Dp = 4.dp
    private val zero: Dp = 0.dp
    internal val largePadding: Dp = 4.dp
    private val padding4: Dp = 4.dp
    private val radius10: Dp = 10.dp
}
