/*
 * Gives all seven overridden lifecycle callbacks empty bodies, so a subclass of this open class
 * overrides only the events it handles and ignores the rest.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

open class NoOpActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
