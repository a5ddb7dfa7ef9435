/*
 * Backs a network-error screen. observeNetworkState picks a connectivity LiveData by error type.
 * Each connected report asks the controller whether the API host is reachable. On success it
 * publishes a code for the error type and fires eventChannel; on failure or disconnect it clears
 * checkingState. retryCheck depends on observeNetworkState having run first, because it reads the
 * lateinit networkLiveData. It refreshes that LiveData after a delay, and the new state returns
 * through the same source.
 */
package ru.lorrevio.client.v3.ui.network

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import ru.lorrevio.client.v3.domain.controller.HostAvailabilityController
import ru.lorrevio.client.v3.domain.interactors.networkconnection.BaseConnectivityLiveData
import ru.lorrevio.client.v3.domain.interactors.networkconnection.NetworkAutoCheckConnectionLiveData
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.ErrorResolver
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.PushCallback
import unnamed.SingleLiveEvent
import unnamed.logVerbose

class NetworkErrorViewModel(
    private val connectivityController: HostAvailabilityController,
    private val autoCheckLiveData: NetworkAutoCheckConnectionLiveData,
    private val noAutoCheckLiveData: BaseConnectivityLiveData
) : BaseViewModel() {

    private lateinit var networkLiveData: BaseConnectivityLiveData

    private lateinit var errorType: NetworkErrorType

    /**
     * True while a retry is pending or the host check runs; retryCheck ignores calls while it is
     * set.
     */
    val checkingState = MutableStateFlow(false)

    val eventChannel = SingleLiveEvent<Unit>()

    private val retryDelayMillis = 3000L

    private fun recheckApiHost() {
        logVerbose(this, "Check API Host with Controller...")
        connectivityController.checkApiHostAvailability(object: PushCallback {
            override fun onSuccess() {
                logVerbose(this, "API Host available now")
                when (errorType) {
                    NetworkErrorType.NETWORK -> ErrorResolver.publishError(-3)
                    // The published code depends only on the error type chosen in
                    // observeNetworkState.
                    NetworkErrorType.SSL -> ErrorResolver.publishError(-6)
                }
                eventChannel.postCall()
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                logVerbose(this, "API Host still unavailable")
                checkingState.value = false
            }
        })
    }

    fun observeNetworkState(errorType: NetworkErrorType) {
        // Later calls are ignored, so the first error type and source stay in force.
        if (::networkLiveData.isInitialized) {
            return
        }
        this.errorType = errorType
        // NETWORK errors watch the auto-checking LiveData; SSL errors watch the one without auto
        // check.
        val networkLiveData = when (errorType) {
            NetworkErrorType.NETWORK -> autoCheckLiveData
            NetworkErrorType.SSL -> noAutoCheckLiveData
        }
        this.networkLiveData = networkLiveData
        this.eventChannel.addSource(this.networkLiveData) { connected ->
            if (connected) {
                recheckApiHost()
            } else {
                checkingState.value = false
            }
        }
    }

    fun retryCheck() {
        if (checkingState.value) {
            return
        }
        // Set before the delay, so taps during the 3000 ms wait return early.
        checkingState.value = true
        viewModelScope.launch {
            delay(retryDelayMillis)
            networkLiveData.updateConnectionState()
        }
    }
}
