// Stand-in for the VK API client's utilities (the VK SDK, which no registry here serves): the MD5 hash that the
// browser sends a device id under, and the screen height that the sign-in kit's screens read.
package com.vk.api.sdk.utils

import android.content.Context
import java.security.MessageDigest

object VKUtils {
    object MD5 {
        /** The MD5 hash of [text]'s UTF-8 bytes, in lower-case hex. */
        fun a(text: String): String =
            MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
    }

    /** The height of the screen in pixels. */
    fun h(context: Context): Int = context.resources.displayMetrics.heightPixels
}
