/*
 * Caches the device ID and `mindboxUuid` read from the settings gateway. Each cached value is
 * re-read only when its notify method is called, so callers must notify after they change the
 * stored setting.
 */
package ru.lorrevio.client.v2.network.api.feature

import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway
import unnamed.Logger

/**
 * Класс для получения и хранения UDID
 *
 */
class DeviceIdProvider (private val appSettingsGateway: IAppSettingsGateway){

    var uniqueDeviceId: String = appSettingsGateway.deviceId
    private set

    fun notifyDeviceIdChanged(){
        uniqueDeviceId = appSettingsGateway.deviceId
    }

    var mindboxUuid: String? = appSettingsGateway.mindboxDeviceUuid
    private set

    fun notifyMindboxUuidChanged() {
        Logger.log(this, "MINDBOX", "On Mindbox UUID changed. Update value for API.")
        mindboxUuid = appSettingsGateway.mindboxDeviceUuid
    }
}
