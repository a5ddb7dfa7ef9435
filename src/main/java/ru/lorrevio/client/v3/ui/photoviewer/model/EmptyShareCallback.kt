/*
 * Implements PushCallback with no-op handlers, so both success and error results are silently
 * discarded.
 */
package ru.lorrevio.client.v3.ui.photoviewer.model

import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.PushCallback

internal class EmptyShareCallback : PushCallback {
    override fun onSuccess() = Unit
    override fun onError(processErrorInfo: ProcessErrorInfo?) = Unit
}
