// Stand-in for the host app's sign-in bridge of the VK kit (the kit's sign-in service, not rebuilt):
// no VK account is signed in, so the auth data names no user (user id 0) and holds no token.
package unnamed

import com.vk.dto.common.id.UserId

class SuperappAuthBridge {
    /** The signed-in account as the kit's commands read it. */
    class AuthData(private val userId: UserId) {
        fun getUserId(): UserId = userId
    }

    fun getAuthData(): AuthData = AuthData(UserId(0))

    /** The signed-in account's avatar: none, as no account is signed in. */
    val avatarUrl: String? = null

    /** The signed-in account's name: none, as no account is signed in. */
    fun userName(): String? = null
}
