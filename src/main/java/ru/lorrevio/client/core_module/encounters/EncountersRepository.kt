package ru.lorrevio.client.core_module.encounters

import kotlinx.coroutines.flow.Flow
import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v2.network.api.data.IVote
import unnamed.DataResult
import unnamed.EncounterPhoto
import unnamed.IEncountersFilters
import unnamed.Result4

/**
 * The photo rating (encounters): the cached cards, votes on photos, the rating's search
 * preferences and its local cache.
 */
interface EncountersRepository {

    /**
     * Emits the photo id of a like given to a photo whose dislike was undone just before.
     */
    val subsCountFlow: Flow<Long>

    /**
     * Emits the photo id of every tenth like.
     */
    val likeCountFlow: Flow<Long>

    /**
     * The cached cards.
     */
    val encountersFlow: Flow<List<EncounterPhoto>>

    /**
     * Undoes the last vote; gives the status the photo had (UNVOTED when nothing was voted).
     */
    suspend fun setLastPhotoUnvoted(): VoteStatus

    /**
     * Loads a page of cards by [preferences] (near [location] when given) into the cache; a
     * refresh starts over.
     */
    suspend fun getEncounters(
        preferences: Preferences,
        isRefresh: Boolean,
        location: Location?,
    ): ResultType

    /**
     * Asks the server to bring the rating's search options back within what the account may
     * use. The callback gets true on success.
     */
    fun normalizePreferences(callback: (success: Boolean) -> Unit)

    suspend fun getPreferences(): Result4<Preferences>

    suspend fun hasFeaturePhotos(): Boolean

    /**
     * A like given from a profile; the outcome carries the vote limit of a limit error.
     */
    suspend fun likeProfilePhoto(photoId: Long): VoteOutcome

    suspend fun likePhoto(photoId: Long): VoteOutcome

    suspend fun dislikePhoto(photoId: Long): VoteOutcome

    /**
     * Marks the user's photos as liked locally, without asking the server.
     */
    suspend fun fakeVote(userId: Long): VoteOutcome

    /**
     * Drops everything kept locally.
     */
    suspend fun clear()

    /**
     * True once after construction or [clear], then false.
     */
    fun takeFirstRun(): Boolean

    fun normalizeCache()

    suspend fun savePreferences(preferences: Preferences): Result4<out IApiData>

    suspend fun hasCache(): Boolean

    suspend fun loadSearchFilters(): DataResult<IEncountersFilters>

    /**
     * The rating's search preferences: who is looked for, the age and height ranges and the
     * location, or the place nearby when [coordinates] is set.
     */
    data class Preferences(
        val gender: String,
        val ageFrom: Int,
        val ageTo: Int,
        val location: String,
        val coordinates: Boolean,
        val heightFrom: Int?,
        val heightTo: Int?,
    )

    data class Location(
        val latitude: Double,
        val longitude: Double,
    )

    /**
     * What a vote came to: its [type], how many unvoted photos are left, the server's vote when
     * it succeeded and, for a vote limit error, the limit.
     */
    data class VoteOutcome(
        val type: ResultType,
        val unvotedLeft: Int,
        val vote: IVote?,
        val voteLimit: Int? = null,
    )

    /**
     * The preferences can't be had: the user is banned.
     */
    class UserBannedException : Exception()

    /**
     * How a request of the rating ended. The errors follow the server's codes: 301 exceeded by a
     * non-VIP, 302 limit reached, 303 nothing found, 304 voted twice, 404 no such photo,
     * 1675751 advanced filters not allowed.
     */
    enum class ResultType {
        SUCCESS,
        COMMON_ERROR,
        ERROR_EXCEED_BY_NON_VIP,
        ERROR_LIMIT_REACHED,
        ERROR_EMPTY_RESULTS,
        ERROR_DOUBLE_VOTE,
        ERROR_PHOTO_NOT_FOUND,
        ERROR_PHOTO,
        ERROR_ADVANCED_FILTERS_RESTRICTED
    }
}
