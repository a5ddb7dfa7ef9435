/*
 * Declares what a visitors screen observes and calls: loading, popularity, promo options and a
 * paged visitors list, plus paging, refresh and marking visitors read.
 */
package ru.lorrevio.client.v3.mvp.visitors.model

import androidx.lifecycle.LiveData
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.model.api.IPopularityMini
import ru.lorrevio.client.model.api.graphql.hitlist.IHitListItem
import ru.lorrevio.client.v3.mvp.visitors.interactor.VisitorsPromoInteractor

interface IVisitorsViewModel {

    val viewState: LiveData<LoadingState>

    val startInitialization: LiveData<Boolean>

    val popularityInfo: LiveData<IPopularityMini>

    val promoOptions: LiveData<VisitorsPromoInteractor.PromoOptions>

    val expectationLiveData: LiveData<Boolean>

    val listState: LiveData<ListState>

    fun loadMore()
    fun loadPromoOptions()
    fun refresh()
    fun refreshLast()

    fun setVisitorsRead()

    /**
     * Carries the visitors together with the can-load-more flag, so the view gets both in one
     * update.
     */
    data class ListState(val visitors: List<IHitListItem>,
                         val canLoadMore: Boolean)
}
