package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Shapes of the design components. */
object ComponentShape {
    /** An attached picture's preview in a comment/appeal card: a rounded square. */
    val commentsCardAvatar = RoundedCornerShape(16.dp)
}
