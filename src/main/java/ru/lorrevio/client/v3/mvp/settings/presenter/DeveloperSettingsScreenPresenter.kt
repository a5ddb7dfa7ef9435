/*
 * Presenter for the developer settings screen. Its only action, openSplash, asks the Navigator to
 * open the splash screen from this view, passing true as the second argument.
 */
package ru.lorrevio.client.v3.mvp.settings.presenter

import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.settings.view.IDeveloperSettingsScreen

class DeveloperSettingsScreenPresenter(
    view: IDeveloperSettingsScreen,
    private val navigator: Navigator,
) : BaseLifecyclePresenter<IDeveloperSettingsScreen>(view), IDeveloperSettingsScreenPresenter {

    companion object {
        private val TAG: String = DeveloperSettingsScreenPresenter::class.java.simpleName
    }

    override fun openSplash() {
        navigator.openSplashScreen(view, true)
    }
}
