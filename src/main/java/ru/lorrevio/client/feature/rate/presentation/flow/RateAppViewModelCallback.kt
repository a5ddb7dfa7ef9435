/*
 * Implements StringResultCallback with empty error and success handlers, so any results passed to
 * it are dropped.
 */
package ru.lorrevio.client.feature.rate.presentation.flow

import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.StringResultCallback

class RateAppViewModelCallback: StringResultCallback {
    override fun onError(processErrorInfo: ProcessErrorInfo?) {}
    override fun onSuccess(successMessage: String?) {}
}
