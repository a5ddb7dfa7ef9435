/*
 * Immutable IVisitedCountries value that stores visitedCountriesCount separately from the
 * countries list, so the count is not computed from the list size.
 */
package ru.lorrevio.client.db_module.account.entity

import ru.lorrevio.client.model.api.graphql.account.Country
import ru.lorrevio.client.model.api.graphql.account.IVisitedCountries

data class VisitedCountriesEntry(
    override val visitedCountriesCount: Int,
    override val countries: List<Country>
): IVisitedCountries
