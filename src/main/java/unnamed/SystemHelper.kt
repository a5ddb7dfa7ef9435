/*
 * Wraps an application Context to copy plain text to the clipboard, read the device's Android ID
 * and check whether an intent can be handled.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings

class SystemHelper(val appContext: Context) {

    fun copyToClipboard(text: String) {
        val clipboard = appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("", text)
        // A SecurityException from the clipboard is logged and swallowed, so the copy just does
        // nothing.
        try {
            clipboard.setPrimaryClip(clip)
        } catch (ex: SecurityException) {
            logThrowable(ex)
        }
    }

    /**
     * Returns null when the context has no content resolver.
     */
    fun getAndroidId(): String? =
        appContext.contentResolver?.let {
            Settings.Secure.getString(it, Settings.Secure.ANDROID_ID)
        }

    fun canResolveIntent(intent: Intent): Boolean {
        val pm = appContext.packageManager

        // Tries three checks in order and stops at the first success: matching activities, then
        // one resolved activity, then an installed package named by the intent.
        val receivers = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        if (receivers.isNotEmpty()) {
            return true
        }
        val activityInfo = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
        if (activityInfo != null) {
            return true
        }
        // Any exception while listing packages yields false, and so does an empty list.
        return try {
            val installedPackages = pm.getInstalledPackages(PackageManager.GET_ACTIVITIES)
            if (installedPackages.isEmpty()) {
                return false
            }
            installedPackages.any { packages ->
                packages.packageName == intent.`package`
            }
        } catch (ex: Exception) {
            false
        }
    }

}
