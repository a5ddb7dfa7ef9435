package ru.lorrevio.client.v3.mvp.event.presenter

import ru.lorrevio.client.model.ScreenType
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import unnamed.AccountEventsView
import unnamed.AppSettingsGateway2

class AccountEventsScreenPresenter(
    view: AccountEventsView,
    private val appSettingsGateway: AppSettingsGateway2
) : BaseLifecyclePresenter<AccountEventsView>(view), IAccountEventsScreenPresenter {

    /**
     * Marks the events screen as current each time the view attaches, not only the first time.
     */
    override fun onAttach() {
        super.onAttach()
        appSettingsGateway.setCurrentScreen(ScreenType.EVENTS)
    }
}
