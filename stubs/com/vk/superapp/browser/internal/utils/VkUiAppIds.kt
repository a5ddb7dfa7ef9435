// Stand-in for the kit's ids of VK's own mini apps, as far as VK Pay goes (VK Pay, a payment service, is not
// rebuilt): no mini app opened here is the VK Pay app, so VK Pay's bridge calls are refused (access denied),
// and the VK Pay app's ids are unknown (0).
package com.vk.superapp.browser.internal.utils

object VkUiAppIds {
    fun isVkPayApp(appId: Long): Boolean = false

    /** The VK Pay app's id: none is known (0). */
    val APP_ID_VK_PAY = AppId(0L)

    /** The VK Pay app to open when [APP_ID_VK_PAY] has no id: none is known (0). */
    fun getFallbackVkPayApp(): AppId = AppId(0L)

    class AppId(private val id: Long) {
        fun getId(): Long = id
    }
}
