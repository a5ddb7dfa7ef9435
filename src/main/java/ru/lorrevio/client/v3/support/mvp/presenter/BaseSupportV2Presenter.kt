/*
 * Base presenter for support-v2 views that exposes the view's SupportV2Mediator.
 */
package ru.lorrevio.client.v3.support.mvp.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.support.mvp.view.IMvpSupportV2View
import ru.lorrevio.client.v3.support.ui.SupportV2Mediator

abstract class BaseSupportV2Presenter<T : IMvpSupportV2View>(view: T) :
    BaseLifecyclePresenter<T>(view), ISupportV2Presenter {

    /**
     * Read from the view on each access rather than stored in the presenter.
     */
    val mediator: SupportV2Mediator
        get() = view.mediator
}
