package ru.lorrevio.client.v3.mvp.astrostar.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

/**
 * The astrostar popup's presenter; adds nothing beyond ILifecyclePresenter.
 */
interface IAstrostarPopupPresenter : ILifecyclePresenter
