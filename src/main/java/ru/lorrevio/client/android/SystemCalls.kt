/*
 * Wraps a few system services reached through the application context: writing plain text to the
 * clipboard, reading the device's Android ID and checking whether an intent can be handled.
 */
package ru.lorrevio.client.android

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SystemCalls @Inject constructor(private val appContext: Context) {

    /**
     * Копирует текст в буфер обмена
     */
    fun copyToClipboard(text: String) {
        ((appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)).setPrimaryClip(ClipData.newPlainText("", text))
    }

    fun getAndroidId(): String? {
        // Yields null instead of querying settings when the context has no content resolver.
        return appContext.contentResolver?.let { cr ->
            Settings.Secure.getString(cr, Settings.Secure.ANDROID_ID)
        }
    }

    fun isIntentAvailable(intent: Intent): Boolean {
        val packageManager: PackageManager = appContext.packageManager
        var isAvailable =
            packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isNotEmpty()
        // When no activity matches under MATCH_DEFAULT_ONLY, the intent still counts as available
        // if its target package is among the installed packages.
        if (!isAvailable) {
            isAvailable =
                packageManager.getInstalledPackages(PackageManager.GET_ACTIVITIES).any { it.packageName == intent.`package` }
        }
        return isAvailable
    }
}
