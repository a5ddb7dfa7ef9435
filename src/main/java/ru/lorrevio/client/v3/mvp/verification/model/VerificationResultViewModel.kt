/*
 * Handles confirmation on the verification result screen. A password-sent dialog is offered at
 * most once: the first confirmation that needs it marks it shown, then shows it for a blocking
 * flow or closes otherwise.
 */
package ru.lorrevio.client.v3.mvp.verification.model

import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData

import unnamed.SessionSettingsGateway

class VerificationResultViewModel(private val  sessionSettingsGateway:SessionSettingsGateway) : BaseViewModel() {
    private var isBlocking: Boolean = false

    val showPasswordSentDialog = NoDataEventLiveData()
    val close = NoDataEventLiveData()

    fun initIfNeed(_isBlocking:Boolean) {
        // Each call overwrites the flag read by onOkClicked.
        this.isBlocking = _isBlocking
    }

    fun onOkClicked() {
        if(sessionSettingsGateway.isPasswordSentDialogNeed && !sessionSettingsGateway.isPasswordSendDialogShown ){
            // Marked shown even when the flow is not blocking, so the dialog will not be offered
            // on a later confirmation.
            sessionSettingsGateway.setPasswordSendDialogShown()
            if(isBlocking) {
                showPasswordSentDialog.dispatch()
            } else {
                close.dispatch()
            }
        } else {
            close.dispatch()
        }

    }

    fun onPasswordSentOkClicked() {
        close.dispatch()
    }


}
