package ru.lorrevio.client.v3.domain.controller

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import ru.lorrevio.client.v2.network.api.error.ApiError
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager
import unnamed.DataResult
import unnamed.GraphQlApi
import unnamed.ProfileCallback
import unnamed.ProcessErrorInfo
import unnamed.PushCallback
import unnamed.toResult

/**
 * Wraps the account network calls: location updates as a suspend call or through a PushCallback,
 * the account, photo and travel queries, and the team score query.
 */
class AccountQlController(
    private val networkManager: MambaNetworkCallsManager,
    private val graphQl: GraphQlApi,
) : ApiCallController() {

    /** network manager api call; always completes with true */
    suspend fun sendLocation(latitude: Double, longitude: Double): Boolean =
        suspendCancellableCoroutine { continuation ->

            val callback = object : ErrorHandlingCallback<Void?>() {
                override fun onError(error: ApiError?) {
                    // Every outcome resumes with true, so callers cannot tell whether the
                    // coordinates reached the server.
                    continuation.resume(true)
                }
                override fun onResponse(responseData: Void?) {
                    continuation.resume(true)
                }
                override fun handleErrorInfo(processErrorInfo: ProcessErrorInfo) {
                    continuation.resume(true)
                }
            }
            // The call is executed directly here, not handed to executeCall, so no caller callback
            // is resolved for it.
            networkManager.updateCoords(latitude, longitude, callback).execute()

        }

    /** gql api call */
    suspend fun getAccountTeamoScores() =
        graphQl.teamoResult().toResult()

    /** gql api call: the account with its photos */
    suspend fun getAccount() =
        graphQl.getAccount().toResult()

    /** gql api call */
    suspend fun getAccountPhotos() =
        graphQl.getAccountPhotos().toResult()

    /** gql api call */
    suspend fun getVisitedCountries() =
        graphQl.getVisitedCountries().toResult()

    /**
     * The account's location name (the gql location's fullName) for a callback: a found location
     * answers its name (null when it has none), a failed query onError(null). Runs on [scope].
     */
    fun getLocationName(scope: CoroutineScope = MainScope(), callback: ProfileCallback<String>) {
        scope.launch {
            when (val result = graphQl.getLocation()) {
                is DataResult.SuccessResult -> callback.onResponse(result.data?.fullName)
                else -> callback.onError(null)
            }
        }
    }

    fun updateLocation(latitude: Double, longitude: Double, callback: PushCallback) {
        executeCall(
            networkManager.updateCoords(latitude, longitude, AccountQlCallback()),
            callback
        )
    }

    private inner class AccountQlCallback : ErrorHandlingCallback<Void?>() {
        private val callback: PushCallback? by lazy {
            // Resolved lazily through this instance; if the resolved callback is not a
            // PushCallback, the safe cast yields null and nobody is notified.
            resolveCallback(this) as? PushCallback
        }

        override fun onResponse(responseData: Void?) {
            callback?.onSuccess()
        }

        override fun handleErrorInfo(processErrorInfo: ProcessErrorInfo) {
            // Resolvable errors never reach the PushCallback; only unresolvable ones are reported.
            if (!processErrorInfo.isResolvable) {
                callback?.onError(processErrorInfo)
            }
        }
    }
}
