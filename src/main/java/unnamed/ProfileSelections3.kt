package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledGraphQL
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

/**
 * Selection tree for the search-filter object, built once on first access. Each filter field is a
 * wrapper object whose payload sits in a nested value field, so every entry nests one level deeper
 * to reach it.
 */
object ProfileSelections3 {

    /**
     * City, region, country and metro each request only their non-null id. The four lists have the
     * same content, but each is attached to its own parent field.
     */
    private val cityIdSelections = listOf(
        CompiledField.Builder(
            name = "id",
            type = CompiledGraphQL._notNull(IdScalar.idType)
        ).build()
    )

    private val regionIdSelections = listOf(
        CompiledField.Builder(
            name = "id",
            type = CompiledGraphQL._notNull(IdScalar.idType)
        ).build()
    )

    private val countryIdSelections = listOf(
        CompiledField.Builder(
            name = "id",
            type = CompiledGraphQL._notNull(IdScalar.idType)
        ).build()
    )

    private val metroIdSelections = listOf(
        CompiledField.Builder(
            name = "id",
            type = CompiledGraphQL._notNull(IdScalar.idType)
        ).build()
    )

    /**
     * All four place parts are declared non-null, metro included. The place sits inside
     * location.value, not directly under location.
     */
    private val placeSelections = listOf(
        CompiledField.Builder(
            name = "city",
            type = CompiledGraphQL._notNull(CityType.type)
        ).selections(cityIdSelections)
        .build(),
        CompiledField.Builder(
            name = "region",
            type = CompiledGraphQL._notNull(RegionType.type)
        ).selections(regionIdSelections)
        .build(),
        CompiledField.Builder(
            name = "country",
            type = CompiledGraphQL._notNull(CountryTypes.type)
        ).selections(countryIdSelections)
        .build(),
        CompiledField.Builder(
            name = "metro",
            type = CompiledGraphQL._notNull(MetroType.type)
        ).selections(metroIdSelections)
        .build()
    )

    private val locationSelections = listOf(
        CompiledField.Builder(
            name = "value",
            type = CompiledGraphQL._notNull(ValueType2.type)
        ).selections(placeSelections)
        .build()
    )

    /**
     * byCoordinates wraps a single non-null Boolean.
     */
    private val byCoordinatesSelections = listOf(
        CompiledField.Builder(
            name = "value",
            type = CompiledGraphQL._notNull(BooleanScalarType.booleanType)
        ).build()
    )

    /**
     * lookFor, photo and profileNewness each hold one enum value, not a list.
     */
    private val lookForSelections = listOf(
        CompiledField.Builder(
            name = "value",
            type = CompiledGraphQL._notNull(SearchLookFor.type)
        ).build()
    )

