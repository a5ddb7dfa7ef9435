/*
 * JSON model for a link target with a type, owner id and item id, all optional and null by
 * default.
 */
package unnamed

import com.vk.dto.common.id.UserId

data class LinkTargetObjectDto(
    @JsonField("type")
    val type: String? = null,

    @JsonField("owner_id")
    val ownerId: UserId? = null,

    @JsonField("item_id")
    val itemId: Int? = null
)
