package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** Screen paddings shared by several screens. */
object Paddings {
    /** Around a full-width bottom button. */
    val button = PaddingValues(16.dp)

    /** A screen's side padding. */
    val large = 24.dp
}
