/*
 * Shows a screen where the user picks one reason for deleting a profile and then continues or
 * cancels. Reasons and the current choice come in through the view model's State. Row taps only
 * report the tapped reason through onReasonSelected, and a row shows as checked only when
 * state.selectedReason holds it, so the caller must supply an updated state. reasonsList builds
 * the rows, and getTitle turns each reason into a localized label.
 */
package ru.lorrevio.client.feature.deleteprofile.presentation.reasons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.mvp.settings.model.DeleteReason
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.toolbarWindowInsets
import unnamed.AppTheme
import unnamed.GhostButtonColors
import unnamed.GhostButton as GhostButtonContent
import unnamed.ListItemCheck
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryAccentButton as PrimaryAccentButtonImpl

/**
 * Stateless entry point. All three callbacks are passed straight to the list rows or the buttons,
 * and nothing is handled here.
 */
@Composable
fun DeleteAnketaSelectReasonScreen(
    state: DeleteAnketaSelectReasonViewModel.State,
    onReasonSelected: (DeleteReason) -> Unit,
    onNextClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    Scaffold(
        topBar = DeleteAnketaSelectReasonComposables.toolbarLambda,
        containerColor = AppTheme.colors.background.primary,
        contentWindowInsets = toolbarWindowInsets(),
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            contentAlignment = Alignment.TopStart
        ) {
            LazyColumn(
                modifier = Modifier.padding(top = 24.dp)
            ) {
                reasonsList(
                    state = state,
                    onReasonSelected = onReasonSelected
                )
            }
            // This column is drawn after the list inside the same Box and is pinned to the bottom,
            // so it is laid over the list rather than placed below it.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Keyed on the selected reason, so the enabled flag is rebuilt whenever the choice
                // changes. For example, a null selection disables Next and any chosen reason
                // enables it.
                val isNextEnabledState = remember(state.selectedReason) {
                    derivedStateOf {
                        state.selectedReason != null
                    }
                }

                PrimaryAccentButtonImpl(
                    onClick = onNextClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    size = ComponentSize.LARGE,
                    text = stringResource(R.string.setting_delete_reason_next_btn_text),
                    enabled = isNextEnabledState.value
                )
                Spacer(modifier = Modifier.height(12.dp))
                // Cancel has no enabled condition, so back navigation is always available, even
                // before a reason is picked.
                GhostButtonContent(
                    text = stringResource(R.string.setting_delete_reason_cancel_btn_text),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    size = ComponentSize.LARGE,
                    colors = GhostButtonColors.ghost(),
                    onClick = onBackClick,
                )
            }
        }
    }
}

/**
 * Adds one check row per entry of state.reasons, in list order, to the enclosing LazyColumn.
 */
private fun LazyListScope.reasonsList(
    state: DeleteAnketaSelectReasonViewModel.State,
    onReasonSelected: (DeleteReason) -> Unit,
) {
    // Each reason value is its own item key, and Compose needs keys to be unique. The reasons list
    // must therefore not contain the same reason twice. A null contentType puts every row in one
    // type for reuse.
    items(
        count = state.reasons.count(),
        key = { index -> state.reasons[index] },
        contentType = { null }
    ) { index ->
        val item = state.reasons[index]
        // The comparison with selectedReason gives single selection: with distinct reasons, at
        // most one row is checked.
        ListItemCheck(
            modifier = Modifier.fillMaxWidth(),
            title = getTitle(item),
            enabled = true,
            joinedTop = false,
            joinedBottom = false,
            checked = item == state.selectedReason,
            onClick = {
                onReasonSelected(item)
            }
        )
    }
}

/**
 * Resolves the label with stringResource, which is why it must be called from composition.
 */
@Composable
private fun getTitle(reason: DeleteReason): String {
    // The when expression has no else branch, so adding a new DeleteReason constant will not
    // compile until a label is mapped here.
    return when (reason) {
        DeleteReason.DELETE_REASON_NEED_REST -> stringResource(R.string.delete_reason_need_rest)
        DeleteReason.DELETE_REASON_COUPLE_APPEARED -> stringResource(R.string.delete_reason_couple_appeared)
        DeleteReason.DELETE_REASON_NOT_LIKE -> stringResource(R.string.delete_reason_not_like)
        DeleteReason.DELETE_REASON_PAY_PROBLEM -> stringResource(R.string.delete_reason_pay_problem)
        DeleteReason.DELETE_REASON_TECHNICAL_PROBLEMS -> stringResource(R.string.delete_reason_technical_problems)
    }
}
