package ru.lorrevio.client.v3.mvp.settings.presenter.payments

import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.settings.view.payments.IDeactivateSubscriptionView

/**
 * The subscription-cancelling screen's presenter: the screen's view model does the cancelling.
 */
class DeactivateSubscriptionPresenter(
    view: IDeactivateSubscriptionView,
    private val navigator: Navigator
) : BaseLifecyclePresenter<IDeactivateSubscriptionView>(view), IDeactivateSubscriptionPresenter
