/*
 * Defines the visitors list: LiveData for loading state, start of initialization, paging
 * availability and items, plus paging commands, cleanup and marking visitors read.
 */
package ru.lorrevio.client.v3.mvp.visitors.interactor

import androidx.lifecycle.LiveData
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.model.api.graphql.hitlist.IHitListItem

interface IVisitorsInteractor {

    fun getLoadingState(): LiveData<LoadingState>

    fun getStartInitialization(): LiveData<Boolean>

    fun getCanLoadMore(): LiveData<Boolean>

    fun getVisitors(): LiveData<List<IHitListItem>>

    fun loadMore()

    /**
     * By default a refresh clears the cache, and callers must pass false to keep it.
     */
    fun refresh(clearCache: Boolean = true)

    fun recycle()

    fun setVisitorsRead()
}
