/*
 * Premium service variant that carries a coin balance as a Float.
 */
package ru.lorrevio.client.model.api.graphql.account

data class CoinsService(val balance: Float) : PremiumService()
