/*
 * Builds fixed sample renderings of the outgoing-call verification screen and its toolbar for
 * previews. Each sample passes a hard-coded screen state, a theme background colour and empty
 * accept, reject and end callbacks. The three screen samples cover a failed state that needs a
 * USSD code, an active call not yet accepted and an accepted one. Only the accepted sample
 * switches the background to the secondary accent.
 */
package ru.lorrevio.client.v3.ui.verification

import androidx.compose.runtime.Composable
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.ComposeToolbar
import ru.lorrevio.client.v3.ui.onboarding.screens.rememberToolbarState
import unnamed.AppTheme

/**
 * Toolbar content for [VerificationOutgoingCallScreen].
 */
@Composable
internal fun toolbarPreviewContent() {
    // Both flags are true, so the toolbar is built visible with its back arrow.
    ComposeToolbar(state = rememberToolbarState(visible = true, showBackArrow = true))
}

/**
 * Preview content for [VerificationOutgoingCallScreen] with a USSD code required.
 */
@Composable
internal fun outgoingCallPreviewContent() {
    // Failed carries both the raw and the formatted number, with both USSD flags set; the empty
    // lambdas mean taps do nothing in the preview.
    VerificationOutgoingCallScreen(
        screenState = VerificationOutgoingCallViewModel.ScreenState.Failed(
            phoneNumber = "+71234567890",
            formattedPhoneNumber = "+7 123 456-78-90",
            requiresUSSDCode = true,
            canExpandTimeoutWithUSSD = true,
        ),
        codeNeedRepeatBgColor = AppTheme.colors.background.primary,
        onAccept = {},
        onReject = {},
        onEnd = {},
    )
}

/**
 * Preview content for [VerificationOutgoingCallScreen] with a 60 second timer.
 */
@Composable
internal fun incomingCallPreviewContent() {
    // Active with isAccepted false and the timer at 60 seconds, paired with the primary
    // background.
    VerificationOutgoingCallScreen(
        screenState = VerificationOutgoingCallViewModel.ScreenState.Active(
            phoneNumber = "+71234567890",
            formattedPhoneNumber = "+7 123 456-78-90",
            isAccepted = false,
            timerSeconds = 60,
        ),
        codeNeedRepeatBgColor = AppTheme.colors.background.primary,
        onAccept = {},
        onReject = {},
        onEnd = {},
    )
}

/**
 * Preview content for [VerificationOutgoingCallScreen] with an accepted call and a 42 second timer.
 */
@Composable
internal fun callAcceptedPreviewContent() {
    // Uses the same number as the other samples; only isAccepted, the timer value and the accent
    // background differ from the unaccepted Active sample.
    VerificationOutgoingCallScreen(
        screenState = VerificationOutgoingCallViewModel.ScreenState.Active(
            phoneNumber = "+71234567890",
            formattedPhoneNumber = "+7 123 456-78-90",
            isAccepted = true,
            timerSeconds = 42,
        ),
        codeNeedRepeatBgColor = AppTheme.colors.accent.secondary,
        onAccept = {},
        onReject = {},
        onEnd = {},
    )
}
