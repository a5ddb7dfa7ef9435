package ru.lorrevio.client.v2.network.api.feature

import unnamed.AppSettingGateway
import unnamed.Logger
import unnamed.SettingsGateway

/**
 * Класс для получения и хранения UDID
 *
 */
class DeviceIdProvider (private val settingsGateway: SettingsGateway, private val appSettingGateway: AppSettingGateway){

    /**
     * Read once at construction and stale until notifyDeviceIdChanged re-reads it.
     */
    var uniqueDeviceId: String = settingsGateway.getDeviceId()
    private set

    fun notifyDeviceIdChanged(){
        uniqueDeviceId = settingsGateway.getDeviceId()
    }

    /**
     * May be null; re-read only by notifyMindboxUuidChanged.
     */
    var mindboxUuid: String? = appSettingGateway.getMindboxUuid()
    private set

    fun notifyMindboxUuidChanged() {
        Logger.log(this, "MINDBOX", "On Mindbox UUID changed. Update value for API.")
        mindboxUuid = appSettingGateway.getMindboxUuid()
    }
}
