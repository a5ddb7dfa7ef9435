package unnamed

import com.vk.dto.common.id.UserId

/** The ask-password screen extended a partial token to the access token of the user [userId]. */
class ExtendUserTokenSuccess(
    val userId: UserId,
    val accessToken: String,
    val expiresInSec: Int,
    val createdMs: Long,
)
