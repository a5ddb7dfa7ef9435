// Stand-in for VK ID's access token (VK sign-in service, not available to this build).
package com.vk.id

class AccessToken(
    val token: String,
    val userID: Long,
    /** Seconds the token lives for. */
    val expireTime: Long,
    /** The signed-in user's contacts. */
    val userData: VKIDUser,
)
