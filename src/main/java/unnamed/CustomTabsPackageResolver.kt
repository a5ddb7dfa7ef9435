/*
 * Chooses the browser package used to open URLs in a Custom Tab, or runs a caller-supplied
 * fallback when none qualifies. resolveCustomTabsPackage asks PackageManager which activities
 * handle a generic http VIEW intent. It keeps those whose package also resolves the Custom Tabs
 * service and prefers the default handler when that one qualifies. The answer is stored in a
 * companion field shared by all instances. launchCustomTab pins the intent to the resolved package
 * before launching.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.text.TextUtils
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService

/**
 * Finds a package for Custom Tab friendly Browser installed onto this device that can be used
 * to launch Custom Tab URLs.
 */
class CustomTabsPackageResolver {

    fun resolveCustomTabsPackage(context: Context): String? {
        // A found package is returned from the shared cache without querying again for the rest of
        // the process. A null result is not cached, so the lookup repeats until some package
        // qualifies.
        if (cachedPackageName != null) return cachedPackageName

        val pm: PackageManager = context.packageManager
        // Get default VIEW intent handler.
        val activityIntent = Intent(Intent.ACTION_VIEW, Uri.parse(EXAMPLE_URI))
        val defaultViewHandlerInfo: ResolveInfo? = pm.resolveActivity(activityIntent, 0)
        var defaultViewHandlerPackageName: String? = null
        if (defaultViewHandlerInfo != null) {
            defaultViewHandlerPackageName = defaultViewHandlerInfo.activityInfo.packageName
        }
        // Get all apps that can handle VIEW intents.
        val resolvedActivityList: List<ResolveInfo> = pm.queryIntentActivities(activityIntent, 0)
        val packagesSupportingCustomTabs: MutableList<String?> = ArrayList()
        for (info in resolvedActivityList) {
            val serviceIntent = Intent()
            serviceIntent.action = CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION
            serviceIntent.setPackage(info.activityInfo.packageName)
            // Check if this package also resolves the Custom Tabs service.
            if (pm.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info.activityInfo.packageName)
            }
        }
        if (!packagesSupportingCustomTabs.isEmpty()) {
            // Falls back to the first supporting package if there is no default handler, if a
            // specialized handler exists, or if the default does not support Custom Tabs. Example:
            // default "a" and supporting ["b","a"] with no specialized handler gives "a"; with a
            // specialized handler it gives "b".
            cachedPackageName = if (TextUtils.isEmpty(defaultViewHandlerPackageName)
                || hasSpecializedHandler(context, activityIntent) || !packagesSupportingCustomTabs.contains(
                    defaultViewHandlerPackageName)) {
                packagesSupportingCustomTabs[0]
            } else {
                defaultViewHandlerPackageName
            }
        }


        return cachedPackageName
    }

    /**
     * Checks if there is a specialized handler available, i.e. an activity whose intent filter
     * declares both data authorities and data paths for the intent.
     */
    fun hasSpecializedHandler(context: Context, intent: Intent): Boolean {
        try {
            val pm = context.packageManager
            val handlers = pm.queryIntentActivities(
                intent,
                PackageManager.GET_RESOLVED_FILTER
            )
            if (handlers.isNullOrEmpty()) {
                return false
            }
            for (resolveInfo in handlers) {
                val filter = resolveInfo.filter ?: continue
                // A handler counts as specialized only when its filter declares both data
                // authorities and data paths and it has activity info. Filters lacking either are
                // skipped.
                if (filter.countDataAuthorities() == 0 || filter.countDataPaths() == 0) continue
                if (resolveInfo.activityInfo == null) continue
                return true
            }
        } catch (e: RuntimeException) {
            // A RuntimeException from the package query is logged and treated as having no
            // specialized handler.
            logError(
                this,
                "Runtime exception while getting specialized handlers",
                e
            )
        }
        return false
    }

    fun launchCustomTab(activity: Activity, customTabsIntent: CustomTabsIntent, uri: Uri, fallback: () -> Unit) {
        val chromePkgName: String? = resolveCustomTabsPackage(activity)

        if (chromePkgName != null) {
            // Restricting the intent to the resolved package makes the tab open in that browser
            // instead of any other VIEW handler.
            customTabsIntent.intent.setPackage(chromePkgName)
            customTabsIntent.launchUrl(activity, uri)
        } else {
            fallback.invoke()
        }
    }

    companion object {
        private const val EXAMPLE_URI = "http://www.example.com"

        /**
         * Public and shared across instances, so any code can read or reset the cached choice.
         */
        var cachedPackageName: String? = null
    }
}
