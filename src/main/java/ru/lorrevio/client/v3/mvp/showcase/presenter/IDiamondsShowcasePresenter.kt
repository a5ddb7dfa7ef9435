/*
 * Actions the diamonds showcase view reports to its presenter: product selection, the exchange
 * button, confirming a money withdrawal and the diamonds menu.
 */
package ru.lorrevio.client.v3.mvp.showcase.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter
import unnamed.MoneyProduct
import unnamed.Product

interface IDiamondsShowcasePresenter : ILifecyclePresenter {

    fun onConfirmExchangeRequest(product: MoneyProduct)

    fun onDiamondsMenuClick()

    fun onExchangeButtonClick()

    fun onProductSelected(product: Product)

}
