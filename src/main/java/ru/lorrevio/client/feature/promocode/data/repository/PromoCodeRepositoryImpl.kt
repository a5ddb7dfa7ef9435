/*
 * Keeps a pending promo code in app settings and later sends it to the server. savePromoCode
 * serializes the code and its bonus details through PromoCodeImpl.toJson, getPromoState reads the
 * stored profile back, and syncPromoCode starts a coroutine that applies a stored code only when
 * it is marked valid. A successful apply, or an error with one of three listed codes, resets the
 * stored state through clear.
 */
package ru.lorrevio.client.feature.promocode.data.repository

import kotlinx.coroutines.launch
import ru.lorrevio.client.feature.promocode.data.remote.dto.PromoCodeRequestDto
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import unnamed.DataResult as ApiResult
import unnamed.AppScopes
import unnamed.DelegatingAppSettings
import unnamed.BonusReward
import unnamed.PromoCodeController
import unnamed.PromoCodeImpl
import unnamed.PromoCode
import unnamed.logDebug

internal class PromoCodeRepositoryImpl(
    private val appSettingsGateway: DelegatingAppSettings,
    private val api6: Api6,
    private val scopes: AppScopes
) : PromoCodeController {

    override fun getPromoState(): PromoCode? {
        return appSettingsGateway.settingsProfile
    }

    /**
     * Returns at once because the work runs in scopes.scope, so the caller cannot tell when the
     * apply finishes. A null profile, or one with isValid false, sends no request.
     */
    override fun syncPromoCode(silentMode: Boolean) {
        scopes.scope.launch {
            val profile = appSettingsGateway.settingsProfile
            if (profile != null && profile.isValid) {
                applyPromoCode(profile.promoCode, silentMode)
            }
        }
    }

    /**
     * A null promoCodeInfo stores the code with null bonus type, VIP days and coins.
     */
    override fun savePromoCode(promoCode: String, isValid: Boolean, promoCodeInfo: BonusReward?) {
        appSettingsGateway.setDebugInfo(
            PromoCodeImpl.toJson(
                PromoCodeImpl(
                    promoCode,
                    isValid,
                    promoCodeInfo?.bonusType,
                    promoCodeInfo?.vipDays,
                    promoCodeInfo?.coinsAmount,
                )
            )
        )
    }

    override fun clear() {
        appSettingsGateway.resetSession()
    }

    /**
     * muteApiError only chooses between the two endpoint variants; both take the same request
     * body, and their results are handled the same way.
     */
    private suspend fun applyPromoCode(promoCode: String, muteApiError: Boolean) {
        when (
            val result = if (muteApiError) {
                api6.applyPromoCodeNoApiError(PromoCodeRequestDto(promoCode))
            } else {
                api6.applyPromoCode(PromoCodeRequestDto(promoCode))
            }
        ) {
            is ApiResult.ErrorResult -> {
                logDebug(this@PromoCodeRepositoryImpl, "Error while apply promocode")
                // Для этих кодов ошибок сохранённый промокод сбрасывается
                if (result.apiError?.errorCode == 1675738 ||
                    result.apiError?.errorCode == 1675739 ||
                    result.apiError?.errorCode == 1675740
                ) {
                    // Any other error code, or a null apiError, keeps the code stored, so a later
                    // syncPromoCode call tries it again.
                    clear()
                }
            }

            is ApiResult.SuccessResult -> {
                logDebug(this@PromoCodeRepositoryImpl, "Success while apply promocode")
                // Clearing after success stops the same code from being applied again on the next
                // sync.
                clear()
            }
        }
    }
}
