// Stand-in for the kit's browser engine piece (not rebuilt) that opens a link of a mini app outside it, through
// the host's link handler.
package com.vk.superapp.browser.utils

import android.content.Context
import unnamed.ServiceLocator

object LinkOpener {
    fun open(context: Context, linkHandler: ServiceLocator.LinkHandler, url: String) {
        linkHandler.openLink(context, url)
    }
}
