package ru.lorrevio.client.model.push

import org.json.JSONException
import org.json.JSONObject

/**
 * The "data" of a purchase push: the paid service and the amount paid, parsed as [PushNavigation]
 * parses its block (every key optional).
 *
 * The keys are taken from the names the readers use: "service" (a [PushPurchaseServiceType]'s
 * serviceType, as that enum tells) and "amount"; no sample of the push is in the tree.
 */
class PushPurchaseData(data: String) {

    /** The paid service; null for a name that no service has. */
    val service: PushPurchaseServiceType?

    /** The amount paid (coins for a top-up); 0 when the data names none. */
    val amount: Double

    init {
        // Data that is no JSON object names no service.
        val json = try {
            JSONObject(data)
        } catch (e: JSONException) {
            JSONObject()
        }
        val serviceType = json.optString("service")
        service = PushPurchaseServiceType.values().firstOrNull { it.serviceType == serviceType }
        amount = json.optDouble("amount", 0.0)
    }
}
