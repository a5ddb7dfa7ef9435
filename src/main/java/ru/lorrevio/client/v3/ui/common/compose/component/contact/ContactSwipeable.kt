/*
 * Draws one contact row in a list that can be swiped sideways to trigger a per-contact action, and
 * defines sample contacts for previews. ContactSwipeable wraps a Material3 SwipeToDismissBox whose
 * confirmValueChange returns false for every target value, so the row never stays dismissed.
 * Instead the chosen action is stored in local state, and a LaunchedEffect keyed on that state
 * sends ContactListEvent.Swipe and resets the box. The background shows ContactSwipeArea for the
 * current drag direction. The foreground row is the screen width plus a SwipeBracketLeft on each
 * side, and taps raise different events depending on whether multi-choice is on and the contact is
 * selectable.
 */
package ru.lorrevio.client.v3.ui.common.compose.component.contact

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.entities.chat.MessageType
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.Contact
import unnamed.Checkbox as SelectionCheckbox

/** Ширина декоративной скобки у каждого края строки контакта. */
internal val handleWidth: Dp = 30.dp

/** Данные для превью. */
private val emptyContact: ContactVO = ContactVO.empty.copy(
    contactId = 1L,
    profileId = 1L,
    name = "BaseEmpty",
    age = null,
    isIgnoredByMe = true,
    isInFavourite = false,
    online = false,
    isNewContact = false,
    unreadCount = 0,
    hasUnread = false,
    lastMessage = null,
    isSelectable = true,
    dismissFromStartToEndAction = ContactSwipeAction.FAVOURITE,
    dismissFromEndToStartAction = ContactSwipeAction.REMOVE
)

/**
 * Compared with emptyContact, this sample is online, new, aged 32, and has one unread text
 * message; the message literal is shared with secondContact and longNameContact.
 */
internal val testContact = emptyContact.copy(
    contactId = 2L,
    profileId = 2L,
    name = "testContact1",
    age = 32,
    online = true,
    isNewContact = true,
    unreadCount = 1,
    hasUnread = true,
    lastMessage = ContactMessageVO(
        1742802135L,
        MessageType.TEXT,
        "Hello im messsage whatsapp",
        true,
        false,
        true
    ),
    isSelectable = true,
    dismissFromStartToEndAction = ContactSwipeAction.FAVOURITE,
    dismissFromEndToStartAction = ContactSwipeAction.REMOVE
)

/**
 * This is like testContact, but it is also a favourite.
 */
internal val secondContact = emptyContact.copy(
    contactId = 3L,
    profileId = 3L,
    name = "Sample2",
    age = 32,
    isInFavourite = true,
    online = true,
    isNewContact = true,
    unreadCount = 1,
    hasUnread = true,
    lastMessage = ContactMessageVO(
        1742802135L,
        MessageType.TEXT,
        "Hello im messsage whatsapp",
        true,
        false,
        true
    ),
    isSelectable = true,
    dismissFromStartToEndAction = ContactSwipeAction.FAVOURITE,
    dismissFromEndToStartAction = ContactSwipeAction.REMOVE
)

/**
 * This sample is neither online nor a favourite, since it keeps those values from emptyContact,
 * and it sets unreadCount to 99 alongside a name longer than a row.
 */
internal val longNameContact = emptyContact.copy(
    contactId = 4L,
    profileId = 4L,
    name = "Sample Long Name Testing It should Be Single Line",
    age = 32,
    isNewContact = true,
    unreadCount = 99,
    hasUnread = true,
    lastMessage = ContactMessageVO(
        1742802135L,
        MessageType.TEXT,
        "Hello im messsage whatsapp",
        true,
        false,
        true
    ),
    isSelectable = true,
    dismissFromStartToEndAction = ContactSwipeAction.FAVOURITE,
    dismissFromEndToStartAction = ContactSwipeAction.REMOVE
)

/**
 * This differs from longNameContact by a WINK message with different flags.
 */
internal val longNameWinkContact = emptyContact.copy(
    contactId = 3L,
    profileId = 3L,
    name = "Sample Long Name Testing It should Be Single Line",
    age = 32,
    isNewContact = true,
    unreadCount = 99,
    hasUnread = true,
    lastMessage = ContactMessageVO(
        1742802135L,
        MessageType.WINK,
        "Hello im messsage whatsapp",
        false,
        true,
        false
    ),
    isSelectable = true,
    dismissFromStartToEndAction = ContactSwipeAction.FAVOURITE,
    dismissFromEndToStartAction = ContactSwipeAction.REMOVE
)

