// Stand-in for VK ID, the VK sign-in service (not available to this build): no account is signed in,
// so a sign-in ends in the callback's onFail, unless a test's own call sets [VKID.signedIn].
package com.vk.id

import com.vk.id.auth.VKIDAuthCallback
import com.vk.id.auth.VKIDAuthParams

class VKID private constructor() {

    /** The token of the account signed in to VK ID: none here. */
    @Volatile
    var signedIn: AccessToken? = null

    suspend fun authorize(callback: VKIDAuthCallback, params: VKIDAuthParams) {
        val token = signedIn
        if (token != null) callback.onAuth(token)
        else callback.onFail(VKIDAuthFail.FailedApiCall("VK ID sign-in is not available (scopes ${params.scopes})"))
    }

    companion object {
        val instance: VKID by lazy { VKID() }
    }
}
