/*
 * Drives a phone verification step that waits for a confirmation from a channel stream, shows a
 * countdown and turns user actions into result events. The host must call init first, because it
 * fixes the action, the countdown length and the start time. The ticking loop started in the
 * constructor stays idle until then. A matching channel event fires mediator, a successful methods
 * check posts SUCCESS to resultEvent, and onActionClicked maps the stored action to a result.
 */
package ru.lorrevio.client.v3.ui.verification

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.lorrevio.client.core_module.comet.ChannelDataProcessAlgorithm
import ru.lorrevio.client.model.api.v6.IPhoneVerificationSuccessEvent
import ru.lorrevio.client.v2.network.api.data.IPhoneVerification
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.VerificationInfoResponse
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.BundleArgs
import unnamed.ChannelDataSource
import unnamed.DataResult
import unnamed.SingleLiveEvent
import unnamed.VerificationMethodsMapper
import unnamed.WrappingLiveData

class VerificationPhoneMobileIdViewModel(
    private val channelDataProvider: ChannelDataSource,
    private val api: Api6,
    private val verificationMethodsMapper: VerificationMethodsMapper,
) : BaseViewModel() {

    /**
     * Also serves as the initialized flag: init returns early once it is set, and onActionClicked
     * throws if it runs before init.
     */
    private lateinit var action: IPhoneVerification.Action
    private var timerSeconds: Int = 0
    /**
     * Epoch milliseconds the countdown is measured from; init takes it from saved state when a
     * bundle is given.
     */
    private var startTimeMillis = 0L

    val mediator = SingleLiveEvent<Unit>()
    val resultEvent = WrappingLiveData<VerificationResult>()
    val timerState = MutableStateFlow(0)

    init {
        // Only events whose contentType equals 1 fire mediator; all other events are ignored.
        mediator.addSource(channelDataProvider.observePhoneVerification(ChannelDataProcessAlgorithm.RESTRICT_ALL)) { event: IPhoneVerificationSuccessEvent ->
            if (event.contentType == 1) {
                mediator.call()
            }
        }
        // Recalculates the remaining seconds once per second
        viewModelScope.launch {
            // The loop ends only when viewModelScope is cancelled. Example: with timerSeconds 60
            // and 20,700 ms elapsed, integer division gives 20 whole seconds and a state of 40;
            // after 65,500 ms the result is -5, which is clamped to 0.
            while (true) {
                if (this@VerificationPhoneMobileIdViewModel::action.isInitialized) {
                    val currentTime = System.currentTimeMillis()
                    val timeFromStart = currentTime - startTimeMillis
                    val secFromStart = timeFromStart / 1000
                    val secToFinish = timerSeconds - secFromStart
                    timerState.value = if (secToFinish < 0) 0 else secToFinish.toInt()
                }
                delay(1000L)
            }
        }
    }

    fun checkPhoneVerification() {
        viewModelScope.launch {
            // Posts SUCCESS only for a successful, non-null response that the mapper accepts;
            // failures and rejected data emit nothing.
            val wrapper = api.realAllowedMethods()
            if (wrapper is DataResult.SuccessResult<*>) {
                val data = wrapper.data as VerificationInfoResponse?
                if (data != null && verificationMethodsMapper.isMethodAvailable(data)) {
                    resultEvent.setValueOrPost(VerificationResult.SUCCESS)
                }
            }
        }
    }

    fun init(savedState: Bundle?, action: IPhoneVerification.Action, timeInSec: Int) {
        if (this@VerificationPhoneMobileIdViewModel::action.isInitialized) return

        timerSeconds = timeInSec
        this@VerificationPhoneMobileIdViewModel.action = action

        // When savedState is null, the countdown starts at the current time.
        startTimeMillis = savedState
            ?.let { with(BundleArgs) { it.bndlInitialTime } }
            ?: System.currentTimeMillis()
    }

    fun onActionClicked() {
        viewModelScope.launch {
            when (action) {
                IPhoneVerification.Action.RESEND_CODE -> {
                    resultEvent.setValueOrPost(VerificationResult.RESEND_CODE)
                }
                IPhoneVerification.Action.RETRY_METHOD -> {
                    resultEvent.setValueOrPost(VerificationResult.RETRY_METHOD)
                }
                // Both a method change and UNKNOWN lead to ALTERNATE_METHOD.
                IPhoneVerification.Action.CHANGE_METHOD,
                IPhoneVerification.Action.UNKNOWN -> {
                    resultEvent.setValueOrPost(VerificationResult.ALTERNATE_METHOD)
                }
            }
        }
    }
}
