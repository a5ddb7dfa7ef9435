package unnamed

import ru.lorrevio.client.model.api.IStreamFullInfo
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.network.api.error.data.BaseErrorData

/**
 * Receives the current stream after it is loaded or its access type changed (StreamController),
 * onNotAllowed (API error 80), onStreamError with the error's data (API error 1678), or the error.
 */
interface StreamInfoCallback : Callbacks.ControllerCallback {

    fun onSuccess(info: IStreamFullInfo)

    fun onNotAllowed()

    fun onStreamError(errorData: BaseErrorData?)
}
