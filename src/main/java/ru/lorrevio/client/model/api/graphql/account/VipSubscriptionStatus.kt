/*
 * Enumerates the states a VIP subscription can be in.
 */
package ru.lorrevio.client.model.api.graphql.account

enum class VipSubscriptionStatus {
    ACTIVE,
    CANCELLED,
    EXPIRED,
    GRACE_PERIOD,
    HOLD,
    PAUSED,
    UNKNOWN;

    /**
     * True only for CANCELLED, HOLD or PAUSED, not EXPIRED or UNKNOWN.
     */
    fun isBroken() = this in listOf(CANCELLED, HOLD, PAUSED)
}
