/*
 * Supplies ready-made composable lambdas for an events screen: toolbarLambda draws a title from a
 * string resource, and contentLambda draws AccountEventsScreen with a fixed two-item Data state on
 * the theme's base background. Both lambdas are vals of an object, created once and reused by
 * every caller. Screen actions flow back through onEventClick, which drops them, so nothing shown
 * changes in response to input.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.mvp.event.model.FeedItem
import ru.lorrevio.client.v3.mvp.event.model.ScreenAction
import ru.lorrevio.client.v3.mvp.event.model.ScreenState
import ru.lorrevio.client.v3.mvp.event.model.UserState
import ru.lorrevio.client.v3.ui.common.compose.component.anketa.EventLikeState
import ru.lorrevio.client.v3.ui.common.compose.component.anketa.EventType
import ru.lorrevio.client.v3.ui.common.compose.component.anketa.TeaserCardEventsStyle
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.ToolbarTitle

internal object AccountEventsSingletons {
    /**
     * The scope is only passed through to toolbar, which does not read it.
     */
    val toolbarLambda: @Composable (LayoutScope) -> Unit = { toolbar(it) }
    val contentLambda: @Composable () -> Unit = { content() }

    /**
     * Shows only the events menu title, with no navigation or actions set up.
     */
    @Composable
    fun toolbar(scope: LayoutScope) {
        ToolbarTitle(
            text = stringResource(R.string.app_menu_events),
        )
    }

    /**
     * The Data state is built inline on each composition, and canLoadMore, showPromoButton and
     * showTutorialButton are all false, so the state offers no further page and neither button.
     */
    @Composable
    fun content() {
        // The background modifier sits on the Column, so the theme color fills only the Column's
        // own bounds.
        Column(
            modifier = Modifier.background(AppTheme.colors.background.base),
        ) {
            // Renders a fixed Data state with two cards: an open LIKE card that is online with
            // no like state, and a hidden-photo VIEW card that is offline with MATCH. Both photo
            // URLs are empty strings. Each card has its own id and uiKey.
            AccountEventsScreen(
                ScreenState.Data(
                    state = UserState.VIP,
                    list = listOf(
                        FeedItem.EventItem(
                            id = 1L,
                            style = TeaserCardEventsStyle.OPEN,
                            eventType = EventType.LIKE,
                            text = null,
                            photoUrl = PhotoWithCenter(1L, url = ""),
                            name = "Анна",
                            age = 25,
                            isOnline = true,
                            isAppMessengerProfile = true,
                            likeState = EventLikeState.NONE,
                            isPinVisible = true,
                            uiKey = "1",
                        ),
                        FeedItem.EventItem(
                            id = 2L,
                            style = TeaserCardEventsStyle.HIDDEN_PHOTO,
                            eventType = EventType.VIEW,
                            text = null,
                            photoUrl = PhotoWithCenter(1L, url = ""),
                            name = "Мария",
                            age = 28,
                            isOnline = false,
                            isAppMessengerProfile = false,
                            likeState = EventLikeState.MATCH,
                            isPinVisible = true,
                            uiKey = "2",
                        )
                    ),
                    canLoadMore = false,
                    showPromoButton = false,
                    showTutorialButton = false,
                ),
                onEvent = ::onEventClick,
            )
        }
    }

    /**
     * Passed as ::onEventClick, so every ScreenAction returns Unit whatever its kind and leaves
     * the literal state untouched.
     */
    fun onEventClick(event: ScreenAction) = Unit // No-op
}
