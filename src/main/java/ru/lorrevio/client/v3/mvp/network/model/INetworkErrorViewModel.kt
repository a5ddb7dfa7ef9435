/*
 * View-model contract for the network-error screen. Each call takes the screen's ErrorType,
 * connectivity changes and retries are pushed in, and loading progress is observed as LiveData.
 */
package ru.lorrevio.client.v3.mvp.network.model

import androidx.lifecycle.LiveData

import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.v3.ui.network.NetworkErrorActivity

interface INetworkErrorViewModel {
    fun provideConnectionSource(type: NetworkErrorActivity.ErrorType): NetworkLiveData
    fun onNetworkStatusChanged(isConnected: Boolean, errorType: NetworkErrorActivity.ErrorType)
    fun onRetry(errorType: NetworkErrorActivity.ErrorType)
    fun getLoadingState(): LiveData<LoadingState>
}
