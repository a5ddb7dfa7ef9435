package ru.lorrevio.client.v2.network.api.apollo.response.adapter.search

import com.apollographql.apollo.api.Optional
import ru.lorrevio.client.api.ql.type.AlcoholAttitude
import ru.lorrevio.client.api.ql.type.Appearance
import ru.lorrevio.client.api.ql.type.Children
import ru.lorrevio.client.api.ql.type.Constitution
import ru.lorrevio.client.api.ql.type.DatingGoals
import ru.lorrevio.client.api.ql.type.Education
import ru.lorrevio.client.api.ql.type.HomeStatus
import ru.lorrevio.client.api.ql.type.MaterialStatus
import ru.lorrevio.client.api.ql.type.Orientation
import ru.lorrevio.client.api.ql.type.SearchLookFor
import ru.lorrevio.client.api.ql.type.SearchPhoto
import ru.lorrevio.client.api.ql.type.SearchProfileNewness
import ru.lorrevio.client.api.ql.type.SmokingAttitude
import ru.lorrevio.client.api.ql.type.ZodiacSign
import unnamed.LocationInput
import unnamed.SearchCriteriaInput
import unnamed.SearchFilterInput
import unnamed.SearchFiltersValues as SearchFilters
import unnamed.SearchFiltersQuery2
import unnamed.SearchFiltersSetValues
import unnamed.logDebugGroup

/**
 * Has no fields, so any instance behaves the same as any other.
 */
class SearchFiltersValuesQlMapper {

    /**
     * Unwraps data.search.filters.set and passes its values fragment to toValues.
     */
    fun toDomain(data: SearchFiltersQuery2.Data): SearchFilters = toValues(data.search.filters.set.searchFiltersSetValues)

    /**
     * Input for saving filters: enum lists lose their UNKNOWN__ entries, and the single-value
     * enums fall back to fixed defaults. Ranges are copied as they are, including zeros.
     */
    fun toFilterInput(values: SearchFilters): SearchFilterInput {
        // Only the first lookFor entry is kept: a list of M and F sends M, while an empty list or
        // a list starting with UNKNOWN__ sends N.
        return SearchFilterInput(
                lookFor = values.lookFor.firstOrNull()?.takeIf { it != SearchLookFor.UNKNOWN__ } ?: SearchLookFor.N,
                location = LocationInput(
                        countryId = parseLocationId(values.location.countryId),
                        metroId = parseLocationId(values.location.metroId),
                        cityId = parseLocationId(values.location.cityId),
                        regionId = parseLocationId(values.location.regionId)),
                datingGoals = values.datingGoals.filter { it != DatingGoals.UNKNOWN__ },
                ageFrom = values.ageFrom,
                ageTo = values.ageTo,
                heightFrom = values.heightFrom,
                heightTo = values.heightTo,
                weightFrom = values.weightFrom,
                weightTo = values.weightTo,
                zodiacSign = values.zodiacSign.filter { it != ZodiacSign.UNKNOWN__ },
                isNearby = values.byCoordinates,
                photo = values.photo.takeIf { it != SearchPhoto.UNKNOWN__ } ?: SearchPhoto.WithoutAlso,
                profileNewness = values.profileNewness.takeIf { it != SearchProfileNewness.UNKNOWN__ } ?: SearchProfileNewness.All,
                children = values.children.filter { it != Children.UNKNOWN__ },
                education = values.education.filter { it != Education.UNKNOWN__ },
                constitution = values.constitution.filter { it != Constitution.UNKNOWN__ },
                appearance = values.appearance.filter { it != Appearance.UNKNOWN__ },
                languages = values.languages,
                smokingAttitude = values.smokingAttitude.filter { it != SmokingAttitude.UNKNOWN__ },
                alcoholAttitude = values.alcoholAttitude.filter { it != AlcoholAttitude.UNKNOWN__ },
                materialStatus = values.materialStatus.filter { it != MaterialStatus.UNKNOWN__ },
                homeStatus = values.homeStatus.filter { it != HomeStatus.UNKNOWN__ },
                orientation = values.orientation.filter { it != Orientation.UNKNOWN__ },
                interests = values.interests)
    }

