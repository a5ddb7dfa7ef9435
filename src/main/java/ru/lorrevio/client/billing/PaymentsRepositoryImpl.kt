/*
 * Extends the server subscription list with the user's Google Play subscription purchases.
 * getSubscriptions takes the base repository's list, then runs a Play billing session through the
 * connection repository. In that session it checks that subscriptions are supported, queries
 * subscription purchases and merges them into the list. The merge replaces any server "GooglePlay"
 * entry with a freshly built one and stamps one renewing state onto every entry. VIP status is
 * force-reloaded during each merge.
 */
package ru.lorrevio.client.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.vip.VipRefreshMode
import ru.lorrevio.client.v2.billing.BasePaymentsRepository
import ru.lorrevio.client.v2.network.api.data.ISubscriptionService
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import unnamed.PaymentsRepository
import unnamed.Result2
import unnamed.Result3
import unnamed.SynchronizableSubscription
import unnamed.VipStatusProvider
import unnamed.getOrNull
import unnamed.logDebug
import unnamed.logThrowable
import unnamed.logVerbose

class PaymentsRepositoryImpl(
    private val googlePlayBillingConnectionRepository: GooglePlayBillingConnectionRepository,
    private val vipPermissions: VipStatusProvider,
    api6: Api6
) : BasePaymentsRepository(api6), PaymentsRepository {

    private suspend fun initGooglePlayClient(subscriptions: List<ISubscriptionService>): Result2<List<ISubscriptionService>> {

        // The lambda runs with the billing client as receiver, which is passed on as `this`;
        // reconnection follows ReconnectPolicy.MANY.
        val response = googlePlayBillingConnectionRepository.execute(
            ReconnectPolicy.MANY,
            PlayPaymentCase.LoadPayments
        ) {
            loadGooglePlaySubscriptions(this, subscriptions)
        }

        // A null session result becomes an empty Result2 rather than an error.
        return response ?: Result2.empty()
    }

    private suspend fun loadGooglePlaySubscriptions(
        billingClient: GooglePlayBillingClient,
        subscriptionsSet: List<ISubscriptionService>
    ): Result2<List<ISubscriptionService>> {
        logVerbose("Get subscriptions from Google Play.")

        // Unsupported subscriptions yield an ERROR result with no list, so server entries are
        // dropped too.
        if (!billingClient.isSubscriptionSupported2()) {
            logDebug("Subscriptions not supported!")
            logThrowable(BillingException.UnsupportedSubscriptionException())
            return Result2(LoadingState.ERROR)
        }

        // A Loading purchase query is treated as a failure, not awaited.
        return when (val queryPurchases = billingClient.queryPurchases(BillingClient.SkuType.SUBS)) {
            is Result3.Success -> {
                logVerbose("Google Play subscriptions received: ${queryPurchases.result}.")
                // Purchases are turned into a set because the merge only checks emptiness and
                // auto-renew flags.
                val mergeSubscriptions = mergeSubscriptions(subscriptionsSet, queryPurchases.result.toSet())
                logVerbose("Merged subscriptions: $mergeSubscriptions")
                Result2(LoadingState.SUCCESS, mergeSubscriptions)
            }
            is Result3.Loading -> {
                logDebug("Error to load Inventory")
                Result2(LoadingState.ERROR)
            }
        }
    }

    private suspend fun mergeSubscriptions(
        subs: List<ISubscriptionService>,
        purchases: Set<Purchase>
    ): List<ISubscriptionService> {
        val result = subs.toMutableList()
        logVerbose("Merge subscriptions...")

        val googlePlaySubs = result.firstOrNull { it.subscriptionType == "GooglePlay" }
        logVerbose("Mamba Billing Subscription: $googlePlaySubs")

        // Mixed auto-renewing and cancelled purchases leave the state undefined
        val state =
            when {
                // No purchases gives UNDEFINED, all auto-renewing gives AUTO_RENEWING, and none
                // auto-renewing gives CANCELLED; e.g. one renewing plus one cancelled gives
                // UNDEFINED.
                purchases.isEmpty() -> ISubscriptionService.RenewingState.UNDEFINED
                purchases.all { it.isAutoRenewing } -> ISubscriptionService.RenewingState.AUTO_RENEWING
                purchases.any { it.isAutoRenewing } -> ISubscriptionService.RenewingState.UNDEFINED
                else -> ISubscriptionService.RenewingState.CANCELLED
            }

        // A failed or empty permissions load counts as no VIP, which marks the native entry for
        // synchronization.
        val hasVip = vipPermissions.loadPermissions(VipRefreshMode.FORCE).getOrNull()?.hasVip == true

        val nativeSubscription = SynchronizableSubscription(
            subscriptionType = "GooglePlay",
            isCancelable = googlePlaySubs?.isCancelable ?: false,
            cancellationInstruction = googlePlaySubs?.cancellationInstruction ?: "",
            needSynchronize = !hasVip,
            haveNativePurchase = !purchases.isEmpty(),
            renewingState = state
        )
        logVerbose("Native subscription: $nativeSubscription")
        logVerbose("Have native purchase for subs: ${purchases.isNotEmpty()}, Need to sync: ${nativeSubscription.isNeedSynchronize()}")

        // The server's own GooglePlay entry is removed so it is replaced by the native one,
        // keeping its cancel fields.
        googlePlaySubs?.let {
            result.remove(it)
        }

        // The native entry is skipped only when the account has VIP and the server offered no
        // GooglePlay entry.
        if (!hasVip || googlePlaySubs != null) {
            logVerbose("Account ${if (hasVip) "has" else "has not"} VIP. Add Native Google Play Payment variant")
            result.add(nativeSubscription)
        }

        logVerbose("Subscriptions after merge: ${result.size}")

        // Every entry, server ones included, gets the state derived from Play purchases.
        result.forEach {
            it.renewingState = state
        }

        return result
    }

    override suspend fun getSubscriptions(): Result2<List<ISubscriptionService>> {
        val result = super.getSubscriptions()

        // Without data the base result is returned unchanged and Google Play is not contacted.
        val subscriptions = result.data ?: return result

        return initGooglePlayClient(subscriptions)
    }
}
