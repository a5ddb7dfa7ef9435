/*
 * Implements PushCallback with success and error handlers that both do nothing.
 */
package unnamed

import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

/** Do nothing callback */
internal class EmptyCallback : PushCallback {

    override fun onSuccess() = Unit

    override fun onError(processErrorInfo: ProcessErrorInfo?) = Unit
}
