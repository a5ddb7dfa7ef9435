/*
 * Sealed base of the premium service entries, so a when over them can be exhaustive.
 */
package ru.lorrevio.client.model.api.graphql.account

sealed class PremiumService
