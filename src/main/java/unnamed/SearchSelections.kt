package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledGraphQL
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

/**
 * Each list is declared before the list that nests it, because object properties initialise top to
 * bottom and a list used before its declaration would still be null when the outer field is built.
 */
object SearchSelections {

    private val verificationSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "verifiedAccount",
            type = BooleanType.type.notNull()
        ).build()
    )

    private val statusSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "status",
            type = BooleanType.type.notNull()
        ).build()
    )

    private val sizeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "huge",
            type = StringType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "xHuge",
            type = StringType.type
        ).build(),
        CompiledField.Builder(
            name = "square",
            type = StringType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "squareLarge",
            type = StringType.type.notNull()
        ).build()
    )

    private val faceCenterSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "x",
            type = IntType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "y",
            type = IntType.type.notNull()
        ).build()
    )

    private val percentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "percent",
            type = RelativePoint.type
        ).selections(faceCenterSelections)
            .build()
    )

    /**
     * Photo id and urls are non-null, but relativeFaceCenter may be absent; x and y are required
     * only when percent is present.
     */
    private val defaultPhotoFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdFieldSelection.idType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "urls",
            type = PhotoUrlsType.type.notNull()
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
     * age and online are nullable here, so a profile without them still parses, while id, name,
     * incognito, verification and photos must always be present.
     */
    private val profileFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = UserIdType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = StringType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "age",
            type = IntType.type
        ).build(),
        CompiledField.Builder(
            name = "incognito",
            type = BooleanType.type.notNull()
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
            type = PhotoArguments.photoArgumentDefs.notNull()
        ).selections(defaultPhotoSelections)
            .build()
    )

    private val profileSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "profile",
            type = ProfileType.type
        ).selections(profileFields)
            .build()
    )

    private val pageInfoFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "hasNextPage",
            type = BooleanType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "endCursor",
            type = CursorTypes.cursorType.notNull()
        ).build()
    )

    /**
     * nodes is a non-null list of non-null entries, yet each entry's profile may be null.
     * endCursor is required even when hasNextPage is false.
     */
    private val usersFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "nodes",
            type = SearchFoundUserTypes.type.notNull().list().notNull()
        ).selections(profileSelections)
            .build(),
        CompiledField.Builder(
            name = "pageInfo",
            type = PageInfoType.pageInfoType.notNull()
        ).selections(pageInfoFields)
            .build()
    )

    /**
     * All four arguments come from operation variables, so the operation must declare criteria,
     * cursor, mode and waveId for this field to resolve.
     */
    private val usersSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "users",
            type = SearchFoundUsersType.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    UserSearchArgs.criteria
                ).value(CompiledVariable("criteria"))
                    .build(),
                CompiledArgument.Builder(
                    UserSearchArgs.cursor
                ).value(CompiledVariable("cursor"))
                    .build(),
                CompiledArgument.Builder(
                    UserSearchArgs.mode
                ).value(CompiledVariable("mode"))
                    .build(),
                CompiledArgument.Builder(
                    UserSearchArgs.waveId
                ).value(CompiledVariable("waveId"))
                    .build()
            )
        ).selections(usersFields)
            .build()
    )

    private val wavesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "waves",
            type = UserSearchArgs.wavesType.notNull()
        ).selections(usersSelections)
            .build()
    )

    /**
     * Only public entry point; the resulting shape is search { waves { users(...) { nodes {
     * profile } pageInfo } } }.
     */
    val searchSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "search",
            type = SearchTypeHolder.searchType.notNull()
        ).selections(wavesSelections)
            .build()
    )

}
