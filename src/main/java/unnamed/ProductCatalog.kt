package unnamed

import ru.lorrevio.client.core_module.products.showcase.ShowcaseProduct

object ProductCatalog {
    /**
     * Three fixed products whose ids equal their durations. Only the first sets costPerDay and
     * titleAmount, and the other two use ProductModel's defaults. The 30 and 90 entries are both
     * marked as best offers.
     */
    val products = listOf(
            ProductModel(
                    id = "7",
                    duration = Quantitative.IntegerQuantitative(7),
                    cost = Quantitative.CurrencyQuantitative(370.5, "\u20bd"),
                    withTrial = false,
                    titleRes = 0,
                    type = ShowcaseProduct.PaymentType.BankCardsPaymentType,
                    isBestOffer = false,
                    costPerDay = Quantitative.CurrencyQuantitative(1.0, "\u20bd"),
                    titleAmount = Quantitative.IntegerQuantitative(3)
            ),
            ProductModel(
                    id = "30",
                    duration = Quantitative.IntegerQuantitative(30),
                    cost = Quantitative.CurrencyQuantitative(734.0, "\u20bd"),
                    withTrial = false,
                    titleRes = 53,
                    type = ShowcaseProduct.PaymentType.GooglePlayPaymentType,
                    isBestOffer = true
            ),
            ProductModel(
                    id = "90",
                    duration = Quantitative.IntegerQuantitative(90),
                    cost = Quantitative.CurrencyQuantitative(1854.99, "\u20bd"),
                    withTrial = false,
                    titleRes = 61,
                    type = ShowcaseProduct.PaymentType.GooglePlayPaymentType,
                    isBestOffer = true
            )
    )

}
