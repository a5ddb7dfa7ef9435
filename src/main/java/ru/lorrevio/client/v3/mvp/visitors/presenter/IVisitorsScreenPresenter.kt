/*
 * Screen presenter contract adding a popularity click to lifecycle callbacks.
 */
package ru.lorrevio.client.v3.mvp.visitors.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

interface IVisitorsScreenPresenter : ILifecyclePresenter {

    fun onPopularityClicked()
}
