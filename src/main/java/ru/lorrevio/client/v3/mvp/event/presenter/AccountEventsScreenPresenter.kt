/*
 * Presenter for the account events screen, which records in AppPreferences that the events screen
 * was the last one shown.
 */
package ru.lorrevio.client.v3.mvp.event.presenter

import ru.lorrevio.client.model.ScreenType
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import unnamed.AccountEventsView
import unnamed.AppPreferences

class AccountEventsScreenPresenter(
    view: AccountEventsView,
    private val appSettingsGateway: AppPreferences
) : BaseLifecyclePresenter<AccountEventsView>(view), IAccountEventsScreenPresenter {

    override fun onAttach() {
        super.onAttach()
        // This runs after the base attach on every attach, so each re-attach writes the same value
        // again.
        appSettingsGateway.setLastScreen(ScreenType.EVENTS)
    }
}
