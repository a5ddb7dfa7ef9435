/*
 * Wraps an ApolloClient so that each GraphQL query or mutation is a suspending call that returns a
 * DataResult. Every public method builds one generated operation from its arguments and hands it
 * to the companion's executeQuery or executeMutation. Along the way, Long ids become strings and
 * nullable inputs become Optional values. Those two helpers wrap the Apollo call in
 * ApolloApiResultProxyCall with an API-error filter, a notice filter and a notice-delay policy,
 * all defaulting to IgnorePolicies.pass(), and then execute it. Where a typed result is needed, a
 * private companion function maps the operation's data to an adapter. The class holds only its two
 * constructor values, so calls keep no state between them and need no particular order.
 */
package unnamed

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import ru.lorrevio.client.api.ql.type.HitGroup
import ru.lorrevio.client.api.ql.type.HitListPeriod
import ru.lorrevio.client.core_module.entities.ContactFilter
import ru.lorrevio.client.core_module.event.AccountEventGroup
import ru.lorrevio.client.model.api.IEncounters
import ru.lorrevio.client.model.api.ILocation
import ru.lorrevio.client.model.api.graphql.IGraphQlProfile
import ru.lorrevio.client.model.api.graphql.account.IAccount
import ru.lorrevio.client.model.api.graphql.account.IAccountJob
import ru.lorrevio.client.model.api.graphql.account.IAccountLookForAgeRange
import ru.lorrevio.client.model.api.graphql.account.IAccountPhotos
import ru.lorrevio.client.model.api.graphql.account.IVisitedCountries
import ru.lorrevio.client.model.api.graphql.account.event.IAccountCounters
import ru.lorrevio.client.model.api.graphql.account.event.IAccountEvents
import ru.lorrevio.client.model.api.graphql.call.IOpponentProfile
import ru.lorrevio.client.model.api.graphql.profile.IProfilePromos
import ru.lorrevio.client.model.api.graphql.profile.ITeamoResult
import ru.lorrevio.client.model.api.graphql.settings.IChatSettings
import ru.lorrevio.client.model.api.graphql.settings.IMyEmailVerified
import ru.lorrevio.client.model.api.graphql.settings.IMySettings
import ru.lorrevio.client.model.api.graphql.settings.IVipDailyMaxContacts
import ru.lorrevio.client.model.api.graphql.vip.VipPermissions
import ru.lorrevio.client.network_module.ApolloApiResultProxyCall
import ru.lorrevio.client.v2.network.api.apollo.response.adapter.account.AccountAdapter
import ru.lorrevio.client.v2.network.api.apollo.response.adapter.account.AccountCascadeValuesAdapter
import ru.lorrevio.client.v2.network.api.apollo.response.adapter.account.AccountCountersAdapter
import ru.lorrevio.client.v2.network.api.apollo.response.adapter.account.AccountJobAdapter
import ru.lorrevio.client.v2.network.api.apollo.response.adapter.account.AccountLocationAdapter
import ru.lorrevio.client.v2.network.api.apollo.response.adapter.account.AccountLookForAgeRangeAdapter
import ru.lorrevio.client.v2.network.api.apollo.response.adapter.account.AccountPromosAdapter
import ru.lorrevio.client.v2.network.api.apollo.response.adapter.account.AccountTeamoResultAdapter
import ru.lorrevio.client.v2.network.api.apollo.response.adapter.account.IAccountCascadeValues
import ru.lorrevio.client.v2.network.api.apollo.response.adapter.account.PhotosAdapter
import ru.lorrevio.client.v2.network.api.apollo.response.adapter.account.TravelCountriesAdapter
import ru.lorrevio.client.v2.network.api.apollo.response.adapter.account.event.AccountEventsQlAdapter
import ru.lorrevio.client.v2.network.api.apollo.response.adapter.call.OpponentAdapter
import ru.lorrevio.client.v2.network.api.apollo.response.adapter.contacts.ContactAdapter
import ru.lorrevio.client.v2.network.api.apollo.response.adapter.contacts.ContactCountersAdapter
import ru.lorrevio.client.v2.network.api.apollo.response.adapter.contacts.ContactsAdapter
import ru.lorrevio.client.v2.network.api.apollo.response.adapter.contacts.UpdateDraftResultAdapter
import ru.lorrevio.client.v2.network.api.apollo.response.adapter.encounters.EncountersAdapter
import ru.lorrevio.client.v2.network.api.apollo.response.adapter.profile.ProfileAdapter
import ru.lorrevio.client.v2.network.api.apollo.response.adapter.profile.ProfileTeamoResultAdapter
import ru.lorrevio.client.v2.network.api.apollo.response.adapter.settings.ChatSettingsAdapter
import ru.lorrevio.client.v2.network.api.apollo.response.adapter.settings.MyEmailVerifiedAdapter
import ru.lorrevio.client.v2.network.api.apollo.response.adapter.settings.SettingsAdapter
import ru.lorrevio.client.v2.network.api.apollo.response.adapter.settings.VipDailyMaxContactsAdapter
import ru.lorrevio.client.v2.network.api.apollo.response.adapter.vip.VipPermissionsAdapter
import ru.lorrevio.client.v2.network.api.data.IApiData

