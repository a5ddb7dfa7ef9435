/*
 * Sends the account theme requests through networkManager and brings each answer back to the
 * callback the caller passed. Every method builds a ResponseListener, gives it to networkManager
 * to make the request, and hands that request with the callback to bindAndExecute. When the answer
 * comes, the listener fetches the callback again through unbindCallback. Errors reach the callback
 * only while the request is not cancelled.
 */
package unnamed

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.network.ApiResponseCallback
import ru.lorrevio.client.v2.network.api.apollo.response.adapter.account.IAccountThemeInfo
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6
import ru.lorrevio.client.v3.domain.controller.BaseController

/**
 * The account theme requests of the theme screen (AccountThemeViewModel): the themes with the
 * account's theme state, and setting or resetting the account's theme.
 */
class ThemesController(private val networkManager: NetworkManager) : BaseController() {

    /**
     * The theme info reaches onResponse as it came, null included.
     */
    fun loadAccountThemes(callback: NoticeCallback<IAccountThemeInfo>) {
        val listener = object : ResponseListener<IAccountThemeInfo>() {

            // Lazy, so unbindCallback runs at most once, on the first answer; when it finds no
            // callback, the answer is dropped.
            val storedCallback: NoticeCallback<IAccountThemeInfo>? by lazy {
                unbindCallback<NoticeCallback<IAccountThemeInfo>>(this)
            }

            override fun onError(processErrorInfo: ProcessErrorInfo) {
                if (isCancelled().not()) {
                    storedCallback?.onError(processErrorInfo)
                }
            }

            override fun onSuccess(responseData: IAccountThemeInfo?) {
                storedCallback?.onResponse(responseData)
            }
        }
        bindAndExecute(networkManager.getAccountThemes(listener), callback)
    }

    /**
     * Each call gets its own listener, and with it its own lazily fetched callback.
     */
    fun setAccountTheme(themeId: Int, callback: ApiCallback) {
        bindAndExecute(networkManager.setAccountTheme(themeId, createThemeChangeListener()), callback)
    }

    fun resetAccountTheme(callback: ApiCallback) {
        bindAndExecute(networkManager.resetAccountTheme(createThemeChangeListener()), callback)
    }

    /** Setting and resetting answer alike: success carries no data. */
    private fun createThemeChangeListener(): ApiResponseCallback<RetrofitResponseApi6> =
        object : ResponseListener<RetrofitResponseApi6>() {

            val storedCallback: ApiCallback? by lazy { unbindCallback<ApiCallback>(this) }

            override fun onError(processErrorInfo: ProcessErrorInfo) {
                if (isCancelled().not()) {
                    storedCallback?.onError(processErrorInfo)
                }
            }

            // The response body is not passed on; success is always reported with null.
            override fun onSuccess(responseData: RetrofitResponseApi6?) {
                storedCallback?.onSuccess(null)
            }
        }
}
