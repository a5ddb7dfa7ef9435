package ru.lorrevio.client.model.api.graphql.account

/**
 * The countries the user has marked as visited.
 */
interface IVisitedCountries {
    val visitedCountriesCount: Int
    val countries: List<Country>
}
