package unnamed

import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

/**
 * Outcome of sending a new birth date: success, a server error, or a network failure.
 */
interface BirthdaySendListener {
    fun onSuccess()

    fun onError(processErrorInfo: ProcessErrorInfo?)

    fun onNetworkError()
}
