/*
 * Exposes the call screen's phone icon as Material's filled phone vector.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Phone
import androidx.compose.ui.graphics.vector.ImageVector

/** The call screen's icons. */
object CallIcons {
    val phone: ImageVector = Icons.Filled.Phone
}
