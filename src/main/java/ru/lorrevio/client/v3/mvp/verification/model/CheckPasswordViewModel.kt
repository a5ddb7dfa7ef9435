/*
 * Runs a password-check screen. initIfNeed stores the reason, onEditPassword keeps the error flag
 * and send button in step with the typed text, and onCheckPasswordClick sends the password to
 * VerificationController. Each of the callback's three outcomes does one thing and then puts
 * loadingState back to SUCCESS: it raises a one-shot success event carrying the password, sets the
 * inline error flag, or raises a server-error event. onPasswordRestored hands off to
 * LogoutInteractor.
 */
package ru.lorrevio.client.v3.mvp.verification.model

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import androidx.lifecycle.MutableLiveData
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.navigation.StartPoint
import ru.lorrevio.client.v3.domain.controller.VerificationController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData
import ru.lorrevio.client.v3.ui.password.CheckPasswordFragment.CheckPasswordReason
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.CheckPasswordCallback
import unnamed.LiveDataUtils
import ru.lorrevio.client.v3.domain.interactors.LogoutInteractor
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

class CheckPasswordViewModel(private val verificationController: VerificationController,
                             private val logoutInteractor: LogoutInteractor) : BaseViewModel() {

    /**
     * Only initIfNeed writes this, so it stays empty until the view supplies a reason.
     */
    val reasonLive = MutableLiveData<CheckPasswordReason>()
    val loadingState = MutableLiveData(LoadingState.SUCCESS)
    val passwordErrorShow = MutableLiveData<Boolean>()
    val serverError = NoDataEventLiveData()
    val passwordCheckedSuccess = EventLiveData<String>()
    val sendBtnEnabled = MutableLiveData<Boolean>()
    /**
     * The send button starts disabled; only onEditPassword with non-empty text enables it.
     */
    init {
        sendBtnEnabled.value = false
        loadingState.value = LoadingState.SUCCESS
    }
    fun initIfNeed(_reason: CheckPasswordReason) {
        reasonLive.value = _reason
    }


    fun onCheckPasswordClick(pass: String) {
        loadingState.value = LoadingState.LOADING
        // loadingState stays LOADING until one of the three callbacks below runs.
        verificationController.checkPassword(pass, object : Callbacks.CheckPasswordCallback {
            override fun onPasswordCorrect() {
                // The checked password goes out with the event, and loading is cleared afterwards.
                passwordCheckedSuccess.dispatch(pass)
                loadingState.value = LoadingState.SUCCESS
            }

            override fun onPasswordIncorrect() {
                // After a wrong password the button stays disabled until the next edit. This
                // prevents the same text from being resent.
                LiveDataUtils.updateValue(passwordErrorShow, true)
                LiveDataUtils.updateValue(sendBtnEnabled, false)
                loadingState.value = LoadingState.SUCCESS
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                serverError.dispatch()
                loadingState.value = LoadingState.SUCCESS
            }
        })
    }

    /**
     * Any keystroke hides the error. For example, typing "a" enables sending, and clearing back to
     * "" disables it.
     */
    fun onEditPassword(pass: String) {
        LiveDataUtils.updateValue(passwordErrorShow, false)
        LiveDataUtils.updateValue(sendBtnEnabled, pass.isNotEmpty())
    }

    fun onPasswordRestored(startPoint: StartPoint) {
        // Passes null as the second argument.
        logoutInteractor.logout(startPoint, null)
    }

}
