package unnamed

/**
 * A promo code that the user entered, and whether the server accepted it.
 */
interface PromoCode {

    val promoCode: String

    val isValid: Boolean

}
