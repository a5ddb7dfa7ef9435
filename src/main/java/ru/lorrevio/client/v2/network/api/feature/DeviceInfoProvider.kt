package ru.lorrevio.client.v2.network.api.feature

import unnamed.AppLocation
import unnamed.AppPreferences
import unnamed.LocationListener

/*
 * Класс, отвечающий за уникальный идентификатор устройства и последнее известное местоположение.
 */
class DeviceInfoProvider(
    private val settingsGateway: AppPreferences
) : LocationListener {

    /**
     * Seeded from the stored last location, so it stays null until one has been saved.
     */
    private var _locatoinObj = settingsGateway.lastLocation
    var uniqueDeviceId: String = settingsGateway.deviceId.orEmpty()
        private set

    fun getCoordinates(): Pair<String, String>? {
        return _locatoinObj?.let {
            Pair(it.latitude.toString(), it.longitude.toString())
        }
    }

    override fun getCurrLocation(): AppLocation? {
        return _locatoinObj
    }

    /**
     * Должно вызываться при необходимости синхронизации deviceId между приложением и wrapper'ом запросов.
     */
    fun notifyDeviceIdChanged() {
        // Re-reads the id from preferences. Otherwise the value read at construction is kept.
        uniqueDeviceId = settingsGateway.deviceId.orEmpty()
    }

    override fun onNewLocation(location: AppLocation) {
        // Stores the location before updating memory, so later instances start from it.
        settingsGateway.lastLocation = location
        _locatoinObj = location
    }
}
