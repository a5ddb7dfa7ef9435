/*
 * Contract for a diamonds showcase screen. It exposes its model and takes calls to list products,
 * fill in the total and the minimum-withdrawal text, toggle the exchange button and open a
 * withdrawal confirmation for a chosen money product.
 */
package ru.lorrevio.client.v3.mvp.showcase.view

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.mvp.showcase.model.DiamondsShowcaseViewModel
import ru.lorrevio.client.v3.ui.showcase.adapter.model.DiamondsModel
import ru.lorrevio.client.v3.ui.showcase.adapter.model.DiamondsToMoneyModel

interface IDiamondsShowcaseView : IMvpLifecycleView {

    val viewModel: DiamondsShowcaseViewModel

    fun populateProducts(products: List<DiamondsModel>)
    fun fillDiamondsTitle(total: Int)
    fun fillDiamondsDescription(minWithdraw: Int, currency: String)
    fun setExchangeButtonEnabled(isEnabled: Boolean)
    fun openWithdrawConfirmDialog(product: DiamondsToMoneyModel)
}
