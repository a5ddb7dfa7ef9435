package ru.lorrevio.client.core_module.encounters

import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v2.network.api.data.IVote
import unnamed.Result4

/**
 * The photo rating (encounters): votes on photos, the search filters of the rating and its
 * local cache.
 */
interface EncountersRepository {

    /**
     * Rates a photo (a like). The answer tells how the vote went; a vote limit error carries the
     * limit that was reached.
     */
    suspend fun rate(photoId: Long): VoteResult

    /**
     * Saves the rating's search filters.
     */
    suspend fun saveFilters(params: SaveParams): Result4<out IApiData>

    /**
     * Asks the server to bring the rating's search options back within what the account may
     * use. The callback gets true on success.
     */
    fun normalizeEncounterSearchOptions(callback: (success: Boolean) -> Unit)

    /**
     * Drops everything kept locally.
     */
    suspend fun clear()

    /**
     * The rating's search filters to save: the location (or the place nearby when [isNear]), the
     * age and height ranges and who is looked for.
     */
    data class SaveParams(
        val locationId: String,
        val min: Int,
        val max: Int,
        val lookfor: String,
        val isNear: Boolean,
        val minHeight: Int,
        val maxHeight: Int
    )

    /**
     * What a vote came to: its [resultType], the server's vote when it succeeded, how many photos
     * are left to rate and, for a vote limit error, the limit.
     */
    data class VoteResult(
        val resultType: ResultType,
        val vote: IVote? = null,
        val cardsRemaining: Int = 0,
        val limit: Int? = null
    )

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
