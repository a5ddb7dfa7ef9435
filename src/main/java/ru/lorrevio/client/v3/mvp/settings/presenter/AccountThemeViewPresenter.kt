/*
 * Forwards theme-screen clicks to the view model, which is reached through the view. The VIP
 * button instead goes to the VIP showcase, tagged with the app-background sales caller.
 */
package ru.lorrevio.client.v3.mvp.settings.presenter

import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import unnamed.IAccountThemeViewModel
import unnamed.IAccountThemeView

class AccountThemeViewPresenter(
    view: IAccountThemeView,
    private val navigator: Navigator,
) : BaseLifecyclePresenter<IAccountThemeView>(view),
    IAccountThemeViewPresenter {

    /**
     * Read from the view on each access rather than stored, so it always follows the view's
     * current view model.
     */
    private val viewModel: IAccountThemeViewModel
        get() = view.viewModel

    override fun onSetThemeButtonClick() {
        viewModel.setSelectedTheme()
    }

    override fun selectTheme(themeId: Int?) {
        viewModel.selectTheme(themeId)
    }

    override fun onVipButtonClick() {
        navigator.openVipShowcase(view = view, role = SalesCaller.APPBACKGROUND_VIP)
    }
}
