/*
 * JSON-mapped video items with a count; both fields default to null.
 */
package unnamed

import com.vk.sdk.api.video.dto.VideoVideoFullDto

data class NewsfeedItemVideoVideoDto(
    @JsonName("count")
    val count: Int? = null,
    @JsonName("items")
    val items: List<VideoVideoFullDto>? = null
)
