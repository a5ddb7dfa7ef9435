package ru.lorrevio.client.v3.mvp.stream.model

import androidx.lifecycle.MediatorLiveData
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.model.api.IStream
import ru.lorrevio.client.repository_module.stream.StreamListLiveData
import ru.lorrevio.client.v3.domain.interactors.StreamListPromoStateMapper
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData
import ru.lorrevio.client.v3.mvp.network.model.NetworkConnectionInteractor
import unnamed.LiveDataUtils
import ru.lorrevio.client.v2.view.promo.ImmutablePromoItemsProvider
import ru.lorrevio.client.v2.view.promo.MutablePromoItemsProvider
import unnamed.StreamListRepository

/**
 * Implementation of the IStreamListViewModel interface, managing the state and logic for displaying a list of streams.
 *
 * @property streamListLiveData The live data containing the stream list result.
 * @property networkConnectionInteractor Interactor for managing network connection status.
 * @property streamListPromoStateMapper Mapper for handling promo state in the stream list.
 * @property streamListRepository Repository for stream list data.
 */
class StreamListViewModel(
    private val streamListLiveData: StreamListLiveData,
    private val networkConnectionInteractor: NetworkConnectionInteractor<StreamListRepository>,
    private val streamListPromoStateMapper: StreamListPromoStateMapper,
    private val streamListRepository: StreamListRepository
) : BaseViewModel(), IStreamListViewModel {

    private val initStreamListStateData = MediatorLiveData<LoadingState>()
    private val streamListData = MediatorLiveData<List<IStream>>()
    private val streamTotalCountData = MediatorLiveData<Int>()
    private val streamListStateData = MediatorLiveData<StreamListState>()
    override val refreshList = NoDataEventLiveData()
    private val promoItemsProvider: MutablePromoItemsProvider<IStream> =
        MutablePromoItemsProvider(streamListPromoStateMapper.adSourceProvider)

    init {
        // LOADING is set before any source is attached, so observers see a loading state until the
        // first result arrives.
        initStreamListStateData.value = LoadingState.LOADING
        initStreamListStateData.addSource(streamListLiveData) { result ->
            LiveDataUtils.updateValue(initStreamListStateData, result?.loadingState)
        }

        streamListData.addSource(streamListLiveData) { streamList ->
            LiveDataUtils.updateValue(streamListData, streamList.streams)
        }
        streamTotalCountData.addSource(streamListLiveData) { streamList ->
            LiveDataUtils.updateValue(streamTotalCountData, streamList.totalCount)
        }

        // Retry the initial stream list loading on the interactor's retry callback
        networkConnectionInteractor.setRetryCallback {
            streamListLiveData.retryStreamListInit()
        }

        streamListStateData.addSource(streamListLiveData) {
            // The whole list (the result holds every stream from the first) replaces the provider's
            // before the state is built, so the emitted list and the size check include this page.
            promoItemsProvider.updateList(it.streams)

            LiveDataUtils.updateValue(
                streamListStateData,
                StreamListState(
                    promoItemsProvider.freezeState(),
                    promoItemsProvider.items.size < it.totalCount
                )
            )
        }
        streamListStateData.addSource(
            streamListPromoStateMapper.getPromoState()
        ) {
            promoItemsProvider.setPromoInjectionStrategy(it?.createStrategy())
            // Keep the current canLoadMore value
            val oldCanLoadMore = streamListStateData.value?.canLoadMore ?: false
            LiveDataUtils.updateValue(
                streamListStateData,
                StreamListState(
                    promoItemsProvider.freezeState(),
                    oldCanLoadMore
                )
            )
        }

        // Start loading
        streamListLiveData.initLoad()
    }

    override fun getInitStreamListState() = initStreamListStateData

    override fun getStreamList() = streamListData

    override fun getStreamListState() = streamListStateData

    override fun getStreamTotalCount() = streamTotalCountData

    override fun getStreamsAvailable() = streamListRepository.hasStreams

    override fun loadMore() {
        streamListLiveData.loadMore()
    }

    override fun onCleared() {
        super.onCleared()
        // The interactor is released when the ViewModel is cleared, so its retry callback no
        // longer triggers loading.
        networkConnectionInteractor.release()
    }

    override fun retryStreamListLoading() {
        // The refresh event goes out before the reload starts, so the screen can reset before new
        // data arrives.
        refreshList.dispatch()
        streamListLiveData.retryStreamListInit()
    }

    /**
     * Represents the state of the stream list in the ViewModel.
     *
     * @property streams The list of streams with promo items.
     * @property canLoadMore Indicates whether more streams can be loaded.
     */
    data class StreamListState(
        val streams: ImmutablePromoItemsProvider<IStream>,
        val canLoadMore: Boolean
    )
}
