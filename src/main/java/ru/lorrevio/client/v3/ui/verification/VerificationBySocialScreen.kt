/*
 * Renders the password step of verification through a social account from a
 * VerificationBySocialUiState held in a Compose State. A toolbar with a back arrow is always
 * drawn. Below it, either a full-size loading indicator is shown, or a form with a password field,
 * a forgot-password ghost button and a primary button naming the vendor. The screen keeps no logic
 * of its own: edits and clicks go straight to the callbacks, and the caller pushes new state,
 * which drives recomposition.
 */
package ru.lorrevio.client.v3.ui.verification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.lorrevio.client.R
import ru.lorrevio.client.v2.domain.verificatoin.SocialVerificationVendor
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input.InputFieldHeight
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input.InputField
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.composeToolbarWithTitle

import unnamed.GhostButton as GhostButtonContent
import unnamed.InputError as InputFieldError
import unnamed.LoadingIndicator
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryAccentButton as PrimaryAccentButtonImpl
import ru.lorrevio.client.v3.ui.onboarding.screens.rememberToolbarState

/**
 * Declared on ColumnScope, so it must be called inside a Column, which receives the toolbar and
 * content as children.
 */
@Composable
fun ColumnScope.VerificationBySocialScreen(
    state: State<VerificationBySocialUiState>,
    vendor: SocialVerificationVendor,
    onPasswordChanged: (String) -> Unit,
    onSocialButtonClick: () -> Unit,
    onForgetPasswordClick: () -> Unit,
) {
    // Reading state.value here subscribes this composable, so each new ui state recomposes the
    // whole screen.
    val dto = state.value
    composeToolbarWithTitle(
        state = rememberToolbarState(visible = true, showBackArrow = true),
    )

    // Both INIT and VERIFICATION show only the loader; every other ScreenState shows the form.
    if (dto.state == VerificationBySocialViewModel.ScreenState.INIT || dto.state == VerificationBySocialViewModel.ScreenState.VERIFICATION) {
        Box(modifier = Modifier.fillMaxSize()) {
            LoadingIndicator()
        }
    } else {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Keyed on passwordHasError, so the error object is rebuilt only when that flag flips;
            // when it is false, null is passed to InputField.
            val error = remember(dto.passwordHasError) {
                if (dto.passwordHasError) InputFieldError(null) else null
            }
            Spacer(modifier = Modifier.height(32.dp))
            // The field shows dto.passwordInput and only reports edits, so typed text appears once
            // the caller pushes a state containing it.
            InputField(
                modifierWrapper = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                value = dto.passwordInput,
                onValueChange = {
                    onPasswordChanged(it)
                },
                height = InputFieldHeight.Large,
                hint = stringResource(R.string.signin_password_hint),
                error = error
            )
            GhostButtonContent(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.forget_password),
                size = ComponentSize.SMALL,
                onClick = {
                    onForgetPasswordClick()
                })
            // The weighted spacer takes whatever height this Column has left, placing the button
            // group after it.
            Spacer(modifier = Modifier.weight(1f))
            val context = LocalContext.current
            // With no keys, the label is built once when this branch enters composition and is
            // reused on later recompositions.
            val text = remember {
                context.getString(
                    R.string.verification_password_social_button,
                    vendor.let {
                        // The vendor title is resolved first and used as the format argument; for
                        // example, YANDEX inserts yandex_method_title into
                        // verification_password_social_button.
                        context.getString(
                            when (it) {
                                SocialVerificationVendor.YANDEX -> R.string.yandex_method_title
                                SocialVerificationVendor.VK_CONNECT -> R.string.vk_connect_method_title
                                SocialVerificationVendor.FACEBOOK -> R.string.facebook_method_title
                            }
                        )
                    }
                )
            }
            Spacer(Modifier.height(16.dp))
            // Clickable only while passwordCheckBtnEnabled is true.
            PrimaryAccentButtonImpl(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                size = ComponentSize.LARGE,
                enabled = dto.passwordCheckBtnEnabled,
                text = text,
                onClick = {
                    onSocialButtonClick()
                })
            Spacer(Modifier.height(16.dp))
            // Adds space equal to the navigation bar inset so the button stays above it.
            Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
        }
    }
}
