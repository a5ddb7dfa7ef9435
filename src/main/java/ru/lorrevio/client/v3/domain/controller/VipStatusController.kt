/*
 * Fetches the current user's mini profile, reads its VIP flag, stores it in the account gateway
 * and reports it to a VipStatusCallback. The response object is built first and then run through
 * the inherited bindAndExecute together with the caller's callback. Its unbindCallback override
 * hands the response object back to the controller's unbindCallback. Errors it does not resolve
 * itself go to the callback's onError.
 */
package ru.lorrevio.client.v3.domain.controller

import javax.inject.Inject
import javax.inject.Singleton

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager
import ru.lorrevio.client.v2.network.api.data.holder.IMiniProfileHolder

@Singleton
class VipStatusController @Inject constructor(
        private val networkCallsManager: MambaNetworkCallsManager,
        private val accountGateway: IAccountGateway
) : BaseController() {

    /**
     * Asks VIP status from the server. Listen to the result by [callback].
     */
    fun isVip(callback: Callbacks.VipStatusCallback) {
        val call = networkCallsManager.getMiniProfile(object : OftenApiResponse<IMiniProfileHolder, Callbacks.VipStatusCallback>() {
            // The callback parameter here shadows the outer one. The gateway is updated before
            // either callback method fires, so a listener that reads the gateway sees the new
            // flag.
            override fun onNonullResponse(responseData: IMiniProfileHolder, callback: Callbacks.VipStatusCallback) {
                val isVip = responseData.anketaMini.isVip
                accountGateway.setHasVip(isVip)
                if (isVip) {
                    // A literal 0 is passed; no value from the response is forwarded.
                    callback.onVipStatusEnabled(0)
                } else {
                    callback.onVipStatusDisabled()
                }

            }

            override fun unbindCallback(): Callbacks.VipStatusCallback? = this@VipStatusController.unbindCallback(this)

            override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: Callbacks.VipStatusCallback) {
                callback.onError(processErrorInfo)
            }
        })

        bindAndExecute(call, callback)
    }
}
