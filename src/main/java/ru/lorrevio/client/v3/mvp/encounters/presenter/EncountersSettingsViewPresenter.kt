/*
 * Presenter for the encounters settings view that calls its refresh step each time the view is
 * shown, provided the presenter may perform operations.
 */
package ru.lorrevio.client.v3.mvp.encounters.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.encounters.view.IEncountersSettingsView
import ru.lorrevio.client.v3.mvp.encounters.presenter.IEncountersSettingsViewPresenter

/**
 * Presenter for Encounters Settings View
 */
class EncountersSettingsViewPresenter(view: IEncountersSettingsView) :
    BaseLifecyclePresenter<IEncountersSettingsView>(view), IEncountersSettingsViewPresenter {

    companion object {
        private val TAG: String = EncountersSettingsViewPresenter::class.java.simpleName
    }

    fun refresh() {
    }

    /**
     * The gate comes from the base presenter, so a shown view may skip the refresh entirely.
     */
    override fun onScreenShown() {
        if (isPerformingOperationsByPresenterAllowed) {
            refresh()
        }
    }

}
