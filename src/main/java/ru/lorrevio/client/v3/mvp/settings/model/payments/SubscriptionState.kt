package ru.lorrevio.client.v3.mvp.settings.model.payments

/** The account's VIP subscription as the payments settings show it. */
enum class SubscriptionState {
    STATE_ACTIVE_VIP,
    STATE_INACTIVE_VIP,
    STATE_SUBSCRIPTION_CANCELED,
}
