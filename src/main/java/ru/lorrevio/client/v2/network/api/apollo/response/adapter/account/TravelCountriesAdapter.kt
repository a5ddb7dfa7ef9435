/*
 * Adapts a GraphQL travel fragment to IVisitedCountries. The country list is built on first read
 * by copying each visited-country item into a Country, in the order the items arrive.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.account

import ru.lorrevio.client.model.api.graphql.account.Country
import ru.lorrevio.client.model.api.graphql.account.IVisitedCountries
import unnamed.TravelFragment

class TravelCountriesAdapter(fragment: TravelFragment) : IVisitedCountries {

    /**
     * Lazy access lets this initializer use fragment, which is declared below and so is not yet
     * assigned while this line runs.
     */
    override val countries: List<Country> by lazy { buildCountries(this) }

    /**
     * Read from the fragment's count field; nothing here ties it to the size of countries.
     */
    override val visitedCountriesCount: Int = fragment.visitedCountries.count

    val fragment = fragment

    companion object {
        private fun buildCountries(policy: TravelCountriesAdapter): List<Country> {
            val countries = ArrayList<Country>()
            for (item in policy.fragment.visitedCountries.countries.items) {
                countries.add(
                    Country(
                        item.country.id.toInt(),
                        item.country.iso,
                        item.country.name,
                        item.date,
                        item.isVisible
                    )
                )
            }
            return countries
        }
    }

}
