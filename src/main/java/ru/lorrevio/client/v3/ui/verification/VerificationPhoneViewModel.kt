/*
 * Drives a phone-number verification screen by tracking the typed phone number and optional
 * password, and keeping UI flags in a MutableStateFlow. start() launches two independent checks:
 * one through VerificationController sets isPasswordRequired in the state, and the other through
 * Api6 sets the passwordRequired property. Each API action raises isStartVerificationInProgress,
 * calls Api6 in a coroutine and lowers the flag when the call returns. A received session is
 * pushed to verificationSessionEvent, while error or empty API responses fire errorEvent.
 * onVerifyResult routes the code screen's outcome to the matching resend, retry or
 * alternate-method action.
 */
package ru.lorrevio.client.v3.ui.verification

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.lorrevio.client.v2.network.api.data.IPhoneVerification
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.PhoneVerificationRequest
import ru.lorrevio.client.v3.domain.controller.VerificationController
import unnamed.DataResult as ApiResult
import unnamed.BaseLogger
import unnamed.PhoneNumberFormatter
import unnamed.PhoneValue
import unnamed.Result4
import unnamed.SingleEvent
import unnamed.VerificationMethodsMapper
import unnamed.VerificationPhoneUiState
import unnamed.WrappingLiveData
import unnamed.logVerbose

class VerificationPhoneViewModel(private val verificationController: VerificationController, private val api: Api6, private val phoneNumberFormatter: PhoneNumberFormatter, private val verificationMethodsMapper: VerificationMethodsMapper) : BaseLogger() {

    val errorEvent = SingleEvent()
    val verificationSessionEvent = WrappingLiveData<IPhoneVerification>()
    val successEvent = SingleEvent()

    /**
     * passwordRequired is written only by checkPhoneVerification and is separate from
     * state.isPasswordRequired, which is what the button logic and onNextClick read.
     */
    val state = MutableStateFlow(VerificationPhoneUiState(isInitializing = true, isPasswordRequired = false, passwordInput = "", isStartVerificationBtnEnabled = false, isStartVerificationInProgress = false)); var passwordRequired = false; private set
    var phoneNumber = ""; private set
    /**
     * Kept outside the state flow and read only by updateSubmitButton, so it must be set before
     * the button is recomputed.
     */
    private var phoneNumberValid = false

    fun onNextClick() {
        // onNextClick is the only entry point that returns early on this flag, which stops a
        // second tap from starting a parallel request.
        if (state.value.isStartVerificationInProgress) {
            return
        }

        state.update {
            it.copy(isStartVerificationInProgress = true)
        }

        // A password is sent only when the state requires one and the input is non-empty. For
        // example, required with input "" gives null, and not required with input "abc" also gives
        // null.
        val password = if (state.value.isPasswordRequired) {
            state.value.passwordInput
        } else {
            null
        }.takeIf { it.isNullOrEmpty().not() }
        // If toE164 yields null or empty, the progress flag is cleared and the method returns
        // without firing errorEvent.
        val formattedPhone = phoneNumberFormatter.toE164(phoneNumber)
        if (formattedPhone.isNullOrEmpty()) {
            state.update {
                it.copy(isStartVerificationInProgress = false)
            }
            return
        }

        viewModelScope.launch {
            val result = api.startPhoneVerification(PhoneVerificationRequest(formattedPhone, password))
            val phoneSession = when (result) {
                is ApiResult.ErrorResult -> {
                    errorEvent.call()
                    null
                }
                is ApiResult.SuccessResult -> {
                    // A success result carrying no data is treated like an error.
                    result.data ?: run {
                        errorEvent.call()
                        null
                    }
                }
            }
            if (phoneSession != null) {
                verificationSessionEvent.setValueOrPost(phoneSession)
            }


            // Cleared after both success and failure, so the button becomes usable again either
            // way.
            state.update {
                it.copy(isStartVerificationInProgress = false)
            }
        }
    }

    fun onPasswordChanged(password: String) {
        state.update {
            it.copy(passwordInput = password)
        }
        updateSubmitButton()
    }

    fun onPhoneChanged(phoneNum: PhoneValue) {
        logVerbose("onPhoneChanged: $phoneNum")
        phoneNumber = phoneNum.phoneNumber
        phoneNumberValid = phoneNum.isValid
        updateSubmitButton()
    }

