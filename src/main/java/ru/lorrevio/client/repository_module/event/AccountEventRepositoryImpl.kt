/*
 * Keeps account events for each group in a local database and publishes the latest summary and
 * metadata through state flows. Events come from a GraphQL API, and photo likes and featured
 * photos come from Api6. First-page loads go through loadFirstPage, which fetches events and
 * featured photos together and publishes metadata. refresh then replaces the group's cached rows
 * and stores the page's end cursor in cursorStore. loadNextPage reads that cursor to append the
 * following page, so it is expected to run after a refresh of the same group.
 */
package ru.lorrevio.client.repository_module.event

import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.lorrevio.client.core.featurephoto.FeaturedPhotos
import ru.lorrevio.client.core_module.event.AccountEventGroup
import ru.lorrevio.client.model.api.graphql.account.event.IAccountCounters
import ru.lorrevio.client.model.api.graphql.account.event.IAccountEvent
import ru.lorrevio.client.model.api.graphql.account.event.IAccountEventSummary
import ru.lorrevio.client.model.api.graphql.account.event.IAccountEvents
import ru.lorrevio.client.v2.network.api.error.data.VipLimitErrorData
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.VoteRequest
import ru.lorrevio.client.v2.network.api.retrofit.response.RetrofitErrorResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.VoteResponse
import unnamed.AccountEventDbSource
import unnamed.AccountEventsMetadata
import unnamed.AccountEventsRepository
import unnamed.AccountEventsRepository.RefreshResult
import unnamed.DataResult as ApiResult
import unnamed.AppScopes
import unnamed.DataResult
import unnamed.DefaultInstanceHolder
import unnamed.GraphQlApi
import unnamed.PagingListData as PageLoadResult
import unnamed.Result4
import unnamed.SessionSettingsGateway
import unnamed.dataOrNull
import unnamed.logVerbose
import unnamed.toResult

