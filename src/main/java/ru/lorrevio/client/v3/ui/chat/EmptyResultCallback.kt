/*
 * Accepts a string result and discards it, for calls whose success message and error need no
 * handling.
 */
package ru.lorrevio.client.v3.ui.chat

import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.StringResultCallback

class EmptyResultCallback : StringResultCallback {

    override fun onError(processErrorInfo: ProcessErrorInfo?) {
        // Nothing happens 
    }

    override fun onSuccess(successMessage: String) {
        // Nothing happens
    }
}
