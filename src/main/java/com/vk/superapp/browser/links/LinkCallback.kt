package com.vk.superapp.browser.links

import android.content.Context
import com.vk.superapp.bridges.SuperappUiRouterBridge

/** When the mini app that a link resolved to cannot be opened, the link opens in the browser. */
internal class LinkCallback(
    private val handler: DefaultSuperappLinksHandler,
    private val context: Context,
    private val url: String,
) : SuperappUiRouterBridge.OpenAppCallback {
    override fun onFailed() {
        handler.openInBrowser(context, url)
    }
}
