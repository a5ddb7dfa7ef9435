package unnamed

/**
 * The promo code of the session: its state in the settings profile, sending the stored code to
 * the server ([syncPromoCode]), keeping a checked code and clearing it.
 */
interface PromoCodeController {

    fun getPromoState(): PromoCode?

    /**
     * Sends the stored promo code in the background; [silentMode] keeps API errors from being
     * shown.
     */
    fun syncPromoCode(silentMode: Boolean = false)

    fun savePromoCode(promoCode: String, isValid: Boolean, promoCodeInfo: BonusReward?)

    fun clear()
}
