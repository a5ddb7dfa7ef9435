/*
 * Backs the visitors screen by passing interactor and promo LiveData straight through and merging
 * the visitors list and the can-load-more flag into one ListState. Construction wires both merge
 * sources and starts a single popularity request. The command methods only forward to the
 * interactors, and clearing the model recycles the visitors interactor.
 */
package ru.lorrevio.client.v3.mvp.visitors.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import javax.inject.Inject
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.model.api.IPopularityMini
import ru.lorrevio.client.model.api.graphql.hitlist.IHitListItem
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.utils.debug
import ru.lorrevio.client.v3.domain.controller.PopularityController
import ru.lorrevio.client.v3.mvp.common.model.setValueIfNonEqual
import ru.lorrevio.client.v3.mvp.visitors.interactor.IVisitorsInteractor
import ru.lorrevio.client.v3.mvp.visitors.interactor.VisitorsPromoInteractor
import ru.lorrevio.client.v3.support.mvp.model.BaseSupportV2ViewModel

class VisitorsViewModel @Inject constructor(
        val popularityController: PopularityController,
        val visitorsPromoInteractor: VisitorsPromoInteractor,
        val visitorsInteractor: IVisitorsInteractor
) : BaseSupportV2ViewModel(), IVisitorsViewModel {

    override val viewState: LiveData<LoadingState> = visitorsInteractor.getLoadingState()

    override val popularityInfo = MutableLiveData<IPopularityMini>()

    override val promoOptions: MutableLiveData<VisitorsPromoInteractor.PromoOptions> = visitorsPromoInteractor.getPromoOptions()

    override val expectationLiveData = visitorsPromoInteractor.getLiveData()

    override val listState = MediatorLiveData<IVisitorsViewModel.ListState>()

    override val startInitialization: LiveData<Boolean> = visitorsInteractor.getStartInitialization()

    init {
        // Both sources feed the same mediator, and each update rebuilds ListState from its new
        // value plus the other half of the current state.
        listState.addSource(visitorsInteractor.getVisitors(), VisitorsListObserver(listState))
        listState.addSource(visitorsInteractor.getCanLoadMore(), CanLoadMoreObserver(listState))

        // Popularity is requested once per view model; a failed request leaves popularityInfo
        // unchanged.
        requestPopularity()
    }

    fun requestPopularity() {

        popularityController.getPopularityMini(object : Callbacks.NullSafetyObjectCallback<IPopularityMini> {
            override fun onObjectReceived(response: IPopularityMini) {
                popularityInfo.setValueIfNonEqual(response)
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                // No operation
            }
        })
    }

    override fun loadMore() {
        visitorsInteractor.loadMore()
    }

    override fun loadPromoOptions() {
        visitorsPromoInteractor.loadPromoOptions()
    }

    override fun onCleared() {
        super.onCleared()

        debug(this, "On cleared view model")

        // Lets the interactor release what it holds once this view model is cleared.
        visitorsInteractor.recycle()
    }

    override fun refresh() {
        // refresh passes true and refreshLast passes false; what the flag changes is decided
        // inside the interactor.
        visitorsInteractor.refresh(true)
    }

    override fun refreshLast() {
        visitorsInteractor.refresh(false)
    }

    override fun setVisitorsRead() {
        visitorsInteractor.setVisitorsRead()
    }

    class VisitorsListObserver(private val data: MediatorLiveData<IVisitorsViewModel.ListState>) : Observer<List<IHitListItem>> {
        override fun onChanged(visitors: List<IHitListItem>) {
            // Until the flag source has emitted, canLoadMore defaults to false, so a first list of
            // 20 items gives ListState(20 items, false).
            data.value = IVisitorsViewModel.ListState(visitors, data.value?.canLoadMore ?: false)
        }
    }

    class CanLoadMoreObserver(private val data: MediatorLiveData<IVisitorsViewModel.ListState>) : Observer<Boolean> {
        override fun onChanged(canLoadMore: Boolean) {
            // If the flag arrives before any list, visitors default to empty, so true gives
            // ListState(emptyList(), true).
            data.value = IVisitorsViewModel.ListState(data.value?.visitors ?: emptyList(), canLoadMore)
        }
    }
}
