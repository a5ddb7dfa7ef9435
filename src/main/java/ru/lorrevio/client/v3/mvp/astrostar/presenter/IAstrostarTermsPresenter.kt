package ru.lorrevio.client.v3.mvp.astrostar.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

/**
 * The astrostar terms step's presenter: opens the data protection terms.
 */
interface IAstrostarTermsPresenter : ILifecyclePresenter {

    fun onTermsLinkClicked()
}
