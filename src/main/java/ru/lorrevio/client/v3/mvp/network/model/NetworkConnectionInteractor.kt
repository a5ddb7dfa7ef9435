package ru.lorrevio.client.v3.mvp.network.model

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.first
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.launch
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.navigation.StartPoint
import ru.lorrevio.client.v2.view.withActivity
import ru.lorrevio.client.v3.domain.controller.ConnectivityController
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor
import ru.lorrevio.client.v3.ui.widget.notice.model.MessageNotice
import ru.lorrevio.client.v3.domain.network.ApiErrorLocker
import ru.lorrevio.client.repository_module.common.CacheableRepository
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiSuccessCallback as CaptchaProcessCallback
import unnamed.LiveDataUtils
import unnamed.Logger
import unnamed.NoticeSupportActivity
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.ScopeProvider

/**
 * Сервис обработки процесс т.к.  появления подключения к сети / пропадания подключения
 * Объект сделан для переиспользования в Activity там где нужна логика обработки отсутствия
 * интернета.
 */
class NetworkConnectionInteractor<Repository : CacheableRepository>(
        private val connectivityController: ConnectivityController,
        private val navigator: Navigator,
        private val noticeInteractor: NoticeInteractor,
        private val cacheableRepository: Repository,
        private val connectionLiveData: NetworkAutoCheckConnectionLiveData,
        private val scopes: ScopeProvider
) {
    //Флаг того, что подключение было потеряно и при его восстановлении нужно повторить запрос
    @Volatile
    private var hasPendingCallback = false
    //Лямбда на повтор запроса API
    private var retryCallback: (() -> Unit)? = null
    //Внутренние LiveData куда есть доступ только в этом объекте
    private val mutableLoadingState: MutableLiveData<LoadingState> = MutableLiveData()
    private val mutableConnectionState: MutableLiveData<LoadingState> = MutableLiveData()
    //Внешние LiveData чтобы сделать их только для чтения
    val loadingState: LiveData<LoadingState> = mutableLoadingState
    val connectionState: LiveData<LoadingState> = mutableConnectionState

    /**
     * A connected network does not prove the API is reachable. connectionState follows the raw
     * signal, while loadingState waits for checkApiHost.
     */
    private val connectionObserver = Observer<Boolean> { isConnected ->
        Logger.debug(this, "Network status changed to isConnected=$isConnected")

        if (isConnected) {
            //Проверяем доступность API хоста, чтобы убедиться что доступ в интернет есть
            checkApiHost()
        } else {
            onConnectionLost()
        }
        LiveDataUtils.updateValue(
            mutableConnectionState,
            if (isConnected) LoadingState.SUCCESS else LoadingState.ERROR
        )
    }

    init {
        // observeForever keeps the live data active and registered with the system until release()
        // is called.
        connectionLiveData.observeForever(connectionObserver)
    }

    //Проверяем обращение к хосту
    fun checkApiHost() {
        Logger.debug(this, "Check API Host with Controller...")
        connectivityController.checkApiHostAvailable(object : CaptchaProcessCallback {
            override fun onSuccess() {
                Logger.debug(this, "API Host available now")

                onConnected()
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                Logger.debug(this, "API Host still unavailable")

                onConnectionLost()
            }

        })
    }

    /**
     * Must be called when the owner is done. Otherwise the observer and the system network
     * subscription stay alive.
     */
    fun release() {
        connectionLiveData.removeObserver(connectionObserver)
        retryCallback = null
    }

    private fun onConnected() {
        LiveDataUtils.updateValue(mutableLoadingState, LoadingState.SUCCESS)
        ApiErrorLocker.unlock(-3)
        // The retry runs only after a loss was recorded, and the flag is cleared afterwards, so
        // each loss gives at most one retry.
        if (hasPendingCallback) {
            retryCallback?.invoke()
            hasPendingCallback = false
        }
    }

    private fun onConnectionLost() {
        // The loss is handled in a coroutine because it queries the repository cache. The pending
        // flag is set before the coroutine starts.
        hasPendingCallback = true
        scopes.defaultScope().launch{
            LiveDataUtils.updateValue(mutableLoadingState, LoadingState.ERROR)
            showConnectionLostInformation(cacheableRepository.hasCache().asFlow().first())
        }
    }

    /**
     * Replaces any earlier callback. Passing null disables retries but leaves the pending flag as
     * it is.
     */
    fun setRetryCallback(callback: (() -> Unit)?) {
        retryCallback = callback
    }

    /**
     * Only a NoticeSupportActivity reacts. With a cache it shows a notice. Without one it opens
     * the error screen, and only from a StartPoint.
     */
    private fun showConnectionLostInformation(hasCache: Boolean) {
        this.withActivity { activity ->
            if (activity !is NoticeSupportActivity) {
                return@withActivity
            }

            if (hasCache) {
                //We have cache, so just show a notice
                noticeInteractor.showMessageNotice(activity, MessageNotice(activity.getString(R.string.network_connection_lost_title), activity.getString(R.string.check_internet_connection)))
            } else {
                //We don't have cache: show the connection error screen
                if (activity is StartPoint) {
                    navigator.openConnectionError(activity, true)
                }
            }
        }
    }
}
