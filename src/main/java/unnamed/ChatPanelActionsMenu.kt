/*
 * Shows a non-focusable popup menu of chat panel actions. NONE entries are dropped, and each
 * remaining action gets a string title and an optional drawable icon from titleFor and iconFor.
 * ContextualMenuPositionProvider places the popup using 12 dp of spacing and the caller's offset.
 * A tap dismisses the menu and then passes the chosen action to onItemClick.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.chat.message.ActionType
import ru.lorrevio.client.v3.ui.common.compose.component.contextual.ContextualMenuItemStyle

@Composable
fun ChatPanelActionsContextualMenu(
    actions: List<ActionType>,
    isVisible: Boolean,
    onItemClick: (ActionType) -> Unit,
    onDismiss: () -> Unit,
    offset: Int = 0,
    highlightSticker: Boolean = false
) {
    // Returning early keeps the popup out of composition entirely while the menu is hidden.
    if (!isVisible) return

    val resources = LocalResources.current
    val density = LocalDensity.current
    val highlightColor = MambaTheme.colors.rose.text

    val visibleActions = remember(actions) {
        actions.filter { it != ActionType.NONE }
    }
    val items = remember(visibleActions, highlightSticker, highlightColor) {
        visibleActions.mapNotNull { action ->
            val titleId = titleFor(action) ?: return@mapNotNull null
            ContextualMenuItem.Item(
                ContextualMenuItemStyle.DEFAULT,
                resources.getString(titleId),
                null,
                iconFor(action)?.let { ContextualMenuIcon(it) },
            )
        }
    }

    // Converts 12 dp to whole pixels for the current screen density, so at density 3 it becomes 36
    // px.
    val spacingPx = with(density) { 12.dp.roundToPx() }
    val positionProvider = remember(spacingPx, offset) {
        ContextualMenuPositionProvider(spacingPx, offset)
    }

    Popup(
        popupPositionProvider = positionProvider,
        onDismissRequest = onDismiss,
        properties = PopupProperties(focusable = false)
    ) {
        ContextualMenu(
            list = items,
            onItemClick = { index, _ ->
                onDismiss.invoke()
                onItemClick(visibleActions[index])
            }
        )
    }
}

/**
 * NONE maps to null, so it never becomes a menu item.
 */
fun titleFor(action: ActionType): Int? = when (action) {
    ActionType.ADD_PHOTO -> R.string.chat_bottom_sheet_photo
    ActionType.SEND_GIFT -> R.string.chat_bottom_sheet_gift
    ActionType.SEND_STICKER -> R.string.chat_bottom_sheet_sticker
    ActionType.SEND_SHARED_CONTACTS -> R.string.chat_bottom_sheet_shared_contact
    ActionType.NONE -> null
}

fun iconFor(action: ActionType): Int? = when (action) {
    ActionType.ADD_PHOTO -> R.drawable.ic_camera
    ActionType.SEND_GIFT -> R.drawable.ic_gift
    ActionType.SEND_STICKER -> R.drawable.ic_sticker
    ActionType.SEND_SHARED_CONTACTS -> R.drawable.ic_contact
    ActionType.NONE -> null
}
