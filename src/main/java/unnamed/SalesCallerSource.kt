package unnamed

import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller

/**
 * A view source that also carries the billing showcase model, an index and its caller.
 */
interface SalesCallerSource : ViewSource {
    val showcaseViewModel: BillingShowcaseViewModel
    val index: Int
    val caller: SalesCaller
}
