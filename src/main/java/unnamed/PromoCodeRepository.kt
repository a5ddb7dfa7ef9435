package unnamed

import ru.lorrevio.client.v2.network.api.data.IAboutCode

/**
 * The stored promo code: sending it to the server ([syncPromoCode]), reading it, keeping a checked
 * code with what the server told about it, and clearing it.
 */
interface PromoCodeRepository {

    /**
     * Sends the stored promo code in the background if it is valid; [silentMode] keeps API errors
     * from being shown.
     */
    fun syncPromoCode(silentMode: Boolean = false)

    fun getPromoCode(): PromoCode?

    fun savePromoCode(promoCode: String, isValid: Boolean, promoCodeInfo: IAboutCode?)

    fun clear()
}
