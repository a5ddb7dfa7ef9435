package ru.lorrevio.client.v2.network.api.apollo.response.adapter.encounters

import unnamed.EncountersFilters
import unnamed.EncountersFiltersQuery
import unnamed.EncountersFiltersValues
import unnamed.IEncountersFilters
import unnamed.SearchFiltersValues

/**
 * Builds the search filter state for encounters from the filter set of the photo rating.
 */
class EncountersFiltersFormQlMapper {

    fun toDomain(data: EncountersFiltersQuery.Data): IEncountersFilters {
        val filterSet = data.photoRating.filters.set
        val location = filterSet.location.value
        // Holds the current filter values. Location is always expressed by ids here, even when
        // byCoordinates is set.
        val form = EncountersFiltersValues(
            location = SearchFiltersValues.Location(
                cityId = location.city.id,
                regionId = location.region.id,
                countryId = location.country.id,
                metroId = location.metro.id
            ),
            byCoordinates = filterSet.byCoordinates.value,
            lookFor = filterSet.lookFor.value,
            ageFrom = filterSet.ageFrom.value,
            ageTo = filterSet.ageTo.value,
            heightFrom = filterSet.heightFrom.value,
            heightTo = filterSet.heightTo.value
        )

        // The lower bound comes from the ageFrom limits and the upper bound from the ageTo limits,
        // so one range covers both fields. Height is built the same way.
        return EncountersFilters(
            form = form,
            location = IEncountersFilters.TitledValue(
                title = filterSet.location.lexeme.value,
                value = location.name
            ),
            ageSettings = IEncountersFilters.RangeSettings(
                title = filterSet.ageFrom.lexeme.value,
                min = filterSet.ageFrom.limitations.min,
                max = filterSet.ageTo.limitations.max
            ),
            heightSettings = IEncountersFilters.RangeSettings(
                title = filterSet.heightFrom.lexeme.value,
                min = filterSet.heightFrom.limitations.min,
                max = filterSet.heightTo.limitations.max
            )
        )
    }
}
