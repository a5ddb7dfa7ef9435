/*
 * Holds seventeen nullable link properties, each private, starting as null and tagged with a d6f
 * string, and gives them value-based equals, hashCode and toString. equals and hashCode go through
 * the fields in the same order and treat two nulls as equal, so equal instances produce equal
 * hashes. Nothing in the class assigns the fields after construction.
 */
package unnamed

import com.vk.sdk.api.photos.dto.PhotosPhotoDto
import com.vk.sdk.api.video.dto.VideoVideoFullDto

class BaseLinkDto {
    @d6f("application")
    private var application: ip0? = null

    @d6f("button")
    private var button: lp0? = null

    @d6f("caption")
    private var caption: String? = null

    @d6f("description")
    private var description: String? = null

    @d6f("id")
    private var id: String? = null

    @d6f("is_favorite")
    private var isFavorite: Boolean? = null

    @d6f("photo")
    private var photo: PhotosPhotoDto? = null

    @d6f("preview_page")
    private var previewPage: String? = null

    @d6f("preview_url")
    private var previewUrl: String? = null

    @d6f("product")
    private var product: np0? = null

    @d6f("rating")
    private var rating: op0? = null

    @d6f("title")
    private var title: String? = null

    @d6f("url")
    private var url: String? = null

    @d6f("target_object")
    private var targetObject: fx9? = null

    @d6f("is_external")
    private var isExternal: Boolean? = null

    @d6f("text")
    private var text: String? = null

    @d6f("video")
    private var video: VideoVideoFullDto? = null

    /**
     * Returns false at the first field that differs. Fields are compared with ==, so null equals
     * null and a non-null value never equals null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // A null argument or an object of any other class fails this check and yields false.
        if (other !is BaseLinkDto) {
            return false
        }

        if (this.url != other.url) {
            return false
        }

        if (this.text != other.text) {
            return false
        }

        if (this.product != other.product) {
            return false
        }

        if (this.application != other.application) {
            return false
        }

        if (this.button != other.button) {
            return false
        }

        if (this.caption != other.caption) {
            return false
        }

        if (this.description != other.description) {
            return false
        }

        if (this.id != other.id) {
            return false
        }

        if (this.isFavorite != other.isFavorite) {
            return false
        }

        if (this.photo != other.photo) {
            return false
        }

        if (this.previewPage != other.previewPage) {
            return false
        }

        if (this.previewUrl != other.previewUrl) {
            return false
        }

        if (this.rating != other.rating) {
            return false
        }

        if (this.title != other.title) {
            return false
        }

        if (this.targetObject != other.targetObject) {
            return false
        }

        if (this.isExternal != other.isExternal) {
            return false
        }

        if (this.video != other.video) {
            return false
        }

        return true
    }

    /**
     * Uses a 31-multiplier fold that starts at 0, with a null field adding 0, so an instance with
     * every field null hashes to 0. Int overflow wraps silently. A field added to equals must also
     * be added here, or equal objects could hash differently.
     */
    override fun hashCode(): Int {
        var result = 0

        // Example: with only url set to "a" (hash 97), sixteen more steps follow, so the result is
        // 97 × 31^16 wrapped to Int.
        result = 31 * result + (this.url?.hashCode() ?: 0)
        result = 31 * result + (this.text?.hashCode() ?: 0)
        result = 31 * result + (this.product?.hashCode() ?: 0)
        result = 31 * result + (this.application?.hashCode() ?: 0)
        result = 31 * result + (this.button?.hashCode() ?: 0)
        result = 31 * result + (this.caption?.hashCode() ?: 0)
        result = 31 * result + (this.description?.hashCode() ?: 0)
        result = 31 * result + (this.id?.hashCode() ?: 0)
        result = 31 * result + (this.isFavorite?.hashCode() ?: 0)
        result = 31 * result + (this.photo?.hashCode() ?: 0)
        result = 31 * result + (this.previewPage?.hashCode() ?: 0)
        result = 31 * result + (this.previewUrl?.hashCode() ?: 0)
        result = 31 * result + (this.rating?.hashCode() ?: 0)
        result = 31 * result + (this.title?.hashCode() ?: 0)
        result = 31 * result + (this.targetObject?.hashCode() ?: 0)
        result = 31 * result + (this.isExternal?.hashCode() ?: 0)
        result = 31 * result + (this.video?.hashCode() ?: 0)

        return result
    }

    /**
     * Prints every field, with nulls shown as "null". The order follows equals and hashCode rather
     * than declaration order.
     */
    override fun toString(): String {
        return "BaseLinkDto" +
            "(" +
            "url=$url, " +
            "text=$text, " +
            "product=$product, " +
            "application=$application, " +
            "button=$button, " +
            "caption=$caption, " +
            "description=$description, " +
            "id=$id, " +
            "isFavorite=$isFavorite, " +
            "photo=$photo, " +
            "previewPage=$previewPage, " +
            "previewUrl=$previewUrl, " +
            "rating=$rating, " +
            "title=$title, " +
            "targetObject=$targetObject, " +
            "isExternal=$isExternal, " +
            "video=$video" +
            ")"
    }
}
