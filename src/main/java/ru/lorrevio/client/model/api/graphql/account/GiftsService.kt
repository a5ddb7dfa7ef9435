/*
 * Premium service with gift total, optional image URL and VIP flag defaulting false.
 */
package ru.lorrevio.client.model.api.graphql.account

data class GiftsService(
    val total: Int,
    val giftImageUrl: String?,
    val isVipPresent: Boolean = false
) : PremiumService()
