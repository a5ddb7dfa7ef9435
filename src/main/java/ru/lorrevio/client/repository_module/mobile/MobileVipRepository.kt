/*
 * Keeps a pending mobile VIP activation (provider plus subscription code) in app preferences and
 * drives it through the server. setActivationCode stores it, checkCode asks the server whether it
 * is still usable, and activateByCode redeems it. Each of these reads the stored state afresh, and
 * every failure path that reaches the server ends by resetting the state through clearState.
 * Network calls run on the background dispatcher from AppScopes.
 */
package ru.lorrevio.client.repository_module.mobile

import kotlinx.coroutines.withContext
import ru.lorrevio.client.data.sale.IMobileVipActivationState
import ru.lorrevio.client.data.sale.MobileVipActivationStateImpl
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.MegafonVipActivateRequest
import unnamed.DataResult as ApiResult
import unnamed.AppPreferences
import unnamed.AppScopes
import unnamed.Result2
import unnamed.logDebug
import unnamed.logVerboseGroup

class MobileVipRepository(
    private val appSettingsGateway: AppPreferences,
    private val api6: Api6,
    private val scopes: AppScopes
) {

    /**
     * True whenever any non-empty code is stored, even with provider NONE, so it can be true where
     * checkCode would still fail without a request.
     */
    fun hasCode(): Boolean {
        return appSettingsGateway.vipActivationState.subscriptionCode.isNotEmpty()
    }

    suspend fun checkCode(): Result2<Unit> {
        logVerboseGroup(LOG_TAG, "Check subscription code....")

        val state: IMobileVipActivationState = appSettingsGateway.vipActivationState
        val code: String = state.subscriptionCode
        val provider = state.provider

        // The subscription code itself is not written to the log
        logVerboseGroup(LOG_TAG, "Code: [$provider] '${if (code.isEmpty()) "" else "***"}'")

        // Fails locally, with no network call and without clearing state, when either the code or
        // the provider is missing.
        if (code.isEmpty() || provider == IMobileVipActivationState.Provider.NONE) {
            logVerboseGroup(LOG_TAG, "There is no actual code. Return error.")
            return Result2.failure()
        }

        // Both branches end with a Result2, which becomes the value of withContext and so the
        // method's return value.
        return withContext(scopes.backgroundDispatcher()) {
            val response = api6.mobileVipCodeCheck(provider.id, code)
            when (response) {
                is ApiResult.ErrorResult -> {
                    logVerboseGroup(LOG_TAG, "Subscription code check: Response with error")
                    response.apiError?.let {
                        logDebug(this, "Api Check Error: $it")
                    }
                    // A rejected check drops the stored code, so a later hasCode returns false.
                    clearState()
                    Result2.failure()
                }

                is ApiResult.SuccessResult -> {
                    logVerboseGroup(LOG_TAG, "Subscription code check: Success. Check if there is notice...")

                    // A successful response that carries a notice still counts as failure. A
                    // success whose data is null has no notice and returns success.
                    val notice = response.data?.notice
                    if (notice != null) {
                        logVerboseGroup(
                            LOG_TAG,
                            "There is notice '${notice.noticeId}'. Return error."
                        )
                        clearState()
                        Result2.failure()
                    } else {
                        logVerboseGroup(LOG_TAG, "Empty response. Return success.")
                        Result2.success(null)
                    }
                }
            }
        }
    }

    suspend fun activateByCode(): Result2<Unit> {
        return withContext(scopes.backgroundDispatcher()) {
            val state = appSettingsGateway.vipActivationState
            val code = state.subscriptionCode
            val provider = state.provider

            // Only the code is checked here, not the provider, and an empty code yields success
            // without a request, so callers cannot tell "nothing to activate" from "activated".
            if (code.isEmpty()) {
                Result2.success(null)
            } else {
                val data = MegafonVipActivateRequest(code)
                when (val response = api6.mobileVipActivate(provider.id, data)) {
                    is ApiResult.ErrorResult ->
                        Result2.failure()

                    is ApiResult.SuccessResult -> {
                        // State is cleared only after a successful activation. On an error
                        // response the code stays stored for another attempt.
                        clearState()
                        Result2.success(null)
                    }
                }
            }
        }
    }

    fun clearState() {
        logVerboseGroup(LOG_TAG, "Clear Repo state")
        // The reset value is provider NONE with an empty code, which is exactly what makes hasCode
        // false and checkCode fail early.
        appSettingsGateway.vipActivationState = (
            MobileVipActivationStateImpl(
                IMobileVipActivationState.Provider.NONE,
                "",
                false
            )
        )
    }

    fun onVipSuggestionShowed() {
        logVerboseGroup(LOG_TAG, "onVipSuggestionShowed")
        // Reads the current state and lets it record the suggestion via suggestAuth. It then
        // assigns the same object back through the setter so the preference gateway receives the
        // changed state.
        appSettingsGateway.vipActivationState.let {
            it.suggestAuth()
            appSettingsGateway.vipActivationState = it
        }
    }

    /**
     * Replaces any previous state outright and passes false as the third argument, the same value
     * clearState uses.
     */
    fun setActivationCode(provider: IMobileVipActivationState.Provider, subscriptionCode: String) {
        appSettingsGateway.vipActivationState = (
            MobileVipActivationStateImpl(provider, subscriptionCode, false)
        )
    }

    fun onVipDeclined() {
        logVerboseGroup(LOG_TAG, "onVipDeclined")
        clearState()
    }

    companion object {

        private const val LOG_TAG = "MOBILE_VIP"

    }
}
