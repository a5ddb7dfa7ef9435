/*
 * Pages a list whose repository answers with LiveData. Subclasses supply the item LiveData for a
 * set of options and one status LiveData per refresh or loadMore. Only one status source is
 * followed at a time, through a MediatorLiveData that the loading state and canLoadMore are
 * derived from. initialize must come first: until options are set, loadMore and refresh(Boolean)
 * do nothing.
 */
package ru.lorrevio.client.v3.mvp.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.Status
import ru.lorrevio.client.core_module.paging.ListPagingData

/**
 * The LiveData generation of ListPagingInteractor, for lists whose repositories answer with LiveData
 * (ContactsFolderInteractor, VisitorsInteractor). ItemAction is the list's item action type.
 */
abstract class LiveDataListPagingInteractor<ListItem, Options, ItemAction> {

    abstract fun createListLiveData(options: Options): LiveData<List<ListItem>>
    abstract fun loadMore(options: Options): LiveData<Status<ListPagingData>>
    abstract fun refresh(options: Options): LiveData<Status<ListPagingData>>
    abstract fun update(options: Options)
    open fun onNewOptions(options: Options) = Unit

    private val optionsData = MutableLiveData<Options?>()
    /**
     * Follows at most one source, so only the latest request's status is shown.
     */
    private val status = MediatorLiveData<Status<ListPagingData>?>()
    private var statusSource: LiveData<Status<ListPagingData>>? = null
    private val startInitialization = MutableLiveData<Boolean>()

    var options: Options? = null
        private set

    /**
     * Switches to a fresh list LiveData on each initialize; null options give an empty list.
     */
    val items: LiveData<List<ListItem>> = optionsData.switchMap { options ->
        options?.let { createListLiveData(it) } ?: MutableLiveData(emptyList())
    }

    /**
     * A null status, after recycle or before a source first emits, reads as LOADING.
     */
    private val loadingState: LiveData<LoadingState> = status.map { it?.state ?: LoadingState.LOADING }
    /**
     * False unless the latest status explicitly says more pages exist.
     */
    private val canLoadMore: LiveData<Boolean> = status.map { it?.statusData?.canLoadMore == true }

    /**
     * Options are stored before onNewOptions and refresh run, so a subclass can read them there.
     * startInitialization turns true on every call, null included.
     */
    fun initialize(newOptions: Options?) {
        options = newOptions
        optionsData.value = newOptions
        startInitialization.value = true
        // Null options drop the current status source, and no request is made.
        if (newOptions == null) {
            setStatusSource(null)
            return
        }
        onNewOptions(newOptions)
        setStatusSource(refresh(newOptions))
    }

    fun getLoadingState(): LiveData<LoadingState> = loadingState

    fun getStartInitialization(): LiveData<Boolean> = startInitialization

    fun getCanLoadMore(): LiveData<Boolean> = canLoadMore

    fun loadMore() {
        // Ignored until a status says more pages exist.
        if (status.value?.statusData?.canLoadMore != true) return
        val current = options ?: return
        setStatusSource(loadMore(current))
    }

    /** clearCache reloads the list from its first page; otherwise the shown list is updated in place. */
    fun refresh(clearCache: Boolean) {
        val current = options ?: return
        // update leaves the status source alone, so the loading state and canLoadMore stay as they
        // were.
        if (clearCache) setStatusSource(refresh(current)) else update(current)
    }

    fun recycle() {
        setStatusSource(null)
    }

    private fun setStatusSource(source: LiveData<Status<ListPagingData>>?) {
        // The old source is removed first, so a late answer from a replaced request cannot
        // overwrite the newer status.
        statusSource?.let { status.removeSource(it) }
        statusSource = source
        if (source == null) {
            status.value = null
            return
        }
        // Each emission is copied unchanged into status.
        status.addSource(source) { status.value = it }
    }
}
