/*
 * Presenter for the VIP category. It holds no state of its own and passes product selection,
 * purchase and anonymity straight to the showcase view model shared through the view.
 */
package ru.lorrevio.client.v3.mvp.gifts.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.gifts.model.IGiftsShowcaseViewModel

import ru.lorrevio.client.v3.mvp.gifts.view.IVipCategoryView
import unnamed.PaymentProduct

class VipCategoryPresenter(
    view: IVipCategoryView
) : BaseLifecyclePresenter<IVipCategoryView>(view), IVipCategoryPresenter {

    /**
     * Taken once from the view at construction, so later changes to view.viewModel are not seen.
     */
    private val viewModel: IGiftsShowcaseViewModel = view.viewModel

    override fun onProductSelected(product: PaymentProduct) {
        viewModel.selectProduct(product)
    }

    override fun onPurchaseClick(advancedPayment: Boolean) {
        viewModel.dispatchPurchase(advancedPayment)
    }

    override fun setIsAnonymous(checked: Boolean) {
        viewModel.setIsAnonymous(checked)
    }
}