    /**
     * Each field is read from its wrapper's value. Location ids come from the nested city, metro,
     * region and country objects. Interests are reduced to their ids, and lookFor is widened to a
     * list by mapLookFor.
     */
    fun toValues(set: SearchFiltersSetValues): SearchFilters = SearchFilters(
            location = SearchFilters.Location(
                    cityId = set.location.value.city.id,
                    metroId = set.location.value.metro.id,
                    regionId = set.location.value.region.id,
                    countryId = set.location.value.country.id),
            byCoordinates = set.byCoordinates.value,
            lookFor = mapLookFor(set.lookFor.value),
            datingGoals = set.datingGoals.value,
            ageFrom = set.ageFrom.value,
            ageTo = set.ageTo.value,
            weightFrom = set.weightFrom.value,
            weightTo = set.weightTo.value,
            heightFrom = set.heightFrom.value,
            heightTo = set.heightTo.value,
            photo = set.photo.value,
            children = set.children.value,
            languages = set.languages.value,
            education = set.education.value,
            constitution = set.constitution.value,
            appearance = set.appearance.value,
            smokingAttitude = set.smokingAttitude.value,
            alcoholAttitude = set.alcoholAttitude.value,
            materialStatus = set.materialStatus.value,
            homeStatus = set.homeStatus.value,
            orientation = set.orientation.value,
            zodiacSign = set.zodiacSign.value,
            profileNewness = set.profileNewness.value,
            interests = set.interests.value.map { it.id }
    )

    /**
     * Builds search criteria where every unset filter is omitted rather than sent as a neutral
     * value.
     */
    fun toGqlDto(values: SearchFilters?): SearchCriteriaInput {
        // Without values the default criteria are used
        if (values == null) {
            // The shared companion instance is returned itself, not a copy.
            return DEFAULT
        }

        // Example: ageFrom 0 and ageTo 35 give an absent ageFrom and present(35) for ageTo.
        // byCoordinates false gives an absent isNearby, never present(false).
        return SearchCriteriaInput(
                lookFor = values.lookFor,
                location = LocationInput(countryId = parseLocationId(values.location.countryId),
                        metroId = parseLocationId(values.location.metroId),
                        cityId = parseLocationId(values.location.cityId),
                        regionId = parseLocationId(values.location.regionId)),
                datingGoals = values.datingGoals,
                ageFrom = values.ageFrom.positive(),
                ageTo = values.ageTo.positive(),
                heightFrom = values.heightFrom.positive(),
                heightTo = values.heightTo.positive(),
                weightFrom = values.weightFrom.positive(),
                weightTo = values.weightTo.positive(),
                isNearby = if(values.byCoordinates) Optional.present(true) else Optional.absent(),
                photo = when(values.photo) {
                    // WithoutAlso is handled like UNKNOWN__, so no photo constraint is sent.
                    SearchPhoto.WithoutAlso, SearchPhoto.UNKNOWN__ -> Optional.absent()
                    else -> Optional.present(values.photo)
                },
                profileNewness = when(values.profileNewness) {
                    // All is handled like UNKNOWN__, so no newness constraint is sent.
                    SearchProfileNewness.All, SearchProfileNewness.UNKNOWN__ -> Optional.absent()
                    else -> Optional.present(values.profileNewness)
                },
                interests = values.interests.toOptional(),
                alcoholAttitude = values.alcoholAttitude.toOptional(),
                appearance = values.appearance.toOptional(),
                children = values.children.toOptional(),
                constitution = values.constitution.toOptional(),
                education = values.education.toOptional(),
                homeStatus = values.homeStatus.toOptional(),
                languages = values.languages.toOptional(),
                materialStatus = values.materialStatus.toOptional(),
                orientation = values.orientation.toOptional(),
                smokingAttitude = values.smokingAttitude.toOptional(),
                zodiacSign = values.zodiacSign.toOptional()
        )
    }

    /**
     * An unknown lookFor widens to both M and F, the same pair DEFAULT uses. A known value becomes
     * a one-element list.
     */
    private fun mapLookFor(value: SearchLookFor): List<SearchLookFor> {
        return if (value == SearchLookFor.UNKNOWN__) {
            listOf(SearchLookFor.M, SearchLookFor.F)
        } else {
            listOf(value)
        }
    }

    /**
     * Returns 0 when the id is not a number.
     */
    private fun parseLocationId(locationId: String): Int {
        // toIntOrNull also fails on values outside the Int range, such as "3000000000", which then
        // become 0. 0 is the same id that DEFAULT puts in every location field.
        return locationId.toIntOrNull() ?: 0.also {
            // The also block sits on the right of the elvis operator, so the log runs only when
            // parsing fails.
            locationId.logDebugGroup("Failed to parse location id: %s", locationId)
        }
    }

    /**
     * Example: 18 gives present(18), while 0 or -5 gives absent.
     */
    private fun Int.positive(): Optional<Int> = Optional.presentIfNotNull(if (this > 0) this else null)

    /**
     * A non-empty list is wrapped as it is, and an empty list becomes absent, so an empty
     * multi-select adds no filter.
     */
    private fun <T> List<T>.toOptional(): Optional<List<T>> = if (isEmpty()) Optional.absent() else Optional.present(this)

    companion object {

        // Searches both M and F, with all four location ids at 0 and no dating goals. Every other
        // criterion is left out of the constructor call.
        val DEFAULT = SearchCriteriaInput(
                lookFor = listOf(SearchLookFor.M, SearchLookFor.F),
                location = LocationInput(0, 0, 0, 0),
                datingGoals = emptyList()
        )
    }
}
