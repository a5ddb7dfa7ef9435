/*
 * Theme screen actions: apply the selected theme, pick a theme by id or null, or open VIP.
 */
package ru.lorrevio.client.v3.mvp.settings.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

interface IAccountThemeViewPresenter : ILifecyclePresenter {

    fun onSetThemeButtonClick()

    fun selectTheme(themeId: Int?)

    fun onVipButtonClick()
}
