/*
 * Shows an icon badge count by broadcasting a Samsung badge intent, but only on Android O or later
 * when a Samsung home launcher is found. showBadge checks the launcher first, then sendBadgeCount
 * resolves the app's launch activity component, kept after the first success, and sends its
 * package, class and the count.
 */
package ru.lorrevio.client.android.notifications.badge

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

class SamsungOreoBadgeInteractor(private val context: Context) : NotificationBadgeInteractor {

    private val packageManager: PackageManager = context.packageManager
    /**
     * Null when the package has no launch intent; it is resolved again on the next send.
     */
    private var componentName: ComponentName? =
        packageManager
            .getLaunchIntentForPackage(context.packageName)
            ?.component

    private fun sendBadgeCount(count: Int) {
        if (componentName == null) {
            componentName = packageManager
                .getLaunchIntentForPackage(context.packageName)
                ?.component
        }
        componentName?.let {
            val samsungIntent = Intent("com.sec.intent.action.BADGE_COUNT_UPDATE")
            samsungIntent.putExtra("badge_count_package_name", it.packageName)
            samsungIntent.putExtra("badge_count_class_name", it.className)
            samsungIntent.putExtra("badge_count", count)
            context.sendBroadcast(samsungIntent)
        }
    }

    override fun showBadge(count: Int): Boolean {
        // Returns true once the broadcast path is chosen, even if no component was found and
        // nothing was sent.
        return if (isSamsungLauncherDefault()) {
            sendBadgeCount(count)
            true
        } else {
            false
        }
    }

    private fun isSamsungLauncherDefault(): Boolean {
        // Below API 26 this interactor never claims the badge, so the facade moves on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false
        }

        val pm = context.packageManager
        val launcherIntent = Intent(Intent.ACTION_MAIN)
        launcherIntent.addCategory(Intent.CATEGORY_HOME)
        val resolveInfos = pm.queryIntentActivities(
            launcherIntent, PackageManager.MATCH_DEFAULT_ONLY
        )
        for (info in resolveInfos) {
            if (info.activityInfo.packageName == "com.sec.android.app.launcher") {
                return true
            }
        }
        return false
    }

    companion object {

    }
}
