package unnamed

import androidx.compose.foundation.text.TextContextMenuItems
import androidx.compose.runtime.Composable

/**
 * Composable label of a text context menu entry, resolved from [items].
 */
fun TextContextMenuItemContent(items: TextContextMenuItems): @Composable () -> String = { items.j() }
