package com.vk.superapp.browser.ui

/** The mini-app browser's screen as the VK Connect consent overlay reaches it. */
interface VkBrowserView {
    /** Shows or hides the VK Connect consent overlay. */
    fun setVkConnectVisible(visible: Boolean)
}
