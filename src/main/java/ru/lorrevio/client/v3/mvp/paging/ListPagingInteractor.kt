/*
 * Drives a paged list from a subclass that supplies page fetches and an item stream. `initialize`
 * publishes the options, and `setOptions` clears the status and loads the first page. Each fetch
 * result goes through `handleStatus` into `statusState`, and `loadingState` and `canLoadMore` are
 * derived from it. A successful result raises `loadMoreTrigger`, which observers of
 * `loadMoreSignal` can answer by calling `loadMore`. `items` follows the subclass's `observeItems`
 * stream for the current options.
 */
package ru.lorrevio.client.v3.mvp.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import ru.lorrevio.client.core_module.LoadingState
import unnamed.PagingListData
import unnamed.Result4 as Result
import unnamed.Result4.Failure
import unnamed.Result4.Success
import unnamed.getOrNull as getData
import unnamed.logVerbose

/**
 * Use class for loading, paging screens lists without architecture components like rx
 */
abstract class ListPagingInteractor<ListItem, Options> {

    abstract suspend fun fetchPage(options: Options): Result<PagingListData>
    abstract suspend fun fetchFirstPage(options: Options): Result<PagingListData>

    abstract suspend fun refreshItems(options: Options)
    abstract fun observeItems(options: Options): Flow<List<ListItem>>
    open fun shouldLoadMore(): Boolean = true

    private var initialized = false

    private val optionsState = MutableStateFlow<Options?>(null)
    private val statusState = MutableStateFlow<Result<PagingListData>?>(null)
    private val loadMoreTrigger = MutableStateFlow(false)

    /**
     * A null status, which exists before the first result and after `resetState`, maps to LOADING.
     */
    val loadingState: Flow<LoadingState> = statusState.map { status ->
        when (status) {
            is Success -> LoadingState.SUCCESS
            is Failure -> LoadingState.ERROR
            else -> LoadingState.LOADING
        }
    }

    /**
     * This is false while the status is null or a Failure, as well as when the page data says no
     * more pages exist.
     */
    val canLoadMore: Flow<Boolean> = statusState.map { status ->
        status?.getData()?.canLoadMore == true
    }

    /**
     * `flatMapLatest` drops the previous `observeItems` stream whenever new options arrive, and
     * null options give an empty list stream.
     */
    val items: Flow<List<ListItem>> = optionsState.flatMapLatest { options ->
        options?.let { observeItems(it) } ?: emptyFlow()
    }

    val options: Flow<Options?> = optionsState

    val loadMoreSignal: Flow<Boolean> = loadMoreTrigger

    val currentOptions: Options?
        get() = optionsState.value

    suspend fun initialize(newOptions: Options) {
        logVerbose(this@ListPagingInteractor, "New options $newOptions")
        optionsState.emit(newOptions)
        setOptions(newOptions)
    }

    /**
     * Only `initialize` writes `optionsState`, and `refresh` reads options from it, so the
     * argument here is used only by `onOptionsChanged`.
     */
    suspend fun setOptions(options: Options?) {
        if (options == null) {
            resetState()
            initialized = true
            return
        }

        initialized = true
        onOptionsChanged(options)
        // Lowering the trigger before the reload lets a successful first page raise it again
        // through `handleStatus`.
        loadMoreTrigger.value = false
        refresh(true)
    }

    open fun onOptionsChanged(options: Options) = Unit

    fun requestLoadMore() {
        if (initialized && shouldLoadMore())
            loadMoreTrigger.value = true
    }

    suspend fun loadMore() {
        // This skips the fetch when nothing has loaded yet or when the last result was a Failure
        // or reported no more pages.
        if (isNotLoaded() || !hasMore())
            return

        val options = currentOptions ?: return
        handleStatus(fetchPage(options))
    }

    suspend fun refresh(isClearCache: Boolean) {
        logVerbose(
            this@ListPagingInteractor,
            "Refresh all state, clear cache is $isClearCache"
        )

        val options = currentOptions ?: return
        // Clearing the status first makes `loadingState` show LOADING until the first page
        // returns, while the non-clearing branch leaves the status untouched.
        if (isClearCache) {
            resetState()
            handleStatus(fetchFirstPage(options))
        } else {
            refreshItems(options)
        }
    }

    fun isNotLoaded() = statusState.value == null

    fun isLoadMorePending() = loadMoreTrigger.value

    fun handleStatus(status: Result<PagingListData>) {
        logVerbose(
            this@ListPagingInteractor,
            "Process loading... New loading status is $status"
        )

        // On Success, `initialized` is set so that `requestLoadMore` can raise the trigger before
        // the new status is stored.
        if (status is Success) {
            initialized = true
            requestLoadMore()
        }

        statusState.value = status
    }

    fun hasMore() = statusState.value?.getData()?.canLoadMore == true

    fun resetState() {
        logVerbose(this@ListPagingInteractor, "Reset screen state.")
        statusState.value = null
    }
}
