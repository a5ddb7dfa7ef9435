/*
 * Loads popularity details and a mini popularity object through the network calls manager and
 * hands each to a NullSafetyObjectCallback. Both methods follow one path: the callback is bound
 * together with the request, and the response object retrieves it through unbindCallback once a
 * result or an error arrives. Errors marked resolvable are dropped without a call, and other
 * errors and null responses reach onError.
 */
package ru.lorrevio.client.v2.controlles.visitors

import javax.inject.Inject
import javax.inject.Singleton

import ru.lorrevio.client.model.api.IPopularityDetails
import ru.lorrevio.client.model.api.IPopularityMini
import ru.lorrevio.client.v2.controlles.BaseController
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager
import ru.lorrevio.client.v2.view.mediators.ViewMediator

/**
 * Scoped so the injector supplies one shared instance.
 */
@Singleton
class PopularityControllerV2 @Inject constructor(
        val networkCallsManager: MambaNetworkCallsManager
) : BaseController() {

    fun getPopularityDetails(mediator: ViewMediator<*>, callback: Callbacks.NullSafetyObjectCallback<IPopularityDetails>) {
        bindAndExecute(mediator, callback, networkCallsManager.getPopularityDetails(object : ControllerApiResponse<IPopularityDetails>(mediator) {

            // A resolvable error returns early without calling unbindCallback, so the callback
            // gets nothing from this method in that case.
            override fun onBeforeErrorResolved(processErrorInfo: ProcessErrorInfo?) {
                // если удалось разрулить ошибку, то ничего не делаем
                if (processErrorInfo?.isResolvable == true) {
                    return
                }
                unbindCallback(this, Callbacks.NullSafetyObjectCallback::class.java)?.onError(processErrorInfo)
            }

            // unbindCallback is keyed by the raw class only, so the as? cast restores the generic
            // type, which is unchecked at runtime; a null lookup delivers nothing.
            override fun onApiResponse(responseData: IPopularityDetails?) {
                (unbindCallback(this, Callbacks.NullSafetyObjectCallback::class.java) as? Callbacks.NullSafetyObjectCallback<IPopularityDetails>)?.let { callback ->
                    responseData?.let {
                        callback.onObjectReceived(it)
                    } ?: run {
                        // A null body is reported as an error carrying no ProcessErrorInfo.
                        callback.onError(null)
                    }
                }
            }
        }))
    }

    /**
     * Mirrors getPopularityDetails step for step, only for IPopularityMini.
     */
    fun getPopularityMini(mediator: ViewMediator<*>, callback: Callbacks.NullSafetyObjectCallback<IPopularityMini>) {
        bindAndExecute(mediator, callback, networkCallsManager.getPopularityMini(object : ControllerApiResponse<IPopularityMini>(mediator) {

            override fun onBeforeErrorResolved(processErrorInfo: ProcessErrorInfo?) {
                // если удалось разрулить ошибку, то ничего не делаем
                if (processErrorInfo?.isResolvable == true) {
                    return
                }
                unbindCallback(this, Callbacks.NullSafetyObjectCallback::class.java)?.onError(processErrorInfo)
            }

            override fun onApiResponse(responseData: IPopularityMini?) {
                (unbindCallback(this, Callbacks.NullSafetyObjectCallback::class.java) as? Callbacks.NullSafetyObjectCallback<IPopularityMini>)?.let { callback ->
                    responseData?.let {
                        callback.onObjectReceived(it)
                    } ?: run {
                        callback.onError(null)
                    }
                }
            }
        }))
    }
}
