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
 * The GraphQL input `SearchFilterInput` (SaveSearchFilters' `$filter`): every search filter, in the
 * order SearchPreferencesAdapter writes them; all fields are required.
 */
data class SearchFilterInput(
    val lookFor: SearchLookFor,
    val location: LocationInput,
    val datingGoals: List<DatingGoals>,
    val ageFrom: Int,
    val ageTo: Int,
    val heightFrom: Int,
    val heightTo: Int,
    val weightFrom: Int,
    val weightTo: Int,
    val zodiacSign: List<ZodiacSign>,
    val isNearby: Boolean,
    val photo: SearchPhoto,
    val profileNewness: SearchProfileNewness,
    val children: List<Children>,
    val education: List<Education>,
    val constitution: List<Constitution>,
    val appearance: List<Appearance>,
    val languages: List<String>,
    val smokingAttitude: List<SmokingAttitude>,
    val alcoholAttitude: List<AlcoholAttitude>,
    val materialStatus: List<MaterialStatus>,
    val homeStatus: List<HomeStatus>,
    val orientation: List<Orientation>,
    val interests: List<Int>
)
