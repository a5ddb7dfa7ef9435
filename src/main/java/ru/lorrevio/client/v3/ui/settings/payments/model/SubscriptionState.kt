package ru.lorrevio.client.v3.ui.settings.payments.model

/**
 * The state of the VIP subscription shown in the payment settings.
 */
enum class SubscriptionState {
    STATE_ACTIVE_VIP,
    STATE_INACTIVE_VIP,
    STATE_SUBSCRIPTION_CANCELED
}
