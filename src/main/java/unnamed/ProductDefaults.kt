package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Sizes shared by the showcase's product cards. */
object ProductDefaults {
    /** A card's fixed height, the one ProductList gives its cards and their shimmering placeholders. */
    val height: Dp = 160.dp
}
