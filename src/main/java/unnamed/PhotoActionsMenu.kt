package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import ru.lorrevio.client.v3.ui.photoviewer.model.PhotoActionVo

/**
 * The photo viewer's "more" menu: one contextual menu item per action (its text, icon and style),
 * anchored at the top end; a click hands the action to [onActionClick].
 */
@Composable
fun PhotoActionsMenu(
    actions: List<PhotoActionVo>,
    expanded: Boolean,
    onActionClick: (PhotoActionVo) -> Unit,
    onDismiss: () -> Unit,
) {
    val resources = LocalContext.current.resources
    val menuItems: List<ContextualMenuItem> = remember(actions) {
        actions.map { action ->
            ContextualMenuItem.Item(
                style = action.style,
                text = resources.getString(action.textResId),
                startIcon = ContextualMenuIcon(action.iconResId),
                key = action,
            )
        }
    }
    DropdownContextualMenu(
        list = menuItems,
        expanded = expanded,
        alignment = Alignment.TopEnd,
        onDismiss = onDismiss,
        onItemClick = { index, _ -> onActionClick(actions[index]) },
    )
}
