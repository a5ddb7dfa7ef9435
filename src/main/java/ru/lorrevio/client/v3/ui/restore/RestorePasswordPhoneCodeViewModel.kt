/*
 * Verifies an SMS code for password reset and drives the code entry screen through one state flow.
 * initIfNeed must run before verification: it sets the phone, the required length and the
 * countdown start, restoring the start time and typed code from saved state, and starts a loop
 * that recomputes the seconds left once per second. Code edits update the state and the Next
 * button's availability. onNextClicked sends the code with the phone to the API and reports the
 * outcome through two single-shot events: navigation on success, and a notice for errors not tied
 * to the code.
 */
package ru.lorrevio.client.v3.ui.restore

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.lorrevio.client.v2.network.api.data.IPhoneVerification
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.VerifySmsCodeRequest
import unnamed.DataResult as ApiResult
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.PhoneCodeInputUiState
import unnamed.SingleLiveEvent

class RestorePasswordPhoneCodeViewModel(private val api: Api6) : BaseViewModel() {

    val noticeEvent = SingleLiveEvent<Unit>()

    val navigationEvent = SingleLiveEvent<Unit>()

    /**
     * Set only in initIfNeed and read by onNextClicked, so initIfNeed must have run first.
     */
    private lateinit var phoneE164: String
    /**
     * Milliseconds when the countdown started; zero means not yet initialised, which initIfNeed
     * checks as its guard.
     */
    private var initialTime = 0L

    /**
     * These defaults hold until initIfNeed copies in the real code length and formatted phone.
     */
    val state = MutableStateFlow(
        PhoneCodeInputUiState(
            code = "",
            requiredCodeLength = 6,
            hasError = false,
            secsRemaining = 0,
            method = IPhoneVerification.CodeMethod.SMS,
            action = IPhoneVerification.Action.RESEND_CODE,
            nextBtnLoading = false,
            nextBtnAvailable = false,
            phoneNumber = "",

            )
    )

    fun initIfNeed(
        savedStateRegistryOwner: SavedStateRegistryOwner,
        codeLength: Int,
        timer: Int,
        phoneE164: String,
        formattedPhone: String
    ) {
        // Keeps the countdown start and the entered code across recreation
        savedStateRegistryOwner.savedStateRegistry.unregisterSavedStateProvider(
            "ru.lorrevio.client.v3.ui.restore.RestorePasswordPhoneCodeViewModel"
        )
        // Unregistering first lets this registration under the same key succeed when initIfNeed
        // runs again; the lambda reads the live start time and code only when state is saved.
        savedStateRegistryOwner.savedStateRegistry.registerSavedStateProvider(
            "ru.lorrevio.client.v3.ui.restore.RestorePasswordPhoneCodeViewModel"
        ) {
            val bundle = Bundle()
            bundle.putLong(SS_INITIAL_TIME, initialTime)
            bundle.putString(SS_CODE, state.value.code)
            bundle
        }

        // Later calls, such as after the fragment is recreated while the view model survives, only
        // re-register the provider and keep the running timer and state.
        if (initialTime > 0) return

        this.phoneE164 = phoneE164

        state.update {
            it.copy(
                requiredCodeLength = codeLength,
                phoneNumber = formattedPhone
            )
        }

        val restoreState =
            savedStateRegistryOwner.savedStateRegistry.consumeRestoredStateForKey(
                "ru.lorrevio.client.v3.ui.restore.RestorePasswordPhoneCodeViewModel"
            )

        // Without a saved value the countdown starts now.
        initialTime = restoreState?.getLong(SS_INITIAL_TIME, System.currentTimeMillis())
            ?: System.currentTimeMillis()
        // Runs after requiredCodeLength is set, so the restored code gets the right Next
        // availability.
        restoreState?.getString(SS_CODE)?.let { onCodeChanged(it) }

        viewModelScope.launch {
            // Runs until viewModelScope is cancelled, and keeps writing 0 after the countdown
            // ends.
            while (true) {
                val currentTime = System.currentTimeMillis()
                // Whole seconds, truncated: with timer 60 and a start 25.9 s ago, 25 s have passed
                // and 35 remain; after 61 s the result is -1 and is clamped to 0 below.
                val timePassed = (currentTime - initialTime) / 1000

                val newSecsRemaining = timer - timePassed

                if (newSecsRemaining < 0) {
                    state.update { it.copy(secsRemaining = 0) }
                } else {
                    state.update { it.copy(secsRemaining = newSecsRemaining.toInt()) }
                }

                delay(1000)
            }
        }
    }

    fun onActionClicked() {

    }

    /**
     * Each edit clears the error; with a required length of 6, five characters leave Next
     * unavailable and six or more make it available.
     */
    fun onCodeChanged(newCode: String) {
        state.update {
            it.copy(
                code = newCode,
                hasError = false,
                nextBtnAvailable = state.value.requiredCodeLength <= newCode.length
            )
        }
    }

    fun onNextClicked() {
        // Ignores taps while a request is running, so only one verification is in flight at a
        // time.
        if (state.value.nextBtnLoading) return

        val code = state.value.code
        // Same length rule as nextBtnAvailable, checked again here.
        if (code.length < state.value.requiredCodeLength) return

        state.update {
            it.copy(nextBtnLoading = true)
        }

        viewModelScope.launch {
            val response = api.passwordResetVerifySmsCode(
                VerifySmsCodeRequest(code, phoneE164)
            )

            when (response) {
                is ApiResult.SuccessResult -> {
                    navigationEvent.call()
                }

                is ApiResult.ErrorResult -> {
                    val errorCode = response.apiError?.errorCode

                    // Errors about the entered code are shown in the input
                    if (errorCode == 508 || errorCode == 509) {
                        state.update {
                            it.copy(hasError = true)
                        }
                    } else {
                        noticeEvent.call()
                    }
                }
            }

            // Reached after either result, so the button leaves its loading state whether
            // verification passed or failed.
            state.update {
                it.copy(nextBtnLoading = false)
            }
        }
    }


    companion object {
        /**
         * Keys inside the bundle that the saved-state provider returns.
         */
        private const val SS_CODE = "SS_CODE"
        private const val SS_INITIAL_TIME = "SS_INITIAL_TIME"
    }
}
