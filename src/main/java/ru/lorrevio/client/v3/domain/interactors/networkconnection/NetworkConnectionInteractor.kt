/*
 * Reacts to device connectivity changes and confirms that the API host is reachable before
 * reporting the connection as restored. The init block attaches a forever observer to the
 * connectivity LiveData, so stopObserving must be called to detach it. Each emission goes to
 * onNetworkStatusChanged, which on true asks the host controller to check the API host and on
 * false goes straight to the lost path. A host success sets loadingLiveData to SUCCESS and runs
 * retryAction if a loss was recorded earlier; a host error or network loss sets ERROR in a
 * default-scope coroutine, queries the repository's cache and marks a retry as pending.
 */
package ru.lorrevio.client.v3.domain.interactors.networkconnection

import androidx.lifecycle.LiveData

import kotlinx.coroutines.launch

import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.domain.controller.HostAvailabilityController

import unnamed.DataSource
import unnamed.CoroutineScopes as DecoComponent
import unnamed.ErrorResolver
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiSuccessCallback as HostCheckCallback
import unnamed.NoticePresenter
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import androidx.lifecycle.MutableLiveData
import unnamed.ValueObserver
import unnamed.logVerbose
import unnamed.updateValue
import unnamed.withActivity

class NetworkConnectionInteractor<Repository : DataSource>(
    private val connectivityController: HostAvailabilityController,
    private val navigator: Navigator,
    private val noticeInteractor: NoticePresenter,
    private val cacheableRepository: Repository,
    private val connectionLiveData: NetworkAutoCheckConnectionLiveData,
    private val scopes: DecoComponent
) {
    private val loadingState = MutableLiveData<LoadingState>()
    private val apiHostLoadingState = MutableLiveData<LoadingState>()
    val loadingLiveData: LiveData<LoadingState> = loadingState
    val apiHostLiveData: LiveData<LoadingState> = apiHostLoadingState

    /**
     * Set inside the loss coroutine and cleared right after the retry attempt, so retryAction runs
     * once per recovery that follows a loss, and not at all if there was no loss.
     */
    private var retryPending = false
    var retryAction: (() -> Unit)? = null

    private val networkObserver = ValueObserver<Boolean> { isConnected -> onNetworkStatusChanged(isConnected) }

    init {
        // Start observing connection changes
        connectionLiveData.observeForever(networkObserver)
    }

    private fun onNetworkStatusChanged(isConnected: Boolean) {
        logVerbose(this, "Network status changed to isConnected=$isConnected")

        if (isConnected) {
            checkApiHost()
        } else {
            onConnectionLost()
        }

        // apiHostLiveData follows the raw network flag at once, before the asynchronous host check
        // answers: true gives SUCCESS here even if checkApiHost later reports an error.
        apiHostLoadingState.updateValue(if (isConnected) LoadingState.SUCCESS else LoadingState.ERROR)
    }

    private fun checkApiHost() {
        logVerbose(this, "Check API Host with Controller...")
        connectivityController.checkApiHostAvailability(object : HostCheckCallback {
            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                logVerbose(this, "API Host still unavailable")
                onConnectionLost()
            }

            override fun onSuccess() {
                logVerbose(this, "API Host available now")
                onConnectionRestored()
            }
        })
    }

    fun stopObserving() {
        // Stop observing connection changes
        connectionLiveData.removeObserver(networkObserver)
        // Clearing the action means a retry still pending at this point is not run by a later host
        // success.
        retryAction = null
    }

    private fun onConnectionRestored() {
        loadingState.updateValue(LoadingState.SUCCESS)
        ErrorResolver.publishError(-3)

        if (retryPending) {
            retryAction?.invoke()
            retryPending = false
        }
    }

    private fun onConnectionLost() {
        scopes.defaultScope().launch {
            loadingState.updateValue(LoadingState.ERROR)

            val hasCache = cacheableRepository.hasCache()

            applyCacheState(hasCache)

            retryPending = true
        }
    }

    private fun applyCacheState(hasCache: Boolean) {
        withActivity { }
    }
}
