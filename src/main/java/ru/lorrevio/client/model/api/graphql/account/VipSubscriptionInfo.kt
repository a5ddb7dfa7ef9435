/*
 * Pairs a VIP subscription's store type with its current status.
 */
package ru.lorrevio.client.model.api.graphql.account

data class VipSubscriptionInfo(val type: VipSubscriptionType, val status: VipSubscriptionStatus)
