package unnamed

import ru.lorrevio.client.core_module.products.showcase.ITariff
import ru.lorrevio.client.core_module.products.showcase.ShowcaseProduct

/**
 * A gift offered on the gifts showcase, as a selectable product: giftId is the gift's own id (the
 * one the gift lists and the showcase products carry), displayCost its cost as shown to the user.
 * Its product id is the gift id; one purchase gives one gift. isRecommended marks the gift a category
 * selects first.
 */
class GiftItem(
    val giftId: Int,
    val displayCost: String,
    cost: Double,
    internalCurrency: Boolean,
    price: String,
    paymentType: ShowcaseProduct.PaymentType,
    tariffType: ITariff.Type? = null,
    paymentFlowDescription: String? = null,
    val isRecommended: Boolean = false,
) : ShowcaseViewProduct(
    id = giftId.toString(),
    amount = 1,
    cost = cost,
    internalCurrency = internalCurrency,
    price = price,
    paymentType = paymentType,
    tariffType = tariffType,
    paymentFlowDescription = paymentFlowDescription,
) {
    override fun toString(): String = "GiftItem(giftId=$giftId, cost=$displayCost)"
}
