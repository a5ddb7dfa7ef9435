/*
 * Implements AccountEventsApi on top of generated GraphQL operations for the hit list. Callback
 * methods build a query or mutation and pass it to the inherited executeQuery or executeMutation
 * together with a nested callback adapter. The adapter turns generated data into interface types
 * or reports an error. loadEvents returns an AccountEvents holder, which wraps every hit node in
 * an AccountEventAdapter and its author in an EventProfile. Most adapter properties read the
 * generated objects on each access, while the counters, cursor and points are copied once at
 * construction.
 */
package ru.lorrevio.client.v3.domain.controller

import java.text.SimpleDateFormat
import java.util.Locale

import ru.lorrevio.client.api.ql.ConsumeSpecialPointMutation
import unnamed.HitListNewQuery
import unnamed.SetHitListReadMutation
import ru.lorrevio.client.api.ql.type.HitGroup
import ru.lorrevio.client.api.ql.type.HitListPeriod
import ru.lorrevio.client.core_module.event.AccountEventGroup
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.HitType
import ru.lorrevio.client.model.api.graphql.account.IAccountEncounterVotingLimits
import ru.lorrevio.client.model.api.graphql.account.IAccountSpecialPointConsumeResult
import ru.lorrevio.client.model.api.graphql.account.IAccountSpecialPoints
import ru.lorrevio.client.model.api.graphql.account.event.IAccountCounters
import ru.lorrevio.client.model.api.graphql.account.event.IAccountEvent
import ru.lorrevio.client.model.api.graphql.account.event.IAccountEventGroupsCounters
import ru.lorrevio.client.model.api.graphql.account.event.IAccountEventProfile
import ru.lorrevio.client.model.api.graphql.account.event.IAccountEvents
import ru.lorrevio.client.model.api.graphql.content.ContentType
import ru.lorrevio.client.model.api.graphql.content.IContentInfo

import unnamed.AccountEventsApi
import ru.lorrevio.client.v2.network.api.error.ApiError
import unnamed.DataResult as ApiResult
import unnamed.DataCallback
import unnamed.GraphQl
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.GraphQlCallback
import unnamed.Logger
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager as NetworkCallsManager
import unnamed.QueryArg
import unnamed.SuccessCallback

/**
 * Only fetchCounters is suspend; it bypasses executeQuery and returns whatever the injected
 * graphQl yields.
 */
