/*
 * Handles the get-up showcase actions. Retry reloads the view model, and the excluded-from-search
 * action opens privacy settings. The main button either sends the user to the coins showcase or
 * starts the purchase, depending on the view model's funds check. The view model is taken from the
 * view on each access.
 */
package ru.lorrevio.client.v3.mvp.showcase.presenter

import javax.inject.Inject
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.showcase.model.IGetUpShowcaseViewModel
import ru.lorrevio.client.v3.mvp.showcase.view.IGetUpShowcaseView

class GetUpShowcaseViewPresenter @Inject constructor(
        view: IGetUpShowcaseView,
        private val navigator: Navigator
): BaseLifecyclePresenter<IGetUpShowcaseView>(view), IGetUpShowcaseViewPresenter {

    val viewModel: IGetUpShowcaseViewModel
        get() = view.getViewModel()


    override fun onExcludedFromSearch() {
        navigator.openPrivacySettings(view)
    }

    override fun onRetry() {
        viewModel.reload()
    }

    override fun onGetUpButtonClick() {
        // The funds check is decided by the view model. When funds are short, no purchase is
        // attempted, and the coins showcase opens with a GET_UP_SHOWCASE source event.
        if (viewModel.isInsufficientFunds()) {
            // нехватка средств
            val coubstatFromEvent = CoubstatFromEvent(CoubstatEventSource.GET_UP_SHOWCASE)
            navigator.openCoinsShowcase(view, 1, coubstatFromEvent, false)
        } else {
            viewModel.doPurchase()
        }
    }


}
