/*
 * Describes, as nested compiled field lists, the selection set for a user query: a user looked up
 * by the userId variable, with profile fields, photos with their URLs, and VIP, verification and
 * relation flags. Properties of an object are initialized in declaration order, so each list is
 * declared before the list that nests it. The single public list, userSelections, is the root that
 * ties them together.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import ru.lorrevio.client.api.ql.type.Gender

object UserSelections {
    /**
     * Size URLs for one photo: huge is non-null while xHuge may be null.
     */
    private val sizeSelections = ListUtils.listOf(
        CompiledField.Builder("huge", StringScalarTypes.stringType.notNull()).build(),
        CompiledField.Builder("xHuge", StringScalarTypes.stringType).build(),
    )

    /**
     * Per-photo fields, with sizes nested under urls. notNull makes id, urls, verified, voteable
     * and main required, while voted, liked and likes stay optional.
     */
    private val photoSelections = ListUtils.listOf(
        CompiledField.Builder("id", IdFieldType.type.notNull()).build(),
        CompiledField.Builder("urls", PhotoUrlsType.getPhotoUrlsType().notNull()).selections(sizeSelections).build(),
        CompiledField.Builder("verified", BooleanScalarType.booleanType.notNull()).build(),
        CompiledField.Builder("voteable", BooleanScalarType.booleanType.notNull()).build(),
        CompiledField.Builder("voted", BooleanScalarType.booleanType).build(),
        CompiledField.Builder("liked", BooleanScalarType.booleanType).build(),
        CompiledField.Builder("likes", IntScalar.intType).build(),
        CompiledField.Builder("main", BooleanScalarType.booleanType.notNull()).build(),
    )
    /**
     * nodes is a non-null list of non-null photo entries.
     */
    private val nodeSelections = ListFactory.listOf(
        CompiledField.Builder("nodes", NodeType.type.notNull().list().notNull())
            .selections(photoSelections)
            .build(),
    )
    /**
     * The photos connection takes its argument as the constant 10000, not as a query variable.
     */
    private val photosSelections = ListFactory.listOf(
        CompiledField.Builder("photos", PhotosType.type.notNull())
            .arguments(
                ListFactory.listOf(
                    CompiledArgument.Builder(PhotoArgumentDefs.photosArgument)
                        .value(10000)
                        .build(),
                ),
            )
            .selections(nodeSelections)
            .build(),
    )

    private val activeSelections = ListFactory.listOf(
        CompiledField.Builder("active", BooleanScalarType.booleanType.notNull()).build(),
    )
    private val verificationSelections = ListUtils.listOf(
        CompiledField.Builder("verifiedPhotos", BooleanScalarType.booleanType.notNull()).build(),
        CompiledField.Builder("verifiedAccount", BooleanScalarType.booleanType.notNull()).build(),
    )
    /**
     * favoriteByThem sits under the nullable contact field, so it is absent when contact is null.
     */
    private val relationSelections = ListFactory.listOf(
        CompiledField.Builder("favoriteByThem", BooleanScalarType.booleanType.notNull()).build(),
    )
    private val contactSelections = ListFactory.listOf(
        CompiledField.Builder("contact", ChatContactHolder.getChatContactType())
            .selections(relationSelections).build(),
    )

    /**
     * Fields selected on the user. Photo nodes sit three levels down, under photos, then photos
     * again, then nodes.
     */
    private val userFields = ListUtils.listOf(
        CompiledField.Builder("photos", PhotoArgumentDefs.type.notNull())
            .selections(photosSelections)
            .build(),
        CompiledField.Builder("id", UserIdType.type.notNull()).build(),
        CompiledField.Builder("name", StringScalarTypes.stringType.notNull()).build(),
        CompiledField.Builder("age", IntScalar.intType).build(),
        CompiledField.Builder("vip", VipType.type.notNull()).selections(activeSelections).build(),
        CompiledField.Builder("gender", Gender.type.notNull()).build(),
        CompiledField.Builder("verification", VerificationType.type.notNull())
            .selections(verificationSelections).build(),
        CompiledField.Builder("incognito", BooleanScalarType.booleanType.notNull()).build(),
        CompiledField.Builder("relations", RelationType.type.notNull()).selections(contactSelections)
            .build(),
    )

    /**
     * Root selection: user is nullable and takes its argument from the userId variable supplied
     * when the query runs.
     */
    val userSelections: List<CompiledSelection> = ListFactory.listOf(
        CompiledField.Builder("user", UserType.type)
            .arguments(
                ListFactory.listOf(
                    CompiledArgument.Builder(ApolloDefinitions.userIdArgument)
                        .value(CompiledVariable("userId"))
                        .build(),
                ),
            )
            .selections(userFields)
            .build(),
    )
}
