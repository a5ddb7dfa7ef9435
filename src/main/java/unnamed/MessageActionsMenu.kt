/*
 * Draws a full-screen tap catcher without ripple that calls onDismiss, with the reaction grid and
 * the action list centred inside it. Reactions come from state.allReactions and actions from
 * state.actions. Each action becomes a contextual menu item keyed by the action object itself, so
 * the item click can hand that same object back to onActionClick.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.v3.ui.chat.action.MessageActionsViewModel
import ru.lorrevio.client.v3.ui.chat.action.model.ChatMessageActionVo
import ru.lorrevio.client.v3.ui.chat.action.model.ReactionGridItem
import ru.lorrevio.client.v3.ui.chat.action.model.ReactionItem

/**
 * The contextual menu of a chat message (MessageActionsContextualMenuFragment): the reactions grid
 * of [state] in rows of seven (the view model pads the last row with empty cells), then the
 * actions; a tap on a reaction or an action reports it, a tap outside the menu dismisses it.
 */
@Composable
fun MessageActionsMenu(
    state: MessageActionsViewModel.State,
    onActionClick: (ChatMessageActionVo) -> Unit,
    onReactionClick: (ReactionItem) -> Unit,
    onDismiss: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(interactionSource = null, indication = null, onClick = onDismiss)
    ) {
        Column(modifier = Modifier.align(Alignment.Center).padding(horizontal = 12.dp)) {
            // chunked(7) makes rows of at most seven; for example, 16 items give rows of 7, 7 and
            // 2.
            state.allReactions.chunked(7).forEach { row ->
                Row {
                    row.forEach { cell ->
                        Box(modifier = Modifier.width(40.dp).height(40.dp), contentAlignment = Alignment.Center) {
                            // Cells that are not reactions keep their empty 40dp box, so the
                            // columns of the grid stay aligned.
                            if (cell is ReactionGridItem.Reaction) {
                                Text(
                                    text = cell.reaction.value,
                                    modifier = Modifier.clickable { onReactionClick(cell.reaction) }
                                )
                            }
                        }
                    }
                }
            }
            // The resources are read here, in the composable scope, because getString is called
            // inside the map below.
            val resources = LocalContext.current.resources
            ContextualMenu(
                modifier = Modifier.padding(vertical = 8.dp),
                list = state.actions.map {
                    // The item's key is the action itself, which lets onItemClick recover it
                    // without a lookup.
                    ContextualMenuItem.Item(
                        style = it.style,
                        text = resources.getString(it.textResId),
                        startIcon = ContextualMenuIcon(icon = it.iconResId),
                        key = it,
                        testTag = it.testTag
                    )
                },
                onItemClick = { _, key -> (key as? ChatMessageActionVo)?.let(onActionClick) }
            )
        }
    }
}
