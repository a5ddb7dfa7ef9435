/*
 * Wraps the Api6 tag endpoints in suspend calls that return Result4 values. The reads for own,
 * searched and popular tags turn a possibly null response into its interests list, falling back to
 * an empty list. Bulk add and remove send one request per tag on the background dispatcher from
 * AppScopes and fold the outcomes into a single Success or Failure. suggestedTagsForSearchFilter
 * calls selfTags first and only then popularTags.
 */
package ru.lorrevio.client.repository_module.tags

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import ru.lorrevio.client.model.api.IMatchedInterest
import ru.lorrevio.client.model.api.v6.MatchedInterest
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.InterestRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.RemoveInterestRequest
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.InterestsResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.InterestsSelfResponse
import ru.lorrevio.client.v3.ui.tags.compose.TagItem
import unnamed.DataResult as ApiResult
import unnamed.AppScopes
import unnamed.Result4
import unnamed.dataOrNull
import unnamed.toResult

class TagsRepositoryImpl(
    private val api: Api6,
    private val scopes: AppScopes
) {

    suspend fun selfTags(): Result4<List<IMatchedInterest>> {
        return api
            .getMyTags()
            .toResult { response ->
                selfInterests(response)
            }
    }

    /**
     * Adds every tag with its own parallel request; fails if any of the requests failed.
     */
    suspend fun addSelfTags(addedTags: List<TagItem>): Result4<*> {
        return withContext(scopes.backgroundDispatcher()) {
            // A request counts as failed only when it returns an ApiResult.ErrorResult. With an
            // empty tag list no request is sent and Success is returned.
            val results = addedTags.map { tag ->
                async {
                    val request = InterestRequest(tag.text)
                    // Adding sends the tag's text, while removal below sends its id.
                    api.addInterestsSus(request)
                }
            }.awaitAll()
            // A partial failure still returns Failure. For example, three tags with one
            // ErrorResult give Failure, and the other two requests are not undone here.
            if (results.any { it is ApiResult.ErrorResult })
                Result4.Failure()
            else
                Result4.Success()
        }
    }

    /**
     * Removes every tag with its own parallel request; fails if any of the requests failed.
     */
    suspend fun removeSelfTags(removedTags: List<TagItem>): Result4<*> {
        return withContext(scopes.backgroundDispatcher()) {
            val results = removedTags.map { tag ->
                async {
                    val request = RemoveInterestRequest(tag.id)
                    api.removeInterestsSus(request)
                }
            }.awaitAll()
            if (results.any { it is ApiResult.ErrorResult })
                Result4.Failure()
            else
                Result4.Success()
        }
    }

    suspend fun searchTags(searchString: String): Result4<List<MatchedInterest>> {
        return api
            .searchTags(searchString)
            .toResult { response ->
                searchInterests(response)
            }
    }

    /**
     * Returns the user's own tags, or the popular tags when the user has none.
     */
    suspend fun suggestedTagsForSearchFilter(): Result4<List<IMatchedInterest>> {
        return selfTags().let { result ->
            when (result) {
                is Result4.Failure -> result
                is Result4.Success -> if (result.dataOrNull().isNullOrEmpty())
                    popularTags()
                else
                    result
            }
        }
    }

    suspend fun popularTags(): Result4<List<IMatchedInterest>> {
        return api
            .getPopularTags()
            .toResult { response ->
                popularInterests(response)
            }
    }

    /**
     * A null response gives an empty list, so the call still succeeds with no tags, and
     * suggestedTagsForSearchFilter then falls through to popular tags.
     */
    private fun selfInterests(response: InterestsSelfResponse?): List<MatchedInterest> {
        return response?.interests ?: emptyList()
    }

    /**
     * Search results are read from the same InterestsSelfResponse type as the user's own tags.
     */
    private fun searchInterests(response: InterestsSelfResponse?): List<MatchedInterest> {
        return response?.interests ?: emptyList()
    }

    private fun popularInterests(response: InterestsResponse?): List<MatchedInterest> {
        return response?.interests ?: emptyList()
    }
}
