/*
 * Contract for the VIP category presenter: product selection, purchase and anonymity toggling.
 */
package ru.lorrevio.client.v3.mvp.gifts.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

import unnamed.PaymentProduct

interface IVipCategoryPresenter : ILifecyclePresenter {
    fun onProductSelected(product: PaymentProduct)

    fun onPurchaseClick(advancedPayment: Boolean = false)
    fun setIsAnonymous(checked: Boolean)
}
