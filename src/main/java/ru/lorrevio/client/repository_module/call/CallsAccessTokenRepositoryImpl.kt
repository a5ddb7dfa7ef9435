/*
 * Supplies OK API token info for calls. setIgnoreApiEvents asks CallsController for an access
 * token asynchronously and marks the session when a non-empty token arrives. getTokenInfo loads
 * the call access token from Api6 and blocks the calling thread until the request finishes. It
 * returns the token with its endpoint, or the default base URL when the endpoint is null. An empty
 * token or an API error yields null, and a thrown exception yields the shared emptyInfo.
 */
package ru.lorrevio.client.repository_module.call

import kotlinx.coroutines.runBlocking

import ru.lorrevio.client.v2.network.api.data.calls.IAccessToken
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v3.domain.controller.CallsController
import ru.ok.android.sdk.api.token.ApiTokenInfoProvider.Info

import unnamed.AccessTokenCallback
import unnamed.ApiEventsTokenInfoProvider
import unnamed.DataResult
import unnamed.DebugLogger
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.SessionSettingsGateway
import unnamed.logDebug
import unnamed.logInfo
import unnamed.logVerbose

/**
 * Реализация репозитория создания и получения токенов от звонков
 * ([ApiEventsTokenInfoProvider])
 */
class CallsAccessTokenRepositoryImpl(
    private val callsController: CallsController,
    private val sessionSettingsGateway: SessionSettingsGateway,
    private val api: Api6
) : ApiEventsTokenInfoProvider {

    /**
     * Запрашивает токен доступа OK у контроллера звонков
     */
    override fun setIgnoreApiEvents(ignoreApiEvents: Boolean) {
        // The flag is passed straight to the controller; the callback only updates session state
        // and returns nothing to the caller.
        callsController.requestAccessToken(
            ignoreApiEvents,
            object : AccessTokenCallback {
                override fun onAccessToken(token: IAccessToken) {
                    logVerbose(
                        this@CallsAccessTokenRepositoryImpl,
                        "Success while get OK access token"
                    )

                    // An empty token counts as success in the log but does not mark the OK token
                    // as loaded.
                    if (token.accessToken.isNotEmpty()) {
                        sessionSettingsGateway.markOkTokenLoaded()
                    }
                }

                // Errors are only logged; the session state is left unchanged.
                override fun onError(processErrorInfo: ProcessErrorInfo?) {
                    logDebug(
                        this@CallsAccessTokenRepositoryImpl,
                        "ERROR while get OK access token"
                    )
                }
            }
        )
    }

    /**
     * Used as the endpoint when the server response has no endpoint.
     */
    private fun getApiBaseUrl(): String = "https://api.ok.ru"

    override fun getTokenInfo(): Info? {
        return try {
            // runBlocking bridges the suspend API call into this synchronous method by blocking
            // the current thread until it returns.
            runBlocking {
                logVerbose(
                    this@CallsAccessTokenRepositoryImpl,
                    "Load access token"
                )

                val result = api.getCallAccessTokenAsync()
                return@runBlocking when (result) {
                    is DataResult.SuccessResult -> {
                        val token = result.data
                        val accessToken: String? = token?.accessToken

                        // Covers null data, a null token and an empty string alike; for example,
                        // data whose accessToken is an empty string returns null.
                        if (accessToken.isNullOrEmpty()) {
                            DebugLogger.log("Error empty loading new access token")
                            null
                        } else {
                            val endpoint = token?.endpoint
                            // accessToken is known to be non-empty here, so Info always carries a
                            // real token; a null endpoint falls back to the base URL.
                            Info(accessToken, endpoint ?: getApiBaseUrl())
                        }
                    }
                    is DataResult.ErrorResult -> {
                        DebugLogger.log("Api error while loading new access token")
                        null
                    }
                }
            }
        } catch (e: InterruptedException) {
            // Thrown failures return emptyInfo, with a null token and an empty endpoint, rather
            // than the null returned for API errors.
            logDebug(this, "Interrupted while loading new access token")
            emptyInfo
        } catch (exp: Exception) {
            // Any other exception from the request or its handling also yields emptyInfo and is
            // logged together with the exception.
            logInfo(this, "Exception while loading new access token", exp)
            emptyInfo
        }
    }

    /**
     * emptyInfo is created once and the same instance is returned by both catch branches of
     * getTokenInfo.
     */
    private companion object {
        private val controllerVersion = CallsController.CALL_FLAGS

        /**
         * Пустой набор token-endpoint, заранее инициализированный.
         */
        private val emptyInfo = Info(null, "")
    }
}
