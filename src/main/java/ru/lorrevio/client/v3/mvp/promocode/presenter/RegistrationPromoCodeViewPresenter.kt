/*
 * Passes a promo code entered during registration on to the model held by the view, keeping no
 * state of its own.
 */
package ru.lorrevio.client.v3.mvp.promocode.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import unnamed.IRegistrationPromoCodeView
import unnamed.IRegistrationPromoCodeViewModel

class RegistrationPromoCodeViewPresenter(
        view: IRegistrationPromoCodeView
) : BaseLifecyclePresenter<IRegistrationPromoCodeView>(view), IRegistrationPromoCodeViewPresenter {

    /**
     * Read through the view on each access rather than stored here.
     */
    private val viewModel: IRegistrationPromoCodeViewModel
        get() = view.viewModel

    override fun applyCode(code: String) = viewModel.aboutPromoCode(code)
}
