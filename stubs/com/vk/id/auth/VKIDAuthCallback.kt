// Stand-in for VK ID's sign-in callback (VK sign-in service, not available to this build).
package com.vk.id.auth

import com.vk.id.AccessToken
import com.vk.id.VKIDAuthFail

interface VKIDAuthCallback {

    fun onAuth(accessToken: AccessToken)

    /** A code to exchange for a token; [isCompletion] tells whether the sign-in ends with it. */
    fun onAuthCode(data: AuthCodeData, isCompletion: Boolean) {}

    fun onFail(fail: VKIDAuthFail)
}
