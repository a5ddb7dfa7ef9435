/*
 * Calls the VK API method photos.getAlbums with need_system and need_covers both set to 1, and
 * turns the reply into a list of Album2.
 */
package unnamed

import android.text.TextUtils
import com.google.gson.Gson
import com.vk.api.sdk.requests.VKRequest
import org.json.JSONObject

/**
 * Request for get albums.
 */
internal class GetAlbumsRequest : VKRequest<List<Album2>>("photos.getAlbums") {

    companion object {
        private const val PARAM_NEED_SYSTEM = "need_system"
        private const val PARAM_NEED_COVERS = "need_covers"
    }

    init {
        addParam(PARAM_NEED_SYSTEM, 1)
        addParam(PARAM_NEED_COVERS, 1)
    }

    /**
     * Turns the JSONObject back into text so Gson can map it onto AlbumsResponse, then copies
     * response.items into a new list; the text is logged before parsing.
     */
    public override fun parse(responseJson: JSONObject): List<Album2> {
        val responseText = responseJson.toString()
        val albums = ArrayList<Album2>()
        if (!TextUtils.isEmpty(responseText)) {
            logError(this@GetAlbumsRequest, "Response JSON: $responseText")
            val gson = Gson()
            val response = gson.fromJson(responseText, AlbumsResponse::class.java)
            albums.addAll(response.response.items)
        }
        return albums
    }

}
