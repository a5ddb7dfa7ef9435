package unnamed

/** The ask-password screen extended a partial token to an access token. */
class ExtendAccessTokenSuccess(
    val accessToken: String,
    val expiresInSec: Int,
    val createdMs: Long,
)
