/*
 * Merges the repository's stored streams with the state of the latest refresh into one
 * StreamListResult. It starts refreshes on demand, and also when comet stream status events make
 * the shown list stale. Refresh results pass through loadingState, which only its mediator sources
 * update. A new value is published only when the stored list emits.
 */
package ru.lorrevio.client.repository_module.stream

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.model.api.IStream
import ru.lorrevio.client.model.api.IStreamsStatusEvent
import ru.lorrevio.client.model.api.StreamStatus
import ru.lorrevio.client.repository_module.comet.CometLiveDataProvider
import unnamed.LoadingResult
import unnamed.Logger
import unnamed.StreamListRepository
import unnamed.StreamListResult

/**
 * Возвращает список стримов, отвечает за логику инициализации и обновления списка.
 *
 * Initial fetch -> cached -> 1) events 2) network
 * LoadMore -> cached -> 1) events 2) network
 */
class StreamListLiveData(
    private val cometLiveDataProvider: CometLiveDataProvider,
    private val streamListRepository: StreamListRepository
) : MediatorLiveData<StreamListResult>() {

    /**
     * Each refresh LiveData is attached here while it is LOADING, and the last result it forwards
     * supplies the state and total that onStreamsReady reads.
     */
    private var loadingState = MediatorLiveData<LoadingResult<Int>>()
    private val startInitialization = MutableLiveData<Any>()

    init {
        val cometSubscriber = Observer<Any> { data ->
            if (data is IStreamsStatusEvent) {
                val current = value ?: return@Observer
                // A deleted stream that is currently shown triggers a reload of the same count,
                // e.g. 90 shown gives a request for 90. An empty list reloads with the default
                // limit when a stream is published.
                if (data.streamStatus.status == StreamStatus.DELETED
                    && current.streams.find { it.id == data.streamId } != null
                ) {
                    loadStreams(current.streams.size)
                }

                if (current.streams.isEmpty() && data.streamStatus.status == StreamStatus.PUBLISHED) {
                    loadStreams(STREAMS_REQUEST_LIMIT)
                }
            }
        }

        if (streamListRepository.isStreamsEnabled()) {
            addSource(cometLiveDataProvider.provideLiveData(startInitialization), cometSubscriber)
        }
        addSource(streamListRepository.getStreams()) { streams -> onStreamsReady(streams) }
        addSource(streamListRepository.noDataEvent) { retryStreamListInit() }
        // The empty observer keeps loadingState active while this mediator is active, so the
        // refresh sources added to loadingState actually get observed.
        addSource(loadingState) {}

        startInitialization.value = true
    }

    private fun loadStreams(limit: Int = STREAMS_REQUEST_LIMIT) {
        val data = streamListRepository.refresh(limit)
        loadingState.addSource(data) {
            Logger.log(this, "Current monitor status for action is $it")
            loadingState.value = it
            // Once SUCCESS or ERROR has been forwarded, the finished request's LiveData is
            // detached, so it stops feeding loadingState.
            if (it.state != LoadingState.LOADING) {
                loadingState.removeSource(data)
            }
        }
    }

    private fun onStreamsReady(streams: List<IStream>?) {
        // Before any refresh has reported, the result is LOADING with a total of 0.
        val state = loadingState.value?.state ?: LoadingState.LOADING
        value = StreamListResult(
            loadingState = state,
            streams = streams ?: emptyList(),
            totalCount = loadingState.value?.data ?: 0
        )
    }

    fun initLoad() {
        // Reload what is shown, or 60 if nothing is shown yet.
        val size = value?.streams?.size?.takeIf { it > 0 } ?: STREAMS_REQUEST_LIMIT
        loadStreams(size)
    }

    fun loadMore() {
        // Asks for 30 more than are shown, always from offset 0, e.g. 60 shown gives a request for
        // 90. The stored list is then replaced as a whole.
        val total = (value?.streams?.size ?: 0) + STREAMS_REQUEST_STEP
        loadStreams(total)
    }

    fun retryStreamListInit() {
        loadStreams()
    }

    companion object {
        private const val STREAMS_REQUEST_LIMIT = 60
        private const val STREAMS_REQUEST_STEP = 30
    }
}
