/*
 * Holds ready-made composable lambdas for the delete-reason selection screen: a toolbar with a
 * back arrow and a centered title taken from a string resource, and a sample screen rendered from
 * a fixed State. The toolbar lambda passes the title lambda as its BoxScope content, so the
 * title's align(Alignment.Center) applies within the toolbar's box. The sample content uses a
 * two-reason list with the first reason preselected, and all of its callbacks do nothing.
 */
package ru.lorrevio.client.feature.deleteprofile.presentation.reasons

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.mvp.settings.model.DeleteReason
import ru.lorrevio.client.feature.deleteprofile.presentation.reasons.DeleteAnketaSelectReasonViewModel.State
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.ComposeToolbar
import unnamed.AppTextStyles
import unnamed.AppTheme
import ru.lorrevio.client.v3.ui.onboarding.screens.rememberToolbarState

/**
 * Members are vals set when the object is first accessed. toolbarLambda reads titleLambda only
 * when it is composed, not when it is created, so declaring titleLambda below it does not leave
 * the title null.
 */
object DeleteAnketaSelectReasonComposables {
    // Toolbar of the reason selection screen
    val toolbarLambda: @Composable () -> Unit = {
        ComposeToolbar(
            state = rememberToolbarState(visible = true, showBackArrow = true),
            content = titleLambda,
        )
    }

    // Centered single-line toolbar title
    val titleLambda: @Composable BoxScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.settings_delete_reason_title),
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            color = AppTheme.colors.text.primary,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTextStyles.toolbarTitle,
        )
    }

    // Preview content with a preselected reason and no-op callbacks
    val contentLambda: @Composable () -> Unit = {
        DeleteAnketaSelectReasonScreen(
            state = State(
                reasons = listOf(
                    DeleteReason.DELETE_REASON_COUPLE_APPEARED,
                    DeleteReason.DELETE_REASON_NEED_REST,
                ),
                selectedReason = DeleteReason.DELETE_REASON_COUPLE_APPEARED,
            ),
            onReasonSelected = {},
            onNextClick = {},
            onBackClick = {},
        )
    }
}
