package unnamed

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ControllerCallback as ErrorCallback

/**
 * The settings requests' callback (SettingsController): the change was accepted, or
 * [ErrorCallback.onError].
 */
interface ProcessCallback : ErrorCallback {
    fun onSettingsChangeSuccess()
}
