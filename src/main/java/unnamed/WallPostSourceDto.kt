/*
 * Describes a wall post's source through optional data, platform, type, url and link fields, all
 * null by default.
 */
package unnamed

import com.vk.sdk.api.wall.dto.WallPostSourceTypeDto

data class WallPostSourceDto(
    @d6f("data")
    val data: String? = null,
    @d6f("platform")
    val platform: String? = null,
    @d6f("type")
    val type: WallPostSourceTypeDto? = null,
    @d6f("url")
    val url: String? = null,
    @d6f("link")
    val link: BaseLinkDto? = null
)
