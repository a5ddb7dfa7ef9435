/*
 * Renders a contact's profile inside a Scaffold with a top bar and a bottom navigation menu, and
 * chooses the body from the ProfileContactState subtype: a loading indicator, a not-found stub,
 * the profile card with an overflow menu, an inline notice form, or an error stub. The screen
 * holds no state of its own. Every user gesture goes out through onAction as a ProfileAction, and
 * the caller is expected to reduce that into a new state that is passed back in.
 */
package ru.lorrevio.client.v3.ui.profile

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.lorrevio.client.R
import ru.lorrevio.client.v3.mvp.profile.ProfileAction
import ru.lorrevio.client.v3.mvp.profile.ProfileContactState
import ru.lorrevio.client.v3.mvp.profile.toProfileAction
import ru.lorrevio.client.v3.ui.common.compose.component.profile.ProfileCard
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ErrorStub
import ru.lorrevio.client.v3.ui.main.NavigationMenu
import ru.lorrevio.client.v3.ui.notice.PackingStyle

import unnamed.ActivityNavigator
import unnamed.AppTheme
import unnamed.ContactActionsMenu
import unnamed.ListInfoWithResId
import unnamed.LoadingIndicator
import unnamed.NavigationMenuState
import unnamed.NoticeActionExecutorFactory
import unnamed.NoticeForm
import unnamed.NoticeHandler
import unnamed.TabBarItem

/**
 * Stateless entry point. The three nullable collaborators are needed only for the InlineNotice
 * branch. navigationMenuState and tabContent are handed straight to the bottom NavigationMenu.
 */
@Composable
fun ProfileScreen(
    state: ProfileContactState,
    activityNavigator: ActivityNavigator?,
    noticeRouter: NoticeHandler?,
    noticeActionExecutorFactory: NoticeActionExecutorFactory?,
    navigationMenuState: NavigationMenuState = NavigationMenuState(),
    tabContent: (TabBarItem, Int) -> Unit = { _, _ -> },
    onAction: (ProfileAction) -> Unit,
) {
    // contentWindowInsets keeps only the horizontal system-bar insets. The content padding that
    // Scaffold passes in then holds those side insets plus the space taken by the top and bottom
    // bars.
    Scaffold(
        topBar = toolbarLambda,
        bottomBar = {
            NavigationMenu(navigationMenuState, tabContent)
        },
        containerColor = AppTheme.colors.background.primary,
        contentWindowInsets = WindowInsets.systemBars.only(WindowInsetsSides.Horizontal)
    ) {
        // Applying the Scaffold padding here keeps every state's body clear of the toolbar and the
        // navigation menu.
        Box(
            modifier = Modifier.padding(it)
        ) {
            when (state) {
                is ProfileContactState.Cleared -> {
                    LoadingIndicator()
                }
                is ProfileContactState.Empty -> {
                    // The not-found stub's only button sends Close, so the user leaves the profile
                    // instead of retrying.
                    ListInfoWithResId(
                        iconResId = R.drawable.ic_octopus_block_profile,
                        title = stringResource(R.string.profile_not_found_title),
                        description = stringResource(R.string.profile_not_found_description),
                        buttonText = stringResource(R.string.encounters_promo_card_open_search_button),
                        buttonIconResId = R.drawable.ic_magnifier_24dp,
                        onButtonClick = { onAction(ProfileAction.Close) }
                    )
                }
                is ProfileContactState.Data -> {
                    // Children of this Box share one layer, so the menu declared after the card is
                    // drawn on top of it rather than below it.
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        ProfileCard(
                            user = state.item,
                            onEvent = {
                                val action = it.toProfileAction()
                                if (action != null) {
                                    // Events that toProfileAction maps to null are dropped here
                                    // and never reach onAction.
                                    onAction(action)
                                }
                            },
                            modifier = Modifier.padding(horizontal = 12.dp)
                        )

                        // Aligned to TopEnd, this box pins the overflow menu to the card's
                        // top-right corner.
                        Box(
                            modifier = Modifier.align(Alignment.TopEnd),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // If asData() returns null, the menu gets an empty list and shows no
                            // items.
                            ContactActionsMenu(
                                items = state.asData()?.moreActions ?: emptyList(),
                                onItemClick = {
                                    // Any chosen action closes the menu first
                                    onAction(ProfileAction.Dismiss)
                                    when (it) {
                                        // Every branch sends its own action after the Dismiss
                                        // above. Share, for example, results in Dismiss and then
                                        // Share.
                                        ProfileContactActionVo.Share -> onAction(ProfileAction.Share)
                                        // Block and Unblock both send Block, so the
                                        // handler must toggle based on the current block state,
                                        // while ReportAndBlock has its own action.
                                        ProfileContactActionVo.Block -> onAction(ProfileAction.Block)
                                        is ProfileContactActionVo.ReportAndBlock -> onAction(ProfileAction.Report)
                                        is ProfileContactActionVo.Unblock -> onAction(ProfileAction.Block)
                                    }
                                },
                                onDismiss = {
                                    onAction(ProfileAction.Dismiss)
                                }
                            )
                        }
                    }
                }
                is ProfileContactState.InlineNotice -> {
                    // If any of the three collaborators is null, this branch draws nothing and the
                    // area stays empty.
                    if (activityNavigator != null && noticeRouter != null && noticeActionExecutorFactory != null) {
                        NoticeForm(
                            notice = state.inlineNotice,
                            navigator = activityNavigator,
                            noticeHandler = noticeRouter,
                            actionExecutorFactory = noticeActionExecutorFactory,
                            onFirstButtonAction = { onAction(ProfileAction.InlineNoticeAction(state.inlineNotice)) },
                            onSecondButtonAction = { onAction(ProfileAction.InlineNoticeAction(state.inlineNotice)) }
                        )
                    }
                }
                else -> {
                    // Any state subtype not matched above, such as an error, falls here, and the
                    // stub's click sends Retry.
                    ErrorStub(onClick = { onAction(ProfileAction.Retry) })
                }
            }
        }
    }
}
