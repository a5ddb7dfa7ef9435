/*
 * Adds a charge-account showcase view model, an index and a sales caller to ViewSource.
 */
package unnamed

import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.mvp.topup.model.ChargeAccountShowcaseViewModel

interface SalesCallerSource : ViewSource {
    val showcaseViewModel: ChargeAccountShowcaseViewModel
    val index: Int
    val caller: SalesCaller
}
