/*
 * Renders the vertical part of the contact list: a paged LazyColumn of ads, promo banners,
 * contacts and placeholders, or an empty stub chosen by filter. Paging runs in a loop. A derived
 * flag watches whether the list's last item is on screen, and a LaunchedEffect sends
 * LoadMoreGeneral once that flag and hasNextPage are both true. While hasNextPage holds, a spinner
 * item is appended as the last row, so scrolling to it is what triggers the next load. The list's
 * top padding comes from scrollbarState.contentHeight.
 */
package ru.lorrevio.client.v3.ui.common.compose.component.contact

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.core_module.entities.ContactFilter
import ru.lorrevio.client.v2.domain.social.advertising.MambaAdView
import ru.lorrevio.client.v2.domain.social.advertising.MambaAdViewContent
import unnamed.ContactsPageState
import unnamed.ItemState
import unnamed.stableId
import unnamed.PromoBannerContacts
import unnamed.ScrollbarState

@Composable
fun BoxScope.VerticalContactList(
    scrollbarState: ScrollbarState,
    contactListState: ContactListState,
    isSwipeable: Boolean,
    selectedIds: List<Long>,
    filter: ContactFilter,
    eventListener: (ContactListEvent) -> Unit
) {
    when (contactListState) {
        is ContactListState.DefaultState -> {
            val contacts = contactListState.contactListAd
            // This shadows the contactListState parameter; from here on the name refers to the
            // lazy list's scroll state.
            val contactListState = rememberLazyListState()
            // derivedStateOf makes readers recompose only when the boolean flips, not on every
            // scrolled frame.
            val reachedBottom: Boolean by remember {
                derivedStateOf { contactListState.isLastItemVisible() }
            }
            // Keyed on both values, so the block reruns and can send the event only when one of
            // them changes, not on every recomposition.
            LaunchedEffect(reachedBottom, contacts.hasNextPage) {
                if (reachedBottom && contacts.hasNextPage) {
                    eventListener(ContactListEvent.LoadMoreGeneral)
                }
            }
            // Recreated only when contentHeight changes, which reserves that much space above the
            // first row.
            val contentPadding = remember(scrollbarState.contentHeight) {
                PaddingValues(top = scrollbarState.contentHeight)
            }
            LazyColumn(
                modifier = Modifier.fillMaxHeight(),
                state = contactListState,
                contentPadding = contentPadding
            ) {
                contactListContent(contacts, eventListener, selectedIds, isSwipeable)
            }
        }

        is ContactListState.EmptyState -> {
            // For example, filter ALL gives FULL_EMPTY when the state has a general subheader and
            // NO_CHATS when it does not; any filter other than ALL, BLOCKED or CONTACT_REQUESTS
            // gives EMPTY_FILTER.
            val stylePreset: ContactListEmptyStubStyle = when (filter) {
                ContactFilter.ALL ->
                    if (scrollbarState.hasGeneralSubheader) {
                        ContactListEmptyStubStyle.FULL_EMPTY
                    } else ContactListEmptyStubStyle.NO_CHATS

                ContactFilter.BLOCKED ->
                    ContactListEmptyStubStyle.EMPTY_IGNORED

                ContactFilter.CONTACT_REQUESTS ->
                    ContactListEmptyStubStyle.EMPTY_REQUESTS

                else ->
                    ContactListEmptyStubStyle.EMPTY_FILTER
            }
            ContactListEmptyStub(
                Modifier.fillMaxWidth().align(Alignment.Center),
                stylePreset,
                eventListener
            )
        }
    }
}

/**
 * Returns false when nothing is laid out. With 10 items, a last visible index of 9 gives true. A
 * list whose last visible item is index 0 gives false even though it is also the final item.
 */
@Suppress("KotlinConstantConditions")
private fun LazyListState.isLastItemVisible(): Boolean {
    val visibleItems = layoutInfo.visibleItemsInfo
    val lastVisibleItem = visibleItems.lastOrNull() ?: return false
    val nearTheBottom = lastVisibleItem.index == layoutInfo.totalItemsCount - 1
    val moreThanOnePage = lastVisibleItem.index != 0
    return moreThanOnePage && nearTheBottom
}

internal fun LazyListScope.contactListContent(
    contacts: ContactsPageState,
    onEvent: (ContactListEvent) -> Unit,
    selectedIds: List<Long>,
    isSwipeable: Boolean
) {
    // This full-width spacer takes index 0, so a list showing only it never counts as reaching the
    // bottom.
    item(contentType = 0) {
        Spacer(modifier = Modifier.fillMaxWidth())
    }
    // Content types are 0 for the spacer, 1 for the loader, 2 for contacts, 3 for banners, 4 for
    // ads and 5 for placeholders. Because they all differ, the lazy list reuses slots only between
    // items of the same kind.
    val items = contacts.items
    // Lazy list keys must be unique across ads, banners, contacts and loading items, so each
    // Loading item is keyed by its index.
    items(
        count = items.size,
        key = { index ->
            when (val item = items[index]) {
                is ItemState.Ad -> item.payload.stableId()
                is ItemState.Expandable -> item.payload.stableId()
                is ItemState.Content -> item.payload.contactId
                is ItemState.Placeholder -> "placeholder_$index"
            }
        },
        contentType = { index ->
            when (items[index]) {
                is ItemState.Ad -> 4
                is ItemState.Expandable -> 3
                is ItemState.Content -> 2
                is ItemState.Placeholder -> 5
            }
        }
    ) {
        // Placeholders compose nothing. Ads and banners get 16dp side padding and contacts do not;
        // all three animate insertion, removal and moves via animateItem.
        when (val item = items[it]) {
            is ItemState.Ad -> {
                MambaAdViewContent(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .animateItem(),
                    item.payload,
                    MambaAdView.Placement.CONTACTS
                )
            }

            is ItemState.Expandable -> {
                PromoBannerContacts(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .animateItem(),
                    item.payload
                ) { onEvent(ContactListEvent.PromoClick(item.payload)) }
            }

            is ItemState.Placeholder -> Unit
            is ItemState.Content -> {
                // Selection is matched on profileId while the key uses contactId; isSwipeable is
                // the selection-mode flag handed down from ContactList.
                ContactSwipeable(
                    Modifier
                        .fillMaxWidth()
                        .animateItem(),
                    item.payload,
                    isSwipeable,
                    selectedIds.contains(item.payload.profileId),
                    onEvent
                )
            }
        }
    }
    // The spinner row exists only while more pages remain, so once hasNextPage is false, reaching
    // the end sends no further load events.
    if (contacts.hasNextPage) {
        item(contentType = 1) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }
    }
}
