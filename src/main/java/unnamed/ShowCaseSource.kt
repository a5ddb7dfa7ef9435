package unnamed

import ru.lorrevio.client.core_module.products.payment.BaseTariffUpdater

/**
 * The tariff source of one showcase that BillingGateway.createShowCaseSource makes: the tree's
 * [BaseTariffUpdater] (ShowcaseFlow keeps the result as its updater and calls updateTariffs).
 */
typealias ShowCaseSource<Product, ShowCase> = BaseTariffUpdater<Product, ShowCase>
