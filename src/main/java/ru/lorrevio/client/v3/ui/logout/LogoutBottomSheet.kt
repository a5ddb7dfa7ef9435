/*
 * Compose bottom sheet that asks the user to confirm signing out. LogoutDialogCase picks the body
 * text. The cancel button hides the sheet and calls closeSession, and the ghost button hides it
 * and calls signOut. Hiding runs on a coroutine scope remembered for this composition, while each
 * callback runs at once in the click handler.
 */
package ru.lorrevio.client.v3.ui.logout

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.launch

import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.MambaBottomSheet
import ru.lorrevio.client.v3.ui.common.compose.ui.component.MambaBottomSheetState
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize

import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.GhostButton
import unnamed.PrimaryAccentButton
import unnamed.Sizes

@Composable
fun LogoutBottomSheet(
    sheetState: MambaBottomSheetState,
    logoutDialogCase: LogoutDialogCase,
    signOut: () -> Unit,
    closeSession: () -> Unit
) {
    // hide() suspends, so the click handlers, which are not coroutines, launch it on this scope.
    val coroutineScope = rememberCoroutineScope()

    MambaBottomSheet(state = sheetState) {
        Spacer(modifier = Modifier.height(32.dp))

        Text(
            modifier = Modifier
                .padding(horizontal = Sizes.spaceM)
                .fillMaxWidth(),
            text = stringResource(id = R.string.button_signout),
            textAlign = TextAlign.Center,
            style = AppTypography.headline2,
            color = AppTheme.colors.textAccent.main,
        )

        Spacer(modifier = Modifier.height(36.dp))

        @StringRes
        val stringId = remember(logoutDialogCase) {
            when (logoutDialogCase) {
                LogoutDialogCase.MANDATORY_VERIFICATION -> R.string.signout_and_cancel_verification_question
                LogoutDialogCase.BLOCKING_NOTICE -> R.string.if_you_quit_you_must_input_password_again
            }
        }

        Text(
            modifier = Modifier
                .padding(horizontal = Sizes.spaceM)
                .fillMaxWidth(),
            text = stringResource(id = stringId),
            textAlign = TextAlign.Center,
            style = AppTypography.body2,
            color = AppTheme.colors.textAccent.main,
        )

        Spacer(modifier = Modifier.height(Sizes.spaceL))

        PrimaryAccentButton(modifier = Modifier
            .padding(horizontal = Sizes.spaceM)
            .fillMaxWidth(),
            text = stringResource(R.string.cancel),
            size = ComponentSize.LARGE,
            enabled = true,
            isLoading = false, // the wrapper's default (true) shows a spinner that takes no tap
            onClick = {
                coroutineScope.launch {
                    // launch returns at once, so closeSession runs while the sheet is still
                    // closing, not after it has gone.
                    sheetState.hide()
                }
                closeSession()
            },
        )

        Spacer(modifier = Modifier
            .height(12.dp))

        GhostButton(
            modifier = Modifier
                .padding(horizontal = Sizes.spaceM)
                .fillMaxWidth(),
            text = stringResource(R.string.email_confirmation_dialog_ok),
            size = ComponentSize.LARGE,
            onClick = {
                coroutineScope.launch {
                    // Same order as the cancel button: signOut is called without waiting for the
                    // hide to finish.
                    sheetState.hide()
                }
                signOut()
            },
        )

        Spacer(modifier = Modifier
            .height(Sizes.spaceM))
    }

}
