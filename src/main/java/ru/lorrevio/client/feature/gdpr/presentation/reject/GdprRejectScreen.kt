/*
 * Renders a stateless confirmation screen with a centered title, a body text taken from
 * `state.rejectLexeme`, and two full-width buttons at the bottom. The buttons do nothing
 * themselves: cancel calls `onCancel`, and delete calls `onDelete` while showing a loading state
 * whenever `state.rejectInProgress` is true. Two weighted spacers split the free height equally,
 * so the text block sits vertically centered above the button group.
 */
package ru.lorrevio.client.feature.gdpr.presentation.reject

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import unnamed.GhostButton as GhostButtonContent
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryAccentButton as PrimaryAccentButtonImpl
import unnamed.AppTheme
import unnamed.AppTypography

@Composable
internal fun GdprRejectScreen(
    state: GdprRejectViewModel.GdprRejectState,
    onDelete: () -> Unit,
    onCancel: () -> Unit,
) {
    // With zero `contentWindowInsets`, the Scaffold adds no system-bar insets to `paddingValues`,
    // so the content padding comes only from the toolbar slot.
    Scaffold(
        topBar = { GdprRejectComposables.drawToolbar() },
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
        containerColor = AppTheme.colors.background.primary
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This spacer and the one after the body text both have weight 1f, so the leftover
            // height is shared equally above and below the text.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                text = stringResource(id = R.string.gdpr_anketa_delete_title),
                color = AppTheme.colors.text.primary,
                textAlign = TextAlign.Center,
                style = AppTypography.title1
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The body string comes from state rather than a resource, and it has no `textAlign`,
            // so it uses the default start alignment, unlike the centered title.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                text = state.rejectLexeme,
                color = AppTheme.colors.text.primary,
                style = AppTypography.body3
            )
            Spacer(modifier = Modifier.weight(1f))
            // This fixed gap keeps at least 16dp between the text and the cancel button when the
            // weighted spacers shrink to zero on a short screen.
            Spacer(modifier = Modifier.height(16.dp))
            // Cancel is the filled accent button and is always enabled, so the user can leave even
            // while a delete is running.
            PrimaryAccentButtonImpl(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                onClick = onCancel,
                size = ComponentSize.LARGE,
                text = stringResource(id = R.string.gdpr_anketa_delete_cancel),
                enabled = true
            )
            Spacer(modifier = Modifier.height(12.dp))
            // `isLoading` follows `rejectInProgress`, so this button shows progress for as long as
            // the state reports a running deletion.
            GhostButtonContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                text = stringResource(id = R.string.button_delete),
                size = ComponentSize.LARGE,
                isLoading = state.rejectInProgress,
                onClick = onDelete
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
