/*
 * Presenter for the switch-on settings view that binds the view to its base lifecycle presenter
 * and exposes an AppSettingsGateway2, adding no behaviour.
 */
package ru.lorrevio.client.v3.mvp.settings.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter

import unnamed.AppSettingsGateway2
import unnamed.SwitchOnSettingsView

class SwitchOnSettingsViewPresenter(
    view: SwitchOnSettingsView,
    val appSettingsGateway: AppSettingsGateway2
) : BaseLifecyclePresenter<SwitchOnSettingsView>(view), ISwitchOnSettingsViewPresenter