/**
 * This matches longNameWinkContact.
 */
internal val longNameAltContact = emptyContact.copy(
    contactId = 3L,
    profileId = 3L,
    name = "Sample Long Name Testing It should Be Single Line",
    age = 32,
    isNewContact = true,
    unreadCount = 99,
    hasUnread = true,
    lastMessage = ContactMessageVO(
        1742802135L,
        MessageType.WINK,
        "Hello im messsage whatsapp",
        false,
        true,
        false
    ),
    isSelectable = true,
    dismissFromStartToEndAction = ContactSwipeAction.FAVOURITE,
    dismissFromEndToStartAction = ContactSwipeAction.REMOVE
)

/**
 * Five contacts repeated four times give 20 entries, so the same contactId values appear more than
 * once.
 */
internal val previewContacts = listOf(testContact, secondContact, longNameContact, longNameWinkContact, longNameAltContact, testContact, secondContact, longNameContact, longNameWinkContact, longNameAltContact, testContact, secondContact, longNameContact, longNameWinkContact, longNameAltContact, testContact, secondContact, longNameContact, longNameWinkContact, longNameAltContact)

/**
 * Строка контакта со свайп-действиями: вправо — [ContactVO.dismissFromStartToEndAction],
 * влево — [ContactVO.dismissFromEndToStartAction]. Свайп никогда не завершается:
 * выбранное действие уходит в [onEvent], а строка возвращается на место.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ContactSwipeable(
    modifier: Modifier,
    contact: ContactVO,
    multiChoice: Boolean,
    checked: Boolean,
    onEvent: (ContactListEvent) -> Unit,
) {
    // The caller's modifier goes on this outer Box, and the swipe box inside has its own fixed
    // height.
    Box(modifier = modifier) {
        // The screen width in dp sets the width of the contact content, so the content spans the
        // screen and the two brackets are added to it.
        val screenWidth = LocalConfiguration.current.screenWidthDp.dp
        // The same 88.dp height is used for the swipe box, its background area and the content
        // row, so they line up.
        val swipeHeight = 88.dp
        // Holds an action waiting to be sent; null means nothing is pending. It is remembered, so
        // it survives recompositions between the gesture and the effect that consumes it.
        var lastPerformedAction by remember { mutableStateOf<ContactSwipeAction?>(null) }
        // The state is declared before it is assigned because the confirmValueChange lambda reads
        // its progress. The lambda only runs during a later gesture, after the assignment below
        // has completed.
        lateinit var swipeToDismissState: SwipeToDismissBoxState
        // The confirmValueChange lambda is created once inside remembered state, so reading
        // through rememberUpdatedState lets it use the latest contact's actions instead of those
        // from the first composition.
        val currentContact by rememberUpdatedState(contact)
        swipeToDismissState = rememberSwipeToDismissBoxState(
            confirmValueChange = { targetValue ->
                val action = when (targetValue) {
                    // A right swipe in LTR maps to the contact's start-to-end action, which may be
                    // null.
                    SwipeToDismissBoxValue.StartToEnd -> currentContact.dismissFromStartToEndAction
                    SwipeToDismissBoxValue.EndToStart -> currentContact.dismissFromEndToStartAction
                    // A Settled target has no action, so a drag that returns to rest clears any
                    // pending action through the threshold assignment below.
                    SwipeToDismissBoxValue.Settled -> null
                }
                // Действие засчитывается, только если строку сдвинули хотя бы наполовину
                val progress = swipeToDismissState.progress
                val nearThreshold = progress >= 0.5f && progress <= 1f
                lastPerformedAction = if (nearThreshold) action else null
                when (action) {
                    // Every action returns false, so the box is never allowed to settle in a
                    // dismissed position and snaps back. For example, a left drag with progress
                    // 0.6 toward EndToStart stores REMOVE and is still refused.
                    ContactSwipeAction.FAVOURITE,
                    ContactSwipeAction.UNFAVOURITE,
                    ContactSwipeAction.UNBLOCK,
                    ContactSwipeAction.REMOVE -> false
                    // A missing action is refused as well, so the result of this lambda is false
                    // in every case.
                    null -> false
                }
            },
            positionalThreshold = { totalDistance -> totalDistance * 0.5f }
        )

        // The effect restarts whenever the pending action changes. When it is non-null, the effect
        // sends the event, resets the box and clears the pending action. Clearing it relaunches
        // the effect with null, which does nothing. Because of that step, the same action chosen
        // twice in a row still changes the key each time.
        LaunchedEffect(lastPerformedAction) {
            lastPerformedAction?.let { action ->
                onEvent(ContactListEvent.Swipe(contact, action))
                // The event is sent before reset returns the box to Settled. Reset suspends, so
                // the pending action is cleared only after the reset finishes.
                swipeToDismissState.reset()
                lastPerformedAction = null
            }
        }

        // A null action disables that swipe direction entirely, so the row cannot be dragged that
        // way at all.
        val hasStartAction = contact.dismissFromStartToEndAction != null
        val hasEndAction = contact.dismissFromEndToStartAction != null
        SwipeToDismissBox(
            state = swipeToDismissState,
            backgroundContent = {
                val direction = swipeToDismissState.dismissDirection
                val action = when (direction) {
                    SwipeToDismissBoxValue.StartToEnd -> contact.dismissFromStartToEndAction
                    SwipeToDismissBoxValue.EndToStart -> contact.dismissFromEndToStartAction
                    SwipeToDismissBoxValue.Settled -> null
                }
                if (action != null) {
                    // isStartToEnd decides which side the icon and label hug: the side exposed by
                    // the drag.
                    ContactSwipeArea(
                        modifier = Modifier.height(swipeHeight),
                        isStartToEnd = swipeToDismissState.dismissDirection == SwipeToDismissBoxValue.StartToEnd,
                        action = action
                    )
                }
            },
            modifier = Modifier.height(swipeHeight),
            enableDismissFromStartToEnd = hasStartAction,
            enableDismissFromEndToStart = hasEndAction
        ) {
            // The row width is the screen width plus two handles. For example, on a 360dp screen
            // with 30dp handles, 2 × 30 + 360 gives 420dp: the left bracket spans 0–30, the
            // content 30–390 and the right bracket 390–420.
            Row(
                modifier = Modifier.width(2 * handleWidth + screenWidth)
            ) {
                SwipeBracketLeft(modifier = Modifier.width(handleWidth))
                Row(
                    modifier = Modifier
                        .width(screenWidth)
                        .height(swipeHeight)
                        .then(
                            if (multiChoice && contact.isSelectable) {
                                // In selection mode, a selectable contact gets its click handling
                                // on this whole row. A tap toggles selection and a long press
                                // still sends ContactLongTap.
                                Modifier.combinedClickable(
                                    onLongClick = { onEvent(ContactListEvent.ContactLongTap(contact)) },
                                    onClick = { onEvent(ContactListEvent.ContactSelectionToggle(contact)) }
                                )
                            } else Modifier
                        )
                ) {
                    // The checkbox appears only in selection mode for a selectable contact. Its
                    // test tag embeds profileId, so tests can find a specific row; the preview
                    // list repeats profileIds, so tags repeat there.
                    if (multiChoice && contact.isSelectable) {
                        SelectionCheckbox(
                            Modifier
                                .padding(start = 16.dp)
                                .testTag("contact_checkbox_${contact.profileId}")
                                .align(Alignment.CenterVertically),
                            checked,
                            true
                        )
                    }
                    // The contact gets the primary background so it covers the swipe background
                    // while the row is at rest. Background and clickable come before padding, so
                    // both also cover the 16/12dp padding.
                    Contact(
                        modifier = Modifier
                            .background(AppTheme.colors.primary.primaryBg)
                            .then(
                                if (multiChoice && contact.isSelectable) {
                                    // No click handler here in selection mode, so the outer row's
                                    // handler is the only one for taps and long presses.
                                    Modifier
                                } else {
                                    // Outside selection mode, or for a non-selectable contact, a
                                    // tap sends ContactClick instead of toggling selection.
                                    Modifier.combinedClickable(
                                        onLongClick = { onEvent(ContactListEvent.ContactLongTap(contact)) },
                                        onClick = { onEvent(ContactListEvent.ContactClick(contact)) }
                                    )
                                }
                            )
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        contact = contact
                    )
                }
                // Зеркальная скобка у правого края
                SwipeBracketLeft(modifier = Modifier.scale(scaleX = -1f, scaleY = 1f).width(handleWidth))
            }
        }
    }
}

/** Декоративная скобка у края строки контакта; всегда рисуется слева направо. */
@Composable
internal fun SwipeBracketLeft(modifier: Modifier) {
    // Forcing LTR keeps the tip to the left of the bracket even in RTL. ContactSwipeable mirrors
    // the second copy with scaleX = -1, so the two copies stay symmetric whatever the layout
    // direction.
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Ltr
    ) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.Top
        ) {
            // The tip is 20dp tall and vertically centred, which overrides the Row's Top alignment
            // for this child. It is tinted with the row's primary background so it reads as part
            // of the row.
            Icon(
                painter = painterResource(R.drawable.ic_contact_swipe_bracket_tip),
                contentDescription = null,
                modifier = Modifier
                    .height(20.dp)
                    .offset(x = 4.dp)
                    .align(Alignment.CenterVertically),
                tint = AppTheme.colors.primary.primaryBg,
            )
            // The main bracket fills the height it is given and is shifted 2dp, which with the
            // tip's 4dp offset brings the two pieces together.
            Icon(
                painter = painterResource(R.drawable.ic_contact_swipe_bracket),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxHeight()
                    .offset(x = 2.dp),
                tint = AppTheme.colors.primary.primaryBg,
            )
        }
    }
}

