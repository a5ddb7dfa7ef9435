/*
 * Renders the password check that confirms profile deletion: a title, an explanation, a password
 * field, a delete button and a forgot-password button. Data flows one way: all shown values come
 * from viewState, and every user action goes out through the three callbacks. The screen keeps no
 * state of its own except a remembered error object, so the password text only changes when the
 * caller supplies a new viewState.
 */
package ru.lorrevio.client.v3.ui.password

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import unnamed.DsButton
import unnamed.AppDimens as DsDimens
import unnamed.GhostButton
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.InputError
import unnamed.PasswordInputField
import unnamed.GhostButtonColors
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.toolbarWindowInsets

@Composable
fun PasswordVerificationScreen(
    viewState: PasswordVerificationViewModel.ViewState,
    onPasswordInput: (String) -> Unit,
    onDeleteClick: () -> Unit,
    onForgotPasswordClick: () -> Unit,
) {
    // The top bar slot is empty, and the insets from toolbarWindowInsets reach the content only
    // through paddingValues, which the Column applies.
    Scaffold(
        topBar = {},
        containerColor = AppTheme.colors.background.primary,
        contentWindowInsets = toolbarWindowInsets()
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A fixed 113dp offset that does not scale with screen height.
            Spacer(modifier = Modifier.height(113.dp))
            Text(
                text = stringResource(id = R.string.settings_list_delete_profile_title),
                style = AppTypography.title1,
                color = AppTheme.colors.text.primary
            )
            Text(
                text = stringResource(id = R.string.delete_profile_description),
                modifier = Modifier
                    .padding(
                        start = DsDimens.contentPadding,
                        top = DsDimens.itemSpacing,
                        end = DsDimens.contentPadding,
                        bottom = DsDimens.contentPadding
                    ),
                style = AppTypography.body1,
                color = AppTheme.colors.text.primary,
                textAlign = TextAlign.Center
            )

            // Null when viewState has no error resource id; otherwise the id is resolved to text
            // in the current locale on each recomposition.
            val errorText = viewState.errorMessageResId
                ?.let {
                    stringResource(id = it)
                }
            // An empty error message is not shown as an error
            val error = remember(errorText) {
                // Because remember is keyed on errorText, a new InputError is built only when the
                // resolved text changes, so the field gets the same instance across unrelated
                // recompositions.
                if (!errorText.isNullOrEmpty()) {
                    InputError(message = errorText)
                } else {
                    null
                }
            }

            // The field is controlled: it shows viewState.currentPassword and passes each edit to
            // onPasswordInput, so typed text appears only after the caller updates the state.
            PasswordInputField(
                value = viewState.currentPassword,
                modifier = Modifier.padding(horizontal = DsDimens.contentPadding),
                error = error,
                onValueChange = onPasswordInput
            )

            // The weighted spacer fills whatever height is left in the Column, which pins both
            // buttons to the bottom; with no spare height it shrinks to zero.
            Spacer(modifier = Modifier
                .weight(weight = 1f)
            )
            // Whether delete can be pressed depends only on viewState.deleteEnabled; isActive is
            // always passed as true.
            DsButton(
                onClick = onDeleteClick,
                modifier = Modifier
                    .padding(horizontal = DsDimens.contentPadding)
                    .fillMaxWidth(),
                size = ComponentSize.LARGE,
                text = stringResource(id = R.string.delete_text),
                isActive = true,
                isEnabled = viewState.deleteEnabled
            )
            Spacer(Modifier.height(DsDimens.itemSpacing))
            // This button is always clickable, whatever viewState holds.
            GhostButton(
                text = stringResource(id = R.string.forgot_password_text),
                size = ComponentSize.LARGE,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = DsDimens.contentPadding),
                colors = GhostButtonColors.default(),
                onClick = onForgotPasswordClick
            )
        }
    }
}
