package ru.lorrevio.client.v3.mvp.stream.model

import androidx.lifecycle.LiveData
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.model.api.IStream
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData

/**
 * The stream list's model: the first load's state, the streams with their paging state and total,
 * and whether any stream is on air.
 */
interface IStreamListViewModel {

    /** Dispatched when the list is reloaded from scratch, before the new streams arrive. */
    val refreshList: NoDataEventLiveData

    fun getInitStreamListState(): LiveData<LoadingState>

    fun getStreamList(): LiveData<List<IStream>>

    fun getStreamListState(): LiveData<StreamListViewModel.StreamListState>

    fun getStreamTotalCount(): LiveData<Int>

    fun getStreamsAvailable(): Boolean

    fun loadMore()

    fun retryStreamListLoading()
}
