/*
 * Fetches the diamonds settings through the network calls manager and passes the outcome to the
 * caller's ObjectCallback. Each response handler fetches that callback through unbindCallback. A
 * null body or an unresolvable error becomes onError, and a body becomes onObjectReceived.
 */
package ru.lorrevio.client.v2.controlles

import javax.inject.Inject
import javax.inject.Singleton

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.diamonds.DiamondsSettingsResponse
import ru.lorrevio.client.v2.view.mediators.ViewMediator

@Singleton
class DiamondsControllerV2 @Inject constructor(private val networkCallsManager: MambaNetworkCallsManager) : BaseController() {

    fun getDiamondsSettings(mediator: ViewMediator<*>, callback: Callbacks.ObjectCallback<DiamondsSettingsResponse>) {
        val request = object : ControllerApiResponse<DiamondsSettingsResponse>(mediator) {
            override fun onBeforeErrorResolved(processErrorInfo: ProcessErrorInfo?) {
                // A resolvable error returns without touching the callback. A null
                // processErrorInfo counts as not resolvable and is reported.
                if (processErrorInfo?.isResolvable() ?: false) {
                    return
                }
                // If no callback is found, the error is dropped silently.
                val objectCallback = unbindCallback(this, Callbacks.ObjectCallback::class.java) as Callbacks.ObjectCallback<*>?
                objectCallback?.onError(processErrorInfo)
            }

            override fun onApiResponse(responseData: DiamondsSettingsResponse?) {
                val objectCallback = unbindCallback(this, Callbacks.ObjectCallback::class.java) as? Callbacks.ObjectCallback<DiamondsSettingsResponse>
                if (objectCallback == null) {
                    return
                }
                if (responseData == null) {
                    // A successful call with an empty body is reported as an error carrying null
                    // info.
                    objectCallback.onError(null)
                    return
                }
                objectCallback.onObjectReceived(responseData)
            }
        }
        val call = networkCallsManager.getDiamondsSettings(request)
        // The handlers above never capture callback directly. It is passed to bindAndExecute
        // together with the call.
        bindAndExecute(mediator, callback, call)
    }

}
