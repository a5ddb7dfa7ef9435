/*
 * Declares the get-up showcase actions: main button, excluded-from-search link, and retry.
 */
package ru.lorrevio.client.v3.mvp.showcase.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

interface IGetUpShowcaseViewPresenter : ILifecyclePresenter {

    fun onGetUpButtonClick()
    fun onExcludedFromSearch()
    fun onRetry()
}
