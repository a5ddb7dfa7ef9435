package com.vk.superapp.browser.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import unnamed.ServiceLocator

/** Opens links outside the mini app. */
object BrowserUtils {
    /**
     * Opens [url] in the host's in-app browser ([browserBridge]), else in the device's browser;
     * false when neither can open it.
     */
    fun openUrl(context: Context, browserBridge: ServiceLocator.BrowserBridge, url: String): Boolean {
        if (browserBridge.openUrl(context, url)) return true
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}
