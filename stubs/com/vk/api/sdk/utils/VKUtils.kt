// Stand-in for the VK API client's utilities (the VK API client, which no registry here serves): the MD5 hash
// that the browser sends a device id under.
package com.vk.api.sdk.utils

import java.security.MessageDigest

object VKUtils {
    object MD5 {
        /** The MD5 hash of [text]'s UTF-8 bytes, in lower-case hex. */
        fun a(text: String): String =
            MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
    }
}
