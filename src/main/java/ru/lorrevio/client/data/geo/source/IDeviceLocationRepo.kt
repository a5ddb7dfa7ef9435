package ru.lorrevio.client.data.geo.source

import kotlinx.coroutines.flow.Flow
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
}
