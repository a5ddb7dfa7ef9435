// Stand-in for VK ID's sign-in parameters (VK sign-in service, not available to this build).
package com.vk.id.auth

class VKIDAuthParams private constructor(
    val scopes: Set<String>,
    val codeChallenge: String?,
    val state: String?,
) {

    class Builder {
        var scopes: Set<String> = emptySet()
        var codeChallenge: String? = null
        var state: String? = null

        fun build(): VKIDAuthParams = VKIDAuthParams(scopes, codeChallenge, state)
    }
}
