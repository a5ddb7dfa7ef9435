/*
 * Exposes the comet WebSocket URL and a system settings fetch, each as observable status.
 */
package ru.lorrevio.client.core_module.utils

import androidx.lifecycle.LiveData
import ru.lorrevio.client.core_module.Status

interface SystemSettingsRepository {

    fun getCometWsUrl(): LiveData<Status<String>>

    fun fetchSystemSettings(forceLoad: Boolean): LiveData<Status<*>>

}
