/*
 * Computes window metrics for a context or for an activity, pairing the window bounds with a
 * display density.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.WindowManager

object WindowMetricsCalculatorImpl : WindowMetricsCalculator {
    override fun getContextMetrics(context: Context, densityCompatHelper: DensityCompat): WindowMetrics {
        val windowManager = context.getSystemService(WindowManager::class.java)
        val density = context.resources.displayMetrics.density
        // Bounds come from the WindowManager's current window metrics and density from the
        // context's display metrics; densityCompatHelper is not read on this path.
        return WindowMetrics(windowManager.currentWindowMetrics.bounds, density)
    }

    /**
     * Bounds come from ActivityBoundsProvider and density from densityCompatHelper, unlike the
     * context path.
     */
    override fun getActivityMetrics(activity: Activity, densityCompatHelper: DensityCompat): WindowMetrics =
        WindowMetrics(
            WindowBounds(ActivityBoundsProvider.getInstance().getWindowBounds(activity)),
            densityCompatHelper.getDensity(activity)
        )
}
