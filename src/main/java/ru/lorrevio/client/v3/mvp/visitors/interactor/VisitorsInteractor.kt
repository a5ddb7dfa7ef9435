/*
 * Adapts VisitorRepository to the generic LiveData paging interactor. Each paging hook the base
 * class calls is delegated to a single repository call: list creation, next page, refresh, update
 * and new options. Kotlin runs initializers in declaration order, so the init block's initialize
 * call runs before visitorsData reads the inherited items. Marking visitors as read happens both
 * on an explicit setVisitorsRead call and whenever new options are applied.
 */
package ru.lorrevio.client.v3.mvp.visitors.interactor

import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.lorrevio.client.core_module.Status
import ru.lorrevio.client.core_module.paging.DefaultItemAction
import ru.lorrevio.client.core_module.paging.DefaultOptions
import ru.lorrevio.client.core_module.paging.ListPagingData
import ru.lorrevio.client.core_module.visitor.VisitorRepository
import ru.lorrevio.client.model.api.graphql.hitlist.IHitListItem
import ru.lorrevio.client.v3.mvp.paging.LiveDataListPagingInteractor

class VisitorsInteractor @Inject constructor(
    private val visitorRepository: VisitorRepository
) : LiveDataListPagingInteractor<IHitListItem, DefaultOptions, DefaultItemAction>(),
    IVisitorsInteractor {

    init {
        initialize(
            DefaultOptions()
        )
    }

    private val visitorsData: LiveData<List<IHitListItem>> = items

    override fun getVisitors(): LiveData<List<IHitListItem>> = visitorsData

    override fun setVisitorsRead() {
        visitorRepository.setVisitorsRead()
    }

    override fun createListLiveData(options: DefaultOptions): LiveData<List<IHitListItem>> {
        return visitorRepository.getVisitors()
    }

    override fun loadMore(options: DefaultOptions): LiveData<Status<ListPagingData>> {
        return visitorRepository.loadNextPage()
    }

    /**
     * Applying options also marks every visitor as read in the repository.
     */
    override fun onNewOptions(options: DefaultOptions) {
        visitorRepository.setVisitorsRead()
    }

    override fun refresh(options: DefaultOptions): LiveData<Status<ListPagingData>> {
        return visitorRepository.refresh()
    }

    /**
     * An update refreshes only through refreshLast, unlike the full refresh above.
     */
    override fun update(options: DefaultOptions) {
        visitorRepository.refreshLast()
    }
}
