/*
 * View contract that shows visitor entries, which may include nulls, with a count of unwatched
 * ones, and exposes its view model.
 */
package ru.lorrevio.client.v3.mvp.vivacity.view

import ru.lorrevio.client.model.api.graphql.hitlist.IHitListItem
import ru.lorrevio.client.v3.mvp.vivacity.model.IVivacityViewModel
import ru.lorrevio.client.v3.support.mvp.view.IMvpSupportV2View

interface IVivacityView : IMvpSupportV2View {
    val vivacityViewModel: IVivacityViewModel
    fun showVisitors(
        items: ArrayList<IHitListItem?>,
        notWatched: Int,
    )
}
