package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledGraphQL
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import ru.lorrevio.client.api.ql.type.Gender
import ru.lorrevio.client.api.ql.type.MyPhotoModerationStatus

/**
 * Properties initialise top to bottom, so each child list must be declared above any list that
 * references it; one referenced before its declaration would still be null when passed to
 * selections.
 */
object QuerySelections {
    /**
     * Same four non-null counters as hitCountersSelections, but the newHitsCounters field that
     * uses them takes no arguments.
     */
    private val newHitsCountersSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "all",
                type = CompiledGraphQL._notNull(IntScalar.Companion.intType())
            ).build(),
            CompiledField.Builder(
                name = "visits",
                type = CompiledGraphQL._notNull(IntScalar.Companion.intType())
            ).build(),
            CompiledField.Builder(
                name = "likes",
                type = CompiledGraphQL._notNull(IntScalar.Companion.intType())
            ).build(),
            CompiledField.Builder(
                name = "favorites",
                type = CompiledGraphQL._notNull(IntScalar.Companion.intType())
            ).build()
        )

    /**
     * Used under hitCounters, whose values depend on the period argument.
     */
    private val hitCountersSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "all",
                type = CompiledGraphQL._notNull(IntScalar.Companion.intType())
            ).build(),
            CompiledField.Builder(
                name = "visits",
                type = CompiledGraphQL._notNull(IntScalar.Companion.intType())
            ).build(),
            CompiledField.Builder(
                name = "likes",
                type = CompiledGraphQL._notNull(IntScalar.Companion.intType())
            ).build(),
            CompiledField.Builder(
                name = "favorites",
                type = CompiledGraphQL._notNull(IntScalar.Companion.intType())
            ).build()
        )

    /**
     * Only the huge URL is requested for a hit author's photo; no other size appears in the
     * response.
     */
    private val photoUrlsSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "huge",
                type = CompiledGraphQL._notNull(StringScalarTypes.Companion.stringType())
            ).build()
        )

    /**
     * x and y are non-null, but the enclosing percent and relativeFaceCenter fields are nullable,
     * so the point as a whole may be missing.
     */
    private val percentSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "x",
                type = CompiledGraphQL._notNull(IntScalar.Companion.intType())
            ).build(),
            CompiledField.Builder(
                name = "y",
                type = CompiledGraphQL._notNull(IntScalar.Companion.intType())
            ).build()
        )

    /**
     * percent is nullable, so a present relativeFaceCenter may still carry no point.
     */
    private val relativeFaceCenterSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "percent",
                type = RelativePointType.Companion.getRelativePoint()
            ).selections(percentSelections).build()
        )

    /**
     * liked is nullable while voteable is not, and relativeFaceCenter may be absent altogether.
     */
    private val photoSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "id",
                type = CompiledGraphQL._notNull(IdFieldSelection.Companion.getType())
            ).build(),
            CompiledField.Builder(
                name = "liked",
                type = BooleanScalarType.Companion.getBooleanType()
            ).build(),
            CompiledField.Builder(
                name = "voteable",
                type = CompiledGraphQL._notNull(BooleanScalarType.Companion.getBooleanType())
            ).build(),
            CompiledField.Builder(
                name = "urls",
                type = CompiledGraphQL._notNull(PhotoUrlsType.Companion.getPhotoUrlsType())
            ).selections(photoUrlsSelections).build(),
            CompiledField.Builder(
                name = "relativeFaceCenter",
                type = PhotoRelativeFaceCenterType.Companion.getType()
            ).selections(relativeFaceCenterSelections).build()
        )

    /**
     * The online field above this is nullable, so a missing object is distinct from a status of
     * false.
     */
    private val onlineSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "status",
                type = CompiledGraphQL._notNull(BooleanScalarType.Companion.getBooleanType())
            ).build()
        )

    /**
     * verifiedPhotos is non-null and its parent verification is non-null too, so the flag is
     * always present for a profile.
     */
    private val verificationSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "verifiedPhotos",
                type = CompiledGraphQL._notNull(BooleanScalarType.Companion.getBooleanType())
            ).build()
        )

    /**
     * text is non-null, but spaceTimeLocation above it is nullable.
     */
    private val spaceTimeLocationSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "text",
                type = CompiledGraphQL._notNull(TextScalarType.Companion.getTextType())
            ).build()
        )

    /**
     * relations is non-null while its only field, spaceTimeLocation, may be null.
     */
    private val relationsSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "spaceTimeLocation",
                type = SpaceTimeLocationRelationType.Companion.getType()
            ).selections(spaceTimeLocationSelections).build()
        )

    /**
     * age and online are the only nullable fields here; id, hasMatch, gender, name, verification
     * and relations are declared non-null.
     */
    private val profileSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "id",
                type = CompiledGraphQL._notNull(UserIdType.Companion.getType())
            ).build(),
            CompiledField.Builder(
                name = "hasMatch",
                type = CompiledGraphQL._notNull(BooleanScalarType.Companion.getBooleanType())
            ).build(),
            CompiledField.Builder(
                name = "gender",
                type = CompiledGraphQL._notNull(Gender.Companion.getType())
            ).build(),
            CompiledField.Builder(
                name = "name",
                type = CompiledGraphQL._notNull(StringScalarTypes.Companion.stringType())
            ).build(),
            CompiledField.Builder(
                name = "online",
                type = OnlineStatusType.Companion.getType()
            ).selections(onlineSelections).build(),
            CompiledField.Builder(
                name = "verification",
                type = CompiledGraphQL._notNull(VerificationType.Companion.getType())
            ).selections(verificationSelections).build(),
            CompiledField.Builder(
                name = "age",
                type = IntScalar.Companion.intType()
            ).build(),
            CompiledField.Builder(
                name = "relations",
                type = CompiledGraphQL._notNull(RelationTypes.Companion.getType())
            ).selections(relationsSelections).build()
        )

    /**
     * photo and profile are both nullable, so an author may come back with neither; deleted and
     * encryptedId are declared non-null.
     */
    private val authorSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "deleted",
                type = CompiledGraphQL._notNull(BooleanScalarType.Companion.getBooleanType())
            ).build(),
            CompiledField.Builder(
                name = "encryptedId",
                type = CompiledGraphQL._notNull(StringScalarTypes.Companion.stringType())
            ).build(),
            CompiledField.Builder(
                name = "photo",
                type = DefaultPhotoType.Companion.getType()
            ).selections(photoSelections).build(),
            CompiledField.Builder(
                name = "profile",
                type = ProfileType.Companion.getType()
            ).selections(profileSelections).build()
        )

    /**
     * One entry per hit; every field here, author included, is declared non-null. lastHit is a
     * DateTime scalar, while lastHitHumanDate is a plain String.
     */
    private val nodesSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "type",
                type = CompiledGraphQL._notNull(StringScalarTypes.Companion.stringType())
            ).build(),
            CompiledField.Builder(
                name = "text",
                type = CompiledGraphQL._notNull(TextScalarType.Companion.getTextType())
            ).build(),
            CompiledField.Builder(
                name = "invisible",
                type = CompiledGraphQL._notNull(BooleanScalarType.Companion.getBooleanType())
            ).build(),
            CompiledField.Builder(
                name = "incognito",
                type = CompiledGraphQL._notNull(BooleanScalarType.Companion.getBooleanType())
            ).build(),
            CompiledField.Builder(
                name = "count",
                type = CompiledGraphQL._notNull(IntScalar.Companion.intType())
            ).build(),
            CompiledField.Builder(
                name = "new",
                type = CompiledGraphQL._notNull(BooleanScalarType.Companion.getBooleanType())
            ).build(),
            CompiledField.Builder(
                name = "lastHit",
                type = CompiledGraphQL._notNull(DateTimeScalar.Companion.getDateTimeScalar())
            ).build(),
            CompiledField.Builder(
                name = "lastHitHumanDate",
                type = CompiledGraphQL._notNull(StringScalarTypes.Companion.stringType())
            ).build(),
            CompiledField.Builder(
                name = "author",
                type = CompiledGraphQL._notNull(HitListProfileType.Companion.getType())
            ).selections(authorSelections).build()
        )

    /**
     * Both fields are declared non-null, so endCursor is present even when hasNextPage is false.
     */
    private val pageInfoSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "hasNextPage",
                type = CompiledGraphQL._notNull(BooleanScalarType.Companion.getBooleanType())
            ).build(),
            CompiledField.Builder(
                name = "endCursor",
                type = CompiledGraphQL._notNull(CursorTypes.Companion.getCursorType())
            ).build()
        )

    /**
     * nodes is a non-null list of non-null hits, so an empty page arrives as an empty list, never
     * as null or with null entries.
     */
    private val hitsSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "nodes",
                type = CompiledGraphQL._notNull(
                    CompiledGraphQL._list(
                        CompiledGraphQL._notNull(
                            HitType.Companion.getType()
                        )
                    )
                )
            ).selections(
                nodesSelections
            ).build(),
            CompiledField.Builder(
                name = "pageInfo",
                type = CompiledGraphQL._notNull(PageInfoType.Companion.getType())
            ).selections(
                pageInfoSelections
            ).build()
        )

    /**
     * The period variable feeds both hitCounters and hits, so the counters and the hit list always
     * use the same period value; after, group and limit apply only to hits.
     */
    private val hitListSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "newHits",
                type = CompiledGraphQL._notNull(IntScalar.Companion.intType())
            ).build(),
            CompiledField.Builder(
                name = "isOnboardingRequired",
                type = CompiledGraphQL._notNull(BooleanScalarType.Companion.getBooleanType())
            ).build(),
            CompiledField.Builder(
                name = "newHitsCounters",
                type = CompiledGraphQL._notNull(HitCounters.Companion.getType())
            ).selections(
                newHitsCountersSelections
            ).build(),
            CompiledField.Builder(
                name = "hitCounters",
                type = CompiledGraphQL._notNull(HitCounters.Companion.getType())
            ).arguments(
                listOf(
                    CompiledArgument.Builder(
                        MyHitListArgs.Companion.hitCountersPeriodArgument()
                    ).value(CompiledVariable("period")).build()
                )
            ).selections(
                hitCountersSelections
            ).build(),
            CompiledField.Builder(
                name = "hits",
                type = CompiledGraphQL._notNull(HitsConnectionType.Companion.getType())
            ).arguments(
                listOf(
                    CompiledArgument.Builder(
                        MyHitListArgs.Companion.hitsAfterArgument()
                    ).value(CompiledVariable("after")).build(),
                    CompiledArgument.Builder(
                        MyHitListArgs.Companion.hitsGroupArgument()
                    ).value(CompiledVariable("group")).build(),
                    CompiledArgument.Builder(
                        MyHitListArgs.Companion.hitsLimitArgument()
                    ).value(CompiledVariable("limit")).build(),
                    CompiledArgument.Builder(
                        MyHitListArgs.Companion.hitsPeriodArgument()
                    ).value(CompiledVariable("period")).build()
                )
            ).selections(
                hitsSelections
            ).build()
        )

    /**
     * All three quota numbers are declared non-null, so no default is needed when limits is
     * present.
     */
    private val limitsFieldSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "dailyLimit",
                type = CompiledGraphQL._notNull(IntScalar.Companion.intType())
            ).build(),
            CompiledField.Builder(
                name = "numberOfVotesMade",
                type = CompiledGraphQL._notNull(IntScalar.Companion.intType())
            ).build(),
            CompiledField.Builder(
                name = "limitRenewalIn",
                type = CompiledGraphQL._notNull(IntScalar.Companion.intType())
            ).build()
        )

    /**
     * limits is non-null, but voting above it is nullable, so the whole quota block can be absent.
     */
    private val votingSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "limits",
                type = CompiledGraphQL._notNull(LimitsFieldTypes.Companion.getLimitsField())
            ).selections(limitsFieldSelections).build()
        )

    /**
     * voting is nullable, so encounters may carry no voting data.
     */
    private val encountersSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "voting",
                type = EncountersVotingType.Companion.getType()
            ).selections(
                votingSelections
            ).build()
        )

    /**
     * Own-photo URLs request only square, unlike hit-author photos, which request huge.
     */
    private val defaultUrlsSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "square",
                type = CompiledGraphQL._notNull(StringScalarTypes.Companion.stringType())
            ).build()
        )

    /**
     * Moderation status is a non-null MyPhotoModerationStatus enum value.
     */
    private val moderationSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "status",
                type = CompiledGraphQL._notNull(MyPhotoModerationStatus.Companion.getType())
            ).build()
        )

    /**
     * urls and moderation are both non-null whenever a default photo exists.
     */
    private val defaultSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "urls",
                type = CompiledGraphQL._notNull(PhotoUrlsType.Companion.getPhotoUrlsType())
            ).selections(defaultUrlsSelections).build(),
            CompiledField.Builder(
                name = "moderation",
                type = CompiledGraphQL._notNull(PhotoModerationType.Companion.getType())
            ).selections(
                moderationSelections
            ).build()
        )

    /**
     * default is nullable: the response may contain no default photo at all.
     */
    private val photosSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "default",
                type = MyPhotoType.Companion.getMyPhotoType()
            ).selections(defaultSelections).build()
        )

    /**
     * hitList, encounters and photos are independent sections, each declared non-null.
     */
    private val mySelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "hitList",
                type = CompiledGraphQL._notNull(MyHitListArgs.Companion.getType())
            ).selections(
                hitListSelections
            ).build(),
            CompiledField.Builder(
                name = "encounters",
                type = CompiledGraphQL._notNull(MyEncountersType.Companion.getType())
            ).selections(
                encountersSelections
            ).build(),
            CompiledField.Builder(
                name = "photos",
                type = CompiledGraphQL._notNull(MyPhotosType.Companion.getType())
            ).selections(
                photosSelections
            ).build()
        )

    /**
     * Root of the selection tree: the single non-null "my" field. Any operation using it must
     * define the variables after, group, limit and period, since fields below refer to them by
     * these names.
     */
    val querySelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "my",
                type = CompiledGraphQL._notNull(MyType.Companion.getType())
            ).selections(
                mySelections
            ).build()
        )
}
