/*
 * Pairs a subscription state with whether the subscription renews automatically.
 */
package unnamed

import ru.lorrevio.client.v3.ui.settings.payments.model.SubscriptionState

data class SubscriptionInfo(
    val state: SubscriptionState,
    val isAutoRenewing: Boolean
)
