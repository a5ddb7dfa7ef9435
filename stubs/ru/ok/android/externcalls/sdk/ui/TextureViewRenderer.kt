// Stand-in for the calls SDK's video view (an outside calls engine that isn't rebuilt): a plain texture view
// that keeps the scaling the app sets; no frames reach it.
package ru.ok.android.externcalls.sdk.ui

import android.content.Context
import android.view.TextureView
import org.webrtc.RendererCommon

class TextureViewRenderer(context: Context) : TextureView(context) {
    var scalingTypeMatchOrientation: RendererCommon.ScalingType = RendererCommon.ScalingType.SCALE_ASPECT_BALANCED
        private set
    var scalingTypeMismatchOrientation: RendererCommon.ScalingType = RendererCommon.ScalingType.SCALE_ASPECT_BALANCED
        private set
    private var useAlternateLayout = false

    fun setScalingType(matchOrientation: RendererCommon.ScalingType, mismatchOrientation: RendererCommon.ScalingType) {
        scalingTypeMatchOrientation = matchOrientation
        scalingTypeMismatchOrientation = mismatchOrientation
        requestLayout()
    }

    fun setUseAlternateLayout(useAlternateLayout: Boolean) {
        this.useAlternateLayout = useAlternateLayout
    }

    /** Runs [action] after each layout pass that this view gets. */
    fun runWhenLaidOut(action: () -> Unit) {
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> action() }
    }

    fun clearImage() {
        invalidate()
    }
}
