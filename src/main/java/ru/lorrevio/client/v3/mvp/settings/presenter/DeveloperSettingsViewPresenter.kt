/*
 * Presenter for the developer settings view that runs initialize from onAttach only when the base
 * class reports the first attach, so later re-attaches of the same presenter skip setup.
 */
package ru.lorrevio.client.v3.mvp.settings.presenter

import javax.inject.Inject
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.settings.view.IDeveloperSettingsView

class DeveloperSettingsViewPresenter @Inject constructor(view: IDeveloperSettingsView) :
        BaseLifecyclePresenter<IDeveloperSettingsView>(view), IDeveloperSettingsViewPresenter {

    override fun onAttach() {
        if (isFirstAttach()) {
            initialize()
        }
    }

    fun initialize() {
    }

    companion object {
        private val TAG = DeveloperSettingsViewPresenter::class.java.simpleName
    }
}
