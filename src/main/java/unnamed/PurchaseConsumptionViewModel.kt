package unnamed

import androidx.lifecycle.MediatorLiveData
import com.android.billingclient.api.Purchase
import ru.lorrevio.client.core_module.LoadingState
import unnamed.AppLog.debug
import unnamed.AppLog.info

/**
 * Live data for handling the consumption of purchases.
 *
 * Keeps track of consumed and rejected purchases and publishes the overall result once
 * the results of all expected purchases have been received.
 *
 * @param expectedCount The expected count of purchases.
 */
class PurchaseConsumptionViewModel(
    private val expectedCount: Int
) : MediatorLiveData<Result2<Boolean>>() {

    val tag: String
        get() = "[ Billing ] ${PurchaseConsumptionViewModel::class.java.simpleName}"
    /**
     * Counts every SUCCESS or ERROR result, whether consumed or rejected. LOADING results are not
     * counted.
     */
    private var consumedCount = 0

    /**
     * Purchases that have been successfully consumed.
     */
    private val consumedPurchases: MutableSet<Purchase> = mutableSetOf()

    /**
     * Returns a set of purchases that have been rejected during the consumption process.
     *
     * @return A [Set] of [Purchase]s that have been rejected during the consumption process.
     */
    val rejectedPurchases: MutableSet<Purchase> = mutableSetOf()

    /**
     * Handles the result of the purchases consumption.
     *
     * @param purchase The [Purchase] instance being consumed.
     * @param result The [Result2] instance containing the [Boolean] result of the consumption.
     */
    fun onConsumeResult(purchase: Purchase, result: Result2<Boolean>) {
        when (result.state) {
            LoadingState.SUCCESS -> {
                consumedCount++
                if (result.data == true) {
                    info(tag, "Purchase ${purchase.getProductId()} has consumed by server.")
                    consumedPurchases.add(purchase)
                } else {
                    info(tag, "Purchase ${purchase.getProductId()} has rejected by server.")
                    rejectedPurchases.add(purchase)
                }
                // Fires only when the count equals expectedCount exactly. Rejected purchases still
                // count, so SUCCESS can be posted while rejectedPurchases is non-empty. With
                // expectedCount 0 this never matches.
                if (consumedCount == expectedCount) {
                    value = Result2(LoadingState.SUCCESS)
                }
            }

            LoadingState.LOADING -> {}
            LoadingState.ERROR -> {
                consumedCount++
                debug(tag, "Purchase ${purchase.getProductId()} failed to consume by server.")
                // Posted immediately without waiting for the other results. A later result that
                // brings the count to expectedCount can still post SUCCESS.
                value = Result2(LoadingState.ERROR)
            }
        }
    }
}
