/*
 * API callback, imported under the alias DeletePhotosCallback, that discards the success message
 * string and any error info.
 */
package ru.lorrevio.client.v3.mvp.chat.model

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiCallback as DeletePhotosCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

class EmptyStringCallback : DeletePhotosCallback {

    override fun onSuccess(successMessage: String?) {
        // No-op
    }

    override fun onError(processErrorInfo: ProcessErrorInfo?) {
        // No-op
    }
}
