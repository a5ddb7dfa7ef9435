/*
 * Hands a promo code entered on the view to the view model exposed by that view, which applies it.
 * The presenter holds no state of its own.
 */
package ru.lorrevio.client.v3.mvp.settings.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import unnamed.IPromoCodeViewModel
import unnamed.IPromoCodeView

class PromoCodeViewPresenter(
    view: IPromoCodeView,
) : BaseLifecyclePresenter<IPromoCodeView>(view),
    IPromoCodeViewPresenter {

    private val viewModel: IPromoCodeViewModel
        get() = view.viewModel

    override fun applyCode(code: String) {
        viewModel.applyPromoCode(code)
    }
}
