package ru.lorrevio.client.feature.maketop.presentation.showcase

import unnamed.BillingViewModelApi
import unnamed.ShowcaseViewProduct

/**
 * Payment request data from showcase
 *
 * @param showcaseData a showcase data
 */
internal class PaymentRequest2(showcaseData: IMakeTopViewModel.ShowcaseData) : BillingViewModelApi.Order {

    /**
     * Order ID
     */
    override val orderId: String = showcaseData.orderId

    /**
     * Service ID
     */
    override val serviceId: String = showcaseData.serviceId

    /**
     * Amount of the first showcase product.
     */
    override val amount: Long = (showcaseData.products[0] as ShowcaseViewProduct).amount

    /**
     * Is product renewable
     */
    override var renewable: Boolean = false
}
