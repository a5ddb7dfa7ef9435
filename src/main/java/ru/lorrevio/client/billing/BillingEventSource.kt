/*
 * Declares registration of callbacks for purchase lists and purchase errors, plus access to the
 * billing client.
 */
package ru.lorrevio.client.billing

import com.android.billingclient.api.Purchase

interface BillingEventSource {
    fun setPurchasesListener(listener: (List<Purchase>) -> Unit)
    fun setErrorListener(listener: (GooglePlayBillingConnectionRepository.PurchaseError) -> Unit)
    fun getClient(): GooglePlayBillingClient
}
