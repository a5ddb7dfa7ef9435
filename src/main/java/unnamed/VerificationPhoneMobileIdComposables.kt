/*
 * Exposes three composable lambdas for a phone verification flow. One is a toolbar with a visible
 * back arrow, and two are resend-code screens for the same number that use different container
 * colors and separate click handlers.
 */
package unnamed

import androidx.compose.runtime.Composable
import ru.lorrevio.client.v2.network.api.data.IPhoneVerification
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.ComposeToolbar
import ru.lorrevio.client.v3.ui.onboarding.screens.rememberToolbarState

internal object VerificationPhoneMobileIdComposables {
    /**
     * Held as values so callers can pass the content around without reaching the private
     * functions.
     */
    val toolbarLambda: (@Composable () -> Unit) = { toolbarContent() }

    val resendButtonLambda: (@Composable () -> Unit) = { resendCodeContent() }

    val resendButtonAltLambda: (@Composable () -> Unit) = { resendCodeAltContent() }

    @Composable
    private fun toolbarContent() {
        ComposeToolbar(state = rememberToolbarState(visible = true, showBackArrow = true))
    }

    private fun onResendCode() {
    }
    private fun onResendCodeAlt() {
    }

    @Composable
    private fun resendCodeContent() {
        screen(
            0,
            containerColor = AppTheme.colors.background.primary,
            action = IPhoneVerification.Action.RESEND_CODE,
            phoneNumber = "+7 123\u2013456\u201378\u201390",
            onActionClick = ::onResendCode,
        )
    }

    /**
     * This is the same header as resendCodeContent and differs only in the color passed as
     * containerColor.
     */
    @Composable
    private fun resendCodeAltContent() {
        // Besides containerColor, this also passes onResendCodeAlt instead of onResendCode as the
        // click handler.
        screen(
            0,
            containerColor = AppTheme.colors.content.secondary,
            action = IPhoneVerification.Action.RESEND_CODE,
            phoneNumber = "+7 123\u2013456\u201378\u201390",
            onActionClick = ::onResendCodeAlt,
        )
    }
}
