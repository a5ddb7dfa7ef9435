/*
 * Shows a bottom sheet with a title, the given email and a description, plus Change and Cancel
 * buttons. Both buttons hide the sheet through the shared sheet state, using a coroutine from a
 * scope tied to the composition. Only Change also calls onConfirm. The caller may pass its own
 * sheet state to show or hide the sheet from outside; otherwise one is remembered here.
 */
package ru.lorrevio.client.v3.ui.settings.email

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.MambaBottomSheet
import ru.lorrevio.client.v3.ui.common.compose.ui.component.MambaBottomSheetState
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.rememberMambaBottomSheetState
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.ButtonStyle
import unnamed.PrimaryAccentButton
import unnamed.SecondaryButton
import unnamed.Spacing

@Composable
fun ChangeEmailBottomSheet(
    email: String,
    state: MambaBottomSheetState = rememberMambaBottomSheetState(),
    onConfirm: () -> Unit
) {
    // The scope is needed because hide is launched as a coroutine from click handlers, which do
    // not suspend themselves. The scope is cancelled when this composable leaves the composition.
    val scope = rememberCoroutineScope()

    MambaBottomSheet(
        state = state,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.settings_list_email_title),
                modifier = Modifier.padding(vertical = Spacing.medium),
                color = AppTheme.colors.text.baseFgPrimary,
                style = AppTypography.title1
            )

            // The email is shown exactly as passed, with no formatting or masking.
            Text(
                text = email,
                modifier = Modifier.padding(
                    bottom = Spacing.small
                ),
                color = AppTheme.colors.text.baseFgPrimary,
                style = AppTypography.body1
            )

            Text(
                text = stringResource(R.string.change_email_bottom_sheet_desc),
                modifier = Modifier.padding(
                    start = Spacing.small,
                    end = Spacing.small,
                    bottom = Spacing.medium
                ),
                color = AppTheme.colors.text.baseFgPrimary,
                style = AppTypography.body3,
                textAlign = TextAlign.Center
            )

            // enabled and isLoading are fixed values, so this button is always clickable and never
            // shows a loading state.
            PrimaryAccentButton(
                text = stringResource(R.string.button_change),
                size = ComponentSize.LARGE,
                modifier = Modifier
                    .padding(horizontal = Spacing.large)
                    .fillMaxWidth(),
                onClick = {
                    handleChangeClick(
                        scope = scope,
                        onConfirm = onConfirm,
                        state = state
                    )
                },
                enabled = true,
                isLoading = false
            )

            Spacer(modifier = Modifier.height(Spacing.large))

            // Unlike the Change button, this one has no horizontal padding and spans the full
            // width.
            SecondaryButton(
                text = stringResource(R.string.button_cancel),
                size = ComponentSize.LARGE,
                modifier = Modifier.fillMaxWidth(),
                style = ButtonStyle.secondary(),
                onClick = {
                    handleCancelClick(
                        scope = scope,
                        state = state
                    )
                }
            )
        }
    }
}

private fun handleChangeClick(
    scope: CoroutineScope,
    onConfirm: () -> Unit,
    state: MambaBottomSheetState
) {
    // launch returns at once, so onConfirm is called without waiting for hide() to finish. The
    // sheet may still be closing when the confirm action starts.
    scope.launch {
        state.hide()
    }
    onConfirm()
}

private fun handleCancelClick(
    scope: CoroutineScope,
    state: MambaBottomSheetState
) {
    // Cancel only hides the sheet; no callback tells the caller that the user backed out.
    scope.launch {
        state.hide()
    }
}
