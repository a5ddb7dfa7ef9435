/*
 * Turns a completed purchase into one ecommerce_purchase event with method, service, type, volume,
 * currency and value. There are two entry points, one reading a Tariff and one a Product. Each
 * maps the payment type and service type to fixed labels, decides trial or paid, and passes the
 * result to logPurchaseEvent. Unrecognised payment or service types throw IllegalArgumentException
 * instead of sending an event.
 */
package ru.lorrevio.client.analytics.firebase

import javax.inject.Inject

import ru.lorrevio.client.v2.analytics.AnalyticsManager
import ru.lorrevio.client.v2.analytics.PurchaseAnalyticsEndpoint
import ru.lorrevio.client.v2.analytics.appsflyer.ContentTypeParamValue
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.Tariff

class FirebasePurchaseEndpoint @Inject constructor(
): PurchaseAnalyticsEndpoint {

    /**
     * Only the exact strings "BankCards" and "GooglePlay" are accepted, giving "card" and "iap".
     */
    private fun mapPaymentMethod(paymentMethod: String): String {
        if (paymentMethod == "BankCards") {
            return "card"
        } else if (paymentMethod == "GooglePlay") {
            return "iap"
        } else {
            throw IllegalArgumentException("Unknown purchase method type")
        }
    }

    override fun sendPurchaseEvent(paymentType: String, tariff: Tariff, purchase: AnalyticsManager.PurchaseInfo?) {
        var service: String
        val method = mapPaymentMethod(paymentType)

        // A null tariff type and any type other than subs or inapp both throw, so service is
        // always set when execution continues.
        when (tariff.type ?: throw IllegalArgumentException("Unknown purchase service type")) {
            "subs" -> service = "vip"
            "inapp" -> service = "coins"
            else -> throw IllegalArgumentException("Unknown purchase service type")
        }

        // A missing priceMicros counts as 0 here, so such a tariff is reported as trial even when
        // its price is non-zero.
        val priceMicros = tariff.priceMicros?.toLong() ?: 0
        val isTrial = priceMicros == 0.toLong()
        val type = if (isTrial) "trial" else "paid"
        var value = 0.0
        // For example, priceMicros 1990000 gives a value of 1.99, and a null priceMicros makes the
        // value fall back to tariff.price.
        if (tariff.priceMicros == null) {
            value = tariff.price.toDouble()
        } else {
            // priceMicros holds millionths of the currency unit
            value = priceMicros.toDouble() / 1000000f
        }

        logPurchaseEvent(method, service, type, tariff.volume.toLong(), tariff.currency, value)
    }

    override fun sendPurchaseEvent(product: PurchaseAnalyticsEndpoint.Product, purchase: AnalyticsManager.PurchaseInfo?) {
        val service: String
        val method = mapPaymentMethod(product.paymentType)

        // Coins and top-up products share the "coins" label, and any product type not listed
        // throws.
        when (product.type) {
            ContentTypeParamValue.CONTENT_TYPE_COINS,
            ContentTypeParamValue.CONTENT_TYPE_TOPUP -> {
                service = "coins"
            }
            ContentTypeParamValue.CONTENT_TYPE_VIP -> {
                service = "vip"
            }
            ContentTypeParamValue.CONTENT_TYPE_FEATURED_PHOTO -> {
                service = "featured_photo"
            }
            ContentTypeParamValue.CONTENT_TYPE_GIFTS -> {
                service = "gifts"
            }
            ContentTypeParamValue.CONTENT_TYPE_MAKE_TOP -> {
                service = "make_top"
            }
            ContentTypeParamValue.CONTENT_TYPE_PHOTOLINE -> {
                service = "photoline"
            }
            ContentTypeParamValue.CONTENT_TYPE_VIP_GIFT -> {
                service = "vip_gift"
            }

            else -> throw IllegalArgumentException("Unknown purchase service type")
        }

        // Trial means a price of exactly 0.0; any other value, including a negative one, counts as
        // paid.
        val type = if (product.priceValue == 0.0) "trial" else "paid"

        logPurchaseEvent(method, service, type, product.volume, product.currency, product.priceValue)
    }

    /**
     * volume and price arrive as Long and Double, so they match types that addParam stores;
     * currency must be non-null.
     */
    private fun logPurchaseEvent(paymentMethod: String, purchaseService: String, purchaseType: String,
                                 volume: Long, currency: String, price: Double) {
        FirebaseEvent.Builder("ecommerce_purchase")
            .addParam("method", paymentMethod)
            .addParam("service", purchaseService)
            .addParam("type", purchaseType)
            .addParam("volume", volume)
            .addParam("currency", currency)
            .addParam("value", price)
            .build().send()
    }

}
