/*
 * Declares one mapping from a set of Purchase objects and String-keyed ProductDetails to a
 * PurchaseConsumptionViewModel.
 */
package unnamed

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

interface PurchaseResultMapper {

    fun buildResult(
        purchases: Set<Purchase>,
        productDetailsMap: Map<String, ProductDetails>
    ): PurchaseConsumptionViewModel
}
