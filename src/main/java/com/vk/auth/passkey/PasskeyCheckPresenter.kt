/*
 * Runs the passkey check for checkInfo's login and sid, and moves the passkey screen between the
 * Checking and Failed states. check() runs when the view is created, on retry, and when the method
 * selector picks PASSKEY; it shows Checking with progress and calls the base's authenticate. An
 * error or an unvalidated id both lead to onCheckFailed, which shows Failed with
 * checkInfo.alternative. The alternative button then opens the method selector, restore, or a
 * verification method for the same sid and login.
 */
package com.vk.auth.passkey

import android.content.Context
import com.vk.auth.api.models.AuthResult
import com.vk.auth.main.AuthStatSender
import com.vk.auth.restore.RestoreReason
import com.vk.auth.verification.otp.method_selector.data.VerificationMethodTypes
import com.vk.superapp.api.states.VkAuthState
import unnamed.PasskeyCheckBasePresenter

/**
 * Signs in to [checkInfo]'s account with its passkey; a failed check offers a retry and the other way in
 * that [checkInfo] names.
 */
internal class PasskeyCheckPresenter(
    private val checkInfo: PasskeyCheckInfo,
    context: Context,
) : PasskeyCheckBasePresenter() {

    override fun getScreen(): AuthStatSender.Screen = AuthStatSender.Screen.PASSKEY

    override fun onViewCreated() {
        check()
    }

    override fun onRetryClick() {
        check()
    }

    override fun onAlternativeClick() {
        // PASSWORD_ONLY and PASSWORD both open the password method; PHONE opens SMS; RESTORE opens
        // restore with the login and no code or screen to go back to.
        when (checkInfo.alternative) {
            PasskeyAlternative.METHOD_SELECTOR -> view?.showMethodSelectorView()
            PasskeyAlternative.RESTORE -> authRouter.openRestore(RestoreReason.ForgetPassword(checkInfo.login, null, null))
            PasskeyAlternative.PASSWORD_ONLY, PasskeyAlternative.PASSWORD -> openMethod(VerificationMethodTypes.PASSWORD)
            PasskeyAlternative.PHONE -> openMethod(VerificationMethodTypes.SMS)
        }
    }

    override fun onVerificationMethodSelected(type: VerificationMethodTypes) {
        if (type == VerificationMethodTypes.PASSKEY) check() else openMethod(type)
    }

    /** The failed check stays on the screen with its retry. */
    override fun onMethodSelectorCancelled() = Unit

    private fun openMethod(type: VerificationMethodTypes) {
        authRouter.openVerificationMethod(type, checkInfo.sid, checkInfo.login)
    }

    private fun check() {
        view?.updateContent(PasskeyCheckState.Checking)
        view?.showProgress(true)
        authenticate(
            VkAuthState.byPasskey(checkInfo.login, checkInfo.sid),
            object : AuthObserver {
                override fun onSuccess(authResult: AuthResult) {
                    // A success only hides the progress here, and the content stays in Checking.
                    view?.showProgress(false)
                }

                override fun onError(error: Throwable) {
                    onCheckFailed()
                }
            },
            onIdNotValidated = ::onCheckFailed,
        )
    }

    /**
     * Both failure paths end here, so progress is hidden before Failed shows its retry and
     * alternative buttons.
     */
    private fun onCheckFailed() {
        view?.showProgress(false)
        view?.updateContent(PasskeyCheckState.Failed(checkInfo.alternative))
    }
}