    fun updateSubmitButton() {
        state.update {
            // The button is enabled only when the phone is valid and either no password is
            // required or one has been typed. For example, required with input "" gives false
            // whatever the phone. The flags are read from state.value, not from the lambda
            // argument.
            it.copy(isStartVerificationBtnEnabled = (state.value.isPasswordRequired.not() || state.value.passwordInput.isNotEmpty()) && phoneNumberValid)
        }
    }

    fun onSessionReceived(session: IPhoneVerification) {
        verificationSessionEvent.setValueOrPost(session)
    }

    /**
     * CANCEL leaves the state and events untouched.
     */
    fun onVerifyResult(verificationPhoneCodeResult: VerificationResult) {
        when (verificationPhoneCodeResult) {


            VerificationResult.SUCCESS -> {
                viewModelScope.launch { successEvent.call() }
            }

            VerificationResult.RESEND_CODE -> {
                resendCode()
            }

            VerificationResult.ALTERNATE_METHOD -> {
                startAlternateVerification()
            }


            VerificationResult.RETRY_METHOD -> {
                retryMethod()
            }
            VerificationResult.CANCEL -> {
                /** do nothing*/
            }
        }
    }

    /**
     * Unlike onNextClick, this has no in-progress guard, so repeated calls each launch a request.
     * An error result and null data both end in errorEvent.
     */
    fun resendCode() {
        state.update {
            it.copy(isStartVerificationInProgress = true)
        }

        viewModelScope.launch {
            val result = api.resendPhoneVerificationCode()
            val phoneSession = when (result) {
                is ApiResult.ErrorResult -> null
                is ApiResult.SuccessResult -> result.data
            }
            if (phoneSession == null) {
                errorEvent.call()
            } else {
                verificationSessionEvent.setValueOrPost(phoneSession)
            }

            state.update {
                it.copy(isStartVerificationInProgress = false)
            }
        }
    }

    /**
     * Defaults to true on an API error or null data, so only a mapped successful response can
     * yield false.
     */
    private fun checkPhoneVerification() {
        viewModelScope.launch {
            val result = api.realAllowedMethods()
            passwordRequired = when (result) {
                is ApiResult.ErrorResult -> true
                is ApiResult.SuccessResult -> {
                    when (val info = result.data) {
                        null -> true
                        else -> verificationMethodsMapper.isPasswordRequired(info)
                    }
                }
            }
        }
    }

    fun retryMethod() {
        state.update {
            it.copy(isStartVerificationInProgress = true)
        }

        viewModelScope.launch {
            val result = api.retryPhoneVerification()
            val phoneSession = when (result) {
                is ApiResult.ErrorResult -> null
                is ApiResult.SuccessResult -> result.data
            }
            if (phoneSession == null) {
                errorEvent.call()
            } else {
                verificationSessionEvent.setValueOrPost(phoneSession)
            }

            state.update {
                it.copy(isStartVerificationInProgress = false)
            }
        }
    }

    fun startAlternateVerification() {

        state.update {
            it.copy(isStartVerificationInProgress = true)
        }

        viewModelScope.launch {
            val result = api.getAlternativePhoneVerification()
            val phoneSession = when (result) {
                is ApiResult.ErrorResult -> null
                is ApiResult.SuccessResult -> result.data
            }
            if (phoneSession == null) {
                errorEvent.call()
            } else {
                verificationSessionEvent.setValueOrPost(phoneSession)
            }

            state.update {
                it.copy(isStartVerificationInProgress = false)
            }
        }
    }
    /**
     * Only a Success whose data equals true sets the flag, so false or null data clears it. Other
     * results keep the previous value, and isInitializing is cleared in every case.
     */
    fun checkIfPasswordRequired() {
        state.update {
            it.copy(isInitializing = true)
        }

        viewModelScope.launch {
            when (val result = verificationController.checkRequirement("phoneChanging")) {
                is Result4.Success -> state.update {
                    it.copy(isPasswordRequired = result.data == true)
                }
                else -> Unit
            }
            state.update {
                it.copy(isInitializing = false)
            }
        }
    }

    /**
     * Both checks launch their own coroutines and run concurrently, with no ordering between them.
     */
    fun start() {
        checkIfPasswordRequired()
        checkPhoneVerification()
    }

    /**
     * Uses the display format, while requests use the E.164 form built in onNextClick.
     */
    val formattedPhone: String
        get() = phoneNumberFormatter.format(phoneNumber)
}
