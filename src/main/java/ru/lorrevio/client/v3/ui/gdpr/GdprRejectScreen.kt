/*
 * Shows a full-screen confirmation for rejecting the privacy policy inside a caller-supplied
 * column: a toolbar, a centred title, a caller-provided explanatory text, then a cancel button and
 * a reject button. All user actions are passed back through the two callbacks, and
 * rejectInProgress only drives the reject button's loading indicator.
 */
package ru.lorrevio.client.v3.ui.gdpr

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryAccentButton
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.SecondaryMambaButton
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.ComposeToolbar
import ru.lorrevio.client.v3.ui.onboarding.screens.rememberToolbarState

import unnamed.AppTypography
import unnamed.MaterialThemeHolder

@Composable
fun ColumnScope.GdprRejectScreen(
    rejectLexeme: String,
    rejectInProgress: State<Boolean>,
    onRejectClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    // The toolbar state asks for the bar to be visible with a back arrow; no callback from this
    // screen is passed to it.
    ComposeToolbar(state = rememberToolbarState(visible = true, showBackArrow = true))

    Spacer(modifier = Modifier.height(16.dp))

    // This flexible spacer and the one after the explanatory text split the leftover column height
    // equally, so the text block sits vertically centred above the buttons; for example, 200dp of
    // spare height gives 100dp to each. Modifier.weight is only available because the function
    // extends ColumnScope.
    Spacer(modifier = Modifier.weight(1f))
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        text = stringResource(R.string.gdpr_reject_confirmation_title),
        style = AppTypography.headline2,
        color = MaterialThemeHolder.colors.text.primary,
        textAlign = TextAlign.Center
    )

    Spacer(modifier = Modifier.height(16.dp))

    // The caller's text keeps the default start alignment, unlike the centred title above it.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        text = rejectLexeme,
        color = MaterialThemeHolder.colors.text.primary,
        style = AppTypography.subtitle1
    )

    Spacer(modifier = Modifier.weight(1f))

    Spacer(modifier = Modifier.height(16.dp))

    // Cancel is the prominent accent button and is always enabled.
    PrimaryAccentButton(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        onClick = { onCancelClick() },
        size = ComponentSize.LARGE,
        text = stringResource(R.string.gdpr_reject_cancel),
        enabled = true,
    )

    Spacer(modifier = Modifier.height(12.dp))

    // Reading rejectInProgress.value here makes this button recompose whenever the caller's
    // in-progress state flips.
    SecondaryMambaButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        size = ComponentSize.LARGE,
        text = stringResource(R.string.gdpr_reject),
        isLoading = rejectInProgress.value,
        onClick = { onRejectClick() }
    )

    Spacer(modifier = Modifier.height(16.dp))

    // This spacer is as tall as the navigation bar inset, keeping the buttons clear of the system
    // navigation bar.
    Spacer(
        modifier = Modifier
            .windowInsetsBottomHeight(WindowInsets.navigationBars)
    )
}
