package ru.lorrevio.client.repository_module.visitor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.Status
import ru.lorrevio.client.core_module.paging.ListPagingData
import ru.lorrevio.client.core_module.visitor.VisitorDbSource
import ru.lorrevio.client.core_module.visitor.VisitorNetworkSource
import ru.lorrevio.client.core_module.visitor.VisitorRepository
import ru.lorrevio.client.model.api.graphql.hitlist.IHitList
import ru.lorrevio.client.model.api.graphql.hitlist.IHitListItem
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v2.utils.debug
import ru.lorrevio.client.v2.utils.errorLog

/**
 * As a singleton, this instance keeps a single paging cursor for all callers.
 */
@Singleton
class VisitorRepositoryImpl @Inject constructor(
    private val visitorsNetworkSource: VisitorNetworkSource,
    private val visitorsDbSource: VisitorDbSource,
    private val accountGateway: IAccountGateway
): VisitorRepository {

    /**
     * The cursor is shared by loadNextPage and refresh; null requests the first page.
     */
    private var currentCursor: String? = null

    override fun getVisitors(): LiveData<List<IHitListItem>> {
        return visitorsDbSource.getAll()
    }

    override fun loadNextPage(): LiveData<Status<ListPagingData>> {
        debug(this, "loadNextPage cursor $currentCursor")
        val data = MutableLiveData<Status<ListPagingData>>()
        // The LOADING value is set synchronously through setValue, so this must be called on the
        // main thread.
        data.value = Status(LoadingState.LOADING)
        val callback = object : Callbacks.ObjectCallback<IHitList> {
            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                data.value = Status(LoadingState.ERROR)
            }

            override fun onObjectReceived(hitList: IHitList?) {
                currentCursor = hitList?.lastCursor
                val items = hitList?.items
                if (hitList != null && !items.isNullOrEmpty()) {
                    currentCursor = hitList.lastCursor
                    GlobalScope.launch(Dispatchers.IO) {
                        visitorsDbSource.saveAll(items)
                        // LiveData.setValue may only be called on the main thread, so the result
                        // is posted back from the IO coroutine before being stored.
                        withContext(Dispatchers.Main) {
                            data.value = Status(LoadingState.SUCCESS, ListPagingData(hitList.hasNextPage, false))
                        }
                    }
                } else {
                    // A null or empty page ends paging without touching the database.
                    data.value = Status(LoadingState.SUCCESS, ListPagingData(false, true))
                }
            }

        }
        // The page size is 20; the network callbacks also set LiveData values, so they are
        // expected on the main thread.
        visitorsNetworkSource.getHitList(20, callback, currentCursor)
        return data
    }

    override fun refresh(): LiveData<Status<ListPagingData>> {
        debug(this, "refresh")
        // The cursor is reset before the request so the refresh fetches the first page and later
        // loadNextPage calls continue from this response.
        currentCursor = null
        val data = MutableLiveData<Status<ListPagingData>>()
        data.value = Status(LoadingState.LOADING)
        val callback = object : Callbacks.ObjectCallback<IHitList> {
            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                data.value = Status(LoadingState.ERROR)
            }

            override fun onObjectReceived(hitList: IHitList?) {
                hitList?.let {
                    // The unread count comes from the first-page response even when it has no
                    // items.
                    accountGateway.setNewVisitorsCount(it.notWatched)
                }
                val items = hitList?.items
                if (hitList != null && !items.isNullOrEmpty()) {
                    currentCursor = hitList.lastCursor
                    GlobalScope.launch(Dispatchers.IO) {
                        visitorsDbSource.clearAndSaveAll(items)
                        withContext(Dispatchers.Main) {
                            data.value = Status(LoadingState.SUCCESS, ListPagingData(hitList.hasNextPage, false))
                        }
                    }
                } else {
                    GlobalScope.launch(Dispatchers.IO) {
                        // An empty or null response still replaces the cached list, so visitors
                        // removed on the server disappear locally.
                        visitorsDbSource.clearAndSaveAll(listOf())
                        withContext(Dispatchers.Main) {
                            data.value = Status(LoadingState.SUCCESS, ListPagingData(false, true))
                        }
                    }
                }
            }

        }
        visitorsNetworkSource.getHitList(20, callback, currentCursor)
        return data
    }

    override fun refreshLast(updateNewVisitorsCount: Boolean) {
        debug(this, "refreshLast")
        val callback = object : Callbacks.ObjectCallback<IHitList> {
            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                errorLog(this, "Error while refresh last visitors")
            }

            override fun onObjectReceived(hitList: IHitList?) {
                hitList?.let {
                    if (updateNewVisitorsCount) {
                        accountGateway.setNewVisitorsCount(it.notWatched)
                    }
                }
                hitList?.items?.let {
                    if (it.isNotEmpty()) {
                        GlobalScope.launch(Dispatchers.IO) {
                            visitorsDbSource.saveAll(it)
                        }
                    }
                }
            }
        }
        // A null cursor always fetches the newest page; items are merged with saveAll rather than
        // replacing the cache, and the paging cursor is left unchanged.
        visitorsNetworkSource.getHitList(20, callback, null)
    }

    override fun clear(): MutableLiveData<LoadingState> {
        val data = MutableLiveData<LoadingState>()
        data.value = LoadingState.LOADING
        GlobalScope.launch(Dispatchers.IO) {
            visitorsDbSource.clear()
            withContext(Dispatchers.Main) {
                data.value = LoadingState.SUCCESS
            }
        }
        return data
    }


    override fun setVisitorsRead(): MutableLiveData<LoadingState> {
        val data = MutableLiveData<LoadingState>()
        data.value = LoadingState.LOADING
        visitorsNetworkSource.setHitListRead(object : Callbacks.ApiCallback {

            override fun onError(info: ProcessErrorInfo?) {
                debug(this, "Hit list is not set as read")
                data.value = LoadingState.ERROR
            }

            override fun onSuccess(result: String?) {
                debug(this, "Hit list set as read")
                data.value = LoadingState.SUCCESS
                // The local new-visitor count is zeroed only after the server confirms the read.
                accountGateway.setNewVisitorsCount(0)
            }
        })
        return data
    }
}
