// Stand-in for the kit's ids of VK's own mini apps, as far as VK Pay goes (VK Pay, a payment service, is not
// rebuilt): no mini app opened here is the VK Pay app, so VK Pay's bridge calls are refused (access denied).
package com.vk.superapp.browser.internal.utils

object VkUiAppIds {
    fun isVkPayApp(appId: Long): Boolean = false
}
