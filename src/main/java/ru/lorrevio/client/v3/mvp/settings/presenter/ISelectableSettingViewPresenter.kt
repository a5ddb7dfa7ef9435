/*
 * Actions of a selectable setting view: open the VIP showcase, or open the period setting.
 */
package ru.lorrevio.client.v3.mvp.settings.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

interface ISelectableSettingViewPresenter : ILifecyclePresenter {

    fun openVip()

    fun openPeriodSetting()
}
