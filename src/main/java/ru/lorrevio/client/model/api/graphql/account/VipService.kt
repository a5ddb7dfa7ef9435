/*
 * Premium service entry with a mutable VIP flag and an optional problem subscription.
 */
package ru.lorrevio.client.model.api.graphql.account

data class VipService (
    var hasVip: Boolean,
    val problemSubscription: VipSubscriptionInfo?,
) : PremiumService() {

    /**
     * True if user has broken subscription
     */
    val hasProblemSubscription: Boolean

    /**
     * This is set once from the constructor value, and a null subscription or null status yields
     * false without throwing.
     */
    init {
        hasProblemSubscription = problemSubscription?.status?.isBroken() == true
    }
}
