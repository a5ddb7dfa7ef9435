/*
 * Logs a VIP subscription app event with the item count and currency, adding a purchase value only
 * when a price is given.
 */
package ru.lorrevio.client.analytics.facebook

import android.content.Context
import android.os.Bundle

import com.facebook.appevents.AppEventsLogger

import javax.inject.Inject

import ru.lorrevio.client.v2.analytics.VipPurchaseAnalyticsEndpoint

class FacebookVipPurchaseEndpoint @Inject constructor(context: Context)
    : VipPurchaseAnalyticsEndpoint {

    private val logger = AppEventsLogger.newLogger(context)

    override fun logVipPurchaseEvent(numItems: Int, currency: String?, price: Long?) {
        val parameters = Bundle()
        parameters.putInt("fb_num_items", numItems)
        parameters.putString("fb_currency", currency)

        // With a price such as 299, the event carries the value 299.0 along with the parameters;
        // without one, only the parameters go out. A null currency is still put into the Bundle.
        if (price != null) {
            logger.logEvent(FacebookEvents.EVENT_NAME_VIP_SUBSCRIPTION, price.toDouble(), parameters)
        } else {
            logger.logEvent(FacebookEvents.EVENT_NAME_VIP_SUBSCRIPTION, parameters)
        }
    }
}
