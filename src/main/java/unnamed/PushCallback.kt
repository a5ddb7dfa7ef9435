package unnamed

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ControllerCallback as ErrorCallback

/**
 * The callback of a request that reports only its outcome: [onSuccess] with no data, or
 * [ErrorCallback.onError].
 */
interface PushCallback : ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ControllerCallback {
    fun onSuccess()
}
