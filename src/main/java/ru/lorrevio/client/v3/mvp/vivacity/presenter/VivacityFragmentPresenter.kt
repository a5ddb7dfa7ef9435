/*
 * Fragment presenter that keeps an accumulated visitors list and routes the fragment's clicks. On
 * the first attach it observes the view model's visitors. Each emission is merged with the
 * retained list, sorted by HitListsComparator and shown in full, and the first 20 sorted items are
 * kept for the next merge. Clicks go to the navigator, the hit-list click router or the photoline
 * showcase interactor.
 */
package ru.lorrevio.client.v3.mvp.vivacity.presenter

import java.util.Collections
import javax.inject.Inject
import ru.lorrevio.client.model.api.IPhotolinePost
import ru.lorrevio.client.model.api.graphql.hitlist.IHitListItem
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v2.view.adapters.visitors.HitListsComparator
import ru.lorrevio.client.v3.domain.interactors.open_screen.OpenPhotolineShowcaseInteractor
import ru.lorrevio.client.v3.mvp.common.presenter.OpenShowcaseParameters
import ru.lorrevio.client.v3.mvp.vivacity.model.IVivacityViewModel
import ru.lorrevio.client.v3.mvp.vivacity.view.IVivacityView
import ru.lorrevio.client.v3.support.mvp.presenter.BaseSupportV2Presenter
import ru.lorrevio.client.v3.ui.visitors.HitListClickRouter

@FragmentScope
class VivacityFragmentPresenter @Inject constructor(
    view: IVivacityView,
    private val navigator: Navigator,
    private val hitListClickRouter: HitListClickRouter,
    private val openPhotolineShowcaseInteractor: OpenPhotolineShowcaseInteractor,
    private val accountGateway: IAccountGateway
) : BaseSupportV2Presenter<IVivacityView>(view), IVivacityFragmentPresenter {

    private val coubstatEvent: CoubstatFromEvent = CoubstatFromEvent(CoubstatEventSource.ACTIVITY)
    private var visitors: List<IHitListItem> = emptyList()
    /**
     * Read from the view on each access rather than cached.
     */
    private val viewModel: IVivacityViewModel
        get() = view.vivacityViewModel

    /**
     * Items match for merging when they share both user id and hit type.
     */
    private fun hitKey(item: IHitListItem): String {
        return "${item.user.userId},${item.hitType}"
    }

    /**
     * Retained items whose key appears in the new list are dropped, the rest stay in front, and
     * the new list is appended. For example, retained [A, B] and new [B', C], with B' keyed like
     * B, give [A, B', C]. Duplicates within the new list are kept, and an empty retained list
     * simply copies the input.
     */
    private fun mergeVisitors(list: List<IHitListItem>): ArrayList<IHitListItem> {
        val result: ArrayList<IHitListItem>
        if (visitors.isEmpty()) {
            result = ArrayList(list)
        } else {
            val uniqueListToDelete = mutableListOf<IHitListItem>()
            uniqueListToDelete.addAll(visitors)
            val deleteList = ArrayList<IHitListItem>()
            // A retained item matching several new items is added to deleteList more than once,
            // which removeAll tolerates.
            for (visitor in uniqueListToDelete) {
                for (item in list) {
                    if (hitKey(item) == hitKey(visitor)) {
                        deleteList.add(visitor)
                    }
                }
            }
            uniqueListToDelete.removeAll(deleteList)
            result = ArrayList(uniqueListToDelete)
            result.addAll(list)
        }
        return result
    }

    override fun onAttach() {
        // The observer is registered once and tied to the view's lifecycle, so repeated attaches
        // do not stack observers.
        if (isFirstAttach()) {
            viewModel.visitors.observe(view.asLifecycle()) {
                it?.let {
                    val merge = mergeVisitors(it)
                    Collections.sort(merge, HitListsComparator())
                    // Only the first 20 sorted items are retained for later merges, while the view
                    // receives the whole merged list.
                    visitors = ArrayList(merge).take(20)
                    view.showVisitors(ArrayList<IHitListItem?>(merge), accountGateway.newVisitorsCount)
                }
            }
        }
    }

    override fun onVisitorsClicked() {
        navigator.openVisitors(view)
    }

    override fun onVisitorPromoClick() {
        navigator.openVipShowcase(view, fromEvent = coubstatEvent)
    }

    override fun onPopularityClicked() {
        navigator.openPopularity(view)
    }

    override fun onHitItemClicked(hitItem: IHitListItem) {
        // A fresh event is built for each click instead of reusing the shared field.
        val coubstatEvent = CoubstatFromEvent(CoubstatEventSource.ACTIVITY)
        hitListClickRouter.onHitItemClick(view, hitItem, coubstatEvent)
    }

    override fun onPhotolinePromoClick() {
        val params = OpenShowcaseParameters(mediator, coubstatEvent)
        openPhotolineShowcaseInteractor.open(view.asLifecycle(), view, params)
    }

    override fun onPhotolinePostClicked(photolinePost: IPhotolinePost) {
        navigator.openProfile(view, photolinePost.user.anketaId, 1, null)
    }

}
