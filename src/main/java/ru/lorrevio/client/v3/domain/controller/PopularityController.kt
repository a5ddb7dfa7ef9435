/*
 * Loads two popularity views, full details and a mini summary, and both follow the same steps. An
 * OftenApiResponse handler is created inline and passed to networkCallsManager to build the call.
 * The call is then handed with the caller's callback to bindAndExecute. The two methods differ
 * only in the data type and the network method they use.
 */
package ru.lorrevio.client.v3.domain.controller

import javax.inject.Inject
import javax.inject.Singleton

import ru.lorrevio.client.model.api.IPopularityDetails
import ru.lorrevio.client.model.api.IPopularityMini
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager

@Singleton
class PopularityController @Inject constructor(
    val networkCallsManager: MambaNetworkCallsManager
) : BaseController() {

    fun getPopularityDetails(callback: Callbacks.NullSafetyObjectCallback<IPopularityDetails>) {
        // The handler exists only as an argument here, so the returned call is the only thing that
        // ties it to the callback bound below.
        val networkCall = networkCallsManager.getPopularityDetails(object : OftenApiResponse<IPopularityDetails, Callbacks.NullSafetyObjectCallback<IPopularityDetails>>() {
            // The details object goes to the caller unchanged, and none of its fields are checked.
            override fun onNonullResponse(responseData: IPopularityDetails, callback: Callbacks.NullSafetyObjectCallback<IPopularityDetails>) {
                callback.onObjectReceived(responseData)
            }

            override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: Callbacks.NullSafetyObjectCallback<IPopularityDetails>) {
                callback.onError(processErrorInfo)
            }

            override fun unbindCallback(): Callbacks.NullSafetyObjectCallback<IPopularityDetails>? = unbindCallback(this)
        })
        bindAndExecute(networkCall, callback)
    }

    /**
     * Same flow as getPopularityDetails, for the smaller IPopularityMini reply.
     */
    fun getPopularityMini(callback: Callbacks.NullSafetyObjectCallback<IPopularityMini>) {
        val networkCall = networkCallsManager.getPopularityMini(object : OftenApiResponse<IPopularityMini, Callbacks.NullSafetyObjectCallback<IPopularityMini>>() {
            override fun onNonullResponse(responseData: IPopularityMini, callback: Callbacks.NullSafetyObjectCallback<IPopularityMini>) {
                callback.onObjectReceived(responseData)
            }

            override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: Callbacks.NullSafetyObjectCallback<IPopularityMini>) {
                callback.onError(processErrorInfo)
            }

            override fun unbindCallback(): Callbacks.NullSafetyObjectCallback<IPopularityMini>? = unbindCallback(this)
        })
        bindAndExecute(networkCall, callback)
    }
}
