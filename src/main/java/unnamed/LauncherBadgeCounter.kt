/*
 * Shows a count on the app's launcher icon by broadcasting a badge update intent. It does this
 * only when a home activity from the launcher package named in the code is installed. matchesCount
 * checks for that launcher and then calls sendBadgeCount. launcherComponent keeps the app's own
 * launch component once it is found; a lookup that finds nothing is repeated on the next call.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

/**
 * Менеджер счетчика бейджей для лаунчера Samsung
 */
class LauncherBadgeCounter(private val context: Context) : CountMatcher {
    companion object

    private val packageManager: PackageManager = context.packageManager
    private var launcherComponent: ComponentName? = null

    override fun matchesCount(count: Int): Boolean {
        // Returns false without any broadcast when that launcher is missing. Otherwise it returns
        // the result of sendBadgeCount.
        return if (isSamsungLauncherPresent()) {
            sendBadgeCount(count)
        } else {
            false
        }
    }

    /***
     * Метод, определяющий наличие лончера Samsung
     */
    private fun isSamsungLauncherPresent(): Boolean {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_HOME)

        // Every installed activity that answers the home intent is checked, so the launcher counts
        // even when it is not the current default.
        val matchingResolveInfo = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)

        if (matchingResolveInfo.isEmpty()) {
            return false
        } else {
            for (resolveInfo in matchingResolveInfo) {
                if (resolveInfo.activityInfo.packageName == "com.sec.android.app.launcher") {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Отправка бейджа с указанной цифрой
     *
     * @return выполнилось успешно или нет
     */
    private fun sendBadgeCount(count: Int): Boolean {
        var launcherComponent = this.launcherComponent
        if (launcherComponent == null) {
            try {
                // An exception from the lookup is treated like a missing component, so the method
                // returns false instead of throwing.
                launcherComponent = packageManager.getLaunchIntentForPackage(context.packageName)?.component
            } catch (e: Exception) {
                launcherComponent = null
            }

            this.launcherComponent = launcherComponent
        }

        if (launcherComponent == null) {
            return false
        }

        // The extras carry the package and class name of the app's launch activity, plus the
        // count.
        val intentSamsung = Intent("com.sec.intent.action.BADGE_COUNT_UPDATE")
        intentSamsung.putExtra("badge_count_package_name", launcherComponent.packageName)
        intentSamsung.putExtra("badge_count_class_name", launcherComponent.className)
        intentSamsung.putExtra("badge_count", count)
        context.sendBroadcast(intentSamsung)

        return true
    }
}
