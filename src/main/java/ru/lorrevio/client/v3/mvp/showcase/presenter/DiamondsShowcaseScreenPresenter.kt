/*
 * Presenter for the diamonds showcase screen that adds nothing beyond BaseLifecyclePresenter's
 * lifecycle handling.
 */
package ru.lorrevio.client.v3.mvp.showcase.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView

internal class DiamondsShowcaseScreenPresenter(view: IMvpLifecycleView) :
    BaseLifecyclePresenter<IMvpLifecycleView>(view)