/**
 * Фон под сдвинутой строкой: иконка и подпись действия, прижатые к той стороне,
 * которая открывается при свайпе.
 */
@Composable
private fun RowScope.ContactSwipeArea(
    modifier: Modifier,
    isStartToEnd: Boolean,
    action: ContactSwipeAction
) {
    // The RowScope receiver lets this be called directly from SwipeToDismissBox's
    // backgroundContent. The secondary background contrasts with the primary background of the row
    // above it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(AppTheme.colors.primary.secondaryBg)
    ) {
        // The 16dp horizontal padding keeps the icon and label away from the edge exposed by the
        // drag.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .align(if (isStartToEnd) Alignment.CenterStart else Alignment.CenterEnd)
        ) {
            // REMOVE uses the warning colour for both icon and text; the other three actions share
            // the secondary colours.
            val colorTint = when (action) {
                ContactSwipeAction.FAVOURITE,
                ContactSwipeAction.UNFAVOURITE,
                ContactSwipeAction.UNBLOCK -> AppTheme.colors.secondary.iconTint
                ContactSwipeAction.REMOVE -> AppTheme.colors.warning.primary
            }
            val colorText = when (action) {
                ContactSwipeAction.FAVOURITE,
                ContactSwipeAction.UNFAVOURITE,
                ContactSwipeAction.UNBLOCK -> AppTheme.colors.secondary.text
                ContactSwipeAction.REMOVE -> AppTheme.colors.warning.primary
            }
            // Each action has its own icon, so the icon is the only visual difference between
            // FAVOURITE and UNFAVOURITE.
            val iconRes = when (action) {
                ContactSwipeAction.FAVOURITE -> R.drawable.ic_favourite_on
                ContactSwipeAction.UNFAVOURITE -> R.drawable.ic_favourite_off
                ContactSwipeAction.UNBLOCK -> R.drawable.ic_block_off
                ContactSwipeAction.REMOVE -> R.drawable.ic_trash
            }
            // FAVOURITE and UNFAVOURITE share one label string, so the text alone does not tell
            // them apart.
            val labelRes = when (action) {
                ContactSwipeAction.FAVOURITE,
                ContactSwipeAction.UNFAVOURITE -> R.string.account_events_tab_favourites
                ContactSwipeAction.UNBLOCK -> R.string.unblock
                ContactSwipeAction.REMOVE -> R.string.button_delete
            }

            // Padding is applied after size, so the box stays 24dp square while the drawable gets
            // 24dp by 18dp, leaving a 6dp gap above the label.
            Icon(
                painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .padding(bottom = 6.dp)
                    .align(Alignment.CenterHorizontally),
                tint = colorTint,
            )
            // The label is centred under the icon in the column, and its text is also
            // centre-aligned within its own width.
            BasicText(
                text = stringResource(labelRes),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = AppTypography.caption1.copy(
                    color = colorText,
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}
