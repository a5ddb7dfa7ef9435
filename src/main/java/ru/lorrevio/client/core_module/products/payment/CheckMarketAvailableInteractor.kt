package ru.lorrevio.client.core_module.products.payment

/**
 * Checks whether the store the app is built for can take payments, and reports the answer as a
 * [MarketCheckResult] through the callback.
 */
abstract class CheckMarketAvailableInteractor {

    enum class MarketCheckResult {
        AVAILABLE,
        UNAVAILABLE,
        CHECKING_ERROR,
        UNDEFINED
    }

    abstract fun checkMarketAvailable(callback: (MarketCheckResult) -> Unit)
}
