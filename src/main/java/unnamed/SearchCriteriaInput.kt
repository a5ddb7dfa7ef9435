/*
 * Holds one set of search criteria passed as a GraphQL input value. lookFor, location and
 * datingGoals must always be supplied. Every other criterion is an Apollo Optional and defaults to
 * Absent, which leaves the field out of the serialized input. Optional.Present sends the field,
 * even when it holds null.
 */
package unnamed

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

/**
 * Age, height and weight each use separate From and To bounds, each optional on its own, so either
 * end of a range can be left open. List criteria such as zodiacSign, languages or interests take
 * several values at once. As a data class, copy can change one criterion while keeping the rest.
 */
data class SearchCriteriaInput(
    val lookFor: List<SearchLookFor>,
    val location: LocationInput,
    val datingGoals: List<DatingGoals>,
    val ageFrom: Optional<Int> = Optional.Absent,
    val ageTo: Optional<Int> = Optional.Absent,
    val heightFrom: Optional<Int> = Optional.Absent,
    val heightTo: Optional<Int> = Optional.Absent,
    val weightFrom: Optional<Int> = Optional.Absent,
    val weightTo: Optional<Int> = Optional.Absent,
    val zodiacSign: Optional<List<ZodiacSign>> = Optional.Absent,
    val isNearby: Optional<Boolean> = Optional.Absent,
    val photo: Optional<SearchPhoto> = Optional.Absent,
    val profileNewness: Optional<SearchProfileNewness> = Optional.Absent,
    val children: Optional<List<Children>> = Optional.Absent,
    val education: Optional<List<Education>> = Optional.Absent,
    val constitution: Optional<List<Constitution>> = Optional.Absent,
    val appearance: Optional<List<Appearance>> = Optional.Absent,
    val languages: Optional<List<String>> = Optional.Absent,
    val smokingAttitude: Optional<List<SmokingAttitude>> = Optional.Absent,
    val alcoholAttitude: Optional<List<AlcoholAttitude>> = Optional.Absent,
    val materialStatus: Optional<List<MaterialStatus>> = Optional.Absent,
    val homeStatus: Optional<List<HomeStatus>> = Optional.Absent,
    val orientation: Optional<List<Orientation>> = Optional.Absent,
    val interests: Optional<List<Int>> = Optional.Absent
)
