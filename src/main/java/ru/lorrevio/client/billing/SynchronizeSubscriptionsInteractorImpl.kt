/*
 * Synchronizes the user's existing Play subscriptions with the server and publishes progress as a
 * LoadingState stream. synchronizeSubscriptions launches sync on the main dispatcher. sync stops
 * early for users who already have VIP. Otherwise it connects the billing client, queries
 * subscription purchases and then product details for their ids, and passes both to buildResult.
 * The LiveData that buildResult returns becomes a source of the shared mediator. Its SUCCESS
 * becomes a final SUCCESS only when no purchase was rejected and a forced VIP reload reports VIP;
 * every other final outcome is published as ERROR.
 */
package ru.lorrevio.client.billing

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.launch
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.vip.VipRefreshMode
import unnamed.AppLog
import unnamed.AppScopes
import unnamed.PurchaseResultMapper
import unnamed.Result3 as QueryResult
import unnamed.SynchronizeSubscriptionsInteractor
import unnamed.VipStatusProvider
import unnamed.getOrNull
import unnamed.getProductId

class SynchronizeSubscriptionsInteractorImpl(
    private val googlePlayBillingConnectionRepository: GooglePlayBillingConnectionRepository,
    private val googlePlayBillingRepository: PurchaseResultMapper,
    private val vipPermissions: VipStatusProvider,
    private val scopes: AppScopes,
) : SynchronizeSubscriptionsInteractor {

    /**
     * Public mutable view of the same mediator; syncSubscriptionsState exposes it read-only, so
     * both names publish identical values.
     */
    val loadingState: MediatorLiveData<LoadingState>
        get() = _loadingState

    private val _loadingState = MediatorLiveData<LoadingState>()

    override val syncSubscriptionsState: LiveData<LoadingState>
        get() = loadingState

    // The state is observed through syncSubscriptionsState, so there is nothing to bind here.
    override fun bindWithLifecycle(lifecycleOwner: LifecycleOwner) = Unit

    override fun synchronizeSubscriptions() {
        scopes.defaultScope().launch(scopes.mainDispatcher()) { sync() }
    }

    private suspend fun sync() {
        // A user who already has VIP is logged as an invalid sync, and no billing connection is
        // opened.
        if (vipPermissions.checkVip()) {
            AppLog.error(tag, BillingException.InvalidSyncException())
            return
        }

        // Every early return inside this block leaves loadingState untouched, so observers keep
        // whatever value it held before.
        googlePlayBillingConnectionRepository.withClientConnected(ReconnectPolicy.MANY, PlayPaymentCase.SyncSubscription) {
            if (!isSubscriptionSupported2()) {
                // Subscriptions are not available on this client
                return@withClientConnected
            }

            // A Loading result ends the sync silently; only Success carries the purchase list used
            // below.
            val pastPurchases = when (val purchases = queryPurchases(BillingClient.ProductType.SUBS)) {
                is QueryResult.Loading -> {
                    return@withClientConnected
                }

                is QueryResult.Success -> {
                    purchases.result
                }
            }

            // Product ids come from each purchase through getProductId, and the details come back
            // as a map keyed by String.
            val skuDetails = when (val skuDetails = queryProductDetails(BillingClient.ProductType.SUBS, pastPurchases.map { it.getProductId() })) {
                is QueryResult.Loading -> {
                    return@withClientConnected
                }

                is QueryResult.Success -> {
                    skuDetails.result
                }
            }

            // toSet drops purchases that compare equal before they are sent.
            sendSubscriptions(purchases = pastPurchases.toSet(), productDetails = skuDetails)
        }
    }

    private fun sendSubscriptions(purchases: Set<Purchase>, productDetails: Map<String, ProductDetails>) {
        val resultSource = googlePlayBillingRepository.buildResult(
            purchases = purchases,
            productDetailsMap = productDetails
        )

        // Sources only deliver while loadingState has an active observer, such as an observer of
        // syncSubscriptionsState.
        loadingState.addSource(resultSource) { result ->
            when (result.state) {
                LoadingState.ERROR -> {
                    AppLog.error(tag, BillingException.SyncWithServerException())
                    loadingState.value = LoadingState.ERROR
                }

                LoadingState.SUCCESS -> {
                    AppLog.verbose(tag, "Purchases are successfully sent to server.")
                    // Even when the server reports success, any rejected purchase turns the
                    // overall result into ERROR.
                    if (resultSource.rejectedPurchases.isNotEmpty()) {
                        AppLog.error(tag, BillingException.SubscriptionRejectedException())
                        loadingState.value = LoadingState.ERROR
                    } else {
                        // Refresh VIP state to confirm the synchronization took effect
                        scopes.defaultScope().launch(scopes.mainDispatcher()) {
                            // getOrNull turns a failed reload into null, so a failed load is
                            // reported as ERROR just like a missing VIP.
                            val vip = vipPermissions.loadPermissions(VipRefreshMode.FORCE)
                                .getOrNull()

                            if (vip?.hasVip == true) {
                                loadingState.value = LoadingState.SUCCESS
                            } else {
                                AppLog.error(tag, BillingException.InvalidSyncResult())
                                loadingState.value = LoadingState.ERROR
                            }
                        }
                    }
                }

                // Intermediate LOADING values are not forwarded, so loadingState changes only on a
                // final state.
                LoadingState.LOADING -> {
                    // Wait for the final state
                }
            }
        }
    }

    private val tag: String
        get() = SynchronizeSubscriptionsInteractorImpl::class.java.simpleName
}
