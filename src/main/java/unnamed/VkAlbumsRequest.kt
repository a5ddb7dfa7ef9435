package unnamed

import com.vk.api.sdk.requests.VKRequest
import org.json.JSONObject

/**
 * The user's VK albums (`photos.getAlbums`), with their covers and the system albums (written from
 * its caller, VkSocialEndpoint). System albums have negative ids; the photos the user is tagged in
 * have the smallest.
 */
class VkAlbumsRequest(scopes: AppScopes) : SocialRequestUseCase<Void, List<VkAlbumsRequest.Album>>(scopes) {

    override suspend fun buildRequest(params: Void?): VKRequest<List<Album>> =
        object : VKRequest<List<Album>>("photos.getAlbums") {
            init {
                addParam("need_system", 1)
                addParam("need_covers", 1)
            }

            override fun parse(responseJson: JSONObject): List<Album> {
                val items = responseJson.getJSONObject("response").getJSONArray("items")
                return (0 until items.length()).map { index ->
                    val item = items.getJSONObject(index)
                    Album(item.getString("id"), item.optString("title"), item.optInt("size"),
                        item.optString("thumb_src").ifEmpty { null }, item.getLong("id"))
                }
            }
        }

    /** [order]: the album's numeric id. */
    class Album(val id: String, val title: String, val photoCount: Int, val previewUrl: String?, val order: Long)
}
