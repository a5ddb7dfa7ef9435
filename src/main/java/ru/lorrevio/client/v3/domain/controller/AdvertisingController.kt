/*
 * Fetches advertising settings from the network for callers of AdvertisingNetworkSource. Each
 * method wraps the caller's callback in an OftenApiResponse handler, gets the call from the
 * network calls manager with that handler, and hands the call and callback to bindAndExecute. When
 * the answer arrives, the handler recovers the caller's callback through the controller's
 * unbindCallback, passing itself. A null body reaches the callback as onError(null). An error
 * reaches the callback only when it cannot be resolved, because resolvable errors are retried
 * instead.
 */
package ru.lorrevio.client.v3.domain.controller

import ru.lorrevio.client.core_module.advertising.AdvertisingNetworkSource
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager
import ru.lorrevio.client.v2.network.api.data.IAdvProviders
import ru.lorrevio.client.v2.network.api.data.IFlagState
import ru.lorrevio.client.v2.network.api.process.IApiCall
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdvertisingController @Inject constructor(
        private val networkCallsManager: MambaNetworkCallsManager
) : BaseController(),
        AdvertisingNetworkSource {

    override fun getAdsAvailability(callback: Callbacks.NullSafetyObjectCallback<Boolean>) {
        val call: IApiCall = networkCallsManager.getAdsAvailability(object : OftenApiResponse<IFlagState, Callbacks.NullSafetyObjectCallback<Boolean>>() {
            override fun onNonullResponse(responseData: IFlagState, callback: Callbacks.NullSafetyObjectCallback<Boolean>) {
                // Only the enabled flag is passed on; for example, a state with isEnabled true
                // reaches the caller as true.
                callback.onObjectReceived(responseData.isEnabled)
            }

            override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: Callbacks.NullSafetyObjectCallback<Boolean>) {
                callback.onError(processErrorInfo)
            }

            override fun unbindCallback(): Callbacks.NullSafetyObjectCallback<Boolean>? {
                return this@AdvertisingController.unbindCallback<Callbacks.NullSafetyObjectCallback<Boolean>>(this)
            }
        })
        // The caller's callback is bound before the call runs, so the handler above can look it up
        // when the answer arrives.
        bindAndExecute(call, callback)
    }

    override fun getAdvProviders(callback: Callbacks.NullSafetyObjectCallback<IAdvProviders>) {
        val call: IApiCall = networkCallsManager.getAdvProviders(object : OftenApiResponse<IAdvProviders, Callbacks.NullSafetyObjectCallback<IAdvProviders>>() {
            override fun onNonullResponse(responseData: IAdvProviders, callback: Callbacks.NullSafetyObjectCallback<IAdvProviders>) {
                // Provider data is passed to the caller unchanged, with no filtering or mapping.
                callback.onObjectReceived(responseData)
            }

            override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: Callbacks.NullSafetyObjectCallback<IAdvProviders>) {
                callback.onError(processErrorInfo)
            }

            override fun unbindCallback(): Callbacks.NullSafetyObjectCallback<IAdvProviders>? {
                return this@AdvertisingController.unbindCallback<Callbacks.NullSafetyObjectCallback<IAdvProviders>>(this)
            }
        })
        bindAndExecute(call, callback)
    }
}
