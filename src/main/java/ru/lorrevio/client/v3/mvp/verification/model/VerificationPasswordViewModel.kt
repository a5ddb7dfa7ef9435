/*
 * Backs a password check screen. Each edit goes through onEditPassword, which clears the error and
 * enables sending only for a non-empty password. onCheckPasswordClick sends the password through
 * the verification controller, and every callback returns loadingState to SUCCESS. A correct
 * password is passed to the account gateway before the success event fires. An incorrect one shows
 * the error and disables sending until the next edit.
 */
package ru.lorrevio.client.v3.mvp.verification.model

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.verification.PasswordVerificationVendor
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v3.domain.controller.VerificationController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.mvp.common.model.setValueIfNonEqual

class VerificationPasswordViewModel @Inject constructor(
    private val verificationController: VerificationController,
    private val accountGateway: IAccountGateway
): BaseViewModel() {

    private var vendor: PasswordVerificationVendor? = null

    val loadingState = MutableLiveData<LoadingState>()

    val passwordErrorShow = MutableLiveData<Boolean>()
    val serverError = EventLiveData<Any>()
    val passwordCheckedSuccess = EventLiveData<Any>()

    val sendBtnEnabled = MutableLiveData<Boolean>()

    init {
        sendBtnEnabled.value = false
        loadingState.value =  LoadingState.SUCCESS
    }

    /**
     * Only the first vendor passed is kept; any later call returns early and leaves it unchanged.
     */
    fun initIfNeed(_vendor: PasswordVerificationVendor) : Unit {
        if(vendor != null) {
            return
        }

        vendor = _vendor
    }

    fun onCheckPasswordClick(pass: String) {
        loadingState.value = LoadingState.LOADING

        verificationController.checkPassword(pass, object : Callbacks.CheckPasswordCallback {
            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                serverError.dispatch()
                loadingState.value = LoadingState.SUCCESS
            }

            override fun onPasswordCorrect() {
                accountGateway.setAccountPassword(pass)

                passwordCheckedSuccess.dispatch()
                loadingState.value = LoadingState.SUCCESS
            }

            // Turning the button off means the user must edit the field, and that edit through
            // onEditPassword hides the error and re-enables sending if the text is non-empty.
            override fun onPasswordIncorrect() {
                passwordErrorShow.setValueIfNonEqual(true)
                sendBtnEnabled.setValueIfNonEqual(false)
                loadingState.value = LoadingState.SUCCESS
            }

        })
    }

    /**
     * Example: clearing the field to an empty string hides the error and disables sending; typing
     * any character enables it again.
     */
    fun onEditPassword(pass: String) {
        passwordErrorShow.setValueIfNonEqual(false)
        sendBtnEnabled.setValueIfNonEqual(pass.isNotEmpty())
    }
}
