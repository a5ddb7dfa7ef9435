/*
 * Backs an email verification notice with two one-shot events. The OK button raises goBack, and
 * the retry button asks VerificationController to resend the verification email. A successful
 * resend also raises goBack. Any error, whatever its ProcessErrorInfo, is logged as an
 * already-verified email and raises openChangeEmail instead.
 */
package ru.lorrevio.client.v3.mvp.verification.model

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v3.domain.controller.VerificationController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData
import unnamed.Logger
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

class VerificationEmailViewModel(
    private val verificationController: VerificationController
) : BaseViewModel() {

    val goBack = NoDataEventLiveData()
    val openChangeEmail = NoDataEventLiveData()

    fun onOkButtonClick() {
        goBack.dispatch()
    }

    fun onRetryButtonClick() {
        verificationController.resendVerificationEmail(object : Callbacks.ApiSuccessCallback {
            // processErrorInfo is not inspected, so every failure leads to the change-email event.
            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                Logger.log(this, "Email was already verified")
                openChangeEmail.dispatch()
            }

            override fun onSuccess() {
                Logger.log(this, "Email resend success")
                goBack.dispatch()
            }
        })
    }
}
