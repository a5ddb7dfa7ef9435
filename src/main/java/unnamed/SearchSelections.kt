/*
 * Builds, as nested compiled field lists, the selection tree for a search query: search, then
 * waves, then users, whose nodes carry a profile with photos, plus pageInfo for cursor paging.
 * Each list is a private val that the next outer list passes to selections, and only the root,
 * searchSelections, is public. Kotlin initializes object properties in textual order, so each list
 * must stay below the lists it references, or it would read null during initialization. notNull
 * marks a field the response must provide, and fields without it may be null.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object SearchSelections {

    /**
     * A single required flag, nested under the profile's verification field.
     */
    private val verificationSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "verifiedAccount",
            type = BooleanScalarType.booleanType.notNull()
        ).build()
    )

    /**
     * The online object selects only a required status flag.
     */
    private val statusSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "status",
            type = BooleanScalarType.booleanType.notNull()
        ).build()
    )

    /**
     * Photo URL sizes: xHuge alone lacks notNull, so it may be absent while the other three are
     * required.
     */
    private val sizeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "huge",
            type = StringScalarTypes.stringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "xHuge",
            type = StringScalarTypes.stringType
        ).build(),
        CompiledField.Builder(
            name = "square",
            type = StringScalarTypes.stringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "squareLarge",
            type = StringScalarTypes.stringType.notNull()
        ).build()
    )

    /**
     * Face center coordinates as two required integers, nested inside percent.
     */
    private val faceCenterSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "x",
            type = IntScalar.intType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "y",
            type = IntScalar.intType.notNull()
        ).build()
    )

    /**
     * percent is nullable, so a face center may arrive without coordinates.
     */
    private val percentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "percent",
            type = RelativePointType.RELATIVE_POINT
        ).selections(faceCenterSelections)
            .build()
    )

    /**
     * Fields of the default photo: an id using a custom scalar mapped to kotlin.Long, its required
     * URLs, and a nullable relative face center.
     */
    private val defaultPhotoFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = CustomScalarType("Long", "kotlin.Long").notNull()
        ).build(),
        CompiledField.Builder(
            name = "urls",
            type = PhotoUrlsType.getPhotoUrlsType().notNull()
        ).selections(sizeSelections)
            .build(),
        CompiledField.Builder(
            name = "relativeFaceCenter",
            type = PhotoRelativeFaceCenterType.type
        ).selections(percentSelections)
            .build()
    )

    private val defaultPhotoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "default",
            type = DefaultPhotoType.type
        ).selections(defaultPhotoFields)
            .build()
    )

    /**
     * Fields selected for each found user; age and online lack notNull and may be null, while
     * photos is a required UserPhotos object.
     */
    private val profileFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = UserIdType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = StringScalarTypes.stringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "age",
            type = IntScalar.intType
        ).build(),
        CompiledField.Builder(
            name = "incognito",
            type = BooleanScalarType.booleanType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "verification",
            type = VerificationType.type.notNull()
        ).selections(verificationSelections)
            .build(),
        CompiledField.Builder(
            name = "online",
            type = OnlineStatusType.type
        ).selections(statusSelections)
            .build(),
        CompiledField.Builder(
            name = "photos",
            type = ObjectType.Builder(name = "UserPhotos").build().notNull()
        ).selections(defaultPhotoSelections)
            .build()
    )

    /**
     * profile lacks notNull, so a found node may carry no user.
     */
    private val profileSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "profile",
            type = ObjectType.Builder(name = "User").build()
        ).selections(profileFields)
            .build()
    )

    /**
     * Paging data: hasNextPage tells whether more results exist, and endCursor is always required.
     */
    private val pageInfoFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "hasNextPage",
            type = BooleanScalarType.booleanType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "endCursor",
            type = CursorTypes.getCursorType().notNull()
        ).build()
    )

    /**
     * nodes is a required list of required entries, each selecting only profile.
     */
    private val usersFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "nodes",
            type = SearchFoundUserTypes.type.notNull().list().notNull()
        ).selections(profileSelections)
            .build(),
        CompiledField.Builder(
            name = "pageInfo",
            type = PageInfoTypes.PageInfo.notNull()
        ).selections(pageInfoFields)
            .build()
    )

    /**
     * users takes four arguments, each bound to the query variable of the same name, so the
     * operation must declare criteria, cursor, mode and waveId.
     */
    private val usersSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "users",
            type = SearchFoundUsersType.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    CompiledArgumentDefinition.Builder("criteria").build()
                ).value(CompiledVariable("criteria"))
                    .build(),
                CompiledArgument.Builder(
                    CompiledArgumentDefinition.Builder("cursor").build()
                ).value(CompiledVariable("cursor"))
                    .build(),
                CompiledArgument.Builder(
                    CompiledArgumentDefinition.Builder("mode").build()
                ).value(CompiledVariable("mode"))
                    .build(),
                CompiledArgument.Builder(
                    CompiledArgumentDefinition.Builder("waveId").build()
                ).value(CompiledVariable("waveId"))
                    .build()
            )
        ).selections(usersFields)
            .build()
    )

    /**
     * waves is a required SearchWaves object whose only selection is users.
     */
    private val wavesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "waves",
            type = ObjectType.Builder(name = "SearchWaves").build().notNull()
        ).selections(usersSelections)
            .build()
    )

    /**
     * Public root: a required search field wrapping the whole tree above.
     */
    val searchSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "search",
            type = SearchTypeHolder.SEARCH_TYPE.notNull()
        ).selections(wavesSelections)
            .build()
    )

}
