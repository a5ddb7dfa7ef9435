package unnamed

import androidx.compose.ui.unit.dp

/** The chat photo attach screen's gaps. */
object Dimensions {
    /** Above the photo grid. */
    val selectorTopPadding = 16.dp

    /** Around the bottom button. */
    val buttonPadding = 16.dp
}
