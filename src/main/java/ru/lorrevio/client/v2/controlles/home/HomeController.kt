/*
 * Fetches the start screen through the network calls manager and reports it to a
 * HomeStartScreenCallback as an integer code: 1 for VOTING, 0 for SEARCH, and -1 for any other
 * screen, a null response or an API error.
 */
package ru.lorrevio.client.v2.controlles.home

import javax.inject.Inject

import ru.lorrevio.client.model.ScreenType
import ru.lorrevio.client.v2.controlles.BaseController
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.network.ApiResponseCallback
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager
import ru.lorrevio.client.v2.network.api.data.IStartScreen
import ru.lorrevio.client.v2.network.api.error.ApiError
import ru.lorrevio.client.v2.view.mediators.ViewMediator

class HomeController @Inject constructor(
        val networkCallsManager: MambaNetworkCallsManager
) : BaseController() {

    fun getStartHomePageType(mediator: ViewMediator<*>?, callback: Callbacks.HomeStartScreenCallback) {
        // The callback goes to bindAndExecute along with the request, and the response object
        // later gets it back by passing itself and the callback class to unbindCallback.
        bindAndExecute(mediator, callback, networkCallsManager.getStartScreen(object : ApiResponseCallback<IStartScreen>() {

            override fun onError(error: ApiError) {
                unbindCallback(this, Callbacks.HomeStartScreenCallback::class.java)?.onHomeStartScreenGet(-1)
            }

            override fun onApiResponse(responseData: IStartScreen?) {
                // If unbindCallback yields null, no code is reported at all, while a null response
                // body still reports -1.
                unbindCallback(this, Callbacks.HomeStartScreenCallback::class.java)?.let { homeCallback ->
                    responseData?.let {
                        when (it.startScreen) {
                            ScreenType.VOTING -> homeCallback.onHomeStartScreenGet(1)
                            ScreenType.SEARCH -> homeCallback.onHomeStartScreenGet(0)
                            else -> homeCallback.onHomeStartScreenGet(-1)
                        }
                    } ?: homeCallback.onHomeStartScreenGet(-1)
                }
            }
        }))
    }
}
