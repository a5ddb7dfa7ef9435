package ru.lorrevio.client.v2.network.api.data

/**
 * A paid subscription of the account: its type, whether and how it can be cancelled, and whether
 * it renews.
 */
interface ISubscriptionService {
    val subscriptionType: String

    val isCancelable: Boolean

    val cancellationInstruction: String?

    var renewingState: RenewingState

    enum class RenewingState {
        UNDEFINED,
        AUTO_RENEWING,
        CANCELLED
    }
}
