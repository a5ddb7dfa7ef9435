/*
 * Loads the diamonds account and settings and withdraws diamonds to coins or money through
 * MambaNetworkCallsManager. Each public method creates a new listener, has the manager build a
 * request around it, and passes the request with the callback to executeCall. These listeners
 * resolve their target through resolveCallback on every read of the callback property, with no
 * lazy caching. The deliver methods receive that target as a non-null parameter. Both withdrawals
 * share DiamondsExchangeListener, which turns the result into a success sentence naming the
 * target.
 */
package ru.lorrevio.client.v3.domain.controller

import ru.lorrevio.client.v2.network.api.data.diamonds.IDiamondsAccount
import ru.lorrevio.client.v2.network.api.data.diamonds.IDiamondsSettings
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.diamonds.DiamondsAccountResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.diamonds.DiamondsSettingsResponse
import unnamed.ApiCalls
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager
import unnamed.ProcessErrorInfo
import unnamed.ProfileCallback
import unnamed.StringResultCallback

class DiamondsController(networkCallsManager: MambaNetworkCallsManager) : ApiCallController() {

    private val networkCallsManager : MambaNetworkCallsManager = networkCallsManager

    companion object {
        private val requestFlags = DEFAULT_FLAGS or ApiCalls.ZERO
    }

    fun loadDiamondsAccount(callback: ProfileCallback<IDiamondsAccount>) {
        executeCall(
                networkCallsManager.getDiamondsAccount(DiamondsAccountListener()),
                callback
        )
    }

    fun loadDiamondsSettings(callback: ProfileCallback<IDiamondsSettings>) {
        executeCall(
                networkCallsManager.getDiamondsSettings(DiamondsSettingsListener()),
                callback
        )
    }

    fun exchangeDiamondsForCoins(coins: Int, callback: StringResultCallback) {
        executeCall(
                networkCallsManager.withdrawDiamondsToCoins(coins, DiamondsExchangeListener()),
                callback
        )
    }

    /**
     * Asks to withdraw [diamonds] to money (the manager's withdrawDiamondsToMoney); answered as
     * the coins exchange is, with messages that name money.
     */
    fun exchangeDiamondsForMoney(diamonds: Int, callback: StringResultCallback) {
        // This differs from exchangeDiamondsForCoins only in the manager call and the "money"
        // target. The listener and the callback contract are the same.
        executeCall(
                networkCallsManager.withdrawDiamondsToMoney(diamonds, DiamondsExchangeListener("money")),
                callback
        )
    }

    /**
     * Passes the account response unchanged to onResponse and the error info unchanged to onError.
     */
    private inner class DiamondsAccountListener : ConfigurableCallback<DiamondsAccountResponse, ProfileCallback<DiamondsAccountResponse>>() {
        /**
         * The nullable cast lets null through but throws if resolveCallback returns something that
         * is not a ProfileCallback. Because of erasure, the type argument itself is never checked
         * at runtime.
         */
        override val callback: ProfileCallback<DiamondsAccountResponse>?
            get() = this@DiamondsController.resolveCallback(this) as ProfileCallback<DiamondsAccountResponse>?

        override fun deliverError(errorInfo: ProcessErrorInfo, callback: ProfileCallback<DiamondsAccountResponse>) {
            callback.onError(errorInfo)
        }

        override fun deliverResponse(apiData: DiamondsAccountResponse, callback: ProfileCallback<DiamondsAccountResponse>) {
            callback.onResponse(apiData)
        }
    }

    /**
     * Behaves like the account listener, but for the settings response.
     */
    private inner class DiamondsSettingsListener : ConfigurableCallback<DiamondsSettingsResponse, ProfileCallback<DiamondsSettingsResponse>>() {
        override val callback: ProfileCallback<DiamondsSettingsResponse>?
            get() = this@DiamondsController.resolveCallback(this) as ProfileCallback<DiamondsSettingsResponse>?

        override fun deliverError(errorInfo: ProcessErrorInfo, callback: ProfileCallback<DiamondsSettingsResponse>) {
            callback.onError(errorInfo)
        }

        override fun deliverResponse(apiData: DiamondsSettingsResponse, callback: ProfileCallback<DiamondsSettingsResponse>) {
            callback.onResponse(apiData)
        }
    }


    /**
     * target defaults to "coins" and appears only in the success text. exchangeDiamondsForMoney
     * passes "money".
     */
    private inner class DiamondsExchangeListener(private val target: String = "coins") : DataCallback<RetrofitResponseApi6, StringResultCallback>() {
        public override val callback: StringResultCallback?
            get() = this@DiamondsController.resolveCallback(this) as StringResultCallback?

        public override fun deliverResponse(data: RetrofitResponseApi6, callback: StringResultCallback) {
            // Example: target "money" with message "Done" produces "Diamonds successfully
            // exchanged for money. Done."
            callback.onSuccess("Diamonds successfully exchanged for " + target + ". " + data.message + ".")
        }

        public override fun onEmptyResponse(callback: StringResultCallback) {
            // When there is no body, the text ends at the target with no trailing period. Example:
            // "Diamonds successfully exchanged for coins".
            callback.onSuccess("Diamonds successfully exchanged for " + target)
        }

        override fun deliverError(errorInfo: ProcessErrorInfo, callback: StringResultCallback) {
            callback.onError(errorInfo)
        }
    }
}
