/*
 * Builds the contacts screen as a Box that holds a vertical contact list, with the horizontal
 * contacts strip and headers composed over it. One ScrollbarState, remembered per subheader flag,
 * horizontal flag and density, is shared three ways. It receives the Box's nested scroll deltas,
 * it sets the vertical list's top padding, and it is passed to the overlay. All user actions from
 * both parts go to the single eventListener. getFilterTitle separately maps each ContactFilter to
 * a localized title.
 */
package ru.lorrevio.client.v3.ui.common.compose.component.contact

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.zIndex
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.entities.ContactFilter
import unnamed.ContactsList
import unnamed.ScrollbarState

@Composable
fun BoxScope.ContactList(
    modifier: Modifier = Modifier,
    contacts: ContactsList,
    eventListener: (ContactListEvent) -> Unit
) {
    val horizontalContacts = contacts.horizontalListState
    // True only when a horizontal state exists and holds at least one item; a null state and an
    // empty list both give false.
    val hasHorizontalContactsList = !horizontalContacts?.items.isNullOrEmpty()
    // The general subheader is counted for every filter except BLOCKED and CONTACT_REQUESTS, so
    // switching into or out of those filters yields a new state object.
    val scrollbarState = rememberContactListScrollingState(
        /* hasGeneralSubheader = */ contacts.filter != ContactFilter.BLOCKED
                && contacts.filter != ContactFilter.CONTACT_REQUESTS,
        /* hasHorizontalContacts = */ hasHorizontalContactsList
    )

    // zIndex(-1f) puts this Box beneath its siblings in the enclosing BoxScope, and nestedScroll
    // routes scroll deltas from the lazy list inside into the shared scrollbarState.
    Box(
        modifier = modifier
            .zIndex(-1f)
            .nestedScroll(scrollbarState)
    ) {
        VerticalContactList(
            scrollbarState = scrollbarState,
            contactListState = contacts.contactListState,
            isSwipeable = contacts.isSelectionMode,
            selectedIds = contacts.selectedIds,
            filter = contacts.filter,
            eventListener = eventListener
        )

        // Composed after the vertical list, so it draws on top of it within the Box; the fourth
        // argument is true for every filter except ALL.
        HorizontalContactListAndHeaders(
            scrollbarState,
            contacts.horizontalListState,
            contacts.filter,
            contacts.filter != ContactFilter.ALL,
            contacts.isDefaultDestination,
            eventListener
        )
    }
}

/**
 * The when has no else branch, so adding a ContactFilter value fails compilation here until it is
 * given a title.
 */
fun getFilterTitle(context: Context, filter: ContactFilter): String {
    return when (filter) {
        ContactFilter.ALL -> context.getString(R.string.account_events_tab_all)
        ContactFilter.FAV -> context.getString(R.string.tab_messages_favorites_title)
        ContactFilter.ONLINE -> context.getString(R.string.search_filter_tag_online)
        ContactFilter.SUPERLIKE -> context.getString(R.string.superlikes)
        ContactFilter.AUTODELETE -> context.getString(R.string.autodeleting)
        ContactFilter.UNREAD -> context.getString(R.string.unreaded)
        ContactFilter.BLOCKED -> context.getString(R.string.tab_messages_ignored_title)
        ContactFilter.MATCH -> context.getString(R.string.my_pairs)
        ContactFilter.NEW -> context.getString(R.string.search_filter_tag_new)
        ContactFilter.CONTACT_REQUESTS -> context.getString(R.string.contact_request_badge_title_more)
    }
}

@Composable
internal fun rememberContactListScrollingState(
    hasGeneralSubheader: Boolean,
    hasHorizontalContacts: Boolean
): ScrollbarState {
    val density = LocalDensity.current
    // Keyed on both flags and the density, so the same instance survives recomposition until one
    // of them changes, and then a fresh one replaces it.
    return remember(hasGeneralSubheader, hasHorizontalContacts, density) {
        ScrollbarState(
            hasGeneralSubheader,
            hasHorizontalContacts,
            density
        )
    }
}
