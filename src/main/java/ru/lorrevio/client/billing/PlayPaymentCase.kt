package ru.lorrevio.client.billing

/**
 * The purchase scenario a Google Play Billing connection is opened for; billing logs are tagged
 * with it.
 */
enum class PlayPaymentCase {
    Startup,
    DetailsUpdater,
    PlayPaymentProvider,
    LoadPayments,
    SyncSubscription,
}
