/*
 * Checks a promo code with the server and records the result through PromoCodeController. Any
 * stored code is cleared first. A successful aboutPromoCode call saves the code as valid with its
 * bonus details, and an error saves it as invalid without them.
 */
package ru.lorrevio.client.feature.promocode.domain.interactor

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import unnamed.DataResult as ApiResult
import unnamed.PromoCodeController
import unnamed.logDebug

class PromoCodeInteractor(
    private val promoCodeRepository: PromoCodeController,
    private val api6: Api6
) {

    /**
     * Null or empty input only clears the stored code and returns true.
     */
    suspend fun handlePromoCode(promoCode: String?) = processPromoCode(promoCode)

    private suspend fun processPromoCode(promoCode: String?): Boolean {
        promoCodeRepository.clear()
        // The request runs before suspendCoroutine because its lambda is not a suspend context.
        val checkCode = if (!promoCode.isNullOrEmpty()) api6.aboutPromoCode(promoCode) else null
        return suspendCoroutine { continuation ->
            if (!promoCode.isNullOrEmpty()) {
                when (checkCode) {
                    is ApiResult.SuccessResult -> {
                        logDebug(this@PromoCodeInteractor, "Success while get info about promocode")
                        promoCodeRepository
                            .savePromoCode(promoCode, true, checkCode.data)
                        continuation.resume(true)
                    }
                    is ApiResult.ErrorResult -> {
                        logDebug(this@PromoCodeInteractor, "Error while get info about promocode")
                        promoCodeRepository
                            .savePromoCode(promoCode, false, null)
                        // Both outcomes resume with true, so only the saved isValid flag separates
                        // a valid code from an invalid one.
                        continuation.resume(true)
                    }
                    else -> Unit
                }
            } else {
                continuation.resume(true)
            }
        }
    }
}
