// Stand-in for the VK API client's stripper of secret values (tokens) from what it logs (the VK API
// client is not served): it keeps the keys whose values are secret; nothing in the tree logs through it.
package com.vk.api.sdk.utils

class SecureInfoStripper private constructor(val keys: List<String>) {

    companion object {

        fun create(keys: List<String>) = SecureInfoStripper(keys)
    }
}
