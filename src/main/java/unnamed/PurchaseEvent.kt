/*
 * Closed set of purchase screen actions for exhaustive when handling; only ProductClicked carries
 * data, and the rest are singleton objects.
 */
package unnamed

sealed class PurchaseEvent {

    data class ProductClicked(val productId: String) : PurchaseEvent()

    data object BuyClicked : PurchaseEvent()

    data object SecondaryActionClicked : PurchaseEvent()

    data object UserAgreementClicked : PurchaseEvent()

    data object OfferRulesClicked : PurchaseEvent()
}
