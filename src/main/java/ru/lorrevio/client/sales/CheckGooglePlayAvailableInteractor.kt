/*
 * Answers whether Google Play billing can be used by attempting one billing connection and turning
 * the outcome into a MarketCheckResult for the caller's callback. A configured MARKET_UNAVAILABLE
 * test case skips the connection attempt. Failed connections pass their BillingState through
 * mapBillingState, which is where failure states become results.
 */
package ru.lorrevio.client.sales

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch
import ru.lorrevio.client.billing.GooglePlayBillingConnectionRepository
import ru.lorrevio.client.billing.GooglePlayBillingConnectionRepository.BillingState
import ru.lorrevio.client.billing.GooglePlayBillingConnectionRepository.BillingState.BILLING_UNAVAILABLE
import ru.lorrevio.client.billing.GooglePlayBillingConnectionRepository.BillingState.CONNECTION_ERROR
import ru.lorrevio.client.billing.GooglePlayBillingConnectionRepository.BillingState.SERVICE_CONNECTED
import ru.lorrevio.client.billing.GooglePlayBillingConnectionRepository.BillingState.UNKNOWN_ERROR
import ru.lorrevio.client.billing.PlayPaymentCase
import ru.lorrevio.client.billing.ReconnectPolicy
import ru.lorrevio.client.core_module.products.payment.BaseOrderPaymentProvider.TestCase
import ru.lorrevio.client.core_module.products.payment.CheckMarketAvailableInteractor
import ru.lorrevio.client.core_module.products.payment.CheckMarketAvailableInteractor.MarketCheckResult
import unnamed.logDebugGroup
import unnamed.logVerboseGroup

class CheckGooglePlayAvailableInteractor(
    private val billingRepository: GooglePlayBillingConnectionRepository,
    private val testCases: List<TestCase>
) : CheckMarketAvailableInteractor() {

    /**
     * Each instance has its own scope on the IO dispatcher, so the connect call in
     * checkMarketAvailable runs off the calling thread.
     */
    private val coroutineScope = CoroutineScope(IO)

    override fun checkMarketAvailable(callback: (MarketCheckResult) -> Unit) {
        logVerboseGroup(this, "Billing", "checkMarketAvailable...")
        // With the test case set, the callback fires synchronously on the caller's thread. In the
        // other branch it fires later, from the repository's connect callbacks.
        if (testCases.contains(TestCase.MARKET_UNAVAILABLE)) {
            logDebugGroup(this, "Billing", "There is TestCase for MarketUnavailable")
            callback.invoke(MarketCheckResult.UNAVAILABLE)
        } else {
            coroutineScope.launch {
                // A successful connection reports AVAILABLE directly, without going through
                // mapBillingState. Only the failure lambda maps the state it receives.
                billingRepository.connect(
                    ReconnectPolicy.ONCE,
                    PlayPaymentCase.Startup,
                    { callback.invoke(MarketCheckResult.AVAILABLE) },
                    { callback.invoke(mapBillingState(it)) }
                )
            }
        }
    }

    /**
     * The state may be null; null and any state not listed fall through to UNDEFINED. For example,
     * CONNECTION_ERROR gives CHECKING_ERROR, while null gives UNDEFINED.
     */
    private fun mapBillingState(state: BillingState?): MarketCheckResult {
        return when (state) {
            SERVICE_CONNECTED -> {
                MarketCheckResult.AVAILABLE
            }
            BILLING_UNAVAILABLE -> {
                MarketCheckResult.UNAVAILABLE
            }
            UNKNOWN_ERROR, CONNECTION_ERROR -> {
                MarketCheckResult.CHECKING_ERROR
            }
            else -> {
                MarketCheckResult.UNDEFINED
            }
        }
    }

}