internal class AccountEventRepositoryImpl(
    private val accountEventDbSource: AccountEventDbSource,
    private val graphQl: GraphQlApi,
    private val api6: Api6,
    private val scopes: AppScopes,
    private val sessionSettings: SessionSettingsGateway
) : AccountEventsRepository {

    /**
     * Stays null until a first-page load returns events data, and is then replaced on each such
     * load.
     */
    override val summaries = MutableStateFlow<IAccountEventSummary?>(null)
    private val metadataState = MutableStateFlow<AccountEventsMetadata?>(null)
    // Subscribers see the last metadata built; a null (no events page) is not passed on.
    override val metadata: Flow<AccountEventsMetadata> = metadataState.filterNotNull()

    /**
     * Holds, per group, the end cursor of the last non-empty page loaded, which is the starting
     * point for the next page request.
     */
    private val cursorStore = CursorStore()

    override fun eventsFlow(group: AccountEventGroup): Flow<List<IAccountEvent>> {
        return accountEventDbSource.getAccountEventsFlow(group)
    }

    /**
     * Unlike refresh, this appends the first page to the cache without clearing it and leaves the
     * group's cursor untouched. An error or a null payload returns silently after metadata has
     * already been published.
     */
    override suspend fun refreshLast(group: AccountEventGroup, updateCounter: Boolean) {
        logVerbose("refreshLast")
        val response = loadFirstPage(group)
        val data = when (response) {
            is DataResult.ErrorResult -> return
            is DataResult.SuccessResult -> response.data ?: return
        }

        emitAccountEvents(data)

        val events = data.events
        if (events.isNotEmpty()) {
            accountEventDbSource.save(events, group)
        }
    }

    override suspend fun fetchEvents(group: AccountEventGroup): Result4<PageLoadResult> = refresh(group).toResult()

    private suspend fun refresh(group: AccountEventGroup): DataResult<PageLoadResult> {
        logVerbose("refresh")
        // The cursor is reset before the load, so if the load fails, a later loadNextPage asks for
        // the first page again with a null cursor.
        cursorStore.resetCursor(group)

        val result = loadFirstPage(group)
        val response = when (result) {
            is DataResult.ErrorResult -> return result
            is DataResult.SuccessResult -> result.data ?: return DataResult.ErrorResult(null)
        }

        emitAccountEvents(response)

        val events = response.events
        if (events.isNotEmpty()) {
            // A non-empty first page replaces all cached rows of the group. For example, 20 events
            // with hasNextPage true return PagingListData(true, false).
            cursorStore.setCursor(group, response.lastCursor)
            accountEventDbSource.clearAndSave(events, group)
            return DataResult.SuccessResult(PageLoadResult(response.hasNextPage, false))
        } else {
            // An empty first page still clears the group's cache, and the result reports no next
            // page plus the second flag true.
            accountEventDbSource.clearAndSave(emptyList(), group)
            return DataResult.SuccessResult(PageLoadResult(false, true))
        }
    }

    override suspend fun loadEventsPage(group: AccountEventGroup): Result4<PageLoadResult> = loadNextPage(group).toResult()

    private suspend fun loadNextPage(group: AccountEventGroup): DataResult<PageLoadResult> {
        logVerbose("loadNextPage")
        val cursor = cursorStore.getCursor(group)
        // Pages hold up to 20 events. With no stored cursor the request passes null, the same as a
        // first-page request.
        val response = graphQl.getAccountEvents(20, group, cursor)
        val data = when (response) {
            is DataResult.ErrorResult -> return response
            is DataResult.SuccessResult -> response.data ?: return DataResult.ErrorResult(null)
        }
        val events = data.events
        // An empty page changes neither the cursor nor the cache, so a repeated call asks for the
        // same cursor again.
        if (events.isEmpty()) {
            return DataResult.SuccessResult(PageLoadResult(false, true))
        }
        cursorStore.setCursor(group, data.lastCursor)
        accountEventDbSource.save(events, group)

        return DataResult.SuccessResult(PageLoadResult(data.hasNextPage, false))
    }

    override suspend fun loadPhotoResult(photoId: Long): RefreshResult {
        // The photo is marked liked before the request so the cached list updates at once. The
        // error branch reverts this mark.
        accountEventDbSource.markLiked(photoId, true)

        val request = VoteRequest.createBySource(2)
        val result = api6.postVoteLike(photoId, request)
        if (result !is ApiResult.ErrorResult) {
            val voteResponse = (result as? ApiResult.SuccessResult<VoteResponse>)?.data
            val match = voteResponse?.votingMatch
            if (match != null) accountEventDbSource.markMatched(photoId)
            // Success(true) is returned only when the response carries a votingMatch. A success
            // with null data gives Success(false).
            return RefreshResult.Success(match != null)
        } else {
            accountEventDbSource.markLiked(photoId, false)
            val apiError = result.apiError
            val data = (apiError?.response as? RetrofitErrorResponse)?.data
            val limit = (data as? VipLimitErrorData)?.limit
            val code = apiError?.errorCode
            // Error code 301 maps to NonVipLimitReached and 302 maps to VipLimitReached. Both
            // carry the limit when the error body is VipLimitErrorData, and any other failure
            // yields Error.
            if (code == 301) return RefreshResult.NonVipLimitReached(false, limit)
            if (code == 302) return RefreshResult.VipLimitReached(false, limit)
            return RefreshResult.Error
        }
    }

    override suspend fun refreshUser(userId: Long) {
        accountEventDbSource.markMatchedByUser(userId)
    }

    override suspend fun clear() {
        accountEventDbSource.clear()
    }

    /**
     * Not suspending. It updates the local flag and the current metadata at once, then fires
     * clearAllNotices in the app scope without waiting, so its outcome never reaches the caller.
     */
    override fun invalidate() {
        sessionSettings.setEventsTutorialShown(true)

        // If no metadata has been built yet, this leaves the state null.
        metadataState.update { it?.copy(isTutorialRequired = false) }

        scopes.scope.launch {
            graphQl.clearAllNotices()
        }
    }

    override suspend fun hasCache(): Boolean {
        // Only the ALL group is counted, so rows cached under other groups alone do not count as
        // cache.
        return accountEventDbSource.count(AccountEventGroup.ALL) > 0
    }

    override suspend fun fetchCounters(ignoreApiEvents: Boolean): IAccountCounters? {
        return graphQl.getAccountCounters(ignoreApiEvents)
            .dataOrNull()
    }

    /**
     * On a successful syncAccount, the result maps to whatever metadataState holds at that moment,
     * which is the metadata from the last first-page load and can be null.
     */
    override suspend fun fetchMetadata(group: AccountEventGroup): Result4<AccountEventsMetadata> = markRead().toResult { metadataState.value }

    private suspend fun markRead(): DataResult<DefaultInstanceHolder> {
        val response = graphQl.syncAccount()
        // Used only to return early on an error or a null payload. The payload itself is not
        // needed.
        when (response) {
            is DataResult.ErrorResult -> return response
            is DataResult.SuccessResult -> response.data ?: return DataResult.ErrorResult(null)
        }

        logVerbose("Account events set as read")

        return DataResult.SuccessResult(DefaultInstanceHolder)
    }

    // Loads the first events page and the featured photos in parallel and publishes the metadata built from both.
    private suspend fun loadFirstPage(
        group: AccountEventGroup
    ): DataResult<IAccountEvents> = withContext(scopes.backgroundContext()) {
        // Both requests start before either is awaited, so they run concurrently. withContext
        // returns only after both finish.
        val eventsResultDeferred = async {
            graphQl.getAccountEvents(20, group, null)
        }
        val featuredPhotosResultDeferred = async {
            api6.featuredPhotos()
        }

        val eventsResult = eventsResultDeferred.await()
        val featuredPhotosResult = featuredPhotosResultDeferred.await()

        // This emits even when the events call failed. buildMetadata then yields null, which the
        // public metadata flow filters out. A failed featured-photos call only leaves the
        // impression totals null.
        metadataState.emit(buildMetadata(eventsResult.dataOrNull(), featuredPhotosResult.dataOrNull()))

        return@withContext eventsResult
    }

    private suspend fun emitAccountEvents(data: IAccountEvents?) {
        // A null payload leaves the previous summary in place.
        data ?: return
        summaries.emit(AccountEventsData(data))
    }

    private fun buildMetadata(
        events: IAccountEvents?,
        featuredPhotos: FeaturedPhotos?
    ): AccountEventsMetadata? {
        events ?: return null
        val featuredPhotosMetaData = events.metadata ?: return null
        // Only active photos count. For example, active photos with impressionsTotal 10 and 5,
        // plus one inactive photo, give a featuredPhotosImpressionsTotal of 15.
        val activeFeaturedPhotos = featuredPhotos?.photos?.filter { it.isActive() }

        return AccountEventsMetadata(
            numberOfVotesMade = featuredPhotosMetaData.numberOfVotesMade,
            numberOfVotesTarget = featuredPhotosMetaData.numberOfVotesTarget,
            limitRenewalInSeconds = featuredPhotosMetaData.limitRenewalInSeconds,
            limitRenewalTimeReceivedInMs = featuredPhotosMetaData.limitRenewalTimeReceivedInMs,
            eventsCount = featuredPhotosMetaData.eventsCount,
            isTutorialRequired = featuredPhotosMetaData.isTutorialRequired && sessionSettings.isEventsTutorialShown().not(),
            featuredPhotosImpressionsTotal = activeFeaturedPhotos?.sumOf { it.impressionsTotal },
            featuredPhotosImpressionsDone = activeFeaturedPhotos?.sumOf { it.impressionsDone },
            mainPhotoUrl = featuredPhotosMetaData.mainPhotoUrl,
            mainPhotoModerationStatus = featuredPhotosMetaData.mainPhotoModerationStatus
        )
    }

    class CursorStore {

        /**
         * A group mapped to null and a group never stored both read back as null.
         */
        private val cursors = mutableMapOf<AccountEventGroup, String?>()

        fun getCursor(group: AccountEventGroup): String? {
            return cursors[group]
        }

        fun resetCursor(group: AccountEventGroup) {
            setCursor(group, null)
        }

        fun setCursor(group: AccountEventGroup, cursor: String?) {
            cursors[group] = cursor
        }
    }

}
