package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A page of an OK album's photos, the answer of `photos.getPhotos` (written from its readers):
 * the photos, whether more follow, and the anchor that asks for the next page.
 */
class OkAlbumsResponse(
    @SerializedName("photos") val items: List<OkPhoto>,
    @SerializedName("hasMore") val canLoadMore: Boolean,
    val anchor: String?,
)
