/*
 * Suspend-friendly wrapper around a Google Play BillingClient for querying product details and
 * owned purchases, consuming purchases, launching a purchase flow and checking subscription
 * support. Each method builds the library's params object, makes one call, or one call per
 * purchase when consuming, and maps the response code to its own return value. Every outcome is
 * logged through a single PlayPaymentLogger tied to the purchase use case. Failures in the query
 * and consume methods come back as Result3.Loading rather than a distinct error value, so callers
 * cannot tell them apart from a null product list.
 */
package ru.lorrevio.client.billing

import android.app.Activity

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.FeatureType
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync

import unnamed.PlayPaymentLogger
import unnamed.Result3
import unnamed.getProductId
import unnamed.toDebugString
import unnamed.withObfuscatedAccountId

/**
 * Клиент запросов в api Google Billing.
 *
 * @param useCase конкретный сценарий покупки, по которому запросы идут в API.
 *                Он передаётся в логгер.
 * @param billingClient клиент Google Billing Library.
 */
class GooglePlayBillingClient(
    useCase: PlayPaymentCase,
    private val billingClient: BillingClient
) {
    /**
     * Shared by all methods, so every log line carries the same use case.
     */
    private val logger = PlayPaymentLogger(useCase)

    suspend fun queryProductDetails(
        productType: String,
        productIds: List<String>,
        toConsume: Boolean = false
    ): Result3<Map<String, ProductDetails>> {
        logger.logWarning("Query product details async for $productType, productIds = $productIds")
        // Each id becomes its own Product entry, and all of them use the same productType.
        val productList = productIds.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductType(productType)
                .setProductId(it)
                .build()
        }
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()
        val queryProductDetailsResult = billingClient.queryProductDetails(queryProductDetailsParams)
        val billingResult = queryProductDetailsResult.billingResult
        return if (billingResult.responseCode == BillingResponseCode.OK) {
            val productDetailsList = queryProductDetailsResult.productDetailsList
            // An OK response with a null list is reported as Loading, not as an empty success.
            if (productDetailsList == null) {
                logger.logWarning("Product list is empty! ${billingResult.toDebugString()}")
                Result3.Loading()
            } else {
                logger.logWarning("Product list received! $productDetailsList")
                // Keyed by productId; if the library returns two entries with one id, associateBy
                // keeps the last.
                Result3.Success(productDetailsList.associateBy { it.productId })
            }
        } else {
            logger.logInfo("queryProductDetails error ${billingResult.toDebugString()}")
            logger.logError(
                if (toConsume) {
                    BillingException.PurchaseDetailsException(
                        sku = productIds.joinToString(";"),
                        message = billingResult.debugMessage
                    )
                } else {
                    BillingException.SkuDetailsException(
                        sku = productIds.joinToString(";"),
                        message = billingResult.debugMessage
                    )
                }
            )
            Result3.Loading()
        }
    }

    suspend fun queryPurchases(productType: String): Result3<List<Purchase>> {
        logger.logWarning("Query purchases for $productType")
        val queryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType(productType)
            .build()
        val consumePurchaseResult = billingClient.queryPurchasesAsync(queryPurchasesParams)

        // On OK the library's purchase list is passed through unchanged.
        return if (consumePurchaseResult.billingResult.responseCode == BillingResponseCode.OK) {
            logger.logWarning("Purchases in inventory size = ${consumePurchaseResult.purchasesList.size}")
            Result3.Success(consumePurchaseResult.purchasesList)
        } else {
            logger.logInfo("queryPurchases error! ${consumePurchaseResult.billingResult.toDebugString()}")
            Result3.Loading()
        }
    }

    /**
     * Purchases are consumed one after another, each call suspending until it completes. A failure
     * is logged and counted, but it does not stop the remaining purchases.
     */
    suspend fun consumePurchases(purchases: List<Purchase>): Result3<Any?> {
        logger.logWarning("consumePurchases, purchases size = ${purchases.size}")
        var consumeErrors = 0
        purchases.forEach { purchase ->
            val consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            val consumeResult = billingClient.consumePurchase(consumeParams)

            if (consumeResult.billingResult.responseCode == BillingResponseCode.OK) {
                logger.logWarning("consumePurchase success! $purchase")
            } else {
                logger.logDebug(
                    "Failed to consume purchase ${purchase.getProductId()} " +
                        "with order ${purchase.orderId}. ${consumeResult.billingResult.toDebugString()}."
                )
                logger.logError(
                    BillingException.ConsumeInAppException(
                        sku = purchase.getProductId(),
                        debugMessage = consumeResult.billingResult.debugMessage
                    )
                )
                consumeErrors++
            }
        }
        // Any single failure turns the whole result into Loading. Three purchases with one failure
        // still get three consume attempts and return Loading, while an empty list returns
        // Success(null).
        return if(consumeErrors == 0) Result3.Success(null) else Result3.Loading()
    }

    fun launchPurchaseFlow(
        activity: Activity,
        productDetails: ProductDetails,
        accountId: String,
    ): Boolean {
        logger.logWarning("Launch billing flow for productId ${productDetails.productId}")

        // Left unbuilt so a subscription offer token can still be added before build().
        val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)

        // Subscriptions need an offer token, and the first offer is used. Missing offer details or
        // an empty offer list return false without launching and without any log entry.
        if (productDetails.productType == ProductType.SUBS) {
            val offerDetails = productDetails.subscriptionOfferDetails ?: return false
            val offer = offerDetails.firstOrNull() ?: return false
            val offerToken = offer.offerToken ?: return false
            productDetailsParams.setOfferToken(offerToken)
        }

        val billingFlowParams = BillingFlowParams.newBuilder()
            .withObfuscatedAccountId(accountId)
            .setProductDetailsParamsList(listOf(productDetailsParams.build()))
            .build()
        val launchBillingResult = billingClient.launchBillingFlow(activity, billingFlowParams)

        // True only means the purchase screen was launched; the purchase outcome is not returned
        // by this call.
        return if (launchBillingResult.responseCode == BillingResponseCode.OK) {
            true
        } else {
            logger.logInfo("Launch billing flow fail! ${launchBillingResult.toDebugString()}")
            false
        }
    }

    /**
     * Проверка, доступны ли покупки через подписку
     */
    fun isSubscriptionSupported2(): Boolean {
        val featureSupported = billingClient.isFeatureSupported(FeatureType.SUBSCRIPTIONS)
        // A disconnected service is logged as an error and any other non-OK code only at verbose
        // level; every non-OK code returns false.
        return when (featureSupported.responseCode) {
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                logger.logError(IllegalStateException("Disconnect during subscription support check"))
                false
            }

            BillingClient.BillingResponseCode.OK -> true
            else -> {
                logger.logVerbose("isSubscriptionSupported() error: ${featureSupported.debugMessage}")
                false
            }
        }
    }
}