class AccountEventsQlController(
    networkCallsManager: NetworkCallsManager,
    private val graphQl: GraphQl
) : GraphQlController(networkCallsManager), AccountEventsApi {

    /**
     * The callback is optional; with null, the mutation still runs but its outcome is dropped by
     * SetHitListReadCallback.
     */
    override fun markEventsRead(callback: SuccessCallback?) {
        Logger.log(this, "EVENTS-COUNT", "🧻 Read Events")
        executeMutation(SetHitListReadMutation(), SetHitListReadCallback(callback))
    }

    override fun loadEvents(
        pageSize: Int,
        group: AccountEventGroup,
        callback: DataCallback<IAccountEvents>?,
        cursor: String?
    ) {
        // A null cursor is sent as an absent argument, so the first page is requested; the period
        // is always MONTH whatever the caller wants.
        executeQuery(
            HitListNewQuery(
                if (cursor == null) QueryArg.absent() else QueryArg.present(cursor),
                QueryArg.present(pageSize),
                HitListPeriod.MONTH,
                QueryArg.present(group.let {
                    // The when is exhaustive over AccountEventGroup, so adding a group value fails
                    // compilation until it is mapped here.
                    when (it) {
                        AccountEventGroup.ALL -> HitGroup.ALL
                        AccountEventGroup.LIKES -> HitGroup.LIKES
                        AccountEventGroup.VISITS -> HitGroup.VISITS
                        AccountEventGroup.FAVORITES -> HitGroup.FAVORITES
                    }
                })
            ),
            HitListCallback(callback)
        )
    }

    override fun consumeSpecialPoint(
        hitAuthorEncryptedId: String,
        callback: DataCallback<IAccountSpecialPointConsumeResult>
    ) {
        executeMutation(
            ConsumeSpecialPointMutation(hitAuthorEncryptedId),
            ConsumeSpecialPointCallback(callback)
        )
    }

    override suspend fun fetchCounters(ignoreApiEvents: Boolean): ApiResult<IAccountCounters> {
        return graphQl.getAccountCounters(ignoreApiEvents)
    }

    internal class ConsumeSpecialPointCallback(
        private val callback: DataCallback<IAccountSpecialPointConsumeResult>
    ) : GraphQlCallback<ConsumeSpecialPointMutation.Data> {
        /**
         * Null data is reported as onError(null), so consumers must accept a null ApiError as well
         * as a real one.
         */
        override fun onData(data: ConsumeSpecialPointMutation.Data?) {
            data.let {
                if (it == null) callback.onError(null)
                else callback.onResult(SpecialPointConsumeResult(it.hitlistUseSpecialPoint))
            }
        }

        override fun onError(error: ApiError?) {
            callback.onError(error)
        }
    }

    internal class SetHitListReadCallback(private val callback: SuccessCallback?) :
        GraphQlCallback<SetHitListReadMutation.Data> {
        /**
         * Success is reported whether or not data is null; only a transport or API error reaches
         * onError.
         */
        override fun onData(data: SetHitListReadMutation.Data?) {
            callback?.onSuccess(null)
        }

        override fun onError(error: ApiError?) {
            callback?.onError(error)
        }
    }

    internal class HitListCallback(
        private val callback: DataCallback<IAccountEvents>?
    ) : GraphQlCallback<HitListNewQuery.Data> {
        /**
         * A missing hit list is an error, but missing voting limits are not; they just leave
         * encounterVotingLimits null.
         */
        override fun onData(data: HitListNewQuery.Data?) {
            val hitList = data?.my?.hitList
            val votingLimits = data
                ?.my
                ?.encounters
                ?.voting
                ?.limits
            if (hitList == null) {
                callback?.onError(null)
            } else {
                callback?.onResult(AccountEvents(hitList, votingLimits))
            }
        }

        override fun onError(error: ApiError?) {
            callback?.onError(error)
        }
    }

    /**
     * A non-numeric authorId becomes 0, e.g. "abc" gives 0 while "42" gives 42.
     */
    internal class ContentInfo(info: HitListNewQuery.Content) : IContentInfo {
        override val authorId: Int = info.authorId.toIntOrNull() ?: 0
        override val contentId: Long = info.contentId
        override val contentSpecialId: String = info.specialId
        override val contentType: ContentType = info.contentType.let {
            when (it) {
                ru.lorrevio.client.api.ql.type.ContentType.PHOTO -> ContentType.PHOTO
                ru.lorrevio.client.api.ql.type.ContentType.DIARY_POST -> ContentType.DIARY_POST
                // Both diary post kinds collapse to the single DIARY_POST value, so callers cannot
                // tell them apart.
                ru.lorrevio.client.api.ql.type.ContentType.NEW_DIARY_POST -> ContentType.DIARY_POST
                ru.lorrevio.client.api.ql.type.ContentType.QUESTION -> ContentType.QUESTION
                ru.lorrevio.client.api.ql.type.ContentType.COMMENT -> ContentType.COMMENT
                // The generated fallback constant maps to UNKNOWN; the when stays exhaustive, so
                // new server enum values force an update here.
                ru.lorrevio.client.api.ql.type.ContentType.UNKNOWN__ -> ContentType.UNKNOWN
            }
        }
    }

    /**
     * Wraps one hit node without copying it; every property except profile and time is recomputed
     * from the node on each read.
     */
    internal class AccountEventAdapter(private val item: HitListNewQuery.Node) : IAccountEvent {
        private val profileLazy = lazy { EventProfile(item.author) }
        /**
         * Formatted once per adapter with the default locale and time zone, e.g. a hit at 14:05
         * local time gives "14:05".
         */
        private val timeLazy = lazy { SimpleDateFormat("HH:mm", Locale.getDefault()).format(item.date) }

        // Data
        override val commentId: String?
            get() = item.details?.asCommentHitDetails?.commentId
        override val cameFrom: String
            get() = item.cameFrom
        override val dateVerbous: String
            get() = item.dateVerbous
        override val hitTimestamp: Long
            get() = item.date.time
        /**
         * Converted on every access; hitTypeString keeps the raw server value for cases the
         * conversion does not cover.
         */
        override val hitType: HitType
            get() = HitType.convertFrom(item.type)
        override val hitTypeString: String
            get() = item.type
        override val isInvisible: Boolean
            get() = item.isInvisible
        override val isNew: Boolean
            get() = item.isNew
        /**
         * Present only when the details are comment hit details carrying content; a new
         * ContentInfo is built on each read.
         */
        override val relatedContentInfo: IContentInfo?
            get() = item.details?.asCommentHitDetails?.content?.let {
                ContentInfo(it)
            }

        // Lazy Holders
        override val profile: IAccountEventProfile
            get() = profileLazy.value
        override val time: String
            get() = timeLazy.value
    }

    /**
     * Both secondary constructors copy the same four fields from two different generated types, so
     * unread and total counters share one class.
     */
    internal class EventGroupsCounters(
        override val all: Int,
        override val visits: Int,
        override val likes: Int,
        override val favourites: Int
    ) : IAccountEventGroupsCounters {
        constructor(data: HitListNewQuery.GroupCounters) : this(
            all = data.all,
            visits = data.visits,
            likes = data.likes,
            favourites = data.favourites
        )

        constructor(data: HitListNewQuery.HitCounters) : this(
            all = data.all,
            visits = data.visits,
            likes = data.likes,
            favourites = data.favourites
        )

        /**
         * Only displays whether all equals the sum, e.g. all=10, visits=4, likes=5, favourites=1
         * prints "[10 == 10]"; nothing enforces it.
         */
        override fun toString(): String = "AccountQlCounters: $all=$visits+$likes+$favourites " +
                "(ALL=VISITS+LIKE+FAVS) [$all == ${visits + likes + favourites}]"
    }

    internal class SpecialPoints(
        override val isAvailable: Boolean,
        override val points: Int
    ) : IAccountSpecialPoints {
        /**
         * A missing point count becomes 0, while availability is taken as given.
         */
        constructor(data: HitListNewQuery.Points) : this(
            isAvailable = data.available,
            points = data.points ?: 0)
    }

    internal class SpecialPointConsumeResult(
        override val hitAuthorProfileId: Int,
        override val pointsLeft: Int
    ) : IAccountSpecialPointConsumeResult {
        /**
         * A missing author profile ID becomes 0; pointsLeft is always passed through.
         */
        constructor(data: ConsumeSpecialPointMutation.HitlistUseSpecialPoint) : this(
            data.hitAuthorProfileId ?: 0,
            data.pointsLeft
        )
    }

    /**
     * Only streamId is captured at construction; the other properties read author.profile on every
     * access.
     */
    internal class EventProfile(private val author: HitListNewQuery.Author) : IAccountEventProfile {
        private val profileData
            get() = author.profile

        override val streamId: Int? = profileData?.streamId
        /**
         * A null profile, a null gender or any value other than M or F yields UNKNOWN.
         */
        override val gender: Gender
            get() = when (profileData?.gender) {
                ru.lorrevio.client.api.ql.type.Gender.M -> Gender.MALE
                ru.lorrevio.client.api.ql.type.Gender.F -> Gender.FEMALE
                else -> Gender.UNKNOWN
            }
        override val age: Int?
            get() = profileData?.age
        override val deleted: Boolean
            get() = author.deleted
        override val encryptedId: String
            get() = author.encryptedId
        override val locationName: String?
            get() = profileData
                ?.relations
                ?.location
                ?.name
        /**
         * Missing text falls back to an empty string rather than null, as does squarePhotoUrl
         * below.
         */
        override val name: String
            get() = profileData?.name ?: ""
        override val squarePhotoUrl: String
            get() = profileData
                ?.photos
                ?.default
                ?.urls
                ?.square
                ?: ""
        override val themeId: Int?
            get() = profileData?.themeId
        /**
         * A missing profile or a non-numeric id gives 0.
         */
        override val userId: Int
            get() = profileData?.id?.toIntOrNull() ?: 0
        /**
         * Comparing with true turns a missing status into false.
         */
        override val isOnline: Boolean
            get() = profileData?.onlineStatus?.isOnline == true
        override val isPhotosVerified: Boolean
            get() = profileData?.verification
                ?.isVerified ?: false
    }

    /**
     * Data holder class
     */
    internal class AccountEvents(
        hitlist: HitListNewQuery.HitList,
        votingLimits: HitListNewQuery.Limits?
    ) : IAccountEvents {
        /**
         * Nodes are mapped eagerly when the holder is built, but each adapter still defers its own
         * profile and time work.
         */
        override val events: List<IAccountEvent> = hitlist.hits
            .nodes
            .map {
                AccountEventAdapter(it)
            }

        /**
         * Unread and total counters come from different fields of the hit list, even though they
         * share one counter type.
         */
        override val unreadCounters: IAccountEventGroupsCounters = EventGroupsCounters(hitlist.unreadCounters)
        override val totalCounters: IAccountEventGroupsCounters = EventGroupsCounters(hitlist.counters)
        override val specialPoints: IAccountSpecialPoints = SpecialPoints(hitlist.points)
        override val encounterVotingLimits: IAccountEncounterVotingLimits? =
            votingLimits?.let { EncounterVotingLimits(it) }
        override val lastCursor: String = hitlist.hits.pageInfo.cursor
        override val hasNextPage: Boolean = hitlist.hits.pageInfo.hasNextPage
        override val likersRevealed: Boolean = hitlist.likersRevealed
    }

    class EncounterVotingLimits(
        override val dailylimit: Int,
        override val numberOfVotesMade: Int,
        override val limitRenewalInSeconds: Int
    ) :
        IAccountEncounterVotingLimits {
        /**
         * Stamps local wall-clock time when the object is built, so a reader can place the
         * renewal; e.g. 3600 s received at T ms ends at T + 3,600,000 ms, if counted from receipt.
         */
        override val limitRenewalTimeReceivedInMs: Long = System.currentTimeMillis()

        constructor(data: HitListNewQuery.Limits) : this(
            dailylimit = data.dailyLimit,
            numberOfVotesMade = data.numberOfVotesMade,
            limitRenewalInSeconds = data.limitRenewalInSeconds
        )

        override fun toString(): String {
            return "{ dailylimit=$dailylimit, numberOfVotesMade=$numberOfVotesMade, limitRenewalInSeconds=$limitRenewalInSeconds, limitRenewalTimeReceivedInMs=$limitRenewalTimeReceivedInMs }"
        }
    }
}
