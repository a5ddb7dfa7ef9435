/*
 * Premium service entry holding a visited-countries count alongside a separate list of countries.
 */
package ru.lorrevio.client.model.api.graphql.account

data class TravelService(
    val visitedCountriesCount: Int,
    val visitedCountry: List<Country>,
) : PremiumService()
