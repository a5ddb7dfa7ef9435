/*
 * Renders a contacts screen in Compose from a ContactsScreenState and sends every user action
 * through a single onEvent callback. ContactsScreen puts Toolbar above a full-size Box. That Box
 * shows a shimmering placeholder while initializing, or a pull-to-refresh list; in selection mode
 * it adds a bottom bar with two action buttons. Toolbar builds its title from the state's filter,
 * shows a selection-mode toggle and, for two filters, a back arrow wired to the activity's back
 * dispatcher. getTextFor maps each selection action type to its button label; apart from the
 * remembered title, nothing here holds state of its own.
 */
package ru.lorrevio.client.v3.ui.common.compose.component.contact

import ru.lorrevio.client.v3.ui.common.compose.ui.component.ClickableBox
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.entities.ContactFilter
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.ContactListShimmering
import unnamed.DsButton

/**
 * Chooses the body by the state's subtype, so a new ContactsScreenState subtype renders nothing in
 * the Box until a branch is added here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ContactsScreen(
    modifier: Modifier = Modifier,
    state: ContactsScreenState,
    onEvent: (ContactListEvent) -> Unit
) {

    Column(modifier = modifier) {
        Toolbar(state, onEvent)
        Box(modifier = Modifier.fillMaxSize()) {
            with(state) {
                when (this) {
                    is ContactsScreenState.InitializingState -> {
                        ContactListShimmering(
                            Modifier.fillMaxSize()
                        )
                    }

                    is ContactsScreenState.DefaultState -> {
                        // Reads contactsList once into a local, so the list, the bottom bar and
                        // the click lambdas all use the same value from this composition.
                        val contactsList = contactsList
                        // The indicator follows the state's isRefreshing flag, and a swipe only
                        // sends SwipedToRefresh, so the spinner shows for as long as the caller
                        // keeps isRefreshing true.
                        PullToRefreshBox(
                            isRefreshing,
                            { onEvent(ContactListEvent.SwipedToRefresh) },
                            Modifier.fillMaxSize()
                        ) {
                            ContactList(contacts = contactsList, eventListener = onEvent)
                        }
                        // The bar is declared after PullToRefreshBox in the same Box, so it draws
                        // on top of the list, pinned to the bottom edge, rather than shrinking it.
                        if (contactsList.isSelectionMode) {
                            // Bottom bar with the actions for the selected contacts
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(AppTheme.colors.background.surface)
                                    .align(Alignment.BottomCenter)
                                    .padding(horizontal = 22.dp, vertical = 16.dp)
                            ) {
                                // With the 22dp horizontal padding, the left gap before the first
                                // button is 22 + 22 = 44dp. The right side gets 12 + 22 = 34dp
                                // after the second button.
                                Spacer(Modifier.width(22.dp))
                                // The click handler checks isEnabled again, so no
                                // SelectionActionClicked is sent for a disabled action even if
                                // DsButton delivers the click.
                                DsButton(
                                    text = getTextFor(contactsList.firstAction.type),
                                    size = ComponentSize.LARGE,
                                    modifier = Modifier.weight(1f),
                                    isActive = false,
                                    isEnabled = contactsList.firstAction.isEnabled,
                                    onClick = {
                                        if (contactsList.firstAction.isEnabled) {
                                            onEvent(ContactListEvent.SelectionActionClicked(contactsList.firstAction.type))
                                        }
                                    }
                                )
                                Spacer(Modifier.width(12.dp))
                                // Same pattern as the first button, but isActive is left at
                                // DsButton's default.
                                DsButton(
                                    text = getTextFor(contactsList.secondAction.type),
                                    size = ComponentSize.LARGE,
                                    modifier = Modifier.weight(1f),
                                    isEnabled = contactsList.secondAction.isEnabled,
                                    onClick = {
                                        if (contactsList.secondAction.isEnabled) {
                                            onEvent(ContactListEvent.SelectionActionClicked(contactsList.secondAction.type))
                                        }
                                    }
                                )
                                Spacer(Modifier.width(12.dp))
                            }
                        }
                    }
                }

            }
        }
    }
}

/**
 * The title is remembered per state value and recomputed only when a state that is not equal
 * arrives. A null filter gives an empty title, BLOCKED and CONTACT_REQUESTS have their own
 * strings, and any other filter falls back to the chats string.
 */
