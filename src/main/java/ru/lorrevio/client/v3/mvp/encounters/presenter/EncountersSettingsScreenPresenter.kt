/*
 * Presenter for the encounters settings screen that calls its refresh step each time the screen is
 * shown, provided the presenter may perform operations.
 */
package ru.lorrevio.client.v3.mvp.encounters.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.encounters.view.IEncountersSettingsScreen
import ru.lorrevio.client.v3.mvp.encounters.presenter.IEncountersSettingsScreenPresenter

/**
 * Presenter for Encounters Settings Screen
 */
class EncountersSettingsScreenPresenter(view: IEncountersSettingsScreen) :
    BaseLifecyclePresenter<IEncountersSettingsScreen>(view), IEncountersSettingsScreenPresenter {
    companion object {
        private val TAG: String = EncountersSettingsScreenPresenter::class.java.simpleName
    }

    fun refresh() {

    }

    /**
     * Nothing is refreshed while the base presenter disallows operations.
     */
    override fun onScreenShown() {
        if (isPerformingOperationsByPresenterAllowed) {
            refresh()
        }
    }
}
