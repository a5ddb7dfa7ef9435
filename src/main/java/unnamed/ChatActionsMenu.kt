package unnamed

import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ru.lorrevio.client.v3.ui.chat.action.ChatActionVo
import ru.lorrevio.client.v3.ui.common.compose.component.contextual.ContextualMenuItemStyle

/**
 * The chat toolbar's actions menu: one row per action, its icon and label, destructive actions in
 * the error colour. Picking a row hands its action to [onActionSelected]; a tap outside calls
 * [onDismiss].
 */
@Composable
fun ChatActionsMenu(
    actions: List<ChatActionVo>,
    isVisible: Boolean,
    onActionSelected: (ChatActionVo) -> Unit,
    onDismiss: () -> Unit
) {
    DropdownMenu(expanded = isVisible, onDismissRequest = onDismiss) {
        actions.forEach { action ->
            val color = if (action.style == ContextualMenuItemStyle.DESTRUCTIVE) {
                AppTheme.colors.error.main
            } else {
                AppTheme.colors.text.primary
            }
            DropdownMenuItem(
                modifier = Modifier.testTag(action.testTag),
                text = { Text(text = stringResource(action.textResId), color = color, style = AppTypography.body1) },
                leadingIcon = { Icon(painter = painterResource(action.iconResId), contentDescription = null, tint = color) },
                onClick = { onActionSelected(action) }
            )
        }
    }
}
