/*
 * Fetches Google Play product details for a fixed list of product ids and reports them through
 * UpdateCallback. update opens a billing connection in an IO coroutine, queries details with the
 * product type chosen from renewable, and hands the resulting id-to-details map to the callback. A
 * connection failure or the MARKET_DETAILS_ERROR test case reports onError instead.
 */
package ru.lorrevio.client.sales

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch
import ru.lorrevio.client.billing.GooglePlayBillingConnectionRepository
import ru.lorrevio.client.billing.PlayPaymentCase
import ru.lorrevio.client.billing.ReconnectPolicy
import ru.lorrevio.client.core_module.products.payment.BaseOrderPaymentProvider.TestCase
import unnamed.KeepAnnotation
import unnamed.Result3
import unnamed.logDebugGroup
import unnamed.logVerboseGroup

@KeepAnnotation
class SkuUpdater(
    val productIds: List<String>,
    val billingRepository: GooglePlayBillingConnectionRepository,
    private val renewable: Boolean,
    private val testCases: List<TestCase>
) {

    /**
     * Implemented by DetailsCallback in GooglePlaySalesProvider. onDetailsLoaded is called from
     * the repository's connect callback, not on the thread that called update.
     */
    interface UpdateCallback {
        fun onDetailsLoaded(idToDetailMap: Map<String, ProductDetails>)
        fun onError()
    }

    private val coroutineScope = CoroutineScope(IO)

    /**
     * A renewable value of true queries subscriptions (SUBS); false queries one-time products
     * (INAPP).
     */
    private var productType: String = if (renewable) BillingClient.ProductType.SUBS else BillingClient.ProductType.INAPP

    private fun logInfo(message: String) {
        logVerboseGroup(this, "Billing", message)
    }

    private fun logError(message: String) {
        logDebugGroup(this, "Billing", message)
    }

    fun update(callback: UpdateCallback) {
        logInfo("Update for productIds: ${productIds.joinToString()}")
        logInfo("Product type: ${if (productType == BillingClient.ProductType.INAPP) "INAPPs" else "SUBs"}")
        // The test case fails the request synchronously, before any connection is attempted.
        if (testCases.contains(TestCase.MARKET_DETAILS_ERROR)) {
            logError("Can't load ProductDetails because of the TestCase")
            callback.onError()
        } else {
            coroutineScope.launch {
                // The first lambda receives the connected client and runs the query; the second
                // runs when connecting fails.
                billingRepository.connect(
                    ReconnectPolicy.ONCE,
                    PlayPaymentCase.DetailsUpdater,
                    { client ->
                        val productDetailsResult =
                            client.queryProductDetails(productType, productIds)
                        val success = productDetailsResult is Result3.Loading
                        when (productDetailsResult) {
                            is Result3.Loading -> {
                                logInfo("queryProductDetails error")
                                callback.onError()
                            }
                            is Result3.Success -> {
                                logInfo("queryProductDetails success")
                                // The map is forwarded unfiltered; checking that every requested
                                // id is present is left to the callback.
                                callback.onDetailsLoaded(productDetailsResult.result)
                            }
                        }
                        if (success) {
                            callback.onError()
                        }
                    },
                    {
                        logInfo("google play connection error")
                        callback.onError()
                    }
                )
            }
        }
    }

}
