/*
 * Draws the outgoing-call verification screen from a ScreenState and passes every user action back
 * through callbacks. A Scaffold with an empty top bar holds one Column: a title, a description, a
 * hint line that depends on the state, the phone button and, when allowed, a link to another
 * method. HintLine is the only part that branches on the state's subtype; the main screen reads
 * only phoneText, canChangeMethod and whether the state is Active. Nothing is kept here, so the
 * caller must recompose with a new ScreenState for anything on screen to change.
 */
package ru.lorrevio.client.v3.ui.verification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.toolbarWindowInsets
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.Spacing
import androidx.compose.ui.unit.dp
import unnamed.GhostButton
import unnamed.PrimaryAccentButton
import unnamed.addClickableSubstring

@Composable
fun VerificationOutgoingCallScreen(
    state: VerificationOutgoingCallViewModel.ScreenState,
    color: Color,
    onCancelClicked: () -> Unit,
    onRetryClicked: () -> Unit,
    onAlternateMethodClicked: () -> Unit
) {
    // The Scaffold fills its background with the caller's color and uses the insets from
    // toolbarWindowInsets. Its padding values go straight to the Column, so the content respects
    // those insets.
    Scaffold(
        topBar = {},
        containerColor = color,
        contentWindowInsets = toolbarWindowInsets()
    ) { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            // The 3f and 7f weights split the Column's leftover height 3:7, which keeps the text
            // block high on the screen. For example, with 500dp free, 150dp goes above the title
            // and 350dp goes below the hint, which pushes the buttons to the bottom.
            Spacer(Modifier.weight(3f))
            Text(
                text = stringResource(R.string.verification_outgoing_call_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.screenPadding),
                color = AppTheme.colors.text.primary,
                textAlign = TextAlign.Center,
                style = AppTypography.headline2
            )

            Spacer(Modifier.height(Dimens.medium))

            Text(
                text = stringResource(R.string.verification_outgoing_call_desc),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.screenPadding),
                color = AppTheme.colors.text.primary,
                textAlign = TextAlign.Center,
                style = AppTypography.body2
            )

            Spacer(Modifier.height(Dimens.medium))

            HintLine(state, onRetryClicked)

            Spacer(Modifier.weight(7f))

            // The button shows the state's phoneText and is enabled only when the state is Active.
            // Its click is routed to onCancelClicked.
            PrimaryAccentButton(
                text = state.phoneText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.medium),
                size = ComponentSize.LARGE,
                icon = R.drawable.ic_contact_phone_20dp,
                enabled = state is VerificationOutgoingCallViewModel.ScreenState.Active,
                isLoading = false
                        && state.phone != null,
                onClick = onCancelClicked,
            )

            // When the ghost button is absent, a Spacer of Dimens.medium takes its place, so the
            // bottom gap matches the button's bottom padding.
            if (state.canChangeMethod) {
                GhostButton(
                    text = stringResource(R.string.verification_outgoing_call_another_method),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Dimens.small, bottom = Dimens.medium),
                    size = ComponentSize.MEDIUM,
                    onClick = onAlternateMethodClicked
                )
            } else Spacer(Modifier.height(Dimens.medium))
        }
    }
}

@Composable
private fun ColumnScope.HintLine(state: VerificationOutgoingCallViewModel.ScreenState, onRetryClicked: () -> Unit) {
    // Both awaiting states show a centred spinner. Active shows secRemaining formatted into the
    // timer string. Failed shows the error text with an optional retry link. HintLine is a
    // ColumnScope extension so that the spinner can call align to centre itself.
    when (state) {
        is VerificationOutgoingCallViewModel.ScreenState.AwaitingResult,
        is VerificationOutgoingCallViewModel.ScreenState.AwaitingNumber,
            -> CircularProgressIndicator(
            Modifier
                .align(Alignment.CenterHorizontally)
                .size(Dimens.progressSize),
            color = AppTheme.colors.text.secondary
        )

        is VerificationOutgoingCallViewModel.ScreenState.Active ->
            Text(
                stringResource(R.string.verification_outgoing_call_timer, state.secRemaining),
                color = AppTheme.colors.text.secondary,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Dimens.medium),
                textAlign = TextAlign.Center,
                style = AppTypography.caption2
            )

        is VerificationOutgoingCallViewModel.ScreenState.Failed -> {
            val textColorStyle = SpanStyle(color = AppTheme.colors.negative.primary)
            val buttonColor = SpanStyle(color = AppTheme.colors.accent.primary)
            val text = stringResource(R.string.verification_outgoing_call_error)
            val word = stringResource(R.string.verification_outgoing_call_retry)
            // The error sentence gets the negative colour. When canRetry is set, a space and the
            // retry word follow outside that span. addClickableSubstring then receives the same
            // word, the tag_retry tag and the accent span, with a handler that calls
            // onRetryClicked. When canRetry is false, the text is the error alone.
            val annotated = buildAnnotatedString {
                withStyle(textColorStyle) {
                    append(text)
                }
                if (state.canRetry) {
                    append(" ")
                    append(word)
                    addClickableSubstring(word, "tag_retry", buttonColor) { _ ->
                        onRetryClicked()
                    }
                }
            }
            // The centring comes from the copied caption3 style rather than from a textAlign
            // argument.
            Text(
                text = annotated,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Dimens.medium),
                style = AppTypography.caption3.copy(textAlign = TextAlign.Center),
            )
        }
    }
}

// The gaps this screen reads, on the common spacing scale (a value: the package's Dimens object is
// MessageWithActionBtnBottomSheet's).
private val Dimens = object {
    // screenPadding and medium both resolve to Spacing.medium, so horizontal text padding and
    // vertical gaps change together. progressSize fixes the spinner at 48dp.
    val screenPadding = Spacing.medium
    val small = Spacing.small
    val medium = Spacing.medium
    val progressSize = 48.dp
}
