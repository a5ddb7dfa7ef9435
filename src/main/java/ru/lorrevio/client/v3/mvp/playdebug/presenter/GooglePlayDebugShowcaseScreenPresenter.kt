/*
 * Presenter for the debug showcase screen. It calls showShowcase() only on the first attach,
 * relying on isFirstAttach() from BaseLifecyclePresenter so that re-attaching the view does not
 * repeat the call.
 */
package ru.lorrevio.client.v3.mvp.playdebug.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.playdebug.view.IGooglePlayDebugShowcaseScreen

/**
 * Presenter for the showcase screen for Google Play Debug feature
 */
class GooglePlayDebugShowcaseScreenPresenter(view: IGooglePlayDebugShowcaseScreen) :
    BaseLifecyclePresenter<IGooglePlayDebugShowcaseScreen>(view), IGooglePlayDebugShowcaseScreenPresenter {

    override fun onAttach() {
        if (isFirstAttach()) {
            showShowcase()
        }
    }

    fun showShowcase() {
    }

    companion object {
        val TAG = GooglePlayDebugShowcaseScreenPresenter::class.java.simpleName
    }
}
