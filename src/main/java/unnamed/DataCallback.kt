package unnamed

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks

/**
 * A controller callback that gets the loaded data, or the error through [onError].
 */
interface DataCallback<T> : Callbacks.ControllerCallback {

    fun onSuccess(data: T)
}
