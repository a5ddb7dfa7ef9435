/*
 * Keeps the encounters photo feed in step between the server and a local cache, and sends likes
 * and dislikes. Pages of photos come from GraphQL, by coordinates or by a location string, and are
 * written into encountersDbSource, whose flow backs encountersFlow. Votes first change the local
 * card status, then go to Api6, and server error codes become EncountersRepository.ResultType
 * values. Search preferences are read and saved through Apollo queries and mutations. The only
 * state held here is the firstRun flag and the id of the last photo whose dislike was undone,
 * which drives an emission on subsCountFlow.
 */
package ru.lorrevio.client.repository_module.encounters

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.lorrevio.client.core_module.encounters.EncountersRepository
import ru.lorrevio.client.core_module.encounters.VoteStatus
import ru.lorrevio.client.model.api.IEncounters
import ru.lorrevio.client.v2.network.api.apollo.response.adapter.encounters.EncountersFiltersFormQlMapper
import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v2.network.api.data.IVote
import ru.lorrevio.client.v2.network.api.error.data.VipLimitErrorData
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.VoteRequest
import ru.lorrevio.client.v2.network.api.retrofit.response.RetrofitErrorResponse
import unnamed.AppScopes
import unnamed.DelegatingAppSettings
import unnamed.DataResult
import unnamed.EncounterPhoto
import unnamed.EncountersDbSource
import unnamed.EncountersFiltersQuery
import unnamed.GraphQlApi
import unnamed.IEncountersFilters
import unnamed.ResponseUtils
import unnamed.Result4
import unnamed.SaveEncountersFiltersMutation
import unnamed.logVerbose

/**
 * @param encountersDbSource interface to data source
 * @param graphQl GraphQL api interface
 * @param api6 Api6 interface
 */
