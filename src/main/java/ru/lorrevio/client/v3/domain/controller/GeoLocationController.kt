/*
 * Provides location lookup: callback-based autocomplete through NetworkManager and coroutine-based
 * suggestions through Api6. Autocomplete follows the bind pattern, in which the listener gets the
 * caller's callback via unbindCallback(this) once a response arrives.
 */
package ru.lorrevio.client.v3.domain.controller

import ru.lorrevio.client.model.api.INamedLocation
import ru.lorrevio.client.v2.network.api.data.ILocationAutocomplete
import ru.lorrevio.client.v2.network.api.data.ILocationAutocompleteResponse
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import unnamed.DataCallback
import unnamed.NetworkManager
import unnamed.NetworkResult
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.map

class GeoLocationController(
        private val networkManager: NetworkManager,
        val api6: Api6
) : BaseController() {

    fun getLocationAutocomplete(query: String, type: Int, limit: Int, callback: DataCallback<List<ILocationAutocomplete>>) {
        networkManager.requestLocationAutocomplete(query, type, limit, createGetLocationAutocompleteListener()).apply {
            // Inside apply, this is the request returned by the manager, so it is bound to
            // callback and executed.
            bindAndExecute(this, callback)
        }
    }

    suspend fun getLocationSuggestions(locationId: String): NetworkResult<List<INamedLocation>> =
        api6.getLocationSuggestions(locationId).map { it?.suggestions ?: emptyList() }

    fun createGetLocationAutocompleteListener(): ResponseListener<ILocationAutocompleteResponse> = object : ResponseListener<ILocationAutocompleteResponse>() {

        private val storedCallback by lazy { unbindCallback(this) as? DataCallback<List<ILocationAutocomplete>> }

        override fun onSuccess(responseData: ILocationAutocompleteResponse?) {
            // A null response is reported as onError(null), with no error details.
            storedCallback?.let { callback ->
                responseData?.let { v ->
                    callback.onSuccess(v.getItems())
                } ?: callback.onError(null)
            }
        }

        override fun onError(processErrorInfo: ProcessErrorInfo) {
            if (!isErrorHandled()) {
                storedCallback?.onError(processErrorInfo)
            }
        }
    }
}
