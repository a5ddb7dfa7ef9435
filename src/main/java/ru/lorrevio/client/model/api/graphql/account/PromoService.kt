/*
 * Premium service entry that carries exactly one promo type.
 */
package ru.lorrevio.client.model.api.graphql.account

data class PromoService(
    val promo: PromoType,
) : PremiumService()
