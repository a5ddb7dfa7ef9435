package unnamed

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.GetStreamListSettingsResponse

/**
 * Receives the stream list's settings (its filters) as the server keeps them, or the error.
 */
interface StreamListSettingsLoadCallback : Callbacks.ControllerCallback {
    fun onSuccess(response: GetStreamListSettingsResponse)
}
