// Stand-in for VK ID, the VK sign-in service (not available to this build): every sign-in ends in
// the callback's onFail.
package com.vk.id

import com.vk.id.auth.VKIDAuthCallback
import com.vk.id.auth.VKIDAuthParams

class VKID private constructor() {

    suspend fun authorize(callback: VKIDAuthCallback, params: VKIDAuthParams) {
        callback.onFail(VKIDAuthFail.FailedApiCall("VK ID sign-in is not available (scopes ${params.scopes})"))
    }

    companion object {
        val instance: VKID by lazy { VKID() }
    }
}
