/*
 * Fetches up to 100 of the user's OK albums. buildRequest asks photos.getAlbums, with the "get"
 * HTTP method, for the album and photo fields that Album and OkPhoto read. parseResponse maps the
 * answer through Gson into Page, then Album objects.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

/**
 * The user's OK albums (`photos.getAlbums`), each with its title, photo count and main photo
 * (written from its caller, OkSocialEndpoint).
 */
class OkAlbumsUseCase(scopes: AppScopes, context: Context) : OkUseCase<Void, List<OkAlbumsUseCase.Album>>(scopes, context) {

    override suspend fun buildRequest(params: Void?): OkUseCase.Request = OkUseCase.Request(
        "photos.getAlbums",
        mapOf("fields" to "album.aid,album.title,album.photos_count,album.main_photo,photo.id,photo.pic_max,photo.pic240min", "count" to "100"),
        "get"
    )

    /**
     * When the answer has no albums array, the result is an empty list.
     */
    override fun parseResponse(json: JSONObject?): List<Album> =
        Gson().fromJson(json.toString(), Page::class.java).albums.orEmpty()

    class Page(val albums: List<Album>?)

    class Album(
        @SerializedName("aid") val id: String,
        val title: String,
        @SerializedName("photos_count") val photosCount: Int?,
        @SerializedName("main_photo") val mainPhoto: OkPhoto?,
    )
}
