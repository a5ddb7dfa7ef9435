package unnamed

import androidx.compose.ui.unit.Dp

/**
 * Spacing steps by size letter, on the app's spacing scale ([Spacing]): M the medium step (16dp),
 * L the large one (32dp).
 */
object Sizes {
    val spaceM: Dp = Spacing.medium
    val spaceL: Dp = Spacing.large
}
