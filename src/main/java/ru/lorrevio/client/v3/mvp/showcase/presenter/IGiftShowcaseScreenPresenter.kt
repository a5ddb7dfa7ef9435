/*
 * Declares the gift showcase screen actions: diamonds menu click, retry, and page changes.
 */
package ru.lorrevio.client.v3.mvp.showcase.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

interface IGiftShowcaseScreenPresenter: ILifecyclePresenter {

    fun onDiamondsMenuClicked()
    fun onRetry()
    fun onPageChanged(position: Int)
}
