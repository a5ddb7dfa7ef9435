package ru.lorrevio.client.data.geo.source

import kotlinx.coroutines.flow.Flow
import ru.lorrevio.client.model.api.INamedLocation
import unnamed.AppLocation

interface IDeviceLocationRepo {
    enum class Settings {
        FAST_LAST,      // Использовать быстрый источник координаты
        MORE_RECENT,    // Стремится найти более актуальные
        MORE_PRECICE    // Стремиться найти более точную
    }

    /**
     * Several settings can be passed together, and vararg also allows passing none.
     */
    fun setSettings(vararg settings: Settings)

    val location: Flow<AppLocation?>

    /**
     * The location the server finds for the device's IP address (Api6 location/current/), or null
     * when the lookup fails.
     */
    suspend fun getLocationByIp(): INamedLocation?
}
