/*
 * Renders the last step of profile deletion as a stateless composable driven by a view-model state
 * and two callbacks. A toolbar without a back arrow sits above a centered body that switches on
 * the state. The content branch shows an icon, a title, a description and two buttons, and passes
 * the loading flag through. The error branch shows a retry stub. The delete callback serves both
 * the primary button and the retry, so the caller decides what a repeated request does.
 */
package ru.lorrevio.client.feature.deleteprofile.presentation.last_step

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ErrorStub
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.ComposeToolbar
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.toolbarWindowInsets
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.ListInfoStyle
import unnamed.ListInfoWithResId
import ru.lorrevio.client.v3.ui.onboarding.screens.rememberToolbarState

@Composable
fun DeleteAnketaLastStepScreen(
    uiState: DeleteAnketaLastStepViewModel.UiState,
    onDeleteClick: () -> Unit,
    onStayClick: () -> Unit,
) {
    // The scaffold's padding values carry the toolbar space and the insets from
    // toolbarWindowInsets, and the body box applies them so the centered content is not drawn
    // under the toolbar.
    Scaffold(
        topBar = {
            ComposeToolbar(
                state = rememberToolbarState(visible = true, showBackArrow = false),
                content = {
                    // Empty single-line title in the middle of the toolbar
                    Text(
                        "",
                        Modifier
                            .fillMaxWidth()
                            .align(Alignment.Center),
                        color = AppTheme.colors.text.primary,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTypography.caption1
                    )
                }
            )
        },
        containerColor = AppTheme.colors.background.primary,
        contentWindowInsets = toolbarWindowInsets(),
    ) { paddingValues ->
        Box(
            Modifier.padding(paddingValues),
            contentAlignment = Alignment.Center
        ) {
            // UiState is sealed, so this when covers its two subclasses, and a new subclass needs
            // its own branch here.
            when (uiState) {
                is DeleteAnketaLastStepViewModel.UiState.Content -> {
                    // isLoading comes straight from Content, so the component can show progress
                    // while a deletion request runs; separately, the view model ignores further
                    // delete clicks until that request ends.
                    ListInfoWithResId(
                        iconResId = R.drawable.ic_settings_final_step,
                        tintIcon = false,
                        title = stringResource(R.string.settings_delete_anketa_last_step_title),
                        description = stringResource(R.string.settings_delete_anketa_last_step_desc),
                        isLoading = uiState.isLoading,
                        buttonText = stringResource(R.string.settings_delete_profile_title),
                        secondaryButtonText = stringResource(R.string.settings_delete_anketa_im_staying),
                        style = ListInfoStyle.default(),
                        onButtonClick = onDeleteClick,
                        onSecondaryButtonClick = onStayClick
                    )
                }

                is DeleteAnketaLastStepViewModel.UiState.ErrorState -> {
                    // Retry calls the same onDeleteClick as the primary button, so pressing it
                    // sends the deletion request again rather than reloading the screen.
                    ErrorStub(
                        buttonRes = R.string.again,
                        onClick = onDeleteClick,
                    )
                }
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun PreviewError() {
    // Previews the error branch with no-op callbacks, so pressing retry in the preview does
    // nothing.
    DeleteAnketaLastStepScreen(
        uiState = DeleteAnketaLastStepViewModel.UiState.ErrorState,
        onDeleteClick = {},
        onStayClick = {},
    )
}
