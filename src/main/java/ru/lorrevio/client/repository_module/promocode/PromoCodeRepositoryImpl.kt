/*
 * Keeps one pending promo code in app preferences and redeems it with the server in the
 * background. savePromoCode stores the code, its validity flag and any bonus details as JSON;
 * syncPromoCode later reads that entry back and, if it is flagged valid, sends it through Api6 on
 * the shared coroutine scope. A successful redemption, or one of a fixed set of error codes,
 * removes the stored entry, while any other error keeps it for the next sync.
 */
package ru.lorrevio.client.repository_module.promocode

import kotlinx.coroutines.launch
import ru.lorrevio.client.db_module.promocode.PromoCodeImpl
import ru.lorrevio.client.v2.network.api.data.IAboutCode
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.feature.promocode.data.remote.dto.PromoCodeRequestDto
import unnamed.DataResult as ApiResponse
import unnamed.AppPreferencesApi
import unnamed.CoroutineScopes
import unnamed.IcuLogger
import unnamed.PromoCode
import unnamed.PromoCodeRepository

class PromoCodeRepositoryImpl(
    private val appSettingsGateway: AppPreferencesApi,
    private val api6: Api6,
    private val scopes: CoroutineScopes
) : PromoCodeRepository {

    /**
     * Returns at once and does the work on scopes.scope; nothing is sent when no code is stored or
     * it is not flagged valid.
     */
    override fun syncPromoCode(silentMode: Boolean) {
        scopes.scope.launch {
            appSettingsGateway.getPromoCodeInfo()?.also { promoCode ->
                if (promoCode.isValid) {
                    applyPromoCode(promoCode.promoCode, silentMode)
                }
            }
        }
    }

    override fun getPromoCode(): PromoCode? {
        return appSettingsGateway.getPromoCodeInfo()
    }

    /**
     * Bonus fields stay null when promoCodeInfo is null.
     */
    override fun savePromoCode(
        promoCode: String,
        isValid: Boolean,
        promoCodeInfo: IAboutCode?
    ) {
        PromoCodeImpl(
            promoCode = promoCode,
            isValid = isValid,
            bonusType = promoCodeInfo?.bonusType,
            vipDays = promoCodeInfo?.vipDays,
            coinsAmount = promoCodeInfo?.coinsAmount
        ).also {
            appSettingsGateway.setPromoCodeInfo(PromoCodeImpl.toJson(it))
        }
    }

    override fun clear() {
        appSettingsGateway.clearPromoCodeInfo()
    }

    /**
     * muteApiError, passed from silentMode, picks applyPromoCodeNoApiError over applyPromoCode.
     */
    private suspend fun applyPromoCode(promoCode: String, muteApiError: Boolean) {
        val promoCodeRequest = PromoCodeRequestDto(promoCode)
        val response = if (!muteApiError) {
            api6.applyPromoCode(promoCodeRequest)
        } else {
            api6.applyPromoCodeNoApiError(promoCodeRequest)
        }
        when (response)  {
            is ApiResponse.SuccessResult -> {
                IcuLogger.log(this, "Success while apply promocode")
                clear()
            }
            is ApiResponse.ErrorResult -> {
                IcuLogger.log(this, "Error while apply promocode")
                // Null when the error has no apiError or errorCode, in which case the stored code
                // is kept.
                val errorCode = response.apiError?.errorCode?.toInt()
                // These error codes mean the stored promo code must be discarded
                if (errorCode == 1675738 || errorCode == 1675739 || errorCode == 1675740) {
                    clear()
                }
            }
        }
    }
}
