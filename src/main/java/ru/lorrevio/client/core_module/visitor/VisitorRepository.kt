/*
 * Declares the visitor operations used by screens: marking visitors read, refreshing, paging
 * through the list, clearing, and observing stored visitors. Most calls return observable loading
 * state or paging status.
 */
package ru.lorrevio.client.core_module.visitor

import androidx.lifecycle.LiveData
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.Status
import ru.lorrevio.client.core_module.paging.ListPagingData
import ru.lorrevio.client.model.api.graphql.hitlist.IHitListItem

interface VisitorRepository {
    fun setVisitorsRead(): LiveData<LoadingState>

    fun refreshLast(updateCounter: Boolean = false)

    fun refresh(): LiveData<Status<ListPagingData>>

    fun loadNextPage(): LiveData<Status<ListPagingData>>

    fun getVisitors(): LiveData<List<IHitListItem>>

    fun clear(): LiveData<LoadingState>
}
