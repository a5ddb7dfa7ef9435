/*
 * Shows an indeterminate spinner tinted with progressColor, centered in a given container, and
 * later takes it out again.
 */
package unnamed

import android.graphics.PorterDuff
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.ColorInt

class ProgressIndicator(
    @ColorInt private val progressColor: Int,
) : NoticeContainerDisplayer {
    private var progressBar: ProgressBar? = null

    override fun onPrepare() {}

    override fun onRelease() {}

    override fun show(container: ViewGroup) {
        // Each call builds a new bar and overwrites progressBar, so showInContainer can remove
        // only the latest one.
        val bar = ProgressBar(container.context)
        progressBar = bar
        // MULTIPLY multiplies the drawable's pixels by the color, so the tint shows fully only on
        // white areas.
        bar.indeterminateDrawable.setColorFilter(
            progressColor,
            PorterDuff.Mode.MULTIPLY,
        )
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
        )

        // Gravity takes effect only if the container honours FrameLayout params.
        params.gravity = Gravity.CENTER
        container.addView(bar, params)
    }

    override fun showInContainer(container: ViewGroup) {
        // Does nothing if show was never called; the reference is kept after removal.
        progressBar?.let { container.removeView(it) }
    }
}
