/*
 * Fetches a Teamo token through NetworkManager and hands it to a HoroscopeCallback, serialized via
 * TeamoTokenJson; the callback stays bound for the duration of the call.
 */
package ru.lorrevio.client.v3.domain.controller

import ru.lorrevio.client.v2.network.api.data.ITeamoToken
import ru.lorrevio.client.v2.network.ApiResponseCallback as ApiListener
import unnamed.HoroscopeCallback
import unnamed.NetworkManager
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.TeamoTokenJson

class TeamoController(
    private val networkManager: NetworkManager
) : BaseController() {

    private fun createHoroscopeListener(): ApiListener<ITeamoToken> = object : ResponseListener<ITeamoToken>() {

        // This is lazy, so the bound callback is unbound at most once, on the first success or
        // non-cancelled error, and is reused afterwards.
        private val storedCallback: HoroscopeCallback? by lazy {
            unbindCallback(this) as? HoroscopeCallback
        }

        override fun onSuccess(responseData: ITeamoToken?) {
            storedCallback?.apply {
                when (responseData) {
                    // This resolves to the callback's onError, so an empty response reaches the
                    // caller as an error with no info.
                    null -> onError(null)
                    else -> onTokenLoaded(TeamoTokenJson(responseData).toString())
                }
            }
        }

        override fun onError(processErrorInfo: ProcessErrorInfo) {
            // A cancelled request reports nothing.
            if (isCancelled()) return
            storedCallback?.onError(processErrorInfo)
        }
    }

    fun getHoroscope(callback: HoroscopeCallback) {
        bindAndExecute(networkManager.getTeamoToken(createHoroscopeListener()), callback)
    }

    companion object {
        val TAG: String = TeamoController::class.java.simpleName
    }
}
