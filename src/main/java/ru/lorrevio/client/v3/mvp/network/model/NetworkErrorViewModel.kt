/*
 * Drives a network error screen through loadingState. When a status change reports no connection,
 * it sets ERROR at once. When it reports a connection, it checks the API host, and the host
 * callback sets SUCCESS or ERROR. onRetry shows LOADING, waits, and then asks the connection
 * source for that error type to post a fresh network state.
 */
package ru.lorrevio.client.v3.mvp.network.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.v3.domain.controller.ConnectivityController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.ui.network.NetworkErrorActivity
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiSuccessCallback as CaptchaProcessCallback
import unnamed.ErrorViewModel
import unnamed.Logger
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

class NetworkErrorViewModel(
        private val connectivityController: ConnectivityController,
        private val autoCheckLiveData: NetworkAutoCheckConnectionLiveData,
        private val noAutoCheckLiveData: NetworkLiveData
) : BaseViewModel(), ErrorViewModel {

    override val loadingState = MutableLiveData<LoadingState>()
    /**
     * The onRetry pause in milliseconds, which keeps LOADING visible for at least 3 seconds before
     * the state is re-read.
     */
    private val timeout = 3000L

    //Проверяем обращение к хосту
    private fun checkApiHost() {
        Logger.debug(this, "Check API Host with Controller...")
        connectivityController.checkApiHostAvailable(object : CaptchaProcessCallback {
            override fun onSuccess() {
                Logger.debug(this, "API Host available now")
                // Setting value directly requires this callback to arrive on the main thread.
                loadingState.value = LoadingState.SUCCESS
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                Logger.debug(this, "API Host still unavailable")
                loadingState.value = LoadingState.ERROR
            }

        })
    }

    override fun onNetworkStatusChanged(isConnected: Boolean, errorType: NetworkErrorActivity.ErrorType) {
        Logger.debug(this, "Network status changed to isConnected=$isConnected")

        if (isConnected) {
            //Проверяем доступность API хоста, чтобы убедиться что доступ в интернет есть
            checkApiHost()
        } else {
            //When network connection is lost than just show error
            loadingState.value = LoadingState.ERROR
        }
    }

    override fun onRetry(errorType: NetworkErrorActivity.ErrorType) {
        loadingState.value = LoadingState.LOADING
        // viewModelScope cancels the pending re-check if the ViewModel is cleared during the
        // delay.
        viewModelScope.launch {
            delay(timeout)
            provideConnectionSource(errorType).updateConnection()
        }
    }

    /**
     * For example, ERROR_TYPE_SSL gives noAutoCheckLiveData, which has no system listener of its
     * own. Every other type gives autoCheckLiveData.
     */
    override fun provideConnectionSource(type: NetworkErrorActivity.ErrorType): NetworkLiveData {
        return when(type) {
            NetworkErrorActivity.ErrorType.ERROR_TYPE_SSL -> noAutoCheckLiveData
            else -> autoCheckLiveData
        }
    }
}
