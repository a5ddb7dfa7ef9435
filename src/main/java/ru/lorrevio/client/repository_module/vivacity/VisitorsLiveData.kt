/*
 * Publishes the visitor list from the repository and refreshes it on each activation, on retry,
 * and whenever the comet binder emits a visitor event.
 */
package ru.lorrevio.client.repository_module.vivacity

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import ru.lorrevio.client.core_module.comet.CometChannelDataBinder
import ru.lorrevio.client.core_module.visitor.VisitorRepository
import ru.lorrevio.client.model.api.graphql.hitlist.IHitListItem

class VisitorsLiveData @Inject constructor(
    private val visitorRepository: VisitorRepository,
    cometLiveDataProvider: CometChannelDataBinder
) : MediatorLiveData<List<IHitListItem>>() {

    /**
     * Trigger used only to bind comet visitor events to live data reload
     */
    private val visitorsTrigger = MutableLiveData<Any>()

    init {
        // Any comet emission, whatever its content, calls refreshLast(true); the updated list then
        // arrives through the getVisitors source below.
        addSource(cometLiveDataProvider.bindVisitorsLiveData(visitorsTrigger)) {
            visitorRepository.refreshLast(true)
        }

        addSource(visitorRepository.getVisitors()) {
            value = it
        }

        visitorsTrigger.value = Unit
    }

    override fun onActive() {
        super.onActive()

        // retryLoading below calls the same refresh, with no check of the current state.
        visitorRepository.refresh()
    }

    fun retryLoading() {
        visitorRepository.refresh()
    }
}
