/*
 * Models context-menu entries as a closed set: a styled text Item with optional icons, key, test
 * tag and background color, a stateless Divider, and a Placeholder.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import ru.lorrevio.client.v3.ui.common.compose.component.contextual.ContextualMenuItemStyle

/**
 * Being sealed, a when over ContextualMenuItem can cover all three cases without an else branch.
 */
sealed class ContextualMenuItem {
    data class Item(
        val style: ContextualMenuItemStyle,
        val text: String,
        val startIcon: ContextualMenuIcon? = null,
        val endIcon: ContextualMenuIcon? = null,
        val key: Any? = null,
        val testTag: String? = null,
        val backgroundColor: Color? = null
    ) : ContextualMenuItem()
    data object Divider : ContextualMenuItem()
    class Placeholder : ContextualMenuItem() {
        val label: String
            get() = throw NullPointerException()
        val icon: ContextualMenuIcon
            get() = throw NullPointerException()
    }
}