    /**
     * Multi-choice filters like this one hold a non-null list of non-null enum values. The type
     * allows an empty list but not a null element.
     */
    private val datingGoalsSelections = listOf(
        CompiledField.Builder(
            name = "value",
            type = CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(DatingGoals.type)))
        ).build()
    )

    /**
     * Age, weight and height bounds are separate from and to fields, each wrapping one non-null
     * Int. Nothing in these selections ties a from value to its to value.
     */
    private val ageFromSelections = listOf(
        CompiledField.Builder(
            name = "value",
            type = CompiledGraphQL._notNull(IntScalar.intType)
        ).build()
    )

    private val ageToSelections = listOf(
        CompiledField.Builder(
            name = "value",
            type = CompiledGraphQL._notNull(IntScalar.intType)
        ).build()
    )

    private val weightFromSelections = listOf(
        CompiledField.Builder(
            name = "value",
            type = CompiledGraphQL._notNull(IntScalar.intType)
        ).build()
    )

    private val weightToSelections = listOf(
        CompiledField.Builder(
            name = "value",
            type = CompiledGraphQL._notNull(IntScalar.intType)
        ).build()
    )

    private val heightFromSelections = listOf(
        CompiledField.Builder(
            name = "value",
            type = CompiledGraphQL._notNull(IntScalar.intType)
        ).build()
    )

    private val heightToSelections = listOf(
        CompiledField.Builder(
            name = "value",
            type = CompiledGraphQL._notNull(IntScalar.intType)
        ).build()
    )

    private val photoSelections = listOf(
        CompiledField.Builder(
            name = "value",
            type = CompiledGraphQL._notNull(SearchPhoto.type)
        ).build()
    )

    private val childrenSelections = listOf(
        CompiledField.Builder(
            name = "value",
            type = CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(Children.type)))
        ).build()
    )

    /**
     * Languages are plain strings, unlike the other list filters, which use enums.
     */
    private val languagesSelections = listOf(
        CompiledField.Builder(
            name = "value",
            type = CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(StringScalarTypes.stringType)))
        ).build()
    )

    private val educationSelections = listOf(
        CompiledField.Builder(
            name = "value",
            type = CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(Education.type)))
        ).build()
    )

    private val constitutionSelections = listOf(
        CompiledField.Builder(
            name = "value",
            type = CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(Constitution.type)))
        ).build()
    )

    private val appearanceSelections = listOf(
        CompiledField.Builder(
            name = "value",
            type = CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(Appearance.type)))
        ).build()
    )

    private val smokingAttitudeSelections = listOf(
        CompiledField.Builder(
            name = "value",
            type = CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(SmokingAttitude.type)))
        ).build()
    )

    private val alcoholAttitudeSelections = listOf(
        CompiledField.Builder(
            name = "value",
            type = CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(AlcoholAttitude.type)))
        ).build()
    )

    private val materialStatusSelections = listOf(
        CompiledField.Builder(
            name = "value",
            type = CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(MaterialStatus.type)))
        ).build()
    )

    private val homeStatusSelections = listOf(
        CompiledField.Builder(
            name = "value",
            type = CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(HomeStatus.type)))
        ).build()
    )

    private val orientationSelections = listOf(
        CompiledField.Builder(
            name = "value",
            type = CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(Orientation.type)))
        ).build()
    )

    private val zodiacSignSelections = listOf(
        CompiledField.Builder(
            name = "value",
            type = CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(ZodiacSign.type)))
        ).build()
    )

    private val profileNewnessSelections = listOf(
        CompiledField.Builder(
            name = "value",
            type = CompiledGraphQL._notNull(SearchProfileNewness.type)
        ).build()
    )

    /**
     * Each interest requests only its non-null Int id.
     */
    private val interestIdSelections = listOf(
        CompiledField.Builder(
            name = "id",
            type = CompiledGraphQL._notNull(IntScalar.intType)
        ).build()
    )

    /**
     * The only list of objects in this tree: each element is a non-null interest object with the
     * id selection nested under it.
     */
    private val interestsSelections = listOf(
        CompiledField.Builder(
            name = "value",
            type = CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(InterestObjectType.interestType)))
        ).selections(interestIdSelections)
        .build()
    )

    /**
     * Top-level filter fields, each declared non-null. ageFrom and ageTo share AgeType, and the
     * weight and height pairs likewise share one type each. Only the attached value list tells the
     * pair members apart.
     */
    private val profileSelections = listOf(
        CompiledField.Builder(
            name = "location",
            type = CompiledGraphQL._notNull(LocationType.type)
        ).selections(locationSelections)
        .build(),

        CompiledField.Builder(
            name = "byCoordinates",
            type = CompiledGraphQL._notNull(FilterByCoordinatesType.type)
        ).selections(byCoordinatesSelections)
        .build(),

        CompiledField.Builder(
            name = "lookFor",
            type = CompiledGraphQL._notNull(LookForType.type)
        ).selections(lookForSelections)
        .build(),

        CompiledField.Builder(
            name = "datingGoals",
            type = CompiledGraphQL._notNull(DatingGoalsType.type)
        ).selections(datingGoalsSelections)
        .build(),

        CompiledField.Builder(
            name = "ageFrom",
            type = CompiledGraphQL._notNull(AgeType.type)
        ).selections(ageFromSelections)
        .build(),

        CompiledField.Builder(
            name = "ageTo",
            type = CompiledGraphQL._notNull(AgeType.type)
        ).selections(ageToSelections)
        .build(),

        CompiledField.Builder(
            name = "weightFrom",
            type = CompiledGraphQL._notNull(WeightType.type)
        ).selections(weightFromSelections)
        .build(),

        CompiledField.Builder(
            name = "weightTo",
            type = CompiledGraphQL._notNull(WeightType.type)
        ).selections(weightToSelections)
        .build(),

        CompiledField.Builder(
            name = "heightFrom",
            type = CompiledGraphQL._notNull(HeightType.type)
        ).selections(heightFromSelections)
        .build(),

        CompiledField.Builder(
            name = "heightTo",
            type = CompiledGraphQL._notNull(HeightType.type)
        ).selections(heightToSelections)
        .build(),

        CompiledField.Builder(
            name = "photo",
            type = CompiledGraphQL._notNull(SearchFilterPhotoTypes.searchFilterPhotoType)
        ).selections(photoSelections)
        .build(),

        CompiledField.Builder(
            name = "children",
            type = CompiledGraphQL._notNull(ChildrenType.type)
        ).selections(childrenSelections)
        .build(),

        CompiledField.Builder(
            name = "languages",
            type = CompiledGraphQL._notNull(FilterLanguagesType.filterLanguagesType)
        ).selections(languagesSelections)
        .build(),

        CompiledField.Builder(
            name = "education",
            type = CompiledGraphQL._notNull(EducationType.type)
        ).selections(educationSelections)
        .build(),

        CompiledField.Builder(
            name = "constitution",
            type = CompiledGraphQL._notNull(FilterConstitutionHolder.type)
        ).selections(constitutionSelections)
        .build(),

        CompiledField.Builder(
            name = "appearance",
            type = CompiledGraphQL._notNull(FilterAppearanceType.type)
        ).selections(appearanceSelections)
        .build(),

        CompiledField.Builder(
            name = "smokingAttitude",
            type = CompiledGraphQL._notNull(SmokingAttitudeType.type)
        ).selections(smokingAttitudeSelections)
        .build(),

        CompiledField.Builder(
            name = "alcoholAttitude",
            type = CompiledGraphQL._notNull(AlcoholAttitudeType.type)
        ).selections(alcoholAttitudeSelections)
        .build(),

        CompiledField.Builder(
            name = "materialStatus",
            type = CompiledGraphQL._notNull(MaterialStatusType.type)
        ).selections(materialStatusSelections)
        .build(),

        CompiledField.Builder(
            name = "homeStatus",
            type = CompiledGraphQL._notNull(FilterHomeStatusType.filterHomeStatusType)
        ).selections(homeStatusSelections)
        .build(),

        CompiledField.Builder(
            name = "orientation",
            type = CompiledGraphQL._notNull(OrientationType.type)
        ).selections(orientationSelections)
        .build(),

        CompiledField.Builder(
            name = "zodiacSign",
            type = CompiledGraphQL._notNull(ZodiacSignType.type)
        ).selections(zodiacSignSelections)
        .build(),

        CompiledField.Builder(
            name = "profileNewness",
            type = CompiledGraphQL._notNull(ProfileNewnessType.type)
        ).selections(profileNewnessSelections)
        .build(),

        CompiledField.Builder(
            name = "interests",
            type = CompiledGraphQL._notNull(SearchFilterInterestsType.type)
        ).selections(interestsSelections)
        .build(),

    )

    /**
     * Every call returns the same shared list instance.
     */
    fun getSelections(): List<CompiledSelection> {
        return profileSelections
    }
}
