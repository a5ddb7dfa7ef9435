package ru.lorrevio.client.v3.mvp.showcase.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import unnamed.DiamondsShowcaseScreenView

/**
 * Adds no behaviour of its own and only binds the base lifecycle handling to the screen view.
 */
internal class DiamondsShowcaseScreenPresenter(view: DiamondsShowcaseScreenView) :
    BaseLifecyclePresenter<DiamondsShowcaseScreenView>(view)
