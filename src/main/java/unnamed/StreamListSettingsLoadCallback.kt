package unnamed

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.network.api.data.stream.IStreamListSettingsHolder

/**
 * Receives the stream list's settings (its filters) as the server keeps them, or the error.
 */
interface StreamListSettingsLoadCallback : Callbacks.ControllerCallback {
    fun onSuccess(response: IStreamListSettingsHolder)
}
