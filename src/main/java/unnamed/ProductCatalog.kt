/*
 * Provides a fixed, in-memory list of three products, each with a numeric cost and a preformatted
 * price string.
 */
package unnamed

import ru.lorrevio.client.core_module.products.showcase.ShowcaseProduct

/**
 * The first product is paid by bank card and the other two through Google Play. The list is built
 * once when the object initializes and is shared by every caller. Changing a cost does not update
 * its price, because the price is a separate literal.
 */
object ProductCatalog {
    /**
     * Three fixed products whose ids equal their durations. The 30 and 90 entries are both marked
     * as popular (best offers).
     */
    val products = listOf(
            ProductModel(
                    id = "7",
                    amount = 7,
                    cost = 370.5,
                    price = "370.5\u00A0\u20bd",
                    internalCurrency = false,
                    paymentType = ShowcaseProduct.PaymentType.BankCardsPaymentType,
                    popular = false,
                    paymentFlowDescription = null
            ),
            ProductModel(
                    id = "30",
                    amount = 30,
                    cost = 734.0,
                    price = "734\u00A0\u20bd",
                    internalCurrency = false,
                    paymentType = ShowcaseProduct.PaymentType.GooglePlayPaymentType,
                    popular = true,
                    paymentFlowDescription = null
            ),
            ProductModel(
                    id = "90",
                    amount = 90,
                    cost = 1854.99,
                    price = "1854.99\u00A0\u20bd",
                    internalCurrency = false,
                    paymentType = ShowcaseProduct.PaymentType.GooglePlayPaymentType,
                    popular = true,
                    paymentFlowDescription = null
            )
    )

}
