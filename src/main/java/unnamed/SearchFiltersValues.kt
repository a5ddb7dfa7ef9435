/*
 * Holds one complete set of search filter choices as an immutable value. It covers a location and
 * whether to search by coordinates, From/To ranges for age, weight and height, and single choices
 * for photo and profile newness. Every other filter is a list of enum values, except languages,
 * which are strings, and interests, which are Int ids.
 */
package unnamed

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

/**
 * Equal fields make equal instances. Each From/To pair is kept as given, with no check that From
 * does not exceed To.
 */
data class SearchFiltersValues(
    val location: Location,
    val byCoordinates: Boolean,
    val lookFor: List<SearchLookFor>,
    val datingGoals: List<DatingGoals>,
    val ageFrom: Int,
    val ageTo: Int,
    val weightFrom: Int,
    val weightTo: Int,
    val heightFrom: Int,
    val heightTo: Int,
    val photo: SearchPhoto,
    val children: List<Children>,
    val languages: List<String>,
    val education: List<Education>,
    val constitution: List<Constitution>,
    val appearance: List<Appearance>,
    val smokingAttitude: List<SmokingAttitude>,
    val alcoholAttitude: List<AlcoholAttitude>,
    val materialStatus: List<MaterialStatus>,
    val homeStatus: List<HomeStatus>,
    val orientation: List<Orientation>,
    val zodiacSign: List<ZodiacSign>,
    val profileNewness: SearchProfileNewness,
    val interests: List<Int>,
) {
    /**
     * All four ids are non-null strings, so every level must be supplied.
     */
    data class Location(
        val cityId: String,
        val regionId: String,
        val countryId: String,
        val metroId: String
    )
}
