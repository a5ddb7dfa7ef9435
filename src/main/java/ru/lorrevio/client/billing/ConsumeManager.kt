/*
 * Finds unhandled Google Play purchases of one sku type, reports them to the server and consumes
 * the in-app ones. The result is announced through consumeSucceed or consumeFailed. Each step
 * observes a LiveData with the caller's lifecycle owner and, on SUCCESS, starts the next step:
 * query purchases, filter them, load sku details, send them through the repository, then consume.
 * An ERROR at any step dispatches consumeFailed, and every other loading state is ignored. The
 * shared skuType must be set by consumeUnhandledPurchases before anything else runs.
 */
package ru.lorrevio.client.billing

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails

import javax.inject.Inject
import javax.inject.Singleton

import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import unnamed.LoadingResult
import unnamed.getProductId

@Singleton
class ConsumeManager @Inject constructor(
        private val googlePlayController: GooglePlayBillingController,
        private val googlePlayBillingRepository: GooglePlayBillingRepository
) {

    /**
     * These are the two outcome events of a run, and callers detach from them with
     * unsubscribeConsumers.
     */
    val consumeFailed = EventLiveData<Unit>()
    val consumeSucceed = EventLiveData<Unit>()
    /**
     * Backing field that is written only in consumeActivePurchases. It is exposed read-only below.
     */
    private val hasActiveSubscriptionsData = MutableLiveData<Boolean>()
    val hasActiveSubscriptions: LiveData<Boolean>
        get() = hasActiveSubscriptionsData

    /**
     * Reading it before consumeUnhandledPurchases throws UninitializedPropertyAccessException.
     */
    private lateinit var skuType: String

    fun consumeUnhandledPurchases(lifecycleOwner: LifecycleOwner, skuType: String) {
        LogHelper.d(logTag, "Consume unhandled purchases for $skuType.")
        // The later callbacks read skuType again when they fire. A second call with another type
        // therefore changes how pending callbacks of the first run behave.
        this.skuType = skuType
        consumePurchases(lifecycleOwner)
    }

    fun stopBillingClient() {
        LogHelper.d(logTag, "Stop billing client.")
        googlePlayController.disconnect()
    }

    /**
     * Removes this owner's observers from the two events only. hasActiveSubscriptions and the
     * observers of each step's LiveData stay attached.
     */
    fun unsubscribeConsumers(lifecycleOwner: LifecycleOwner) {
        consumeSucceed.removeObservers(lifecycleOwner)
        consumeFailed.removeObservers(lifecycleOwner)
    }

    private val logTag
        get() = "[ Billing ] ${ConsumeManager::class.java.simpleName}"

    private fun consumePurchases(owner: LifecycleOwner) {
        LogHelper.d(logTag, " Query purchases for sku=$skuType")
        // Checked before any store query, so an unsupported device fails at once and queries
        // nothing.
        if (skuType == BillingClient.SkuType.SUBS && !googlePlayController.isSubscriptionSupported2) {
            LogHelper.e(logTag, "Sku type is subs, but subscriptions not supported!")
            // The exception object is only logged and never thrown.
            LogHelper.e(logTag, BillingException.UnsupportedSubscriptionException())
            consumeFailed.dispatch()
            return
        }

        // The store answers asynchronously: the purchases are handled once they are loaded, and a
        // failed query fails the consumption like any other step.
        googlePlayController.queryPurchases(skuType).observe(owner, Observer {
            when (it.state) {
                // A null statusData becomes an empty set. That leads to consumeSucceed, because
                // nothing is left to consume.
                LoadingState.SUCCESS -> consumeActivePurchases(owner, it.statusData.orEmpty())
                LoadingState.ERROR -> consumeFailed.dispatch()
                else -> {}
            }
        })
    }

    /**
     * Example: SUBS with 3 active purchases, 2 of them acknowledged, leaves 1 to handle and sets
     * hasActiveSubscriptions to true. For INAPP all 3 go on to the sku details step.
     */
    private fun consumeActivePurchases(owner: LifecycleOwner, activePurchases: Set<Purchase>) {
        // Only subscriptions that are not acknowledged yet still need handling
        val purchases = if (skuType == BillingClient.SkuType.SUBS) {
            activePurchases.filter { !it.isAcknowledged }
        } else {
            activePurchases
        }

        // Computed from all active purchases, not the filtered ones. So it is true even when every
        // subscription is already acknowledged, and always false for INAPP.
        hasActiveSubscriptionsData.value = skuType == BillingClient.SkuType.SUBS && activePurchases.isNotEmpty()

        LogHelper.d(logTag, "There is [${activePurchases.size}] Purchases: ${activePurchases.joinToString()}. ")
        LogHelper.d(logTag, "And [${purchases.size}] of them to consume")

        // Having nothing to consume counts as success.
        if (purchases.isEmpty()) {
            if (activePurchases.isNotEmpty()) {
                LogHelper.d(logTag, "All subscription already Acknowledged")
            }
            LogHelper.i(logTag, "There is no purchases to consume. Dispatch succeed, " +
                    "Active, observers: ${consumeSucceed.hasActiveObservers()}, ${consumeSucceed.hasObservers()}")
            consumeSucceed.dispatch()
        } else {
            querySkuDetails(owner, purchases.toSet())
        }
    }

    private fun querySkuDetails(owner: LifecycleOwner, purchases: Set<Purchase>) {
        LogHelper.i(logTag, "Query sku details for $skuType. To consume ${purchases.size} purchases")

        // The result is a list, so two purchases with the same product id put that id in twice.
        val skuList = purchases.map { it.getProductId() }
        googlePlayController.querySkuDetails(skuType, skuList).observe(owner, Observer {

            LogHelper.i(logTag, "Sku details load complete. Result: $it")

            when (it.state) {
                LoadingState.SUCCESS -> {
                    val result = it.statusData

                    // A SUCCESS with no details is still treated as a failure, because the send
                    // step needs the details map.
                    if (result.isNullOrEmpty()) {
                        LogHelper.i(logTag, "SkuDetails load SUCCESS, but details map is empty. Dispatch fail")
                        consumeFailed.dispatch()
                    } else {
                        LogHelper.i(logTag, "Send purchases to API...")
                        sendPurchasesToServer(owner, purchases, result)
                    }
                }
                LoadingState.ERROR -> {
                    LogHelper.i(logTag, "SkuDetails load ERROR. Dispatch fail")
                    consumeFailed.dispatch()
                }
                else -> {}
            }
        })
    }

    private fun sendPurchasesToServer(
            owner: LifecycleOwner,
            purchases: Set<Purchase>,
            skuDetails: Map<String, SkuDetails>
    ) {
        LogHelper.i(logTag, "Send purchases to server.")
        // The reference is kept because, after SUCCESS, its acceptedPurchases and
        // rejectedPurchases properties are read.
        val sendPurchasesLiveData = googlePlayBillingRepository.sendPurchases(purchases, skuDetails)
        sendPurchasesLiveData.observe(owner, Observer {
            when (it.state) {
                LoadingState.SUCCESS -> {
                    LogHelper.i(logTag, "All purchases sent to server. Consume purchases.")

                    if (skuType == BillingClient.SkuType.INAPP) {
                        // Rejected purchases are consumed too. Example: 2 accepted and 1 rejected
                        // give 3 purchases passed on.
                        val sentPurchases = sendPurchasesLiveData.acceptedPurchases union sendPurchasesLiveData.rejectedPurchases
                        consumeSentPurchases(owner, sentPurchases, skuDetails)
                    } else {
                        LogHelper.d(logTag, "All subscriptions sent. Complete with success")
                        consumeSucceed.dispatch()
                    }
                }
                LoadingState.ERROR -> {
                    LogHelper.e(logTag, "Failed to send purchases: ${purchases.joinToString()}")
                    LogHelper.e(logTag, BillingException.SyncWithServerException())
                    consumeFailed.dispatch()
                }
                else -> {}
            }
        })
    }

    private fun consumeSentPurchases(
            owner: LifecycleOwner,
            purchases: Set<Purchase>,
            skuDetails: Map<String, SkuDetails>
    ) {
        LogHelper.i(logTag, "Consume ${purchases.size} purchase that as send to server")
        // A new LiveData is made for each call and observed before being passed to the controller,
        // so each state the controller posts is turned into an outcome event.
        val localConsumeState = MutableLiveData<LoadingState>().apply {
            observe(owner, Observer {
                LogHelper.i(logTag, "Consume result update. Consumestate=$it")
                when (it) {
                    LoadingState.SUCCESS -> {
                        consumeSucceed.dispatch()
                    }
                    LoadingState.ERROR -> {
                        consumeFailed.dispatch()
                    }
                    else -> {
                        LogHelper.i(logTag, "Consume in progress.")
                    }
                }
            })
        }

        consumeInAppPurchases(localConsumeState, purchases, skuDetails)
    }


    private fun consumeInAppPurchases(
            localConsumeState: MutableLiveData<LoadingState>,
            purchases: Set<Purchase>,
            skuDetails: Map<String, SkuDetails>
    ) {
        // A purchase whose product id has no entry in skuDetails gets a null type and is dropped,
        // just like one whose details are not INAPP.
        val inAppPurchases = purchases.filter {
            val details = skuDetails[it.getProductId()]
            details?.type == BillingClient.SkuType.INAPP
        }
        LogHelper.i(logTag, "Consume purchases: ${inAppPurchases.map { it.getProductId() }}.")
        // The controller reports progress and the result by setting localConsumeState.
        googlePlayController.consumePurchases(localConsumeState, inAppPurchases)
    }

}