@Composable
fun Toolbar(
    state: ContactsScreenState,
    onEvent: (ContactListEvent) -> Unit
) {
    val resources = LocalResources.current
    val title = remember(state) {
        when (state.filter) {
            null -> ""
            ContactFilter.BLOCKED -> resources.getString(R.string.setting_ignored_contacts)
            ContactFilter.CONTACT_REQUESTS -> resources.getString(R.string.contact_request_badge_title_more)
            else -> resources.getString(R.string.chats)
        }
    }
    // The rows and the title below are all children of this one Box, so they overlap. zIndex 3
    // only orders this Box against its siblings in the Column.
    Box(
        Modifier
            .fillMaxWidth()
            .height(48.dp)
            .zIndex(3f)
            .padding(horizontal = 16.dp)
    ) {
        with(state) {
            when (this) {
                is ContactsScreenState.InitializingState -> {}

                is ContactsScreenState.DefaultState -> {
                    // The toggle appears only when multipleChoiceAvailable is set. Its icon shows
                    // a cross while selection mode is on and the select icon otherwise, and each
                    // tap sends ToggleSelectionModeClick.
                    if (multipleChoiceAvailable) {
                        Row(
                            Modifier.fillMaxSize(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The weighted spacer takes all free width, pushing the toggle to the
                            // right end.
                            Spacer(Modifier.weight(1f))
                            ClickableBox(
                                modifier = Modifier.testTag("contacts_multi_choice_btn"),
                                indication = ripple(bounded = false, radius = 16.dp),
                                onClick = { onEvent(ContactListEvent.ToggleSelectionModeClick) }
                            ) {
                                Icon(
                                    painter = painterResource(
                                        if (contactsList.isSelectionMode) {
                                            R.drawable.ic_cross_black
                                        } else {
                                            R.drawable.ic_select
                                        }
                                    ),
                                    contentDescription = null,
                                    tint = AppTheme.colors.content.primary
                                )
                            }
                        }
                    }
                }
            }

            // The check runs on every composition, so a missing owner throws IllegalStateException
            // even for filters that show no back arrow. After the check, the smart cast makes
            // dispatcher non-null inside the click lambda.
            val dispatcher = LocalOnBackPressedDispatcherOwner.current
            if (dispatcher == null) {
                error("OnBackPressedDispatcher not set")
            }

            // Only the BLOCKED and CONTACT_REQUESTS filters get a back arrow. The trailing spacer
            // keeps the arrow at the left edge.
            if (filter == ContactFilter.BLOCKED || filter == ContactFilter.CONTACT_REQUESTS) {
                Row(
                    Modifier.fillMaxSize(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ClickableBox(
                        indication = ripple(bounded = false, radius = 16.dp),
                        onClick = { dispatcher.onBackPressedDispatcher.onBackPressed() }
                    ) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null
                        )
                    }
                    Spacer(Modifier.weight(1f))
                }
            }

            // The title is declared last so it draws above both rows. It is centered in the Box
            // whether or not the arrow or the toggle is present.
            Text(
                text = title,
                modifier = Modifier.align(Alignment.Center),
                color = AppTheme.colors.content.primary,
                style = AppTypography.title1
            )
        }
    }
}

/**
 * This function is composable because stringResource reads the current composition. The when has
 * no else branch, so a new action type must get a label here before the code compiles.
 */
@Composable
private fun getTextFor(type: ContactsSelectionActionType): String {
    val textId = when (type) {
        ContactsSelectionActionType.READ_SELECTED -> R.string.read
        ContactsSelectionActionType.READ_ALL -> R.string.read_all
        ContactsSelectionActionType.REMOVE -> R.string.button_delete
    }
    return stringResource(id = textId)
}
