/*
 * Builds a fixed Apollo selection tree for a search-filter set and returns it through
 * getSelections. The root list holds one non-null field per filter, and each filter wraps its
 * payload in a field named value. Only location and interests go deeper, down to id fields. Every
 * list is built once, when the object initializes, and nothing here changes it afterwards.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection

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

object SearchFiltersSetSelections {

    /**
     * City, region, country and metro each get their own id list with identical content, so
     * editing one leaves the others unchanged. Each id is a non-null IdScalar value.
     */
    private val cityIdSelections = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdScalar.idType.notNull()
        ).build()
    )

    private val regionIdSelections = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdScalar.idType.notNull()
        ).build()
    )

    private val countryIdSelections = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdScalar.idType.notNull()
        ).build()
    )

    /**
     * Metro is the last of the four id lists that placeSelections needs.
     */
    private val metroIdSelections = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdScalar.idType.notNull()
        ).build()
    )

    /**
     * Selects all four place parts as non-null objects, each fetching only its id. The id lists
     * must stay declared above this one, because object properties initialize top to bottom and a
     * list referenced before its own line would still be null here.
     */
    private val placeSelections = listOf(
        CompiledField.Builder(
            name = "city",
            type = CityType.type.notNull()
        ).selections(cityIdSelections)
        .build(),
        CompiledField.Builder(
            name = "region",
            type = RegionType.type.notNull()
        ).selections(regionIdSelections)
        .build(),
        CompiledField.Builder(
            name = "country",
            type = CountryTypes.COUNTRY_TYPE.notNull()
        ).selections(countryIdSelections)
        .build(),
        CompiledField.Builder(
            name = "metro",
            type = MetroType.type.notNull()
        ).selections(metroIdSelections)
        .build()
    )

    /**
     * Adds the value level between location and the place parts, giving the path location, value,
     * then city, region, country or metro, then id.
     */
    private val locationSelections = listOf(
        CompiledField.Builder(
            name = "value",
            type = LocationValueType.type.notNull()
        ).selections(placeSelections)
        .build()
    )

    /**
     * A single non-null Boolean, with no nested selection, since scalars take none.
     */
    private val byCoordinatesSelections = listOf(
        CompiledField.Builder(
            name = "value",
            type = BooleanScalarType.booleanType.notNull()
        ).build()
    )

    /**
     * Unlike most filters below, lookFor holds one non-null SearchLookFor value rather than a
     * list.
     */
    private val lookForSelections = listOf(
        CompiledField.Builder(
            name = "value",
            type = SearchLookFor.type.notNull()
        ).build()
    )

    /**
     * notNull().list().notNull() describes a non-null list of non-null items, which is
     * [DatingGoals!]! in GraphQL notation.
     */
    private val datingGoalsSelections = listOf(
        CompiledField.Builder(
            name = "value",
            type = DatingGoals.type.notNull().list().notNull()
        ).build()
    )

    /**
     * The two age bounds share the AgeType wrapper but keep separate lists. Each bound is a
     * non-null Int value, so ageFrom is read as an object such as value 18.
     */
    private val ageFromSelections = listOf(
        CompiledField.Builder(
            name = "value",
            type = IntScalar.intType.notNull()
        ).build()
    )

    private val ageToSelections = listOf(
        CompiledField.Builder(
            name = "value",
            type = IntScalar.intType.notNull()
        ).build()
    )

    /**
     * Weight and height bounds follow the same single-Int pattern as age, with WeightType and
     * HeightType as their wrappers.
     */
    private val weightFromSelections = listOf(
        CompiledField.Builder(
            name = "value",
            type = IntScalar.intType.notNull()
        ).build()
    )

    private val weightToSelections = listOf(
        CompiledField.Builder(
            name = "value",
            type = IntScalar.intType.notNull()
        ).build()
    )

    private val heightFromSelections = listOf(
        CompiledField.Builder(
            name = "value",
            type = IntScalar.intType.notNull()
        ).build()
    )

    private val heightToSelections = listOf(
        CompiledField.Builder(
            name = "value",
            type = IntScalar.intType.notNull()
        ).build()
    )

    /**
     * Photo takes one non-null SearchPhoto value, not a list.
     */
    private val photoSelections = listOf(
        CompiledField.Builder(
            name = "value",
            type = SearchPhoto.type.notNull()
        ).build()
    )

    /**
     * From children through zodiacSign, each filter's value is a non-null list of non-null items
     * of its own imported type.
     */
    private val childrenSelections = listOf(
        CompiledField.Builder(
            name = "value",
            type = Children.type.notNull().list().notNull()
        ).build()
    )

    /**
     * Languages is the only list filter whose items are plain strings rather than one of the
     * imported filter types.
     */
    private val languagesSelections = listOf(
        CompiledField.Builder(
            name = "value",
            type = StringScalarTypes.stringType.notNull().list().notNull()
        ).build()
    )

    private val educationSelections = listOf(
        CompiledField.Builder(
            name = "value",
            type = Education.type.notNull().list().notNull()
        ).build()
    )

    private val constitutionSelections = listOf(
        CompiledField.Builder(
            name = "value",
            type = Constitution.type.notNull().list().notNull()
        ).build()
    )

    private val appearanceSelections = listOf(
        CompiledField.Builder(
            name = "value",
            type = Appearance.type.notNull().list().notNull()
        ).build()
    )

    private val smokingAttitudeSelections = listOf(
        CompiledField.Builder(
            name = "value",
            type = SmokingAttitude.type.notNull().list().notNull()
        ).build()
    )

    private val alcoholAttitudeSelections = listOf(
        CompiledField.Builder(
            name = "value",
            type = AlcoholAttitude.type.notNull().list().notNull()
        ).build()
    )

    /**
     * Material status, home status, orientation and zodiac sign repeat the same list shape; only
     * the item type differs.
     */
    private val materialStatusSelections = listOf(
        CompiledField.Builder(
            name = "value",
            type = MaterialStatus.type.notNull().list().notNull()
        ).build()
    )

    private val homeStatusSelections = listOf(
        CompiledField.Builder(
            name = "value",
            type = HomeStatus.type.notNull().list().notNull()
        ).build()
    )

    private val orientationSelections = listOf(
        CompiledField.Builder(
            name = "value",
            type = Orientation.type.notNull().list().notNull()
        ).build()
    )

    private val zodiacSignSelections = listOf(
        CompiledField.Builder(
            name = "value",
            type = ZodiacSign.type.notNull().list().notNull()
        ).build()
    )

    /**
     * Profile newness is a single non-null value again, like lookFor and photo.
     */
    private val profileNewnessSelections = listOf(
        CompiledField.Builder(
            name = "value",
            type = SearchProfileNewness.type.notNull()
        ).build()
    )

    /**
     * Interest ids are non-null Int values, whereas the place parts use IdScalar ids.
     */
    private val interestIdSelections = listOf(
        CompiledField.Builder(
            name = "id",
            type = IntScalar.intType.notNull()
        ).build()
    )

    /**
     * Interests is the only filter whose value is a list of objects, so it needs a nested
     * selection; each interest yields just its id.
     */
    private val interestsSelections = listOf(
        CompiledField.Builder(
            name = "value",
            type = InterestObjectType.getInterestType().notNull().list().notNull()
        ).selections(interestIdSelections)
        .build()
    )

    /**
     * The root of the tree. Field order here is the order of the list getSelections returns, and
     * every filter field is typed non-null. For example, the age filter resolves as ageFrom, then
     * value, then an Int.
     */
    private val profileSelections = listOf(
        CompiledField.Builder(
            name = "location",
            type = LocationType.type.notNull()
        ).selections(locationSelections)
        .build(),

        CompiledField.Builder(
            name = "byCoordinates",
            type = FilterByCoordinatesType.type.notNull()
        ).selections(byCoordinatesSelections)
        .build(),

        CompiledField.Builder(
            name = "lookFor",
            type = LookForType.type.notNull()
        ).selections(lookForSelections)
        .build(),

        CompiledField.Builder(
            name = "datingGoals",
            type = DatingGoalsType.type.notNull()
        ).selections(datingGoalsSelections)
        .build(),

        CompiledField.Builder(
            name = "ageFrom",
            type = AgeType.type.notNull()
        ).selections(ageFromSelections)
        .build(),

        CompiledField.Builder(
            name = "ageTo",
            type = AgeType.type.notNull()
        ).selections(ageToSelections)
        .build(),

        CompiledField.Builder(
            name = "weightFrom",
            type = WeightType.type.notNull()
        ).selections(weightFromSelections)
        .build(),

        CompiledField.Builder(
            name = "weightTo",
            type = WeightType.type.notNull()
        ).selections(weightToSelections)
        .build(),

        CompiledField.Builder(
            name = "heightFrom",
            type = HeightType.type.notNull()
        ).selections(heightFromSelections)
        .build(),

        CompiledField.Builder(
            name = "heightTo",
            type = HeightType.type.notNull()
        ).selections(heightToSelections)
        .build(),

        CompiledField.Builder(
            name = "photo",
            type = SearchFilterPhotoTypes.type.notNull()
        ).selections(photoSelections)
        .build(),

        CompiledField.Builder(
            name = "children",
            type = ChildrenType.type.notNull()
        ).selections(childrenSelections)
        .build(),

        CompiledField.Builder(
            name = "languages",
            type = FilterLanguagesType.type.notNull()
        ).selections(languagesSelections)
        .build(),

        CompiledField.Builder(
            name = "education",
            type = EducationType.type.notNull()
        ).selections(educationSelections)
        .build(),

        CompiledField.Builder(
            name = "constitution",
            type = FilterConstitutionHolder.objectType.notNull()
        ).selections(constitutionSelections)
        .build(),

        CompiledField.Builder(
            name = "appearance",
            type = FilterAppearanceType.type.notNull()
        ).selections(appearanceSelections)
        .build(),

        CompiledField.Builder(
            name = "smokingAttitude",
            type = SmokingAttitudeType.type.notNull()
        ).selections(smokingAttitudeSelections)
        .build(),

        CompiledField.Builder(
            name = "alcoholAttitude",
            type = AlcoholAttitudeType.type.notNull()
        ).selections(alcoholAttitudeSelections)
        .build(),

        CompiledField.Builder(
            name = "materialStatus",
            type = MaterialStatusType.type.notNull()
        ).selections(materialStatusSelections)
        .build(),

        CompiledField.Builder(
            name = "homeStatus",
            type = FilterHomeStatusType.type.notNull()
        ).selections(homeStatusSelections)
        .build(),

        CompiledField.Builder(
            name = "orientation",
            type = OrientationType.type.notNull()
        ).selections(orientationSelections)
        .build(),

        CompiledField.Builder(
            name = "zodiacSign",
            type = ZodiacSignType.type.notNull()
        ).selections(zodiacSignSelections)
        .build(),

        CompiledField.Builder(
            name = "profileNewness",
            type = ProfileNewnessType.type.notNull()
        ).selections(profileNewnessSelections)
        .build(),

        CompiledField.Builder(
            name = "interests",
            type = SearchFilterInterestsType.type.notNull()
        ).selections(interestsSelections)
        .build(),

    )

    /**
     * Returns the same list instance on every call, so all callers share it.
     */
    fun getSelections(): List<CompiledSelection> {
        return profileSelections
    }
}
