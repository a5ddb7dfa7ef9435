package ru.lorrevio.client.v2.network.api.apollo.response.adapter.encounters

import ru.lorrevio.client.v2.network.api.apollo.response.adapter.toDomain
import ru.lorrevio.client.v3.ui.filterssearch.domain.SearchFiltersForm
import unnamed.EncountersFiltersQuery
import unnamed.SearchFiltersBase
import unnamed.SearchFiltersState
import unnamed.SearchLocation
import unnamed.toIntOrDefault

/**
 * Builds the search filter state for encounters from the filterSet of the photo rating page.
 */
class EncountersFiltersFormQlMapper {

    fun toDomain(data: EncountersFiltersQuery.Data): SearchFiltersState {
        val filterSet = data.photoRating.page.filterSet
        // Holds the current filter values. Location is always expressed by ids here, even when
        // isByCoordinates is set.
        val base = SearchFiltersBase(
            location = filterSet.location.location.let {
                SearchLocation.ById(
                    cityId = it.cityId.value,
                    regionId = it.regionId.value,
                    countryId = it.countryId.value,
                    metroId = it.metroId.value
                )
            },
            isByCoordinates = filterSet.byCoordinates.value,
            lookFor = filterSet.lookFor.value,
            ageFrom = filterSet.ageFrom.value,
            ageTo = filterSet.ageTo.value,
            heightFrom = filterSet.heightFrom.value,
            heightTo = filterSet.heightTo.value
        )

        // The field name, the location name and the labels feed the location input shown in the
        // form.
        val locationInput = SearchFiltersForm.LocationInput(
            filterSet.location.field.name,
            filterSet.location.location.name,
            filterSet.location.labels.toDomain()
        )

        val lookFor = SearchFiltersState.LookForBlock(
            lexeme = filterSet.lookFor.field.name,
            requiredAction = filterSet.lookFor.action?.action.toDomain(),
            parameters = filterSet.lookFor.parameters.toDomain()
        )

        // The lower bound comes from the ageFrom limits and the upper bound from the ageTo limits,
        // so one range covers both fields. Missing limitations reach toIntOrDefault as null.
        val ageFromInput = SearchFiltersForm.RangeInput(
            inputValue = filterSet.ageFrom.field.name,
            lowerBoundary = filterSet.ageFrom.limitations?.min.toIntOrDefault(),
            upperBoundary = filterSet.ageTo.limitations?.max.toIntOrDefault(),
            requiredAction = filterSet.ageFrom.required?.action.toDomain(),
            parameters = filterSet.ageFrom.parameters.toDomain()
        )

        // Built the same way as the age range: heightFrom gives the lower limit and heightTo the
        // upper one.
        val heightFromInput = SearchFiltersForm.RangeInput(
            inputValue = filterSet.heightFrom.field.name,
            lowerBoundary = filterSet.heightFrom.limitations?.min.toIntOrDefault(),
            upperBoundary = filterSet.heightTo.limitations?.max.toIntOrDefault(),
            requiredAction = filterSet.heightFrom.required?.action.toDomain(),
            parameters = filterSet.heightFrom.parameters.toDomain()
        )

        return SearchFiltersState(
            base = base,
            locationInput = locationInput,
            lookFor = lookFor,
            ageFromInput = ageFromInput,
            heightFromInput = heightFromInput
        )
    }
}
