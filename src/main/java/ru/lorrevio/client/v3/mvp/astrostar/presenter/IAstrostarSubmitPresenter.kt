package ru.lorrevio.client.v3.mvp.astrostar.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

/**
 * The astrostar order form's presenter: opens the order page.
 */
interface IAstrostarSubmitPresenter : ILifecyclePresenter {

    fun openUrl(url: String)
}
