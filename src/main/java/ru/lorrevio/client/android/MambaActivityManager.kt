/*
 * Inspects the task at the top of the Android task stack to report which package and activity are
 * in front, and whether this app is in the foreground. Each query asks for at most one running
 * task. isAppInForeground builds on getTopPackageNames and compares the result with the injected
 * package name, turning a NullPointerException into false.
 */
package ru.lorrevio.client.android

import android.app.ActivityManager
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import ru.lorrevio.client.util.LogHelper

@Singleton
class MambaActivityManager @Inject constructor(
    private val activityManager: ActivityManager,
    @Named("package_name") val packageName: String
) {

    fun getTopPackageNames(): List<String> {
        val packageNames = ArrayList<String>()
        val tasks = activityManager.getRunningTasks(1)

        if (tasks.size > 0) {
            tasks[0].topActivity?.also {
                packageNames.add(it.packageName)
            }
        }

        return packageNames
    }

    fun isActivityActive(activityClassName: String): Boolean {
        val tasks = activityManager.getRunningTasks(1)

        if (tasks.size > 0) {
            val currentActivity = tasks[0].topActivity?.className

            LogHelper.d(TAG, "CURRENT Activity ::$currentActivity")
            // A null top class name never equals the non-null argument, so the method returns
            // false when the top task has no activity.
            return currentActivity.equals(activityClassName, ignoreCase = true)
        }
        return false
    }

    fun isAppInForeground(): Boolean {
        return try {
            getTopPackageNames().contains(packageName)
        } catch (e: NullPointerException) {
            LogHelper.e(TAG, "Cannot check if app in foreground")
            false
        }
    }

    companion object {
        private val TAG = MambaActivityManager::class.java.simpleName
    }

}
