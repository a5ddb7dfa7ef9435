/*
 * Pages through a stream's viewers ten at a time, keeping the collected list, a can-load-more flag
 * and a loading status as observable data. initIfNeed must be called first: it fixes the stream id
 * and loads the first page. loadMore then appends further pages, and onRetryClick reloads from the
 * start. A single in-progress flag makes overlapping requests drop rather than queue.
 */
package ru.lorrevio.client.v3.mvp.stream.model

import androidx.lifecycle.MutableLiveData
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.model.api.IStreamUserProfileFull
import ru.lorrevio.client.v2.network.api.data.stream.IStreamViewers
import ru.lorrevio.client.v3.domain.controller.StreamController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.AccountGateway
import unnamed.LiveDataUtils
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.ViewersCallback

/**
 * ViewModel class for managing stream viewers.
 *
 * @param streamController The stream controller.
 * @param accountGateway The account gateway.
 */
class StreamViewersViewModel(
    private val streamController: StreamController,
    private val accountGateway: AccountGateway
) : BaseViewModel() {

    companion object {
        private const val REQUEST_LIMIT = 10
    }

    val listState = MutableLiveData<ListState>(ListState(emptyList(), true))
    val loadingState = MutableLiveData<LoadingState>(LoadingState.LOADING)
    val myProfileId = accountGateway.getUserId()

    /**
     * Set when a request starts and cleared in both callbacks. While it is true, any further
     * loadViewers call returns without requesting anything, and that includes a retry.
     */
    private var loadingInProgress = false
    /**
     * Zero means not initialised. initIfNeed ignores later calls once a non-zero id is stored, so
     * an id of 0 lets it reload on every call.
     */
    private var streamId: Int = 0

    private fun loadViewers(offset: Int, replaceList: Boolean) {
        if (loadingInProgress) return
        loadingInProgress = true
        streamController.loadStreamViewers(
            streamId,
            REQUEST_LIMIT,
            offset,
            object : ViewersCallback {
                override fun onSuccess(viewers: IStreamViewers) {
                    LiveDataUtils.updateValue(loadingState, LoadingState.SUCCESS)
                    val oldList = listState.value?.viewers ?: emptyList()
                    val viewersList = if (replaceList) {
                        viewers.viewers
                    } else {
                        // Drops viewers from the new page whose profile id is already in the list.
                        // Duplicates within the page itself are kept.
                        val actualList = viewers.viewers.filter { viewer ->
                            oldList.none { it.profile.getId() == viewer.profile.getId() }
                        }
                        oldList + actualList
                    }
                    // Example with total 25: when 20 are listed, a page of 5 gives false because 5
                    // < 10. When 15 are listed, a full page of 10 also gives false because 25 is
                    // not below 25.
                    val canLoadMore = viewers.viewers.size >= REQUEST_LIMIT &&
                            viewersList.size < viewers.total
                    listState.value = ListState(viewersList, canLoadMore)
                    loadingInProgress = false
                }

                override fun onError(processErrorInfo: ProcessErrorInfo?) {
                    LiveDataUtils.updateValue(loadingState, LoadingState.ERROR)
                    loadingInProgress = false
                }
            }
        )
    }

    private fun refresh() = loadViewers(0, true)

    /**
     * Sets the stream ID once and loads the first page of viewers.
     *
     * @param streamId The stream ID.
     */
    fun initIfNeed(streamId: Int) {
        if (this.streamId != 0) return
        this.streamId = streamId
        refresh()
    }

    /**
     * Loads more viewers.
     */
    fun loadMore() {
        listState.value?.let {
            if (!it.canLoadMore) return
            loadViewers(it.viewers.size, false)
        }
    }

    /**
     * Handles the retry button click event.
     */
    fun onRetryClick() {
        LiveDataUtils.updateValue(loadingState, LoadingState.LOADING)
        refresh()
    }

    /**
     * Represents the state of the viewers list.
     *
     * @param viewers The list of viewers.
     * @param canLoadMore Flag indicating whether more viewers can be loaded.
     */
    data class ListState(
        val viewers: List<IStreamUserProfileFull>,
        val canLoadMore: Boolean
    )
}
