package ru.lorrevio.client.v3.ui.common.compose.component.contact

import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.entities.ContactFilter

/**
 * The contact list's filter menu: the list filters (the ignored list and the contact requests are
 * screens of their own), the current one not selectable; a reset to all while a filter is active;
 * and the contact requests (onMore). Each choice closes the menu.
 */
@Composable
fun ChooseContactFilterPopupContent(
    filter: ContactFilter,
    hasActiveFilter: Boolean,
    expanded: Boolean,
    onDismiss: () -> Unit,
    onSelect: (ContactFilter) -> Unit,
    onMore: () -> Unit
) {
    val context = LocalContext.current
    DropdownMenu(expanded = expanded, onDismissRequest = onDismiss) {
        if (hasActiveFilter) {
            DropdownMenuItem(
                text = { Text(stringResource(R.string.reset_filter)) },
                onClick = { onSelect(ContactFilter.ALL); onDismiss() }
            )
        }
        ContactFilter.entries
            .filter { it != ContactFilter.BLOCKED && it != ContactFilter.CONTACT_REQUESTS }
            .forEach { item ->
                DropdownMenuItem(
                    text = { Text(getFilterTitle(context, item)) },
                    enabled = item != filter,
                    onClick = { onSelect(item); onDismiss() }
                )
            }
        DropdownMenuItem(
            text = { Text(stringResource(R.string.contact_request_badge_title_more)) },
            onClick = { onMore(); onDismiss() }
        )
    }
}