/**
 * Every call goes through the single apolloClient; complaintGqlMapper is used only by
 * getComplaintReasons, where its toComplaints function is the transformation.
 */
class GraphQlApi(
    private val apolloClient: ApolloClient,
    private val complaintGqlMapper: ComplaintMapper,
) {

    /**
     * Sends ContactsMarkAsReadMutation with each id rendered by toString, so [12, 7] becomes
     * ["12", "7"]; with no transformation passed, R is inferred from the declared
     * DataResult<IApiData>.
     */
    suspend fun fetchContactDetails(profileIds: List<Long>): DataResult<IApiData> =
        apolloClient.executeMutation(
            ContactsMarkAsReadMutation(profileIds.map { it.toString() })
        )

    /**
     * Sends ContactsMarkAllAsReadMutation, which takes no arguments, with every filter left at
     * pass.
     */
    suspend fun fetchAccountState(): DataResult<IApiData> =
        apolloClient.executeMutation(
            ContactsMarkAllAsReadMutation()
        )

    /**
     * Sends ContactsMarkAsUnreadMutation with the ids as strings; an empty list is still sent as
     * an empty list rather than skipping the call.
     */
    suspend fun fetchContactSummaries(contactIds: List<Long>): DataResult<IApiData> =
        apolloClient.executeMutation(
            ContactsMarkAsUnreadMutation(contactIds.map { it.toString() })
        )

    /**
     * Sends ContactsAddToFavMutation with the ids converted to strings.
     */
    suspend fun fetchProfileDetails(contactIds: List<Long>): DataResult<IApiData> =
        apolloClient.executeMutation(
            ContactsAddToFavMutation(contactIds.map { it.toString() })
        )

    /**
     * Runs AccountQuery; adaptAccount unwraps the data with !!, so a null payload throws instead
     * of yielding a null result.
     */
    suspend fun getAccount(): DataResult<IAccount> =
        apolloClient.executeQuery(
            AccountQuery(),
            transformation = Companion::adaptAccount
        )

    /**
     * Runs AccountCascadeQuery; adaptCascadeValues also asserts that the data is non-null.
     */
    suspend fun getAccountCascadeValues(): DataResult<IAccountCascadeValues> =
        apolloClient.executeQuery(
            AccountCascadeQuery(),
            transformation = Companion::adaptCascadeValues
        )

    /**
     * The one flag drives both filters together: true gives IgnorePolicies.ignore() for API errors
     * and for notices, false gives pass() for both, and noticeDelay stays at pass either way.
     */
    suspend fun getAccountCounters(ignoreApiEvents: Boolean): DataResult<IAccountCounters> =
        apolloClient.executeQuery(
            AccountCountersQuery(),
            apiErrorFilter = if (ignoreApiEvents) IgnorePolicies.ignore() else IgnorePolicies.pass(),
            noticeFilter = if (ignoreApiEvents) IgnorePolicies.ignore() else IgnorePolicies.pass(),
            transformation = Companion::adaptAccountCounters
        )

    /**
     * Requests one page of hit-list events with the period fixed to MONTH; from, when given, is
     * the cursor sent as after.
     */
    suspend fun getAccountEvents(
        limit: Int,
        group: AccountEventGroup,
        from: String? = null,
    ): DataResult<IAccountEvents> {
        // Used as an expression, this when must cover every AccountEventGroup, so adding a group
        // stops compiling until it is mapped here.
        val hitGroup = when (group) {
            AccountEventGroup.ALL -> HitGroup.ALL
            AccountEventGroup.FAVORITES -> HitGroup.FAVORITES
            AccountEventGroup.LIKES -> HitGroup.LIKES
            AccountEventGroup.VISITS -> HitGroup.VISITS
        }
        // A null from becomes Optional.absent() rather than present(null), so the field is left
        // out of the request; limit and group are always present.
        val query = HitListNewQuery(
            after = if (from == null) Optional.absent() else Optional.present(from),
            limit = Optional.present(limit),
            period = HitListPeriod.MONTH,
            group = Optional.present(hitGroup),
        )

        // adaptAccountEvents returns null when the data or its my field is null, which the
        // nullable result type of executeQuery's transformation permits.
        return apolloClient.executeQuery(
            query,
            transformation = Companion::adaptAccountEvents
        )
    }

    /**
     * Runs AccountJobQuery; adaptJob asserts non-null data before wrapping it.
     */
    suspend fun getAccountJob(): DataResult<IAccountJob> =
        apolloClient.executeQuery(
            AccountJobQuery(),
            transformation = Companion::adaptJob
        )

    /**
     * Runs AccountLocationQuery; adaptLocation asserts non-null data before wrapping it.
     */
    suspend fun getLocation(): DataResult<ILocation> =
        apolloClient.executeQuery(
            AccountLocationQuery(),
            transformation = Companion::adaptLocation
        )

    /**
     * Runs AccountLookForAgeRangeQuery; the adapter asserts non-null data.
     */
    suspend fun getLookForAgeRange(): DataResult<IAccountLookForAgeRange> =
        apolloClient.executeQuery(
            AccountLookForAgeRangeQuery(),
            transformation = Companion::adaptLookForAgeRange
        )

    /**
     * Runs AccountTeamoScoresQuery; the adapter yields null if data, my or teamo is missing.
     */
    suspend fun teamoResult(): DataResult<ITeamoResult> =
        apolloClient.executeQuery(
            AccountTeamoScoresQuery(),
            transformation = Companion::adaptAccountTeamoResult
        )

    /**
     * Passes userId as the query argument; adaptOpponent returns null when data.user is null.
     */
    suspend fun fetchOpponentProfile(userId: String): DataResult<IOpponentProfile> =
        apolloClient.executeQuery(
            OpponentProfileQuery(userId),
            transformation = Companion::adaptOpponent
        )

    /**
     * The transformation here is the injected mapper's toComplaints rather than a companion
     * adapter, so its null handling lies in that mapper.
     */
    suspend fun getComplaintReasons(violatorId: Int): DataResult<List<ComplaintReason>> =
        apolloClient.executeQuery(
            ComplaintsQuery(violatorId),
            transformation = complaintGqlMapper::toComplaints
        )

    /**
     * Sends the id as a string through UserIdData; adaptContact asserts that the data is non-null.
     */
    suspend fun getContact(profileId: Long): DataResult<ContactAdapter> =
        apolloClient.executeQuery(
            UserIdData(profileId.toString()),
            transformation = Companion::adaptContact
        )

    /**
     * Runs ContactCountersQuery with no arguments.
     */
    suspend fun getContactCounters(): DataResult<ContactCountersAdapter> =
        apolloClient.executeQuery(
            ContactCountersQuery(),
            transformation = Companion::adaptContactCounters
        )

    /**
     * `limit` is a non-null Int, so it is always present in the query. `cursor` (sent as `after`),
     * `keyword` (sent as `fromChangeTime`) and the filter's hit type are omitted when null.
     */
    suspend fun getContacts(
        cursor: String?,
        keyword: Int?,
        limit: Int,
        filter: ContactFilter,
    ): DataResult<ContactsAdapter> =
        apolloClient.executeQuery(
            ContactsQuery(
                Optional.presentIfNotNull(cursor),
                Optional.presentIfNotNull(keyword),
                Optional.presentIfNotNull(limit),
                Optional.presentIfNotNull(filter.hitType()),
            ),
            transformation = { adaptContacts(filter, cursor, it) }
        )

    /**
     * LatLngInput(latitude, longitude) is never null, so coordinates are always sent. Only
     * offsetPhotoId and the height bounds can be absent.
     */
    suspend fun getEncounters(
        ageFrom: Int,
        ageTo: Int,
        gender: String,
        limit: Int,
        offsetPhotoId: Long?,
        latitude: Double,
        longitude: Double,
        heightFrom: Int?,
        heightTo: Int?,
    ): DataResult<IEncounters> =
        apolloClient.executeQuery(
            EncountersQuery(
                ageFrom = ageFrom,
                ageTo = ageTo,
                gender = gender,
                limit = limit,
                offsetPhotoId = Optional.presentIfNotNull(offsetPhotoId),
                coordinates = Optional.presentIfNotNull(LatLngInput(latitude, longitude)),
                heightFrom = Optional.presentIfNotNull(heightFrom),
                heightTo = Optional.presentIfNotNull(heightTo),
            ),
            transformation = Companion::adaptEncounterPage,
        )

    /**
     * Coordinates are sent absent and location is present, so this search is driven by the
     * location string rather than by a point.
     */
    suspend fun getEncountersByLocation(
        ageFrom: Int,
        ageTo: Int,
        gender: String,
        limit: Int,
        offsetPhotoId: Long?,
        location: String,
        heightFrom: Int?,
        heightTo: Int?,
    ): DataResult<IEncounters> =
        apolloClient.executeQuery(
            EncountersQuery(
                ageFrom = ageFrom,
                ageTo = ageTo,
                gender = gender,
                limit = limit,
                offsetPhotoId = Optional.presentIfNotNull(offsetPhotoId),
                coordinates = Optional.absent(),
                heightFrom = Optional.presentIfNotNull(heightFrom),
                heightTo = Optional.presentIfNotNull(heightTo),
                location = Optional.present(location),
            ),
            transformation = Companion::adaptEncounters,
        )

    /**
     * Runs IncidentPopupActiveQuery; the Boolean is read straight from the data, with no adapter
     * object.
     */
    suspend fun getFeatureFlag(): DataResult<Boolean> =
        apolloClient.executeQuery(
            IncidentPopupActiveQuery(),
            transformation = Companion::adaptFlag
        )

    /**
     * Only API errors are set to ignore; notices and the notice delay keep pass.
     */
    suspend fun getChatSettings(): DataResult<IChatSettings> =
        apolloClient.executeQuery(
            ChatSettingsQuery(),
            apiErrorFilter = IgnorePolicies.ignore(),
            transformation = Companion::adaptChatSettings,
        )

    /**
     * Runs MyEmailVerifiedQuery; the data is wrapped in MyEmailVerifiedAdapter after a !! check.
     */
    suspend fun getMyEmailVerified(): DataResult<IMyEmailVerified> =
        apolloClient.executeQuery(
            MyEmailVerifiedQuery(),
            transformation = Companion::adaptMyEmailVerified,
        )

    /**
     * Runs MySettingsQuery; the data is wrapped in SettingsAdapter after a !! check.
     */
    suspend fun getMySettings(): DataResult<IMySettings> =
        apolloClient.executeQuery(
            MySettingsQuery(),
            transformation = Companion::adaptSettings,
        )

    /**
     * Returns the raw PhotoViewerQuery.Data, because passThrough is the identity; callers
     * therefore depend directly on the generated types, and schema changes reach them.
     */
    suspend fun getUserInfo(userId: String): DataResult<PhotoViewerQuery.Data> =
        apolloClient.executeQuery(
            PhotoViewerQuery(userId),
            transformation = Companion::passThrough,
        )

    /**
     * Runs AccountPhotosQuery; only data.my.photos.photos reaches PhotosAdapter.
     */
    suspend fun getAccountPhotos(): DataResult<IAccountPhotos> =
        apolloClient.executeQuery(
            AccountPhotosQuery(),
            transformation = Companion::adaptPhotos
        )

    /**
     * userId and hitType are the two positional arguments of ProfileQuery; adaptProfile returns
     * null both when user is absent and when user.deleted is true.
     */
    suspend fun getProfile(userId: String, hitType: Int): DataResult<IGraphQlProfile> =
        apolloClient.executeQuery(
            ProfileQuery(userId, hitType),
            transformation = Companion::adaptProfile,
        )

    /**
     * Runs ProfileTeamoQuery for userId; the result is null if data, my or surveyResults is
     * missing.
     */
    suspend fun getProfileTeamoResult(userId: String): DataResult<ITeamoResult> =
        apolloClient.executeQuery(
            ProfileTeamoQuery(userId),
            transformation = Companion::adaptProfileTeamoResult
        )

    /**
     * Runs AccountPromosQuery; AccountPromosAdapter receives the whole data object.
     */
    suspend fun getProfilePromos(): DataResult<IProfilePromos> =
        apolloClient.executeQuery(
            AccountPromosQuery(),
            transformation = Companion::adaptPromos
        )

    /**
     * Runs MyTravelQuery; only data.my.travelAtlas.travelFragment reaches TravelCountriesAdapter,
     * and each level is dereferenced without a null check.
     */
    suspend fun getVisitedCountries(): DataResult<IVisitedCountries> =
        apolloClient.executeQuery(
            MyTravelQuery(),
            transformation = Companion::adaptTravelCountries
        )

    /**
     * Like getChatSettings, this sets only API errors to ignore and leaves notice handling at
     * pass.
     */
    suspend fun getVipDailyMaxContacts(): DataResult<IVipDailyMaxContacts> =
        apolloClient.executeQuery(
            VipDailyMaxContactsQuery(),
            apiErrorFilter = IgnorePolicies.ignore(),
            transformation = Companion::adaptVipDailyMaxContacts,
        )

    /**
     * Runs MyVipActivePackageQuery; adaptVipPermissions builds a fresh adapter for each response.
     */
    suspend fun getVipPermissions(): DataResult<VipPermissions> =
        apolloClient.executeQuery(
            MyVipActivePackageQuery(),
            transformation = Companion::adaptVipPermissions,
        )

    /**
     * Sends IgnoreContactMutation for a single id converted to a string.
     */
    suspend fun removeProfile(profileId: Long): DataResult<IApiData> =
        apolloClient.executeMutation(
            IgnoreContactMutation(profileId.toString())
        )

    /**
     * Runs ProfileEmailVerifiedQuery and maps it through adaptFlagResult.
     */
    suspend fun checkPromoStatus(): DataResult<Boolean> =
        apolloClient.executeQuery(
            ProfileEmailVerifiedQuery(),
            transformation = Companion::adaptFlagResult
        )

    /**
     * Sends MarkHitListTutorialPassedMutation, which takes no arguments.
     */
    suspend fun clearAllNotices(): DataResult<IApiData> =
        apolloClient.executeMutation(
            MarkHitListTutorialPassedMutation()
        )

    /**
     * Sends MarkAllMatchesAsSeenMutation, which takes no arguments.
     */
    suspend fun acknowledgeAllMatches(): DataResult<IApiData> =
        apolloClient.executeMutation(
            MarkAllMatchesAsSeenMutation()
        )

    /**
     * Sends UsersMuteMutation with the ids converted to strings.
     */
    suspend fun hideContacts(profileIds: List<Long>): DataResult<IApiData> =
        apolloClient.executeMutation(
            UsersMuteMutation(profileIds.map { it.toString() }),
        )

    /**
     * Passes UsersIdsInput, built from the ids as strings, as the operation to execute.
     */
    suspend fun markContactsRead(profileIds: List<Long>): DataResult<IApiData> =
        apolloClient.executeMutation(
            UsersIdsInput(profileIds.map { it.toString() }),
        )

    /**
     * Sends ContactsRemoveMutation with the ids converted to strings.
     */
    suspend fun deleteContacts(profileIds: List<Long>): DataResult<IApiData> =
        apolloClient.executeMutation(
            ContactsRemoveMutation(profileIds.map { it.toString() }),
        )

    /**
     * Sends ContactsRemoveFromFavMutation with the ids converted to strings.
     */
    suspend fun unfavoriteContacts(profileIds: List<Long>): DataResult<IApiData> =
        apolloClient.executeMutation(
            ContactsRemoveFromFavMutation(profileIds.map { it.toString() }),
        )

    /**
     * The arguments go to AddComplaintMutation positionally, so their order must match its
     * constructor; the notice filter lists only "complaint-sent-with-ignore", and API errors and
     * the notice delay stay at pass.
     */
    suspend fun sendComplaint(
        violatorId: Int,
        type: String,
        reasonId: Int,
        photoIds: List<Int>,
    ): DataResult<IApiData> =
        apolloClient.executeMutation(
            AddComplaintMutation(violatorId, type, reasonId, photoIds),
            noticeFilter = IgnorePolicies.withIgnored(listOf("complaint-sent-with-ignore")),
        )

    /**
     * Sends SetHitListReadMutation, which takes no arguments.
     */
    suspend fun syncAccount(): DataResult<IApiData> =
        apolloClient.executeMutation(
            SetHitListReadMutation(),
        )

    /**
     * Sends UndoDeletionContactsMutation with the ids converted to strings.
     */
    suspend fun archiveContacts(profileIds: List<Long>): DataResult<IApiData> =
        apolloClient.executeMutation(
            UndoDeletionContactsMutation(profileIds.map { it.toString() }),
        )

    /**
     * Sends UsersUnmuteMutation with the ids converted to strings.
     */
    suspend fun restoreContacts(profileIds: List<Long>): DataResult<IApiData> =
        apolloClient.executeMutation(
            UsersUnmuteMutation(profileIds.map { it.toString() }),
        )

    /**
     * A null text becomes an absent field rather than an explicit null; this is the only mutation
     * here given a transformation, and adaptUpdateDraft asserts non-null data.
     */
    suspend fun saveDraft(
        profileId: Long,
        text: String?,
    ): DataResult<UpdateDraftResultAdapter> =
        apolloClient.executeMutation(
            SaveDraftMutation(
                profileId.toString(),
                text = Optional.presentIfNotNull(text),
            ),
            transformation = { adaptUpdateDraft(it) },
        )

    /**
     * Both lists are always sent as named arguments, including empty ones.
     */
    suspend fun setCountriesVisibility(
        visibleCountriesIds: List<Int>,
        hiddenCountriesIds: List<Int>,
    ): DataResult<IApiData> =
        apolloClient.executeMutation(
            SetCountriesVisibilityOutput(
                visibleCountriesIds = visibleCountriesIds,
                hiddenCountriesIds = hiddenCountriesIds,
            ),
        )

    /**
     * Holds the ApolloClient extension helpers that every method above calls, plus the private
     * adapters that each method names as its transformation.
     */
    companion object {
        // Runs the operation and maps its data with the optional transformation, applying the given filters.
        suspend fun <D : Mutation.Data, R : Any> ApolloClient.executeMutation(
            mutation: Mutation<D>,
            apiErrorFilter: IgnorePolicy<Int> = IgnorePolicies.pass(),
            noticeFilter: IgnorePolicy<String> = IgnorePolicies.pass(),
            noticeDelay: IgnorePolicy<String> = IgnorePolicies.pass(),
            transformation: ((D) -> R)? = null,
        ): DataResult<R> =
            ApolloApiResultProxyCall(
                this.mutation(mutation),
                transformation = transformation,
                apiErrorFilter = apiErrorFilter,
                noticeFilter = noticeFilter,
                noticeDelay = noticeDelay,
            ).execute()

        // Mirrors executeMutation for queries, but transformation has no default, so every query
        // call must supply one, and it may return null, whereas the mutation version requires a
        // non-null R.
        suspend fun <D : Query.Data, R : Any> ApolloClient.executeQuery(
            query: Query<D>,
            apiErrorFilter: IgnorePolicy<Int> = IgnorePolicies.pass(),
            noticeFilter: IgnorePolicy<String> = IgnorePolicies.pass(),
            noticeDelay: IgnorePolicy<String> = IgnorePolicies.pass(),
            transformation: ((D) -> R?)?,
        ): DataResult<R> =
            ApolloApiResultProxyCall(
                this.query(query),
                transformation = transformation,
                apiErrorFilter = apiErrorFilter,
                noticeFilter = noticeFilter,
                noticeDelay = noticeDelay,
            ).execute()

        // Null-safe chain: null data or a null my gives null; otherwise the result is an adapter
        // over my.
        private fun adaptAccountEvents(data: HitListNewQuery.Data?): AccountEventsQlAdapter? =
            data?.my?.let { AccountEventsQlAdapter(it) }

        // The !! throws NullPointerException when the response carried no data.
        private fun adaptAccount(data: AccountQuery.Data?) =
            AccountAdapter(data!!)

        // Asserts non-null data before wrapping it.
        private fun adaptCascadeValues(data: AccountCascadeQuery.Data?) =
            AccountCascadeValuesAdapter(data!!)

        // Asserts non-null data before wrapping it.
        private fun adaptAccountCounters(data: AccountCountersQuery.Data?) =
            AccountCountersAdapter(data!!)

        // Asserts non-null data before wrapping it.
        private fun adaptChatSettings(data: ChatSettingsQuery.Data?) =
            ChatSettingsAdapter(data!!)

        // Takes non-null data and dereferences my.messenger.listsCounters directly, so every
        // level must be present.
        private fun adaptContactCounters(data: ContactCountersQuery.Data) =
            ContactCountersAdapter(data.my.messenger.listsCounters.contactCounters)

        // The second argument is from.isNullOrEmpty(): a null or empty cursor gives true and a
        // cursor such as "abc" gives false, so the adapter knows whether the request carried a
        // cursor.
        private fun adaptContacts(
            filter: ContactFilter,
            from: String?,
            data: ContactsQuery.Data?,
        ) = ContactsAdapter(filter, from.isNullOrEmpty(), data!!)

        // Asserts non-null data before building the ContactAdapter.
        private fun adaptContact(data: UserIdData.Data?) =
            ContactAdapter(data!!)

        // Same body as adaptEncounters; getEncounters uses this one and getEncountersByLocation
        // uses the other.
        private fun adaptEncounterPage(data: EncountersQuery.Data?) =
            EncountersAdapter(data!!)

        // Identical to adaptEncounterPage, so changing one does not change the other.
        private fun adaptEncounters(data: EncountersQuery.Data?) =
            EncountersAdapter(data!!)

        // Asserts non-null data before wrapping it.
        private fun adaptJob(data: AccountJobQuery.Data?) =
            AccountJobAdapter(data!!)

        // Asserts non-null data before wrapping it.
        private fun adaptLocation(data: AccountLocationQuery.AccountData?) =
            AccountLocationAdapter(data!!)

        // Asserts non-null data before wrapping it.
        private fun adaptLookForAgeRange(data: AccountLookForAgeRangeQuery.Data?) =
            AccountLookForAgeRangeAdapter(data!!)

        // Asserts non-null data before wrapping it.
        private fun adaptMyEmailVerified(data: MyEmailVerifiedQuery.Data?) =
            MyEmailVerifiedAdapter(data!!)

        // The Boolean result is data.my.user.settings.isEmailVerified from ProfileEmailVerifiedQuery.
        private fun adaptFlagResult(data: ProfileEmailVerifiedQuery.Data) =
            data.my.user.settings.isEmailVerified

        // Dereferences my and photos with no null checks, passing only the inner photos value.
        private fun adaptPhotos(data: AccountPhotosQuery.Data) =
            PhotosAdapter(data.my.photos.photos)

        // An identity mapping that fills the required transformation parameter of executeQuery.
        private fun passThrough(data: PhotoViewerQuery.Data) =
            data

        // For example, a present user with deleted false gives an adapter over data and user,
        // while deleted true or a null user gives null.
        private fun adaptProfile(data: ProfileQuery.Data): ProfileAdapter? =
            data.user?.let { if (!it.deleted) ProfileAdapter(data, it) else null }

        // Null-safe chain through data, my and teamo; any missing level gives null.
        private fun adaptAccountTeamoResult(data: AccountTeamoScoresQuery.Data?): AccountTeamoResultAdapter? =
            data?.my?.teamo?.let { AccountTeamoResultAdapter(it) }

        // Null-safe chain through data, my and surveyResults; any missing level gives null.
        private fun adaptProfileTeamoResult(data: ProfileTeamoQuery.Data?): ProfileTeamoResultAdapter? =
            data?.my?.surveyResults?.let { ProfileTeamoResultAdapter(it) }

        // Wraps the whole response with no null assertion.
        private fun adaptPromos(data: AccountPromosQuery.Data) =
            AccountPromosAdapter(data)

        // Passes only the travelFragment found under my.travelAtlas.
        private fun adaptTravelCountries(data: MyTravelQuery.Data) =
            TravelCountriesAdapter(data.my.travelAtlas.travelFragment)

        // Asserts non-null data before wrapping it.
        private fun adaptSettings(data: MySettingsQuery.Data?) =
            SettingsAdapter(data!!)

        // Checks only data.user; when user is present, the adapter receives the whole data object.
        private fun adaptOpponent(data: OpponentProfileQuery.Data): OpponentAdapter? =
            if (data.user == null) null else OpponentAdapter(data)

        // The Boolean result is data.support.incidentPopupActive from IncidentPopupActiveQuery.
        private fun adaptFlag(data: IncidentPopupActiveQuery.Data) =
            data.support.incidentPopupActive

        // Asserts non-null mutation data before wrapping it.
        private fun adaptUpdateDraft(data: SaveDraftMutation.Data?) =
            UpdateDraftResultAdapter(data!!)

        // Builds a new VipPermissionsAdapter on each call, so no adapter state carries over
        // between responses.
        private fun adaptVipPermissions(data: MyVipActivePackageQuery.Data): VipPermissions {
            // The result is whatever the adapter's apply(data) returns.
            return VipPermissionsAdapter().apply(data)
        }

        // Asserts non-null data before wrapping it.
        private fun adaptVipDailyMaxContacts(data: VipDailyMaxContactsQuery.Data?) =
            VipDailyMaxContactsAdapter(data!!)
    }
}
