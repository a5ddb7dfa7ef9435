/*
 * Contract for the visitors view. A presenter pushes promo or visitor items to it as immutable
 * promo-item providers, or switches between an empty-list stub and the content. It can also reach
 * the visitors view model through the view.
 */
package ru.lorrevio.client.v3.mvp.visitors.view

import ru.lorrevio.client.model.api.graphql.hitlist.IHitListItem
import ru.lorrevio.client.v2.view.promo.ImmutablePromoItemsProvider
import ru.lorrevio.client.v3.mvp.visitors.model.IVisitorsViewModel
import ru.lorrevio.client.navigation.NavigableActivity
import ru.lorrevio.client.v3.support.mvp.view.IMvpSupportV2View

interface IVisitorsView : IMvpSupportV2View, NavigableActivity {

    fun showPromo(freezeState: ImmutablePromoItemsProvider<IHitListItem>)

    fun showVisitors(freezeState: ImmutablePromoItemsProvider<IHitListItem>, canLoadMore: Boolean)

    fun showEmptyListStub()

    fun hideStub()

    val viewModel: IVisitorsViewModel
}
