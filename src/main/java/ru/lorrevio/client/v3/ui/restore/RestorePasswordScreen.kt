/*
 * Lays out a password-restore form inside the caller's Column: a toolbar with a back arrow, a
 * centred title and info text, a login field and a primary button. It reads the whole screen state
 * from uiState and sends edits out through onLoginInput and clicks out through onNextClick. The
 * field shows only state.login, so typed text appears only once the caller writes it back into the
 * state. Being a ColumnScope extension, it must be called inside a Column, which the weighted
 * spacers need.
 */
package ru.lorrevio.client.v3.ui.restore

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryAccentButton
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input.InputField
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input.InputFieldHeight
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.ComposeToolbar
import ru.lorrevio.client.v3.ui.onboarding.screens.rememberToolbarState
import unnamed.AppTheme as MambaThemeHolder
import unnamed.InputError
import unnamed.MambaTypography
import unnamed.RestorePasswordState

@Composable
fun ColumnScope.RestorePasswordScreen(
    uiState: State<RestorePasswordState>,
    onLoginInput: (String) -> Unit,
    onNextClick: () -> Unit,
) {
    // Reading value in the function body means any new RestorePasswordState recomposes the whole
    // screen.
    val state = uiState.value

    ComposeToolbar(
        state = rememberToolbarState(visible = true, showBackArrow = true)
    )
    // This spacer and the weight(8f) one share the Column's leftover height 3:8, e.g. 330dp free
    // gives 90dp above the title and 240dp between the field and the button, pushing the form
    // towards the upper middle.
    Spacer(Modifier.weight(3f))
    Text(
        text = stringResource(R.string.restore_password_title),
        style = MambaTypography.title1,
        color = MambaThemeHolder.colors.text.primary,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 22.dp)
    )
    Spacer(Modifier.height(16.dp))
    Text(
        text = stringResource(R.string.restore_password_header_info),
        style = MambaTypography.body1,
        color = MambaThemeHolder.colors.text.primary,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 22.dp)
    )
    Spacer(Modifier.height(24.dp))
    // The input's focus handle, kept for the composition (the state has no flow to key it on);
    // nothing else requests focus through it, as with InputField's own default handle.
    val focusRequester = remember { FocusRequester() }
    InputField(
        value = state.login,
        onValueChange = { onLoginInput(it) },
        height = InputFieldHeight.Large,
        label = stringResource(R.string.restore_login_hint),
        // A login the server refused (an e-mail or phone it does not take): an e-mail's is told in the e-mail error.
        error = if (state.hasError) InputError(stringResource(R.string.email_error).takeIf { "@" in state.login }) else null,
        focusRequester = focusRequester,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text
        ),
        modifierWrapper = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    )
    Spacer(Modifier.weight(8f))
    // The button stays clickable only while isLoginValid holds. Loading is drawn from
    // isLoading, which is separate from enabled.
    PrimaryAccentButton(
        text = stringResource(R.string.restore_next_button),
        onClick = { onNextClick() },
        enabled = state.isLoginValid,
        loading = state.isLoading,
        size = ComponentSize.LARGE,
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    )
    // Its height matches the navigation bar inset, so the button sits above the system navigation
    // bar rather than under it.
    Spacer(
        modifier = Modifier
            .windowInsetsBottomHeight(WindowInsets.navigationBars)
    )
}
