/*
 * Presenter for the account screen: each time the screen is shown it may run initialization phase
 * 3 through a controller built on the spot from the view, then records the account screen as the
 * last screen in the app settings.
 */
package ru.lorrevio.client.v3.mvp.account.presenter

import ru.lorrevio.client.model.ScreenType
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.account.view.IAccountScreen
import ru.lorrevio.client.v3.mvp.account.presenter.IAccountScreenPresenter
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway
import ru.lorrevio.client.v2.domain.initialization.controller.IInitializationController
import ru.lorrevio.client.v2.domain.initialization.controller.InitializationController
import ru.lorrevio.client.v2.domain.initialization.command.provider.InitializationCommandsProvider

class AccountScreenPresenter(
    view: IAccountScreen,
    private val appSettingsGateway: IAppSettingsGateway,
    private val initializationController: IInitializationController
) : BaseLifecyclePresenter<IAccountScreen>(view), IAccountScreenPresenter {

    /**
     * Pending screens (initialization phase 3, the popups) are handled only when the presenter may
     * perform operations and the screen was started by the splash activity.
     */
    override fun onScreenShown() {
        if (isPerformingOperationsByPresenterAllowed) {
            if (view.isStartedBySplashActivity) {
                // The commands provider is bound to this view and tags its events with the account
                // source.
                InitializationController(InitializationCommandsProvider(view, CoubstatEventSource.ACCOUNT))
                    .startInitializationPhase(3)
            }
        }
        // Set on every call, even when operations are not allowed or the screen did not come from
        // the splash activity.
        appSettingsGateway.lastScreen = ScreenType.ACCOUNT
    }
}
