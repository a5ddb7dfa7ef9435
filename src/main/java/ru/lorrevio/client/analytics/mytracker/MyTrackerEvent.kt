/*
 * An event that buffers string params and sends them to MyTracker under its name. A separate
 * purchase path parses the product details and the purchase bundle as JSON and tracks them with
 * the signature. Instances come only through Builder, since the constructor is private.
 */
package ru.lorrevio.client.analytics.mytracker

import com.my.tracker.MyTracker
import org.json.JSONException
import org.json.JSONObject
import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import ru.lorrevio.client.v2.analytics.Event
import ru.lorrevio.client.v2.analytics.EventBuilder

class MyTrackerEvent private constructor(private val name: String) : Event() {

    /**
     * Keeps insertion order; values are stored via toString, and a repeated param name overwrites
     * the earlier value.
     */
    private val params = LinkedHashMap<String, String>()

    override fun addParam(param: String, value: Any) {
        params.put(param, value.toString())
    }

    @Suppress("PrivatePropertyName")
    private val TAG
        get() = MyTrackerEvent::class.java.simpleName

    override fun sendEvent() {
        LogHelper.d(TAG, "Send event $name with params: $params")
        MyTracker.trackEvent(name, params)
    }

    fun sendPurchaseEvent(productDetails: String, purchase: AnalyticsManager.PurchaseInfo) {
        // Returns without tracking when supportsCurrentBrand() is false.
        if (!supportsCurrentBrand()) {
            LogHelper.e(TAG, "Events for 3 are not sending")
            return
        }
        val skuDetailsJSONObject: JSONObject
        val purchaseJSONObject: JSONObject
        // If either string is not valid JSON, the error is logged and nothing is tracked.
        try {
            skuDetailsJSONObject = JSONObject(productDetails)
            purchaseJSONObject = JSONObject(purchase.bundle)
        } catch (e: JSONException) {
            e.printStackTrace()
            LogHelper.e(TAG, "Purchase event was not tracked by MyTracker. Error while convert data to json")
            return
        }
        LogHelper.d(TAG, "Send purchase event for $skuDetailsJSONObject")
        MyTracker.trackPurchaseEvent(skuDetailsJSONObject, purchaseJSONObject, purchase.signature)
    }

    class Builder(name: String) : EventBuilder(name) {
        override fun getNewInstance(name: String) = MyTrackerEvent(name)
    }
}
