package ru.lorrevio.client.v3.domain.usecase.social.fb

import android.os.Bundle
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.HttpMethod
import com.google.gson.Gson
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import ru.lorrevio.client.v3.domain.usecase.social.fb.model.album.FbAlbum
import unnamed.AppScopes
import unnamed.FbRequestUseCase
import unnamed.LogUtils
import unnamed.RequestResult
import unnamed.RequestResultUtils

class FbGetAlbumsUseCase

/**
 * @param scopes Scopes set that will be used for async IO operations
 */
constructor(private val scopes: AppScopes) : FbRequestUseCase<GraphRequest, List<FbAlbum>>(scopes) {

    /**
     * Execute the request of albums and then request for each album's data
     *
     * @param request Already prepared albums list request for a user
     *
     * @return Result with the albums loaded, or failed result on albums request failure
     */
    override suspend fun doRequest(request: GraphRequest): RequestResult<List<FbAlbum>> {
        return when (val result = super.doRequest(request)) {
            is RequestResult.Error -> result

            is RequestResult.Success -> {
                // Success
                var data = result.data
                when (data) {
                    // A null list is an error, but an empty list yields Success with no albums and
                    // sends no requests.
                    null -> RequestResult.Error(message = "Unable to load Facebook user's albums")
                    else -> executeAllRequests(data.map { buildAlbumRequest(it.id) })
                }
            }
        }
    }

    /**
     * Form an album request
     *
     * @param albumId Album id
     *
     * @return Album data request ready for execution
     */
    private fun buildAlbumRequest(albumId: String): GraphRequest {
        val pathPrefix = "/$albumId"
        val acc = AccessToken.getCurrentAccessToken()
        val graphRequest = GraphRequest(acc, pathPrefix, null, HttpMethod.GET,  null)
        // Limits the album response to the fields that are parsed into FbAlbum.
        graphRequest.parameters = Bundle().apply { putString("fields", "count,name,type") }
        return graphRequest
    }

    /**
     * Transform Facebook API response to domain entity
     *
     * @param response Graph API response for a single album
     *
     * @return Album parsed or null if the response is empty
     */
    private fun parseResponse(response: GraphResponse): FbAlbum? {
        // A response with an empty body yields null and is filtered out. For example, 3 albums
        // with one request throwing and one empty body give Success with 1 album.
        return if (response.rawResponse.isNullOrEmpty()) {
            null
        } else {
            LogUtils.verbose(this, "Response JSON: " + response.rawResponse)
            Gson().fromJson(response.rawResponse, FbAlbum::class.java)
        }
    }

    /**
     * Execute batch of requests in parallel maintaining the order of responses
     *
     * @param requests List of already prepared requests
     *
     * @return Successful result with the albums of all requests that succeeded and could be parsed
     */
    private suspend fun executeAllRequests(requests: List<GraphRequest>) = withContext(scopes.ioContext()) {
        // Each blocking request runs in its own async on the IO context. awaitAll keeps the
        // results in request order.
        requests.map {
            // Request execution is a blocking operation
            async {
                // I/O operation may throw
                try {
                    RequestResult.Success(it.executeAndWait())
                } catch (e: Exception) {
                    // The exception is caught inside async so that one failing album does not
                    // cancel its siblings. Failed requests are later dropped without being
                    // reported.
                    RequestResult.Error(e)
                }
            }
        }.awaitAll()
                .map { RequestResultUtils.dataOrNull(it) }
                .filterNotNull()
                .map { parseResponse(it) }
                .filterNotNull()
                .run { RequestResult.Success(this) }
    }
}
