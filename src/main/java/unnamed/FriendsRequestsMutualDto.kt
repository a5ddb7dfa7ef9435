/*
 * Gson model of the JSON fields count and users, each defaulting to null.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.vk.dto.common.id.UserId

data class FriendsRequestsMutualDto(
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("users")
    val users: List<UserId>? = null,
)
