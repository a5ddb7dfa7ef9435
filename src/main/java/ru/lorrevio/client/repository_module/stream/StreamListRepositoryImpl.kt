/*
 * Implements the stream list repository over a database source and a network source. refresh
 * fetches from the network from offset 0, replaces the stored list, then reports SUCCESS with the
 * server total. Readers get the streams themselves from getStreams, not from refresh. Every
 * refresh first checks isStreamsEnabled. Saving settings through DispatchingCallback fires
 * noDataEvent on success.
 */
package ru.lorrevio.client.repository_module.stream

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import ru.lorrevio.client.MambaApplication
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.model.api.IStreamListSettings
import ru.lorrevio.client.v2.network.api.data.stream.IStreamList
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData
import ru.lorrevio.client.v3.ui.settings.developer.DeveloperSetting
import ru.lorrevio.client.v3.ui.settings.developer.DeveloperSettingVariant
import unnamed.AppSettings
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiCallback as ComplaintCallback
import unnamed.LoadingResult
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.ScopeProvider
import unnamed.SessionGateway
import unnamed.StreamListCallback
import unnamed.StreamListDbSource
import unnamed.StreamListListener
import unnamed.StreamListNetworkSource
import unnamed.StreamListRepository

class StreamListRepositoryImpl(
    private val streamListDbSource: StreamListDbSource,
    private val streamListNetworkSource: StreamListNetworkSource,
    private val settingsGateway: SessionGateway,
    private val appSettingsGateway: AppSettings,
    private val scopes: ScopeProvider
) : StreamListRepository {

    /**
     * Observed by StreamListLiveData, which reloads with its default limit whenever
     * DispatchingCallback dispatches this after a settings save succeeds.
     */
    override val noDataEvent = NoDataEventLiveData()

    override fun isStreamsEnabled(): Boolean {
        val variant = appSettingsGateway.getDeveloperSettingVariant(DeveloperSetting.STREAMS_ENABLED)
        // The developer setting wins. Otherwise streams are on only in non-debug builds where the
        // session says streams are available.
        return when (variant) {
            DeveloperSettingVariant.ENABLE -> true
            DeveloperSettingVariant.DISABLE -> false
            else -> !MambaApplication.IS_DEBUG && settingsGateway.isStreamsAvailable
        }
    }

    override suspend fun clear() = streamListDbSource.clear()

    override fun updateSettings(settings: IStreamListSettings, callback: ComplaintCallback) {
        streamListNetworkSource.saveStreamListSettings(
            settings, DispatchingCallback(callback, this)
        )
    }

    /**
     * StreamListLiveData takes its streams from this DB LiveData, so the list a refresh writes
     * with clearAndSaveAll is seen only through it.
     */
    override fun getStreams() = streamListDbSource.getAll()

    override fun subscribe(callback: StreamListListener) {
        // Only hands the listener to the network settings fetch; nothing is registered or kept in
        // this class.
        streamListNetworkSource.getStreamListSettings(callback)
    }

    /**
     * A new LiveData is made for each call and its value is set synchronously, so callers must be
     * on the main thread, as LiveData.setValue requires.
     */
    override fun refresh(limit: Int): LiveData<LoadingResult<Int>> {
        val liveData = MutableLiveData<LoadingResult<Int>>()
        // When streams are disabled, the call ends at once as SUCCESS with a total of 0 and makes
        // no network call.
        if (!isStreamsEnabled()) {
            liveData.value = LoadingResult(LoadingState.SUCCESS, 0)
            return liveData
        }
        liveData.value = LoadingResult(LoadingState.LOADING)

        streamListNetworkSource.getStreams(
            offset = 0, limit = limit, callback = object : StreamListCallback {
                // The reported count is the server's totalCount, not the number of streams
                // received, and StreamListLiveData shows it as the result's total.
                override fun onStreamListReceived(streams: IStreamList) {
                    scopes.defaultScope().launch {
                        // The stored list is replaced as a whole before SUCCESS carries the server
                        // total. The value is set on the main dispatcher.
                        streamListDbSource.clearAndSaveAll(streams.streams.toList())
                        withContext(scopes.mainDispatcher()) {
                            liveData.value = LoadingResult(LoadingState.SUCCESS, streams.totalCount)
                        }
                    }
                }

                override fun onError(processErrorInfo: ProcessErrorInfo?) {
                    // Errors leave the stored list unchanged and report ERROR with no total.
                    liveData.value = LoadingResult(LoadingState.ERROR)
                }
            }
        )

        return liveData
    }

    /**
     * Emits a single value, whether the DB holds any stream, computed once the LiveData becomes
     * active.
     */
    override fun hasCache(): LiveData<Boolean> = liveData { emit(streamListDbSource.count() > 0) }

    /**
     * Forwards both outcomes. On success the caller is told first, then noDataEvent is dispatched,
     * which makes StreamListLiveData refresh.
     */
    class DispatchingCallback(
        private val callback: ComplaintCallback,
        private val repository: StreamListRepositoryImpl
    ) : ComplaintCallback {
        override fun onError(processErrorInfo: ProcessErrorInfo?) {
            callback.onError(processErrorInfo)
        }

        override fun onSuccess(successMessage: String?) {
            callback.onSuccess(successMessage)
            repository.noDataEvent.dispatch()
        }
    }
}
