/*
 * requestToken builds a TokenCallback, passes it to getTeamoUserToken, and hands the resulting
 * call with the caller's TokenResultCallback to executeCall. The TokenCallback then looks up its
 * result callback via resolveCallback. It sends a URL string built from the token to onUrl, and
 * reports a null token or a non-resolvable error to onError.
 */
package unnamed

import ru.lorrevio.client.feature.teamo.data.remote.dto.ITeamoTokenDto
import ru.lorrevio.client.v3.domain.controller.ApiCallController

class NetworkController(
    private val networkManager: ApiCalls,
) : ApiCallController() {

    inner class TokenCallback : ErrorHandlingCallback<ITeamoTokenDto>() {

        /**
         * Resolved once on first use; if the lookup is not a TokenResultCallback, callback stays
         * null and nothing is reported.
         */
        private val lazyCallback = lazy {
            resolveCallback(this) as? TokenResultCallback
        }
        private val callback: TokenResultCallback?
            get() = lazyCallback.value

        override fun onResponse(data: ITeamoTokenDto?) {
            callback?.run {
                if (data != null) {
                    onUrl(TeamoIntegrationUrl(data).toString())
                } else {
                    onError(null)
                }
            }
        }

        override fun handleErrorInfo(errorInfo: ProcessErrorInfo) {
            if (!isErrorResolvable) {
                callback?.onError(errorInfo)
            }
        }
    }

    private fun createCallback(): TokenCallback {
        return TokenCallback()
    }

    fun requestToken(callback: TokenResultCallback) {
        val tokenCallback = createCallback()
        executeCall(networkManager.getTeamoUserToken(tokenCallback), callback)
    }

    companion object {
        private val FLAGS = ApiCallController.DEFAULT_FLAGS or ApiCalls.REQUEST_FLAGS
        private val TAG = Companion::class.java.simpleName
    }

}
