package unnamed

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.network.api.data.stream.IStreamViewers

/**
 * Receives a page of a stream's viewers (StreamController.loadStreamViewers), or the error.
 */
interface ViewersCallback : Callbacks.ControllerCallback {
    fun onSuccess(viewers: IStreamViewers)
}
