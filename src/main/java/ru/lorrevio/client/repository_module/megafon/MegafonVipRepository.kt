/*
 * Keeps a MEGAFON VIP subscription code and a suggestion-visible flag in app settings, and checks
 * or activates that code through Api6 on the IO dispatcher. saveSubscriptionCode has to store a
 * code first, or checkCode fails and activateByCode does nothing. A successful activation clears
 * the stored code. A failed check or a declined offer also clears it, through clearState. The
 * other members only read or set these two settings.
 */
package ru.lorrevio.client.repository_module.megafon

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.lorrevio.client.data.sale.IMobileVipActivationState
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.MegafonVipActivateRequest

import unnamed.AppSettingsGateway
import unnamed.DataResult as ApiResult
import unnamed.Logger
import unnamed.VipResult

class MegafonVipRepository(
    private val appSettingsGateway: AppSettingsGateway,
    private val api6: Api6
) {

    /**
     * An empty code fails at once with no network call. A success with no notice returns
     * success(null). A notice or an error response clears the stored state and returns failure.
     */
    suspend fun checkCode(): VipResult {
        Logger.debug(this, "MEGAFON_VIP", "Check subscription code....")
        val subscriptionCode = appSettingsGateway.subscriptionCode
        if (subscriptionCode.isEmpty()) {
            Logger.debug(this, "MEGAFON_VIP", "There is no actual code. Return error.")
            return VipResult.failure()
        }
        return withContext(Dispatchers.IO) {
            when (val result = api6.mobileVipCodeCheck(IMobileVipActivationState.Provider.MEGAFON.id, subscriptionCode)) {
                is ApiResult.SuccessResult -> {
                    Logger.debug(this, "MEGAFON_VIP", "Succeed response. Check if there is notice...")
                    // Both a null data and a null notice count as no notice, so either one leads
                    // to success.
                    val notice = result.data?.notice
                    if (notice != null) {
                        Logger.debug(this, "MEGAFON_VIP", "There is notice '${notice.noticeId}'. Return error.")
                        clearState()
                        VipResult.failure()
                    } else {
                        Logger.debug(this, "MEGAFON_VIP", "Empty response. Return success.")
                        VipResult.success(null)
                    }
                }
                is ApiResult.ErrorResult -> {
                    Logger.debug(this, "MEGAFON_VIP", "Response with error")
                    val error = result.apiError
                    if (error != null) {
                        Logger.error(this, "Api Check Error: $error")
                    }
                    // The state is cleared on every error response, even when apiError is null and
                    // nothing is logged.
                    clearState()
                    VipResult.failure()
                }
            }
        }
    }

    /**
     * An empty code returns success rather than failure, so having nothing to activate counts as
     * done. An error leaves the code stored, so a later call can send it again.
     */
    suspend fun activateByCode(): VipResult {
        return withContext(Dispatchers.IO) {
            val subscriptionCode = appSettingsGateway.subscriptionCode
            if (subscriptionCode.isEmpty()) {
                return@withContext VipResult.success(null)
            }
            val vipActivationRequest = MegafonVipActivateRequest(subscriptionCode)
            when (api6.mobileVipActivate(IMobileVipActivationState.Provider.MEGAFON.id, vipActivationRequest)) {
                is ApiResult.SuccessResult -> {
                    // The code is cleared only after the server accepts it, so hasSubscriptionCode
                    // turns false once activation succeeds.
                    appSettingsGateway.subscriptionCode = ""
                    appSettingsGateway.vipSuggestionVisible = false
                    VipResult.success(null)
                }
                is ApiResult.ErrorResult -> {
                    VipResult.failure()
                }
            }
        }
    }

    /**
     * Resets both settings. Called from the failure paths of checkCode and from onVipDeclined.
     */
    fun clearState() {
        Logger.debug(this, "MEGAFON_VIP", "Clear Repo state")
        appSettingsGateway.subscriptionCode = ""
        appSettingsGateway.vipSuggestionVisible = false
    }

    fun isVipAvailable(): Boolean {
        return appSettingsGateway.isVipAllowed()
    }

    fun hasSubscriptionCode(): Boolean {
        return appSettingsGateway.subscriptionCode.isNotEmpty()
    }

    fun onVipSuggestionShowed() {
        Logger.debug(this, "MEGAFON_VIP", "onVipSuggestionShowed")
        appSettingsGateway.vipSuggestionVisible = true
    }

    /**
     * Storing a new code also hides the suggestion until onVipSuggestionShowed sets the flag
     * again.
     */
    fun saveSubscriptionCode(subscriptionCode: String) {
        appSettingsGateway.subscriptionCode = subscriptionCode
        appSettingsGateway.vipSuggestionVisible = false
    }

    fun onVipDeclined() {
        Logger.debug(this, "MEGAFON_VIP", "onVipDeclined")
        clearState()
    }

    companion object
}