internal class EncountersRepositoryImpl(
    private val encountersDbSource: EncountersDbSource,
    private val api6: Api6,
    private val scopes: AppScopes,
    private val appSettingsGateway: DelegatingAppSettings,
    private val graphQl: GraphQlApi,
    private val apolloClient: ApolloClient,
    private val encountersFiltersFormMapper: EncountersFiltersFormQlMapper,
) : EncountersRepository {

    companion object {
        /**
         * Each page request asks for PAGE_SIZE + 2 photos, that is 10.
         */
        const val PAGE_SIZE = 8
        /**
         * Vote requests are built once and reused: source one goes with likePhoto and
         * dislikePhoto, source two with likeProfilePhoto.
         */
        val voteRequestSourceOne = VoteRequest.createBySource(1)
        val voteRequestSourceTwo = VoteRequest.createBySource(2)
    }

    /**
     * Set by setLastPhotoUnvoted when the undone vote was a dislike, and a later like of the same
     * id emits on subsCountFlow. It is not reset after that emission, so it keeps matching that
     * photo until another undone dislike replaces it.
     */
    private var lastUndislikedPhotoId: Long = 0L
    /**
     * Read and cleared by takeFirstRun, and set back to true by clear.
     */
    private var firstRun = true
    /**
     * Created with no replay and no buffer, so emit suspends until every current subscriber takes
     * the value, and a value emitted with no subscribers is dropped.
     */
    override val subsCountFlow: MutableSharedFlow<Long> = MutableSharedFlow()
    override val likeCountFlow: MutableSharedFlow<Long> = MutableSharedFlow()

    /**
     * Backed directly by the database source, so every save, clear or status change made below
     * reaches collectors through this flow.
     */
    override val encountersFlow: Flow<List<EncounterPhoto>> = encountersDbSource.getEncounters()

    /**
     * Undoes the most recent vote locally only, with no request to the server. Returns the status
     * the photo had before the reset, or UNVOTED when there is no voted photo.
     */
    override suspend fun setLastPhotoUnvoted(): VoteStatus {
        val lastPhoto = encountersDbSource.getLastVotedPhoto() ?: return VoteStatus.UNVOTED
        logVerbose(this, "setLastPhotoUnvoted, last photo status = ${lastPhoto.status}, photoId=${lastPhoto.mainPhotoId}")
        encountersDbSource.setPhotoStatus(lastPhoto.mainPhotoId, VoteStatus.UNVOTED)
        if (lastPhoto.status == VoteStatus.DISLIKED) {
            lastUndislikedPhotoId = lastPhoto.mainPhotoId
        }
        return lastPhoto.status
    }

    /**
     * Loads one page and writes it to the cache. A refresh starts with no offset; otherwise paging
     * continues after the last cached photo id. Only COMMON_ERROR returns before the cache is
     * touched. The other error types carry no encounters, so they land in the empty-results
     * branch, which on refresh rolls voted photos forward and clears the cache before the error
     * type is returned.
     */
    override suspend fun getEncounters(
        preferences: EncountersRepository.Preferences,
        isRefresh: Boolean,
        location: EncountersRepository.Location?,
    ): EncountersRepository.ResultType {
        val offset = if (!isRefresh) encountersDbSource.getLastPhotoId() else null

        val response = getEncountersInternal(preferences, offset, location)
        if (response.type == EncountersRepository.ResultType.COMMON_ERROR) {
            return response.type
        }

        val results = response.encounters?.encountersPhotos ?: emptyList()

        // On refresh, rollForwardVoted runs before the clear or clearAndSave below.
        if (isRefresh) encountersDbSource.rollForwardVoted()

        // сохраняем результат
        val nextOffset = response.encounters?.offsetPhotoId

        // Example: a non-refresh page with 10 photos and an offsetPhotoId is appended. The same
        // page with a null offsetPhotoId, or any non-empty refresh, replaces the cache through
        // clearAndSave. An empty non-refresh page leaves the cache as it is.
        when {
            results.isEmpty() -> {
                if (isRefresh) encountersDbSource.clear()
            }
            !isRefresh && nextOffset != null -> {
                encountersDbSource.save(results)
            }
            else -> {
                encountersDbSource.clearAndSave(results)
            }
        }
        return response.type
    }

    override fun normalizePreferences(callback: (success: Boolean) -> Unit) {
        // The callback runs on the main dispatcher and gets true only for a SuccessResult.
        scopes.scope.launch {
            // Launched on the app scope, so the request outlives the caller and the callback may
            // arrive after the caller has gone.
            val result = api6.normalizeRatingSettings()
            withContext(scopes.mainDispatcher()) { callback(result is DataResult.SuccessResult) }
        }
    }

    /**
     * Maps the loaded filters to Preferences. Error code 32 yields a Failure carrying
     * UserBannedException, and any other error yields a Failure with no exception. A success with
     * null data also gives a plain Failure.
     */
    override suspend fun getPreferences(): Result4<EncountersRepository.Preferences> {
        val result: DataResult<IEncountersFilters> = loadSearchFilters()
        return when (result) {
            is DataResult.ErrorResult -> {
                val errorCode = result.apiError?.errorCode
                val exception = if (errorCode == 32) EncountersRepository.UserBannedException() else null
                Result4.Failure(exception)
            }
            is DataResult.SuccessResult -> {
                val data = result.data ?: return Result4.Failure()
                val filters = data.form
                val preferences = EncountersRepository.Preferences(
                    gender = filters.lookFor.rawValue,
                    ageFrom = filters.ageFrom,
                    ageTo = filters.ageTo,
                    location = data.location.value,
                    coordinates = filters.byCoordinates,
                    heightFrom = filters.heightFrom,
                    heightTo = filters.heightTo,
                )
                Result4.Success(preferences)
            }
        }
    }

    override suspend fun hasFeaturePhotos(): Boolean {
        val result = api6.featuredPhotos()
        return when (result) {
            is DataResult.ErrorResult,
            -> false
            is DataResult.SuccessResult -> {
                val photos = result.data
                // A null list counts as having photos: a null or non-empty list gives true. Only
                // an empty list or an error gives false.
                photos?.isEmpty() != true
            }
        }
    }

    /**
     * Sends a like with source two. It does not change the local card status first and skips the
     * flow emissions done in vote. Unlike vote, it passes the server's vote limit on.
     */
    override suspend fun likeProfilePhoto(photoId: Long): EncountersRepository.VoteOutcome {
        val voteResult = voteForPhoto(photoId, true, voteRequestSourceTwo)
        return EncountersRepository.VoteOutcome(
            type = voteResult.type,
            unvotedLeft = encountersDbSource.getUnvotedCount(),
            vote = voteResult.vote,
            voteLimit = voteResult.voteLimit,
        )
    }

    override suspend fun likePhoto(photoId: Long): EncountersRepository.VoteOutcome {
        return vote(photoId, true)
    }

    /**
     * Also resets firstRun, so the next takeFirstRun returns true again.
     */
    override suspend fun clear() {
        firstRun = true
        encountersDbSource.clear()
    }

    /**
     * Queries by a location string, while fetchEncountersByLocation is the coordinate variant.
     * Both return the GraphQL result unchanged, and getEncountersInternal maps it to a result
     * type.
     */
    internal suspend fun fetchEncounters(
        locationStr: String,
        ageFrom: Int,
        ageTo: Int,
        gender: String,
        limit: Int,
        offset: Long?,
        heightFrom: Int?,
        heightTo: Int?,
    ): DataResult<IEncounters> {
        return graphQl.getEncountersByLocation(
            gender = gender,
            ageFrom = ageFrom,
            ageTo = ageTo,
            limit = limit,
            location = locationStr,
            offsetPhotoId = offset,
            heightFrom = heightFrom,
            heightTo = heightTo,
        )
    }

    /**
     * Returns the flag and clears it in one step: the first call after creation or clear returns
     * true, and later calls return false.
     */
    override fun takeFirstRun(): Boolean {
        return firstRun.also {
            firstRun = false
        }
    }

    /**
     * Uses coordinates when location is given, and preferences.location otherwise. Example: a
     * success with 0 photos gives ERROR_EMPTY_RESULTS, as does error code 303, while null data
     * gives COMMON_ERROR. Codes 301, 302 and 1675751 map to their own types, and an error without
     * apiError falls to COMMON_ERROR.
     */
    private suspend fun getEncountersInternal(
        preferences: EncountersRepository.Preferences,
        offset: Long?,
        location: EncountersRepository.Location?,
    ): EncountersResult {
        val result = if (location != null) {
            fetchEncountersByLocation(
                ageFrom = preferences.ageFrom,
                ageTo = preferences.ageTo,
                gender = preferences.gender,
                offset = offset,
                limit = PAGE_SIZE + 2,
                latitude = location.latitude,
                longitude = location.longitude,
                heightFrom = preferences.heightFrom,
                heightTo = preferences.heightTo,
            )
        } else {
            fetchEncounters(
                ageFrom = preferences.ageFrom,
                ageTo = preferences.ageTo,
                gender = preferences.gender,
                offset = offset,
                limit = PAGE_SIZE + 2,
                locationStr = preferences.location,
                heightFrom = preferences.heightFrom,
                heightTo = preferences.heightTo,
            )
        }

        return when (result) {
            is DataResult.SuccessResult -> {
                val encounters = result.data ?: return EncountersResult(EncountersRepository.ResultType.COMMON_ERROR)
                if (encounters.encountersPhotos.isEmpty()) {
                    EncountersResult(EncountersRepository.ResultType.ERROR_EMPTY_RESULTS)
                } else {
                    EncountersResult(EncountersRepository.ResultType.SUCCESS, encounters)
                }
            }
            is DataResult.ErrorResult -> {
                when (result.apiError?.errorCode) {
                    301 -> EncountersResult(EncountersRepository.ResultType.ERROR_EXCEED_BY_NON_VIP)
                    302 -> EncountersResult(EncountersRepository.ResultType.ERROR_LIMIT_REACHED)
                    303 -> EncountersResult(EncountersRepository.ResultType.ERROR_EMPTY_RESULTS)
                    1675751 -> EncountersResult(EncountersRepository.ResultType.ERROR_ADVANCED_FILTERS_RESTRICTED)
                    else -> EncountersResult(EncountersRepository.ResultType.COMMON_ERROR)
                }
            }
        }
    }

    /**
     * Passes latitude and longitude instead of a location string; all other arguments match
     * fetchEncounters.
     */
    internal suspend fun fetchEncountersByLocation(
        ageFrom: Int,
        ageTo: Int,
        gender: String,
        limit: Int,
        offset: Long?,
        latitude: Double,
        longitude: Double,
        heightFrom: Int?,
        heightTo: Int?,
    ): DataResult<IEncounters> {
        return graphQl.getEncounters(
            gender = gender,
            ageFrom = ageFrom,
            ageTo = ageTo,
            limit = limit,
            latitude = latitude,
            longitude = longitude,
            offsetPhotoId = offset,
            heightFrom = heightFrom,
            heightTo = heightTo,
        )
    }

    override fun normalizeCache() {
        // Runs detached on the app scope with no result reported. rollForwardVoted must run before
        // normalizeCache.
        scopes.scope.launch {
            encountersDbSource.rollForwardVoted()
            encountersDbSource.normalizeCache()
        }
    }

    /**
     * Heights go through Optional.presentIfNotNull, so a null height is left out of the mutation
     * rather than sent as null. ResponseUtils.toResult turns the Apollo result into a Result4.
     */
    override suspend fun savePreferences(preferences: EncountersRepository.Preferences): Result4<out IApiData> {
        val mutation = SaveEncountersFiltersMutation(
            location = preferences.location,
            coordinates = preferences.coordinates,
            ageFrom = preferences.ageFrom,
            ageTo = preferences.ageTo,
            gender = preferences.gender,
            heightFrom = Optional.presentIfNotNull(preferences.heightFrom),
            heightTo = Optional.presentIfNotNull(preferences.heightTo),
        )
        val result: DataResult<IApiData> = with(GraphQlApi) {
            apolloClient.executeMutation(mutation)
        }
        return ResponseUtils.toResult(result)
    }

    // Изменение локального состояния карточки
    private suspend fun setVoteStatus(photoId: Long, isLike: Boolean) {
        val newStatus = if (isLike) VoteStatus.LIKED else VoteStatus.DISLIKED
        encountersDbSource.setPhotoStatus(photoId, newStatus)
    }

    // Лайк/диззлайк
    private suspend fun vote(photoId: Long, isLike: Boolean): EncountersRepository.VoteOutcome {
        logVerbose(this, "vote, photoId=$photoId, isLike=$isLike, lastUndislikedPhotoId=$lastUndislikedPhotoId")
        // A like on the photo whose dislike was just undone is announced on subsCountFlow, and
        // with no subscriber that value is dropped.
        if (photoId == lastUndislikedPhotoId && isLike) {
            logVerbose(this, "vote: like after dilike, subsCount=${subsCountFlow.subscriptionCount.value}")
            subsCountFlow.emit(photoId)
        }
        if (isLike) {
            appSettingsGateway.setFeatureFlags(appSettingsGateway.developerLevel + 1)
            if (appSettingsGateway.developerLevel % 10 == 0) {
                likeCountFlow.emit(photoId)
            }
        }
        // The local status is written before the request, so the card changes even if the vote
        // fails. voteForPhoto then marks most failures with setVotedWithError.
        setVoteStatus(photoId, isLike)
        val result = voteForPhoto(photoId, isLike, voteRequestSourceOne)
        return EncountersRepository.VoteOutcome(
            type = result.type,
            unvotedLeft = encountersDbSource.getUnvotedCount(),
            vote = result.vote,
        )
    }

    override suspend fun hasCache(): Boolean {
        // Checks only the first emission of encountersFlow. It is true when that list is
        // non-empty, and false when the list is empty or the flow completes without emitting.
        return encountersFlow
            .map { it.isNotEmpty() }
            .firstOrNull() == true
    }

    private suspend fun voteForPhoto(
        photoId: Long,
        isLike: Boolean,
        request: VoteRequest,
    ): ApiVoteResult {
        val result = if (isLike) api6.postVoteLike(photoId, request) else api6.postVoteDislike(photoId, request)
        // Codes 301 and 302 also return the limit read from VipLimitErrorData when the error
        // response carries one. Every error except 304 and 404 marks the photo with
        // setVotedWithError, and those two leave its status as it was. A success carries the
        // server's vote data.
        return when (result) {
            is DataResult.ErrorResult -> {
                val error = result.apiError
                val response = error?.response as? RetrofitErrorResponse
                val limit = (response?.data as? VipLimitErrorData)?.limit
                when (error?.errorCode) {
                    301 -> {
                        encountersDbSource.setVotedWithError(photoId)
                        ApiVoteResult(EncountersRepository.ResultType.ERROR_EXCEED_BY_NON_VIP, voteLimit = limit)
                    }
                    302 -> {
                        encountersDbSource.setVotedWithError(photoId)
                        ApiVoteResult(EncountersRepository.ResultType.ERROR_LIMIT_REACHED, voteLimit = limit)
                    }
                    303 -> {
                        encountersDbSource.setVotedWithError(photoId)
                        ApiVoteResult(EncountersRepository.ResultType.ERROR_EMPTY_RESULTS)
                    }
                    304 -> ApiVoteResult(EncountersRepository.ResultType.ERROR_DOUBLE_VOTE)
                    404 -> ApiVoteResult(EncountersRepository.ResultType.ERROR_PHOTO_NOT_FOUND)
                    else -> {
                        encountersDbSource.setVotedWithError(photoId)
                        ApiVoteResult(EncountersRepository.ResultType.COMMON_ERROR)
                    }
                }
            }
            is DataResult.SuccessResult -> {
                ApiVoteResult(EncountersRepository.ResultType.SUCCESS, vote = result.data)
            }
        }
    }

    override suspend fun dislikePhoto(photoId: Long): EncountersRepository.VoteOutcome {
        return vote(photoId, false)
    }

    override suspend fun fakeVote(userId: Long): EncountersRepository.VoteOutcome {
        // Sets LIKED through setPhotoStatusByUser for the given user id in the cache only. No
        // request is sent, and the outcome is always SUCCESS.
        encountersDbSource.setPhotoStatusByUser(userId, VoteStatus.LIKED)
        return EncountersRepository.VoteOutcome(
            type = EncountersRepository.ResultType.SUCCESS,
            unvotedLeft = encountersDbSource.getUnvotedCount(),
            vote = null,
            voteLimit = null,
        )
    }

    override suspend fun loadSearchFilters(): DataResult<IEncountersFilters> {
        return with(GraphQlApi) {
            apolloClient.executeQuery(
                EncountersFiltersQuery(),
                transformation = encountersFiltersFormMapper::toDomain,
            )
        }
    }

    /**
     * Result of one vote request: the type, plus vote data on success and a limit on 301 or 302.
     */
    private data class ApiVoteResult(val type: EncountersRepository.ResultType, val vote: IVote? = null, val voteLimit: Int? = null)

    /**
     * encounters is set only together with SUCCESS, and every other type leaves it null.
     */
    private data class EncountersResult(val type: EncountersRepository.ResultType, val encounters: IEncounters? = null)
}
