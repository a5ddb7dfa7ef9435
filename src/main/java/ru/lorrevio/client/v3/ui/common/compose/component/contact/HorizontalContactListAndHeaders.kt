/*
 * Draws the collapsible header above a contact list: an optional sideways-scrolling row of avatars
 * that pages in more contacts, then a title row for the current filter with an optional filter
 * menu. Nothing is drawn unless scrollbarState.hasGeneralSubheader is true. The header's offset,
 * avatar size and bottom padding follow ScrollbarState through animateDpAsState, and its progress
 * sets the title's alpha, so the header shrinks and fades as that state changes. Every user action
 * goes out through onEvent: avatar clicks, requests for the next page, filter choices and the
 * contact-requests entry.
 */
package ru.lorrevio.client.v3.ui.common.compose.component.contact

import ru.lorrevio.client.v3.ui.common.compose.ui.component.ClickableBox
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.entities.ContactFilter
import unnamed.AppTheme
import unnamed.ContactsRequestsPageState
import unnamed.LoadingIndicator
import unnamed.ScrollbarState

/**
 * A null or empty horizontalContacts hides the avatar block but keeps the filter title row, so the
 * header still shows when there are no pairs.
 */
@Composable
fun HorizontalContactListAndHeaders(
    scrollbarState: ScrollbarState,
    horizontalContacts: ContactsRequestsPageState?,
    filter: ContactFilter,
    hasActiveFilter: Boolean,
    showFilterMenuButton: Boolean,
    onEvent: (ContactListEvent) -> Unit
) {
    if (scrollbarState.hasGeneralSubheader) {
        // Smoothly follows matchesHeaderOffset; the value is applied below as a negative vertical
        // offset, so a target of 40.dp slides the column up by 40dp converted to pixels.
        val headerOffset by animateDpAsState(
            targetValue = scrollbarState.matchesHeaderOffset,
            label = "matchesHeaderOffset"
        )

        Column(
            modifier = Modifier
                .offset { IntOffset(0, (-headerOffset.value).dp.toPx().toInt()) }
                .background(
                    Brush.verticalGradient(
                        listOf(
                            AppTheme.colors.background.main,
                            AppTheme.colors.background.main.copy(alpha = 0.96f)
                        )
                    )
                )
                .then(
                    // While the header is fully hidden it swallows clicks without feedback
                    if (scrollbarState.progress > 0f) {
                        // A progress above zero means the header is at least partly visible, so no
                        // click handling is added and taps reach the header's own children.
                        Modifier
                    } else {
                        // A progress of zero or below lands here; the empty handler with null
                        // indication consumes the tap instead of letting it fall through to
                        // content behind the header.
                        Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = {}
                        )
                    }
                )
        ) {
            // Both checks are needed; the smart cast from this null check lets the code below read
            // items and hasNextPage without further null handling.
            if (horizontalContacts != null && horizontalContacts.items.isNotEmpty()) {

                val listStateForHorizontallyScrollable = rememberLazyListState()
                // This is true only when the last visible item is the final item and its index is
                // not 0. With 5 contacts plus the loading item, totalItemsCount is 6, so seeing
                // index 5 gives true. A single visible item at index 0 gives false. With no
                // visible items the null index fails the comparison, which also gives false.
                // derivedStateOf makes readers update only when the Boolean flips, not on every
                // scroll frame.
                val reachedBottom by remember {
                    derivedStateOf {
                        listStateForHorizontallyScrollable.layoutInfo.visibleItemsInfo.lastOrNull().let {
                            if (it?.index != 0) {
                                it?.index == listStateForHorizontallyScrollable.layoutInfo.totalItemsCount - 1
                            } else {
                                false
                            }
                        }
                    }
                }
                // Animated so that the avatars and the row height change size together.
                val avatarSize by animateDpAsState(
                    targetValue = scrollbarState.avatarSize,
                    label = "avatarSize"
                )
                val bottomPadding by animateDpAsState(
                    targetValue = scrollbarState.matchesBottomPadding,
                    label = "matchesBottomPadding"
                )

                // Keyed on reachedBottom, so it runs once each time the flag changes and sends
                // LoadMoreHorizontal only on a change to true. After a page arrives,
                // totalItemsCount grows, the flag drops back to false, and the user has to reach
                // the new end again.
                LaunchedEffect(key1 = reachedBottom) {
                    if (reachedBottom && horizontalContacts.hasNextPage) {
                        onEvent(ContactListEvent.LoadMoreHorizontal)
                    }
                }

                // The alpha follows progress directly, without animation, so the "my pairs" title
                // fades in step with the scroll state.
                HeaderText(
                    Modifier
                        .padding(top = Dimens.doubleVerticalMargin)
                        .padding(horizontal = 16.dp)
                        .height(Dimens.headerHeight)
                        .alpha(scrollbarState.progress),
                    stringResource(R.string.my_pairs)
                )

                // requiredHeight pins the row to the animated avatar size even if the parent
                // offers other height constraints.
                LazyRow(
                    modifier = Modifier
                        .padding(top = Dimens.verticalMargin)
                        .requiredHeight(avatarSize),
                    state = listStateForHorizontallyScrollable,
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Each avatar's test tag is its profileId as text, and a click reports the
                    // contact with fromMatches set to true.
                    items(horizontalContacts.items) { contact ->
                        Avatar(
                            modifier = Modifier
                                .size(avatarSize)
                                .testTag(contact.profileId.toString()),
                            model = contact.photoUrl,
                            isSuperlike = contact.hasSuperlike,
                            isIncognito = contact.isIncognito,
                            onClick = {
                                onEvent(
                                    ContactListEvent.ContactClick(
                                        contact,
                                        fromMatches = true
                                    )
                                )
                            }
                        )
                    }
                    // The trailing loading item is counted in totalItemsCount, so showing it is
                    // what makes reachedBottom true and starts the next load. For a 64dp avatar it
                    // gets 16dp padding and a 32dp height.
                    if (horizontalContacts.hasNextPage) {
                        item {
                            LoadingIndicator(
                                Modifier
                                    .fillMaxWidth()
                                    .padding(avatarSize / 4f)
                                    .height(avatarSize / 2f),
                                AppTheme.colors.icon.primary
                            )
                        }
                    }
                }

                // This animated gap separates the avatar row from the filter title and shrinks
                // along with the header.
                Spacer(modifier = Modifier.height(bottomPadding))
            }
            Row(
                modifier = Modifier.padding(
                    horizontal = 16.dp,
                    vertical = Dimens.doubleVerticalMargin
                )
            ) {
                // The title text comes from getFilterTitle for the current filter, using the
                // composition's Context.
                HeaderText(
                    Modifier
                        .height(Dimens.headerHeight)
                        .align(Alignment.CenterVertically),
                    getFilterTitle(LocalContext.current, filter)
                )
                // The weighted spacer takes the leftover width and pushes the filter button to the
                // row's end.
                if (showFilterMenuButton) {
                    Spacer(modifier = Modifier.weight(1f))
                    // The menu's open state lives only here, so it resets to closed whenever this
                    // button leaves composition, for example when showFilterMenuButton turns
                    // false.
                    var isMenuExpanded by remember { mutableStateOf(false) }
                    ClickableBox(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        indication = ripple(bounded = false, radius = 16.dp),
                        onClick = { isMenuExpanded = true }
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_encounters_filters),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(4.dp)
                                .size(24.dp)
                                .testTag("contact_list_filters"),
                            tint = AppTheme.colors.icon.primary
                        )
                        // This 8dp accent dot is drawn at the top-end corner of the clickable box,
                        // over the icon, to mark that a filter is active.
                        if (hasActiveFilter) {
                            Spacer(
                                modifier = Modifier
                                    .size(8.dp)
                                    .background(AppTheme.colors.accent.primary, CircleShape)
                                    .align(Alignment.TopEnd)
                            )
                        }

                        // The popup sits inside the clickable box and shows while isMenuExpanded
                        // is true. Its dismiss callback only clears that flag; a selection and the
                        // more action are forwarded as FilterClick and ContactRequestsClick
                        // events.
                        ChooseContactFilterPopupContent(
                            filter,
                            hasActiveFilter,
                            isMenuExpanded,
                            onDismiss = { isMenuExpanded = false },
                            onSelect = {
                                onEvent(ContactListEvent.FilterClick(it))
                            },
                            onMore = {
                                onEvent(ContactListEvent.ContactRequestsClick)
                            }
                        )
                    }
                }
            }
        }
    }
}
