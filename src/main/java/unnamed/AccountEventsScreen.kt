/*
 * Renders the account events screen as a Scaffold with a toolbar on top and a body chosen by
 * ScreenState. The toolbar and the body get the same state and onEvent callback, so clicks in
 * either are sent to one handler as ScreenAction values. AccountEventsScreen is the entry point,
 * and it passes the Scaffold's inner padding down to the body.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.mvp.event.model.ScreenAction
import ru.lorrevio.client.v3.mvp.event.model.ScreenState
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.ComposeToolbar
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.ToolbarIcon
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.toolbarWindowInsets
import ru.lorrevio.client.v3.ui.event.states.EventsDataState
import ru.lorrevio.client.v3.ui.onboarding.screens.rememberToolbarState
import ru.lorrevio.client.v3.ui.event.states.EventsEmptyState

@Composable
fun AccountEventsBody(
    state: ScreenState,
    onEvent: (ScreenAction) -> Unit,
    paddingValues: PaddingValues
) {
    Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
        // weight(1f) gives the state content all the height left after the 48dp spacer. It is
        // created inside the Column scope because weight exists only there.
        val modifier = Modifier.weight(1f)
        // The when is exhaustive over ScreenState. Error and Loading are matched as
        // single objects, not by type.
        when (state) {
            is ScreenState.Data -> EventsDataState(modifier, state, onEvent)
            is ScreenState.Empty -> EventsEmptyState(modifier, state, onEvent)
            ScreenState.Error -> ErrorContent(modifier, onEvent)
            ScreenState.Loading -> EventsLoadingState(modifier, onEvent)
        }
        // The spacer comes after the state content, so it stays at the bottom for every state.
        BottomSpacer(
            modifier = Modifier
                .height(48.dp)
                .background(AppTheme.colors.primaryBackground)
        )
    }
}

@Composable
fun AccountEventsToolbar(
    state: ScreenState,
    onEvent: (ScreenAction) -> Unit
) {
    val titleState = rememberToolbarState(visible = true, showBackArrow = false)
    // When showPromoButton is false, null is passed and the toolbar shows no left icon.
    val leftIcon = if (state.showPromoButton) {
        ToolbarIcon(
            iconResId = R.drawable.ic_liveness,
            size = DpSize(40.dp, 24.dp),
            onClick = { onEvent(ScreenAction.MakeMoreSwipesSheetButtonClicked) },
        )
    } else null

    val title = AccountEventsComposables.toolbarTitle

    // Trailing icons are built only when showTutorialButton is set; otherwise the toolbar gets
    // null.
    val right = if (state.showTutorialButton) RightToolbarIcons(
        ToolbarIcon(
            iconResId = R.drawable.ic_question_in_bllack_circle,
            onClick = { onEvent(ScreenAction.TutorialButtonClicked) },
        )
    ) else null

    ComposeToolbar(
        state = titleState,
        leftIcon = leftIcon,
        content = { title() },
        trailIcons = right,
    )
}

@Composable
fun AccountEventsScreen(
    state: ScreenState,
    onEvent: (ScreenAction) -> Unit
) {
    // The padding the Scaffold hands to content is applied in AccountEventsBody, which keeps the
    // body below the top bar and the window insets.
    Scaffold(
        containerColor = AppTheme.colors.primaryBackground,
        contentWindowInsets = toolbarWindowInsets(),
        topBar = { AccountEventsToolbar(state, onEvent) },
        content = { AccountEventsBody(state, onEvent, it) }
    )
}
