package unnamed

import androidx.compose.ui.unit.dp

/** Gaps of the chat photo attach screen and the contextual menu header. */
object Dimensions {
    /** Above the photo grid. */
    val selectorTopPadding = 16.dp

    /** Around the bottom button. */
    val buttonPadding = 16.dp

    /** The menu header's side padding. */
    val horizontalPadding = 16.dp
}
