package unnamed

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

/**
 * What the Play billing controller writes to its log: results, purchases and the client's
 * connection state; and the account a billing flow is made for.
 */
object BillingDebug {

    /** The result's response code by name, with its debug message. */
    @JvmStatic
    fun describe(billingResult: BillingResult): String =
        "${responseCodeName(billingResult.responseCode)} (${billingResult.responseCode}) ${billingResult.debugMessage}"

    @JvmStatic
    fun describe(purchase: Purchase): String = PurchaseUtils.describe(purchase)

    /** The client's connection state by name. */
    @JvmStatic
    fun connectionState(client: BillingClient): String = when (client.connectionState) {
        BillingClient.ConnectionState.DISCONNECTED -> "DISCONNECTED"
        BillingClient.ConnectionState.CONNECTING -> "CONNECTING"
        BillingClient.ConnectionState.CONNECTED -> "CONNECTED"
        BillingClient.ConnectionState.CLOSED -> "CLOSED"
        else -> "UNKNOWN(${client.connectionState})"
    }

    /** The flow made for the account: Play keeps the id with the purchase. */
    @JvmStatic
    fun withAccountId(builder: BillingFlowParams.Builder, accountId: String): BillingFlowParams.Builder =
        builder.setObfuscatedAccountId(accountId)

    private fun responseCodeName(code: Int): String = when (code) {
        BillingClient.BillingResponseCode.OK -> "OK"
        BillingClient.BillingResponseCode.USER_CANCELED -> "USER_CANCELED"
        BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> "SERVICE_UNAVAILABLE"
        BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> "BILLING_UNAVAILABLE"
        BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> "ITEM_UNAVAILABLE"
        BillingClient.BillingResponseCode.DEVELOPER_ERROR -> "DEVELOPER_ERROR"
        BillingClient.BillingResponseCode.ERROR -> "ERROR"
        BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> "ITEM_ALREADY_OWNED"
        BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> "ITEM_NOT_OWNED"
        BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> "SERVICE_DISCONNECTED"
        BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> "FEATURE_NOT_SUPPORTED"
        BillingClient.BillingResponseCode.NETWORK_ERROR -> "NETWORK_ERROR"
        else -> "RESPONSE_$code"
    }
}
