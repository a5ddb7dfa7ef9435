package unnamed

import com.google.gson.Gson
import com.vk.api.sdk.requests.VKRequest
import org.json.JSONObject

/**
 * A VK photos request of one page of 30 from [offset] (none: the first page), with the photos' sizes
 * (written from its callers): by default `photos.getAll`, all the user's photos; the tagged and
 * album requests name their own method.
 */
class OffsetVkRequest(offset: Int?, method: String = "photos.getAll") : VKRequest<VkResponse>(method) {

    init {
        addParam("photo_sizes", 1)
        addParam("count", 30)
        offset?.let { addParam("offset", it) }
    }

    override fun parse(responseJson: JSONObject): VkResponse =
        Gson().fromJson(responseJson.toString(), VkResponse::class.java)
}
