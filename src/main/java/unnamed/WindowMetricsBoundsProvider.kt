package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.WindowManager

/**
 * Provider that uses [WindowManager.getCurrentWindowMetrics]
 * to calculate the bounds of the window a view belongs to.
 */
class WindowMetricsBoundsProvider : ViewBoundsProvider() {

    /**
     * getCurrentWindowMetrics exists only from API 30. The bounds are the whole window, inset
     * areas included, not the view's own bounds.
     */
    override fun calculateBounds(composeView: View, outRect: Rect) {
        val windowMetrics = (composeView.context
            .getSystemService(Context.WINDOW_SERVICE) as WindowManager)
            .currentWindowMetrics

        outRect.set(windowMetrics.getBounds())
    }
}
