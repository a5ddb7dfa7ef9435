/*
 * Keeps the forced-ad developer flag in step between the stored app settings and the developer
 * settings view model. At construction it takes the view's view model and pushes the stored flag
 * into it. toggleForcedAd inverts the stored flag, then updates the model before saving the new
 * value.
 */
package ru.lorrevio.client.v3.mvp.settings.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.settings.model.DeveloperSettingsViewModel
import unnamed.IAdStatisticSettingsView
import unnamed.IAdStatisticSettingsViewPresenter
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway
import ru.lorrevio.client.util.LogHelper

class AdStatisticSettingsViewPresenter(
        view: IAdStatisticSettingsView,
        private val appSettingsGateway: IAppSettingsGateway)
    : BaseLifecyclePresenter<IAdStatisticSettingsView>(view), IAdStatisticSettingsViewPresenter {

    /**
     * A val with no initializer. It is assigned in the init block, which has to set it before
     * logForcedAdSetting reads it.
     */
    private val developerSettings: DeveloperSettingsViewModel

    private fun logForcedAdSetting() {
        val forced = appSettingsGateway.isAdForced()
        LogHelper.debug(this, "Advertise forced by settings now: $forced")
        developerSettings.updateAdForced(forced)
    }

    override fun toggleForcedAd() {
        // Inverts the stored value, not the model's value. For example, stored false becomes true
        // in both places.
        val forced = !appSettingsGateway.isAdForced()
        LogHelper.debug(this, "Change forced ad to $forced")
        developerSettings.updateAdForced(forced)
        appSettingsGateway.setAdForced(forced)
    }

    init {
        // The cast throws ClassCastException if the view supplies any other view-model type.
        developerSettings = view.getViewModel() as DeveloperSettingsViewModel
        logForcedAdSetting()
    }
}
