/*
 * Looks up a promo code through the API and records the outcome in the repository, which is
 * cleared first on every call. The suspend function always returns true; success or failure is
 * visible only through the flag and payload stored with the code.
 */
package ru.lorrevio.client.v3.domain.interactors.promocode

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import ru.lorrevio.client.v2.network.api.data.IAboutCode
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import unnamed.DataResult as ApiResponse
import unnamed.IcuLogger
import unnamed.PromoCodeRepository

class PromoCodeInteractor(
        private val promoCodeRepository: PromoCodeRepository,
        private val api6: Api6
) {

    suspend fun submitPromoCode(promoCode: String?): Boolean {
        return processPromoCode(promoCode)
    }

    /**
     * Stores the result of the promo code lookup in the repository.
     */
    private suspend fun processPromoCode(promoCode: String?): Boolean {
        // Clearing first means a null or empty code leaves the repository empty.
        promoCodeRepository.clear()
        var response: ApiResponse<out IAboutCode>? = null
        // The network call is made only for a non-empty code, so response stays null otherwise.
        if (promoCode != null && promoCode.isNotEmpty()) {
            response = api6.aboutPromoCode(promoCode)
        }
        // Every branch resumes at once with true, so callers cannot tell success from error by the
        // return value.
        return suspendCoroutine { continuation ->
            if (!promoCode.isNullOrEmpty()) {
                when (val result = response) {
                    is ApiResponse.SuccessResult -> {
                        IcuLogger.logEvent(this, "Success while get info about promocode")
                        // A successful lookup is stored with flag true and the API payload.
                        promoCodeRepository.storePromoCode(promoCode, true, result.payload())
                        continuation.resume(true)
                    }
                    is ApiResponse.ErrorResult -> {
                        IcuLogger.logEvent(this, "Error while get info about promocode")
                        // A failed lookup still stores the code, but with flag false and no
                        // payload.
                        promoCodeRepository.storePromoCode(promoCode, false, null)
                        continuation.resume(true)
                    }
                }
            } else {
                continuation.resume(true)
            }
        }
    }
}
