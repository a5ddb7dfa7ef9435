/*
 * Builds the contact-filter dropdown: one row per filter, with a check mark on the selected one,
 * then a divider and a "more" row that can carry a badge dot. A tapped row's index is mapped back
 * to a filter or to the "more" callback. The row order and the index mapping both come from the
 * single contactFilters list, so reordering that list changes both together.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.entities.ContactFilter
import ru.lorrevio.client.v3.ui.common.compose.component.contact.getFilterTitle
import ru.lorrevio.client.v3.ui.common.compose.component.contextual.ContextualMenuItemStyle

/**
 * The order here is both the order of the menu rows and the index used in handleFilterSelection.
 */
private val contactFilters = listOf(
    ContactFilter.SUPERLIKE,
    ContactFilter.AUTODELETE,
    ContactFilter.UNREAD,
    ContactFilter.ONLINE,
    ContactFilter.FAV,
    ContactFilter.ALL
)

@Composable
fun ChooseContactFilterPopup(
    selectedFilter : ContactFilter,
    contactBadgeVisible : Boolean,
    menuExpanded : Boolean,
    onDismissRequest: () -> Unit,
    onSelectFilter: (ContactFilter) -> Unit,
    onMoreFiltersSelected: () -> Unit,
) {
    val badgeColor = AppTheme.colors.accent.primary
    val context = LocalContext.current

    // The rows are rebuilt only when the selection or the badge flag changes; the context and
    // badge colour are not keys, so a changed theme colour is not picked up until one of those
    // changes.
    val menuItems: List<ContextualMenuItem> = remember(selectedFilter, contactBadgeVisible) {
        val items  = mutableListOf<ContextualMenuItem>()
        items.addAll(contactFilters.map { filter ->
            ContextualMenuItem.Item(
                style = ContextualMenuItemStyle.DEFAULT,
                text = getFilterTitle(context, filter),
                trailingContent = ContextualMenuIcon(
                    iconRes = if (selectedFilter == filter) R.drawable.ic_check_mw else null
                ),
                null
            )
        })

        // The divider separates the fixed filter rows from the "more" row.
        items.add(ContextualMenuItem.Divider)

        // The dot is shown only when contactBadgeVisible is true, tinted with the theme accent
        // colour.
        items.add(ContextualMenuItem.Item(
            style = ContextualMenuItemStyle.DEFAULT,
            text = context.getString(R.string.contact_request_badge_title_more),
            trailingContent = ContextualMenuIcon(
                iconRes = if(contactBadgeVisible) R.drawable.ic_orange_circle else null,
                tint = badgeColor
            ),
            null
        ))

        items
    }

    DropdownContextualMenu(
        items = menuItems,
        expanded = menuExpanded,
        onDismissRequest = onDismissRequest,
        onItemClick = remember(onMoreFiltersSelected, onSelectFilter) {
            // The handler is remembered against both callbacks, so it is recreated only when a
            // caller passes new lambdas.
            handleFilterSelection(
                onMoreFiltersSelected = onMoreFiltersSelected,
                onSelectFilter = onSelectFilter
            )
        }
    )
}

// Indices past the filter list belong to the "more" item.
private fun handleFilterSelection(
    onMoreFiltersSelected: () -> Unit,
    onSelectFilter: (ContactFilter) -> Unit
): (Int, Any?) -> Unit {
    return { index: Int, _: Any? ->
        when {
            // With six filters, indices 0 to 5 pick a filter and anything from 6 up calls
            // onMoreFiltersSelected.
            index >= contactFilters.size -> {
                onMoreFiltersSelected()
            }

            else -> {
                // For example, index 2 selects UNREAD.
                onSelectFilter(contactFilters[index])
            }
        }
    }
}
