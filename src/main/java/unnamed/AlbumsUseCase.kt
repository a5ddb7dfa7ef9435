/*
 * Fetches one page of album photos through OkUseCase. buildRequest calls photos.getPhotos with a
 * fixed field list and a page size of 30, and parseResponse maps the returned JSON to
 * OkAlbumsResponse with Gson.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import org.json.JSONObject

class AlbumsUseCase(scopes: AppScopes, context: Context): OkUseCase<AlbumsUseCase.Params, OkAlbumsResponse>(scopes, context) {

    companion object {}

    override fun parseResponse(json: JSONObject?): OkAlbumsResponse {
        val jsonString = json.toString()
        logVerbose(this, "OkAlbumsUseCase: $jsonString")
        return Gson().fromJson(
            jsonString,
            OkAlbumsResponse::class.java
        )
    }

    override suspend fun buildRequest(params: Params?): OkUseCase.Request {
        val requestParams = mutableMapOf(
            "fields" to "photo.album_id,photo.pic_max,photo.id,photo.pic240min",
            "count" to "30"
        )
        // A null Params, album id or anchor leaves that key out of the request, so only the fixed
        // fields and count are sent.
        params?.albumId?.let { requestParams["aid"] = it }
        params?.anchor?.let { requestParams["anchor"] = it }

        return OkUseCase.Request(
            "photos.getPhotos",
            requestParams,
            "get"
        )
    }

    data class Params(
        val albumId: String?,
        val anchor: String?
    )
}
