package ru.lorrevio.client.v3.mvp.settings.presenter.payments

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

/**
 * The subscription-cancelling screen's presenter; the screen asks nothing of it beyond
 * ILifecyclePresenter (its buttons go to the view model and the back stack).
 */
interface IDeactivateSubscriptionPresenter : ILifecyclePresenter
