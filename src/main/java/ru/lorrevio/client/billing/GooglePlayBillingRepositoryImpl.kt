/*
 * Sends Google Play purchases to the server one at a time and gathers each answer into one batch
 * object. sendPurchases works from SkuDetails and buildResult from ProductDetails. Both find each
 * purchase's price, turn micros into a Float amount and call sendPurchase. sendPurchase returns a
 * LiveData that a PurchaseCallback fills when the server answers. Each per-purchase LiveData is
 * added as a source of the batch object, which is told the batch size when it is created.
 */
package ru.lorrevio.client.billing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import ru.lorrevio.client.core_module.LoadingState.ERROR
import ru.lorrevio.client.core_module.LoadingState.LOADING
import ru.lorrevio.client.core_module.LoadingState.SUCCESS
import ru.lorrevio.client.core_module.Status
import ru.lorrevio.client.core_module.billing.BillingNetworkSource
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import unnamed.IcuLogger
import unnamed.LoadingResult
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.PurchaseConsumptionViewModel
import unnamed.PurchaseResultMapper
import unnamed.PurchaseUtils

/**
 * Sends Google Play purchases to the server (the BillingNetworkSource its Dagger factory gives) and
 * reports per purchase whether the server accepted it.
 */
class GooglePlayBillingRepositoryImpl(
    private val networkSource: BillingNetworkSource,
) : GooglePlayBillingRepository, PurchaseResultMapper {

    override fun sendPurchases(purchases: Set<Purchase>, skuDetailsMap: Map<String, SkuDetails>): SendPurchasesLiveData {
        IcuLogger.info(this, "Send purchases: ${purchases.map(PurchaseUtils::getProductId)}.")

        val results = SendPurchasesLiveData(purchases.size)

        // The batch starts as LOADING before any per-purchase result is forwarded to it.
        results.value = LoadingResult(LOADING)

        // Purchases without known product details are skipped
        purchases.forEach { purchase ->
            val productId = PurchaseUtils.getProductId(purchase)
            // The count passed to SendPurchasesLiveData above still includes purchases skipped here.
            val details = skuDetailsMap[productId] ?: return@forEach

            // Each status from the purchase's LiveData is wrapped with its data as a LoadingResult
            // and passed to onPurchaseSent along with the purchase. The amount is micros divided
            // by 1000000F, so 1990000 becomes 1.99.
            results.addSource(
                sendPurchase(purchase, details.priceCurrencyCode, details.priceAmountMicros / 1000000F),
            ) { status -> results.onPurchaseSent(purchase, LoadingResult(status.state, status.statusData)) }
        }

        return results
    }

    /**
     * The ProductDetails form of [sendPurchases], for the subscriptions sync: each purchase whose
     * details are known is sent with its price (the one-time offer's, else the first pricing phase
     * of the first subscription offer); the others are skipped.
     */
    override fun buildResult(purchases: Set<Purchase>, productDetailsMap: Map<String, ProductDetails>): PurchaseConsumptionViewModel {
        val results = PurchaseConsumptionViewModel(purchases.size)
        purchases.forEach { purchase ->
            val details = productDetailsMap[PurchaseUtils.getProductId(purchase)] ?: return@forEach
            // The price is a currency-and-micros Pair. A one-time offer is used first, and only if
            // there is none is the subscription pricing phase used. For example, ("EUR", 4990000)
            // is sent as 4.99.
            val price = details.oneTimePurchaseOfferDetails?.let { it.priceCurrencyCode to it.priceAmountMicros }
                ?: details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
                    ?.let { it.priceCurrencyCode to it.priceAmountMicros }
                ?: return@forEach
            // Results go to onConsumeResult rather than onPurchaseSent, but they are wrapped in
            // the same way as in sendPurchases.
            results.addSource(sendPurchase(purchase, price.first, price.second / 1000000F)) { status ->
                results.onConsumeResult(purchase, LoadingResult(status.state, status.statusData))
            }
        }
        return results
    }

    /**
     * Each call creates a new LiveData that only its own PurchaseCallback writes to. The server's
     * answer arrives later through that callback, not through this method's return value.
     */
    override fun sendPurchase(purchase: Purchase, currency: String, amount: Float): LiveData<Status<Boolean>> {
        IcuLogger.debug(this, "Send purchase of ${PurchaseUtils.getProductId(purchase)} to server.")

        val billingResponseLiveData = MutableLiveData<Status<Boolean>>()

        // Set before the request so that a callback fired synchronously is not overwritten by
        // LOADING.
        billingResponseLiveData.value = Status(LOADING)

        // A single request carries the platform constant, the purchase JSON and signature, the
        // product id, the order id (empty if absent), the currency and the amount. Its result
        // comes back only through the callback.
        networkSource.purchase(
            GOOGLE_PLAY,
            purchase.originalJson,
            purchase.signature,
            PurchaseUtils.getProductId(purchase),
            purchase.orderId.orEmpty(),
            currency,
            amount,
            PurchaseCallback(purchase, billingResponseLiveData),
        )

        return billingResponseLiveData
    }

    /**
     * Turns the three server outcomes into one Status. Accepted becomes SUCCESS with true,
     * rejected becomes SUCCESS with false, and a failed request becomes ERROR with no data.
     */
    private class PurchaseCallback(
        private val purchase: Purchase,
        private val liveData: MutableLiveData<Status<Boolean>>,
    ) : Callbacks.ServerPurchaseCallback {

        override fun onPurchaseAcceptedByServer() {
            IcuLogger.debug(this, "On purchase ${PurchaseUtils.getProductId(purchase)} accepted by server.")
            // postValue lets the callback run on any thread and applies the value on the main
            // thread.
            liveData.postValue(Status(state = SUCCESS, statusData = true))
        }

        override fun onPurchaseRejectedByServer() {
            IcuLogger.debug(this, "On purchase ${PurchaseUtils.getProductId(purchase)} rejected by server.")
            // A rejection still counts as a finished request, so callers tell it apart from
            // acceptance only by the false statusData.
            liveData.postValue(Status(state = SUCCESS, statusData = false))
        }

        override fun onError(processErrorInfo: ProcessErrorInfo?) {
            IcuLogger.error(this, "Error to send purchase ${PurchaseUtils.getProductId(purchase)} to server.")
            liveData.postValue(Status(state = ERROR))
        }
    }

    companion object {
        private const val GOOGLE_PLAY = "google_play"
    }
}
