/*
 * Draws the delete-profile options screen from the view model's UiState under a shared toolbar.
 * Content shows an info block whose main button opens the hide-profile setting and whose secondary
 * button starts deletion through reason selection, with isLoading driving the block's loading
 * display. Error shows a stub that retries.
 */
package ru.lorrevio.client.feature.deleteprofile.presentation.options

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ErrorStub
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.toolbarWindowInsets
import unnamed.AppTheme
import unnamed.ListInfoStyle
import unnamed.ListInfoWithResId

@Composable
fun DeleteAnketaOptionsScreen(
    state: DeleteAnketaOptionsViewModel.UiState,
    onHideProfileClick: () -> Unit,
    onSelectReasonClick: () -> Unit,
    onRefresh: () -> Unit,
) {
    Scaffold(
        topBar = DeleteAnketaOptionsComposables.toolbarLambda,
        containerColor = AppTheme.colors.background.screen,
        contentWindowInsets = toolbarWindowInsets()
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues)) {
            // The when covers every subtype of the sealed UiState, so a new state type must get a
            // branch here.
            when (state) {
                is DeleteAnketaOptionsViewModel.UiState.Content -> {
                    ListInfoWithResId(
                        iconResId = R.drawable.ic_settings_relax,
                        tintIcon = false,
                        title = stringResource(R.string.settings_delete_profile_title),
                        description = stringResource(R.string.settings_delete_profile_desc),
                        buttonText = stringResource(R.string.settings_delete_profile_hide_btn_text),
                        isLoading = state.isLoading,
                        secondaryButtonText = stringResource(R.string.settings_delete_profile_delete_btn_text),
                        style = ListInfoStyle.default(),
                        onButtonClick = onHideProfileClick,
                        onSecondaryButtonClick = onSelectReasonClick,
                    )
                }

                // Tapping the stub calls refresh, which puts the screen back into loading Content
                // before fetching again.
                DeleteAnketaOptionsViewModel.UiState.Error -> ErrorStub(onClick = onRefresh)
            }
        }
    }
}
