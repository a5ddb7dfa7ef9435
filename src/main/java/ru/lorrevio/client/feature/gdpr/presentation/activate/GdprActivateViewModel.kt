/*
 * Submits an agreement text through GdprConsentController and turns the callback result into UI
 * events and a loading flag. Each submit sets isLoading to true. On error the flag is cleared and
 * errorEvent fires. On success the flag stays true while a coroutine runs follow-up calls, and
 * then successEvent fires.
 */
package ru.lorrevio.client.feature.gdpr.presentation.activate

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.GdprConsentController
import unnamed.OnboardingGoalController
import unnamed.PromoCodeController
import unnamed.SingleLiveEvent
import unnamed.ErrorResolver
import unnamed.PushCallback

class GdprActivateViewModel(
    private val gdprController: GdprConsentController,
    private val registrationRepository: OnboardingGoalController,
    private val promoCodeRepository: PromoCodeController
) : BaseViewModel() {

    val successEvent = SingleLiveEvent<Unit>()
    val errorEvent = SingleLiveEvent<Unit>()
    val isLoading = MutableStateFlow(false)

    /**
     * Receives the exact sentence the screen displayed, and builds a fresh callback for each call.
     */
    fun onAgreeClick(agreementLexeme: String) {
        isLoading.value = true
        val callback = object : PushCallback {
            override fun onSuccess() {
                // Steps run in order in viewModelScope: saveAndFinish, then syncPromoCode, then
                // ErrorResolver.publishError(199). Observers see successEvent only after all three
                // calls return.
                viewModelScope.launch {
                    registrationRepository.saveAndFinish()
                    promoCodeRepository.syncPromoCode()
                    ErrorResolver.publishError(199)
                    successEvent.call()
                }
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                // Only this path resets loading, returning the agree button to its normal state
                // for another attempt.
                isLoading.value = false
                errorEvent.call()
            }
        }
        gdprController.acceptAgreement(
            agreementLexeme = agreementLexeme,
            callback = callback
        )
    }
}
