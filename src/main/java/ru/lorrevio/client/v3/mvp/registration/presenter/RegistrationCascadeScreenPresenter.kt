/*
 * Drives the registration cascade screen. On the first attach it starts watching the view's model
 * for a promo-code request and subscribes the deeplink interactor with the presenter lifecycle and
 * the view. When the model emits true, the navigator opens the promo-code screen from this view.
 */
package ru.lorrevio.client.v3.mvp.registration.presenter

import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.domain.interactors.deeplink.AppsflyerDeeplinkInteractor
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import unnamed.RegistrationCascadeScreenView
import unnamed.CascadeViewModel

class RegistrationCascadeScreenPresenter(
        view: RegistrationCascadeScreenView,
        private val navigator: Navigator,
        private val appsflyerDeeplinkInteractor: AppsflyerDeeplinkInteractor
) : BaseLifecyclePresenter<RegistrationCascadeScreenView>(view),
        IRegistrationCascadeScreenPresenter {

    companion object {
        private val TAG = RegistrationCascadeScreenPresenter::class.java.simpleName
    }

    private val viewModel: CascadeViewModel
        get() = view.viewModel

    private fun observeViewModel() {
        // The observation is bound to the presenter's lifecycle, and a false value does nothing.
        viewModel.openPromoCode.observe(lifecycle) { openPromoCode ->
            if (openPromoCode) {
                navigator.openPromoCode(view)
            }
        }
    }

    override fun onAttach() {
        // Guarded so that later attaches add no second observer and no second deeplink
        // subscription.
        if (isFirstAttach()) {
            observeViewModel()

            appsflyerDeeplinkInteractor.subscribe(lifecycle, view)
        }
    }
}
