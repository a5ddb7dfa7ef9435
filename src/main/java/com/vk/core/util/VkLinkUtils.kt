package com.vk.core.util

import android.net.Uri

/** Tells VK's own links from others. */
object VkLinkUtils {
    private val vkHosts = listOf("vk.com", "vk.ru", "vk.me")

    /** Whether [url] leads to a VK host (vk.com, vk.ru, vk.me or a subdomain such as m.vk.com). */
    fun isVkLink(url: String): Boolean {
        val host = runCatching { Uri.parse(url).host }.getOrNull()?.lowercase() ?: return false
        return vkHosts.any { host == it || host.endsWith(".$it") }
    }
}
