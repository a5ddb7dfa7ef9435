/*
 * Presenter for the contacts screen: each time the screen is shown it may run initialization phase
 * 3 through a controller built on the spot from the view, then records the contacts screen as the
 * last screen in the app settings.
 */
package ru.lorrevio.client.v3.mvp.contacts.presenter

import ru.lorrevio.client.model.ScreenType
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway
import ru.lorrevio.client.v3.mvp.contacts.view.IContactsScreen
import ru.lorrevio.client.v3.mvp.contacts.presenter.IContactsActivityPresenter
import ru.lorrevio.client.v2.domain.initialization.controller.IInitializationController
import ru.lorrevio.client.v2.domain.initialization.controller.InitializationController
import ru.lorrevio.client.v2.domain.initialization.command.provider.InitializationCommandsProvider

class ContactsActivityPresenter(
    view: IContactsScreen,
    private val appSettingsGateway: IAppSettingsGateway,
    private val initializationController: IInitializationController
) : BaseLifecyclePresenter<IContactsScreen>(view), IContactsActivityPresenter {

    /**
     * Pending screens (initialization phase 3, the popups) are handled only when the presenter may
     * perform operations and the screen was started by the splash activity.
     */
    override fun onScreenShown() {
        if (isPerformingOperationsByPresenterAllowed) {
            if (view.isStartedBySplashActivity()) {
                // The commands provider is bound to this view and tags its events with the
                // contacts list source.
                InitializationController(InitializationCommandsProvider(view, CoubstatEventSource.CONTACTS_LIST))
                    .startInitializationPhase(3)
            }
        }
        // Set on every call, whatever the outcome of the two checks above.
        appSettingsGateway.lastScreen = ScreenType.CONTACTS
    }
}
