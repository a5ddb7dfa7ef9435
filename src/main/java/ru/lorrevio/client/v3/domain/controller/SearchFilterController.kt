/*
 * Loads the search criteria form and saves the user's chosen criteria through the network calls
 * manager. Each method wraps the caller's callback in an anonymous response listener, asks the
 * manager to build a call around that listener, then passes the call and the callback together to
 * the inherited bindAndExecute. The listeners keep no reference to the callback: their handlers
 * receive it as a parameter, and unbindCallback returns whatever the controller's unbindCallback
 * yields for that listener.
 */
package ru.lorrevio.client.v3.domain.controller

import javax.inject.Inject
import javax.inject.Singleton

import ru.lorrevio.client.core_module.entities.SearchFilterValues
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager
import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.search.SearchFormOptionsResponse

/**
 * Контроллер для работы со страницей 'Критерии поиска'
 */
@Singleton
class SearchFilterController @Inject constructor(
        private val networkCallsManager: MambaNetworkCallsManager
) : BaseController() {

    /**
     * Получение информации о критериях поиска
     */
    fun getSearchFilter(callback: Callbacks.NullSafetyObjectCallback<SearchFormOptionsResponse>) {
        // Only the non-null response and the unresolved error cases are overridden here, mapped to
        // onObjectReceived and onError on the caller's callback.
        val baseOftenApiResponse = object: OftenApiResponse<SearchFormOptionsResponse, Callbacks.NullSafetyObjectCallback<SearchFormOptionsResponse>>() {
            override fun onNonullResponse(responseData: SearchFormOptionsResponse, callback: Callbacks.NullSafetyObjectCallback<SearchFormOptionsResponse>) {
                callback.onObjectReceived(responseData)
            }

            override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: Callbacks.NullSafetyObjectCallback<SearchFormOptionsResponse>) {
                callback.onError(processErrorInfo)
            }

            // Hands over the listener itself rather than a callback, and returns the controller's
            // result for it, which the declared type allows to be null.
            override fun unbindCallback(): Callbacks.NullSafetyObjectCallback<SearchFormOptionsResponse>? {
                return this@SearchFilterController.unbindCallback(this)
            }
        }

        // The call is built with the listener first, and only then handed to bindAndExecute
        // together with the caller's callback.
        val call = networkCallsManager.getSearchForm(baseOftenApiResponse)
        bindAndExecute(call, callback)
    }

    /**
     * Сохранить критерии поиска
     */
    fun saveSearchFilter(searchFilterValues: SearchFilterValues, callback: Callbacks.ApiSuccessCallback) {
        // Saving reports success whether or not the server returns a body, and the response
        // content is never read.
        val baseNullableApiResponse = object : NullableApiResponse<IApiData, Callbacks.ApiSuccessCallback>() {
            override fun onNonullResponse(responseData: IApiData, callback: Callbacks.ApiSuccessCallback) {
                callback.onSuccess()
            }

            override fun onNullResponse(callback: Callbacks.ApiSuccessCallback) {
                callback.onSuccess()
            }

            override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: Callbacks.ApiSuccessCallback) {
                callback.onError(processErrorInfo)
            }

            override fun unbindCallback(): Callbacks.ApiSuccessCallback? {
                return this@SearchFilterController.unbindCallback(this)
            }

        }
        val call = networkCallsManager.saveSearchFilter(searchFilterValues, baseNullableApiResponse)
        bindAndExecute(call, callback)
    }
}
