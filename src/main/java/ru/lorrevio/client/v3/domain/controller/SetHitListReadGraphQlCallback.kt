/*
 * Reports the result of the mark-hit-list-read mutation to an ApiCallback. A null callback
 * silences both outcomes.
 */
package ru.lorrevio.client.v3.domain.controller

import unnamed.SetHitListReadMutation
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

class SetHitListReadGraphQlCallback(private val callback: Callbacks.ApiCallback?)
    : Callbacks.GraphQlCallback<SetHitListReadMutation.Data> {
    
    override fun onError(processErrorInfo: ProcessErrorInfo?) {
        callback?.onError(processErrorInfo)
    }

    /**
     * Any delivered data, even null, counts as success, and no payload is passed on.
     */
    override fun onDataReady(data: SetHitListReadMutation.Data?) {
        callback?.onSuccess(null)
    }
    
}
