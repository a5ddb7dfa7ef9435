/*
 * Requests the invitation message for callers of InvitationNetworkSource. A response handler is
 * built first, the network manager turns it into a call, and then bindAndExecute receives that
 * call together with the caller's callback.
 */
package ru.lorrevio.client.v3.domain.controller

import javax.inject.Inject
import javax.inject.Singleton

import ru.lorrevio.client.core_module.utils.InvitationNetworkSource
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager
import ru.lorrevio.client.v2.network.api.data.holder.IMessageHolder

@Singleton
class InvitationController @Inject constructor(
    private val networkManager: MambaNetworkCallsManager
) : BaseController(), InvitationNetworkSource {

    override fun getInvitationMessage(callback: Callbacks.ApiCallback) {
        // Создаем callback ответа на запрос сообщения приглашения
        val responseCallback: OftenApiResponse<IMessageHolder, Callbacks.ApiCallback> = object : OftenApiResponse<IMessageHolder, Callbacks.ApiCallback>() {
            // Only the holder's message reaches the caller. The callback used here is the
            // handler's own parameter, which shadows the method argument of the same name.
            override fun onNonullResponse(responseData: IMessageHolder, callback: Callbacks.ApiCallback) {
                callback.onSuccess(responseData.message)
            }

            override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: Callbacks.ApiCallback) {
                callback.onError(processErrorInfo)
            }

            // Since this override takes no arguments, unbindCallback(this) resolves to the
            // controller's one-argument version and passes it this handler.
            override fun unbindCallback(): Callbacks.ApiCallback? = unbindCallback(this)
        }
        // Создаем сетевой запрос с созданным нами callback
        val networkCall = networkManager.getInvitationMessage(responseCallback)
        // Привязываем callback к запросу и выполняем его
        bindAndExecute(networkCall, callback)
    }
}
