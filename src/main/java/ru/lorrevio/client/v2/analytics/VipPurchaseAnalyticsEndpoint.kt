/*
 * Contract for logging a VIP purchase; currency and price may be null.
 */
package ru.lorrevio.client.v2.analytics

interface VipPurchaseAnalyticsEndpoint {

    fun logVipPurchaseEvent(numItems : Int, currency : String?, price : Long?)

}
