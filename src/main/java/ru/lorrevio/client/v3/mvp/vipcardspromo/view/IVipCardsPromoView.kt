/*
 * Defines what the VIP cards promo presenter needs from its screen: the view model, a way to show
 * conditions, the purchase flow title and a possibly null activity.
 */
package ru.lorrevio.client.v3.mvp.vipcardspromo.view

import androidx.fragment.app.FragmentActivity
import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.mvp.vipcardspromo.model.IVipCardsPromoViewModel

interface IVipCardsPromoView : IMvpLifecycleView {

    val viewModel: IVipCardsPromoViewModel

    fun initConditions(conditions: IVipCardsPromoViewModel.Conditions)

    fun getPurchaseFlowTitle(): String

    fun getActivity(): FragmentActivity?
}
