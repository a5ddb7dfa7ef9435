/*
 * Forwards Google Play purchases to MyTracker. Both sendPurchaseEvent overloads drop any other
 * payment type, then pass the purchase to trackPurchase. trackPurchase refreshes user params and
 * hands MyTracker.onPurchasesUpdated a billing Purchase built from the bundle and signature.
 */
package ru.lorrevio.client.analytics.mytracker

import com.android.billingclient.api.Purchase
import com.my.tracker.MyTracker
import javax.inject.Inject
import ru.lorrevio.client.util.notNull
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import ru.lorrevio.client.v2.analytics.PurchaseAnalyticsEndpoint
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.Tariff
import ru.lorrevio.client.v2.utils.debug

class MytrackerPurchaseEndpoint @Inject constructor(
        private val userInfoUpdater: MyTrackerUserInfoUpdater
) : PurchaseAnalyticsEndpoint {

    override fun sendPurchaseEvent(paymentType: String, tariff: Tariff, purchase: AnalyticsManager.PurchaseInfo?) {
        if (paymentType != PAYMENT_TYPE) return
        // The tariff path goes through notNull with the purchase and tariff.skuJson; its block
        // passes them into trackPurchase.
        notNull(purchase, tariff.skuJson) {
            m, t -> trackPurchase(t, m)
        }
    }

    override fun sendPurchaseEvent(product: PurchaseAnalyticsEndpoint.Product, purchase: AnalyticsManager.PurchaseInfo?) {
        if (product.paymentType != PAYMENT_TYPE) return
        // A null purchase sends nothing.
        purchase?.let {
            trackPurchase(product.productOriginalJson, it)
        }
    }

    private fun trackPurchase(sku: String, purchase: AnalyticsManager.PurchaseInfo) {
        val purchase = Purchase(purchase.bundle, purchase.signature)
        userInfoUpdater.update()
        debug(this, "MyTracker on purchase updated")
        MyTracker.onPurchasesUpdated(0, listOf(purchase))
    }

    companion object {
        /**
         * Compared as an exact string, so a payment type that differs in case is dropped.
         */
        private const val PAYMENT_TYPE = "GooglePlay"
    }
}
