/*
 * Provides ready-made composable lambdas for the delete-profile options feature: a toolbar with a
 * back arrow and a single-line centered title, plus two renderings of DeleteAnketaOptionsScreen.
 * One rendering uses a fixed Content state (search hidden, not loading) and the other uses the
 * Error state. Each public lambda only calls a private composable, and none of the screens reads
 * real view-model state. All six callbacks wired into both screens have empty bodies, so clicks
 * and refresh have no effect.
 */
package ru.lorrevio.client.feature.deleteprofile.presentation.options

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.ComposeToolbar
import unnamed.AppTheme
import unnamed.LayoutScope
import unnamed.AppTypography as TextStyles
import ru.lorrevio.client.v3.ui.onboarding.screens.rememberToolbarState

object DeleteAnketaOptionsComposables {

    /**
     * The title runs inside the toolbar's LayoutScope, which supplies align; it is limited to one
     * line with no soft wrap, so a long title is cut with an ellipsis.
     */
    val toolbarTitleLambda: @Composable LayoutScope.() -> Unit = {
        Text(
            text = "",
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            color = AppTheme.colors.textColors.primary,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            softWrap = false,
            style = TextStyles.caption1,
        )
    }

    /**
     * The lambdas are stored as vals, so callers reuse one instance rather than building a new
     * lambda at each call site.
     */
    val toolbarLambda: @Composable () -> Unit = { toolbarContent() }

    val optionsScreenLambda: @Composable () -> Unit = { optionsScreen() }

    val confirmOptionsLambda: @Composable () -> Unit = { confirmOptionsContent() }


    @Composable
    private fun toolbarContent() {
        // The toolbar is always shown with a back arrow, and its title slot is filled by
        // toolbarTitleLambda.
        ComposeToolbar(
            state = rememberToolbarState(visible = true, showBackArrow = true),
            content = toolbarTitleLambda
        )
    }

    @Composable
    private fun optionsScreen() {
        // The state is built inline on every recomposition, so this screen never changes in
        // response to loading or search.
        DeleteAnketaOptionsScreen(
            state = DeleteAnketaOptionsViewModel.UiState.Content(isSearchVisible = false, isLoading = false),
            onHideProfileClick = ::onFirstOptionSelected,
            onSelectReasonClick = ::onSecondOptionSelected,
            onRefresh = ::onThirdOptionSelected
        )
    }

    @Composable
    private fun confirmOptionsContent() {
        // This passes a different callback set, but it behaves the same way because every callback
        // does nothing.
        DeleteAnketaOptionsScreen(
            state = DeleteAnketaOptionsViewModel.UiState.Error,
            onHideProfileClick = ::onFirstChoiceSelected,
            onSelectReasonClick = ::onSecondChoiceSelected,
            onRefresh = ::onThirdChoiceSelected
        )
    }


    // Заглушки для колбеков
    private fun onFirstOptionSelected() {}
    private fun onSecondOptionSelected() {}
    private fun onThirdOptionSelected() {}

    private fun onFirstChoiceSelected() {}
    private fun onSecondChoiceSelected() {}
    private fun onThirdChoiceSelected() {}
}
