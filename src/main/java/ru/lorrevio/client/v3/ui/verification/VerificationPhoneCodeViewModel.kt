/*
 * Drives a phone verification code screen by keeping its UI state in a StateFlow, counting down
 * the seconds left on the action timer, cleaning typed input down to digits and sending the
 * finished code to the API. initIfNeed must run before onActionClicked, because action is lateinit
 * and is only set there. Outcomes reach the screen through results, and unknown API errors through
 * errors; any other API error sets hasError in state instead. saveState stores startTime, and
 * initIfNeed reads it back, so the countdown survives recreation.
 */
package ru.lorrevio.client.v3.ui.verification

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.lorrevio.client.v2.network.api.data.IPhoneVerification
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.CodeVerificationRequest
import ru.lorrevio.client.v3.domain.controller.VerificationController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.BundleArgs
import unnamed.DataResult
import unnamed.PhoneCodeInputUiState
import unnamed.SingleEvent
import unnamed.WrappingLiveData
import ru.lorrevio.client.v3.mvp.verification.model.PhoneVerificationFlow

class VerificationPhoneCodeViewModel(
        private val api: Api6,
        private val verificationController: VerificationController
) : BaseViewModel() {

    /**
     * Also serves as the initialized flag: once it is set, later initIfNeed calls return at once
     * and do not start a second countdown loop.
     */
    private var codeMethod: IPhoneVerification.CodeMethod? = null
    private lateinit var action: IPhoneVerification.Action
    private var timer = 0
    private var startTime = 0L

    val results = WrappingLiveData<VerificationResult>()
    val errors = SingleEvent() // fires Unit: the fragment's observer takes a non-null Unit (a null value ended the app)
    /**
     * These values stand until initIfNeed sets phoneNumber, method and action; requiredCodeLength
     * is never changed in this class, so it governs both input trimming and the submit check.
     */
    val state = MutableStateFlow(
            PhoneCodeInputUiState(
                    "",
                    4,
                    false,
                    false,
                    false,
                    0,
                    "",
                    IPhoneVerification.CodeMethod.SMS,
                    IPhoneVerification.Action.RESEND_CODE
            )
    )

    fun initIfNeed(savedInstanceState: Bundle?,
                   method: IPhoneVerification.CodeMethod,
                   action: IPhoneVerification.Action,
                   timer: Int,
                   request: String) {
        if (codeMethod != null)
            return

        codeMethod = method
        this.timer = timer
        this.action = action

        // With a saved bundle, the start time is restored rather than reset, so a recreated screen
        // keeps counting from its first display.
        startTime = if (savedInstanceState == null) {
            System.currentTimeMillis()
        } else {
            with(BundleArgs) { savedInstanceState.bndlInitialTime }
        }

        state.update {
            it.copy(
                    phoneNumber = request,
                    method = method,
                    action = action
            )
        }

        // Refreshes the remaining seconds once per second
        viewModelScope.launch {
            // Runs until viewModelScope is cancelled when the ViewModel is cleared. Example: with
            // timer 60 and start 20.5 s ago, elapsed is 20 by integer division and 40 is shown; at
            // 75 s ago remaining is -15 and 0 is shown.
            while (true) {
                val curr = System.currentTimeMillis()
                val elapsed = (curr - startTime) / 1000
                val remaining = timer - elapsed
                if (remaining < 0) {
                    state.update {
                        it.copy(
                                secsRemaining = 0
                        )
                    }
                } else {
                    state.update {
                        it.copy(
                                secsRemaining = remaining.toInt()
                        )
                    }
                }

                delay(1000)
            }
        }
    }

    /**
     * Needs initIfNeed to have run first, or reading the lateinit action throws; UNKNOWN is sent
     * on as ALTERNATE_METHOD, like CHANGE_METHOD.
     */
    fun onActionClicked() {
        viewModelScope.launch {
            when (action) {
                IPhoneVerification.Action.RESEND_CODE -> {
                    results.setValueOrPost(VerificationResult.RESEND_CODE)
                }
                IPhoneVerification.Action.CHANGE_METHOD -> {
                    results.setValueOrPost(VerificationResult.ALTERNATE_METHOD)
                }
                IPhoneVerification.Action.RETRY_METHOD -> {
                    results.setValueOrPost(VerificationResult.RETRY_METHOD)
                }
                IPhoneVerification.Action.UNKNOWN -> {
                    results.setValueOrPost(VerificationResult.ALTERNATE_METHOD)
                }
            }
        }
    }

    fun onCodeChanged(newValue: String) {
        // Example: with required length 4, input "12-3a456" keeps "123456", then take cuts it to
        // "1234".
        val filtered = buildString {
            newValue.forEach {
                if (it.isDigit())
                    append(it)
            }
        }
                .take(state.value.requiredCodeLength)

        // The error is cleared only when the code really changes, so a repeat of the same text
        // leaves the error flag shown.
        if (state.value.code != filtered) {
            state.update {
                it.copy(
                        hasError = false
                )
            }
        }

        state.update {
            it.copy(
                    code = filtered,
                    nextBtnAvailable = (filtered.length >= state.value.requiredCodeLength)
            )
        }
    }

    fun onNextClick() {
        val code = state.value.code
        // The loading check stops a second request while one is still in flight.
        if (code.length < state.value.requiredCodeLength || state.value.nextBtnLoading)
            return

        state.update {
            it.copy(
                    nextBtnLoading = true
            )
        }

        viewModelScope.launch {
            val result = api.checkPhoneVerificationCode(CodeVerificationRequest(code))

            when (result) {
                is DataResult.ErrorResult -> {
                    // Only UNKNOWN_ERROR goes out as a one-off event; every other parsed type
                    // marks the entered code as wrong.
                    val error = verificationController.parseError(result.apiError).type
                    when (error) {
                        PhoneVerificationFlow.ErrorType.UNKNOWN_ERROR -> {
                            errors.call()
                        }
                        else -> {
                            state.update {
                                it.copy(
                                        hasError = true
                                )
                            }
                        }
                    }
                }
                is DataResult.SuccessResult -> {
                    results.setValueOrPost(VerificationResult.SUCCESS)
                }
            }

            // Runs after both the error and success branches, so the button leaves its loading
            // state whatever the outcome.
            state.update {
                it.copy(
                        nextBtnLoading = false
                )
            }
        }
    }

    /**
     * Only startTime is saved; the other fields are filled in again from the arguments given to
     * initIfNeed.
     */
    fun saveState(outState: Bundle) {
        with(BundleArgs) { outState.bndlInitialTime = startTime }
    }
}
