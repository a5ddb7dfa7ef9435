/*
 * Contract for sending Google Play purchases: one purchase with currency and amount yields a
 * LiveData Boolean Status, and a purchase set with SKU details yields SendPurchasesLiveData.
 */
package ru.lorrevio.client.billing

import androidx.lifecycle.LiveData

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails

import ru.lorrevio.client.core_module.Status

interface GooglePlayBillingRepository {
    fun sendPurchase(
        purchase: Purchase, currency: String, amount: Float
    ): LiveData<Status<Boolean>>

    fun sendPurchases(
        purchases: Set<Purchase>, skuDetailsMap: Map<String, SkuDetails>
    ): SendPurchasesLiveData
}
