/*
 * Builds the Apollo compiled selection tree for a GraphQL query rooted at the my field. The tree
 * is built bottom-up: each private list names the fields requested on one object type, and a
 * parent field attaches its child list through selections(). Object properties initialize in
 * declaration order, so every list must be declared above the lists that use it. Only
 * querySelections is public; it covers the user's hit list with counters and paged hits, encounter
 * voting limits and the default photo.
 */
package unnamed

import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import ru.lorrevio.client.api.ql.type.Gender
import ru.lorrevio.client.api.ql.type.MyPhotoModerationStatus

object QuerySelections {
    /**
     * Used by the newHitsCounters field, which takes no arguments; all four counts are declared as
     * non-null Ints.
     */
    private val newHitsCountersSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "all",
                type = IntScalar.intType.notNull()
            ).build(),
            CompiledField.Builder(
                name = "visits",
                type = IntScalar.intType.notNull()
            ).build(),
            CompiledField.Builder(
                name = "likes",
                type = IntScalar.intType.notNull()
            ).build(),
            CompiledField.Builder(
                name = "favorites",
                type = IntScalar.intType.notNull()
            ).build()
        )

    /**
     * Same four fields as newHitsCounters but attached to hitCounters, which takes the period
     * variable; the two lists are separate values, so editing one leaves the other unchanged.
     */
    private val hitCountersSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "all",
                type = IntScalar.intType.notNull()
            ).build(),
            CompiledField.Builder(
                name = "visits",
                type = IntScalar.intType.notNull()
            ).build(),
            CompiledField.Builder(
                name = "likes",
                type = IntScalar.intType.notNull()
            ).build(),
            CompiledField.Builder(
                name = "favorites",
                type = IntScalar.intType.notNull()
            ).build()
        )

    /**
     * Hit author photos request only the huge URL variant, and it is non-null whenever urls is
     * present.
     */
    private val photoUrlsSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "huge",
                type = StringScalarTypes.stringType.notNull()
            ).build()
        )

    /**
     * x and y are non-null, but the percent field above them and relativeFaceCenter itself are
     * nullable, so a photo can arrive with no face point at all.
     */
    private val percentSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "x",
                type = IntScalar.intType.notNull()
            ).build(),
            CompiledField.Builder(
                name = "y",
                type = IntScalar.intType.notNull()
            ).build()
        )

    private val relativeFaceCenterSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "percent",
                type = RelativePointType.RELATIVE_POINT
            ).selections(percentSelections).build()
        )

    /**
     * Photo of a hit author: id, voteable and urls are non-null, while liked and
     * relativeFaceCenter carry no notNull(), so code reading the result must cope with either
     * being null.
     */
    private val photoSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "id",
                type = IdScalar.idType.notNull()
            ).build(),
            CompiledField.Builder(
                name = "liked",
                type = BooleanScalarType.booleanType
            ).build(),
            CompiledField.Builder(
                name = "voteable",
                type = BooleanScalarType.booleanType.notNull()
            ).build(),
            CompiledField.Builder(
                name = "urls",
                type = PhotoUrlsType.getPhotoUrlsType().notNull()
            ).selections(photoUrlsSelections).build(),
            CompiledField.Builder(
                name = "relativeFaceCenter",
                type = PhotoRelativeFaceCenterType.type
            ).selections(relativeFaceCenterSelections).build()
        )

    /**
     * The online object is nullable on the profile, but when it is present its status boolean is
     * non-null.
     */
    private val onlineSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "status",
                type = BooleanScalarType.booleanType.notNull()
            ).build()
        )

    /**
     * Only the verifiedPhotos flag is requested, and it feeds a non-null verification field on the
     * profile.
     */
    private val verificationSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "verifiedPhotos",
                type = BooleanScalarType.booleanType.notNull()
            ).build()
        )

    private val spaceTimeLocationSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "text",
                type = StringScalarTypes.stringType.notNull()
            ).build()
        )

    /**
     * relations is non-null on the profile, yet spaceTimeLocation inside it is nullable, so its
     * text may be absent even though text itself is declared non-null.
     */
    private val relationsSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "spaceTimeLocation",
                type = SpaceTimeLocationRelationType.spaceTimeLocationRelationType
            ).selections(spaceTimeLocationSelections).build()
        )

    /**
     * Profile of a hit author: id, hasMatch, gender, name, verification and relations are
     * non-null, while online and age are nullable. Relations is typed by building an ObjectType
     * named Relations in place rather than by a shared type object.
     */
    private val profileSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "id",
                type = UserIdType.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "hasMatch",
                type = BooleanScalarType.booleanType.notNull()
            ).build(),
            CompiledField.Builder(
                name = "gender",
                type = Gender.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "name",
                type = StringScalarTypes.stringType.notNull()
            ).build(),
            CompiledField.Builder(
                name = "online",
                type = OnlineStatusType.type
            ).selections(onlineSelections).build(),
            CompiledField.Builder(
                name = "verification",
                type = VerificationType.type.notNull()
            ).selections(verificationSelections).build(),
            CompiledField.Builder(
                name = "age",
                type = IntScalar.intType
            ).build(),
            CompiledField.Builder(
                name = "relations",
                type = ObjectType.Builder("Relations").build().notNull()
            ).selections(relationsSelections).build()
        )

    /**
     * Author of a hit: deleted and encryptedId are always requested as non-null, while photo and
     * profile are nullable and each pulls in its own nested list.
     */
    private val authorSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "deleted",
                type = BooleanScalarType.booleanType.notNull()
            ).build(),
            CompiledField.Builder(
                name = "encryptedId",
                type = StringScalarTypes.stringType.notNull()
            ).build(),
            CompiledField.Builder(
                name = "photo",
                type = DefaultPhotoType.type
            ).selections(photoSelections).build(),
            CompiledField.Builder(
                name = "profile",
                type = ObjectType.Builder("Profile").build()
            ).selections(profileSelections).build()
        )

    /**
     * One hit entry: type, text, the invisible, incognito and new flags, a count, and both a
     * DateTime lastHit and a preformatted lastHitHumanDate string, all non-null, plus the non-null
     * author.
     */
    private val nodesSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "type",
                type = StringScalarTypes.stringType.notNull()
            ).build(),
            CompiledField.Builder(
                name = "text",
                type = StringScalarTypes.stringType.notNull()
            ).build(),
            CompiledField.Builder(
                name = "invisible",
                type = BooleanScalarType.booleanType.notNull()
            ).build(),
            CompiledField.Builder(
                name = "incognito",
                type = BooleanScalarType.booleanType.notNull()
            ).build(),
            CompiledField.Builder(
                name = "count",
                type = IntScalar.intType.notNull()
            ).build(),
            CompiledField.Builder(
                name = "new",
                type = BooleanScalarType.booleanType.notNull()
            ).build(),
            CompiledField.Builder(
                name = "lastHit",
                type = DateTimeScalar.dateTimeScalar.notNull()
            ).build(),
            CompiledField.Builder(
                name = "lastHitHumanDate",
                type = StringScalarTypes.stringType.notNull()
            ).build(),
            CompiledField.Builder(
                name = "author",
                type = HitListProfileType.type.notNull()
            ).selections(authorSelections).build()
        )

    /**
     * hasNextPage and endCursor follow the cursor connection pattern, paired with the after
     * argument on hits.
     */
    private val pageInfoSelections: List<CompiledSelection> =
        listOf(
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
     * nodes is typed as Hit.notNull().list().notNull(), the GraphQL type [Hit!]!, so neither the
     * list nor any element in it may be null.
     */
    private val hitsSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "nodes",
                type = ObjectType.Builder("Hit").build().notNull().list().notNull()
            ).selections(
                nodesSelections
            ).build(),
            CompiledField.Builder(
                name = "pageInfo",
                type = ObjectType.Builder("PageInfo").build().notNull()
            ).selections(
                pageInfoSelections
            ).build()
        )

    /**
     * Arguments here bind to operation variables by name, so the query must declare after, group,
     * limit and period. The single period variable feeds both hitCounters and hits, so both come
     * from the same period; newHitsCounters takes no argument.
     */
    private val hitListSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "newHits",
                type = IntScalar.intType.notNull()
            ).build(),
            CompiledField.Builder(
                name = "isOnboardingRequired",
                type = BooleanScalarType.booleanType.notNull()
            ).build(),
            CompiledField.Builder(
                name = "newHitsCounters",
                type = ObjectType.Builder("HitCounters").build().notNull()
            ).selections(
                newHitsCountersSelections
            ).build(),
            CompiledField.Builder(
                name = "hitCounters",
                type = ObjectType.Builder("HitCounters").build().notNull()
            ).arguments(
                listOf(
                    CompiledArgument.Builder(
                        CompiledArgumentDefinition.Builder("period").build()
                    ).value(CompiledVariable("period")).build()
                )
            ).selections(
                hitCountersSelections
            ).build(),
            CompiledField.Builder(
                name = "hits",
                type = ObjectType.Builder("HitConnection").build().notNull()
            ).arguments(
                listOf(
                    CompiledArgument.Builder(
                        CompiledArgumentDefinition.Builder("after").build()
                    ).value(CompiledVariable("after")).build(),
                    CompiledArgument.Builder(
                        CompiledArgumentDefinition.Builder("group").build()
                    ).value(CompiledVariable("group")).build(),
                    CompiledArgument.Builder(
                        CompiledArgumentDefinition.Builder("limit").build()
                    ).value(CompiledVariable("limit")).build(),
                    CompiledArgument.Builder(
                        CompiledArgumentDefinition.Builder("period").build()
                    ).value(CompiledVariable("period")).build()
                )
            ).selections(
                hitsSelections
            ).build()
        )

    /**
     * dailyLimit, numberOfVotesMade and limitRenewalIn are all non-null Ints.
     */
    private val limitsFieldSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "dailyLimit",
                type = IntScalar.intType.notNull()
            ).build(),
            CompiledField.Builder(
                name = "numberOfVotesMade",
                type = IntScalar.intType.notNull()
            ).build(),
            CompiledField.Builder(
                name = "limitRenewalIn",
                type = IntScalar.intType.notNull()
            ).build()
        )

    private val votingSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "limits",
                type = ObjectType.Builder("VotingLimits").build().notNull()
            ).selections(limitsFieldSelections).build()
        )

    /**
     * voting is nullable, so a response may leave out the vote limits entirely, even though limits
     * is non-null inside voting.
     */
    private val encountersSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "voting",
                type = ObjectType.Builder("EncountersVoting").build()
            ).selections(
                votingSelections
            ).build()
        )

    /**
     * The user's own default photo requests the square URL, while hit author photos request huge;
     * the two lists share the urls type but select different fields.
     */
    private val defaultUrlsSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "square",
                type = StringScalarTypes.stringType.notNull()
            ).build()
        )

    /**
     * Moderation status is read through the MyPhotoModerationStatus type and is non-null whenever
     * the moderation object is present.
     */
    private val moderationSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "status",
                type = MyPhotoModerationStatus.type.notNull()
            ).build()
        )

    private val defaultSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "urls",
                type = PhotoUrlsType.getPhotoUrlsType().notNull()
            ).selections(defaultUrlsSelections).build(),
            CompiledField.Builder(
                name = "moderation",
                type = ObjectType.Builder("PhotoModeration").build().notNull()
            ).selections(
                moderationSelections
            ).build()
        )

    /**
     * default carries no notNull(), so the result allows a user with no default photo.
     */
    private val photosSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "default",
                type = MyPhotoType.type
            ).selections(defaultSelections).build()
        )

    /**
     * The three top-level branches under my; each is non-null, so the response carries all three
     * objects.
     */
    private val mySelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "hitList",
                type = ObjectType.Builder("MyHitList").build().notNull()
            ).selections(
                hitListSelections
            ).build(),
            CompiledField.Builder(
                name = "encounters",
                type = ObjectType.Builder("MyEncounters").build().notNull()
            ).selections(
                encountersSelections
            ).build(),
            CompiledField.Builder(
                name = "photos",
                type = ObjectType.Builder("MyPhotos").build().notNull()
            ).selections(
                photosSelections
            ).build()
        )

    /**
     * The only public entry point: a single non-null my field whose selections reach every list
     * above.
     */
    val querySelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "my",
                type = ObjectType.Builder("My").build().notNull()
            ).selections(
                mySelections
            ).build()
        )
}
