package unnamed

import android.view.View

/**
 * Told when a pinch starts zooming the target view ([onZoomIn]) and when the view is back at its
 * own size after the fingers are lifted ([onZoomOut]).
 */
interface ZoomStateListener {

    fun onZoomIn(view: View)

    fun onZoomOut(view: View)
}
