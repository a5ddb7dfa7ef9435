/*
 * Shows the platform's default ProgressBar, tinted with progressColor and centred in the
 * container, and can later remove it again. The start and stop calls do nothing because the
 * default indeterminate bar animates on its own while it is shown.
 */
package ru.lorrevio.client.ui.widget.progress.delegate

import android.graphics.PorterDuff
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.annotation.ColorInt

class DefaultProgressAnimationDelegate(@ColorInt val progressColor: Int): IProgressButtonAnimationDelegate {

    /**
     * Holds only the bar created by the latest inflateProgressView call, and it is not cleared
     * after removal.
     */
    var progressView: ProgressBar? = null

    override fun inflateProgressView(container: ViewGroup) {
        val progressBar = ProgressBar(container.context)
        this.progressView = progressBar

        // MULTIPLY multiplies the drawable's own pixels by progressColor, so the tint also depends
        // on the drawable's original shades.
        progressBar.indeterminateDrawable.setColorFilter(progressColor, PorterDuff.Mode.MULTIPLY)

        // The gravity takes effect when the container is a FrameLayout. Other containers convert
        // or ignore these params.
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.CENTER
        container.addView(progressBar, layoutParams)
    }

    /**
     * If inflateProgressView ran twice, only the second bar is removed, because the reference to
     * the first was overwritten.
     */
    override fun removeView(container: ViewGroup) {
        progressView?.let {
            container.removeView(it)
        }
    }

    override fun startAnimation() {
        // nothing to do
    }

    override fun stopAnimation() {
        // nothing to do
    }
}
