/*
 * Creates video renderer views through a DelegatingVideoViewManager and wraps each view, together
 * with the manager, in a RendererHandle; clear passes straight through to the manager.
 */
package unnamed

import android.content.Context
import org.webrtc.RendererCommon
import ru.ok.android.externcalls.sdk.ui.TextureViewRenderer

class VideoRendererFactory(private val videoController: DelegatingVideoViewManager) {

    fun createRenderer(context: Context): RendererHandle {
        val videoView: TextureViewRenderer = videoController.createVideoViewInstance(context)
        // Both scaling types are set to aspect fill, so the video is cropped to fill the view in
        // either orientation.
        videoView.setScalingType(
            RendererCommon.ScalingType.SCALE_ASPECT_FILL,
            RendererCommon.ScalingType.SCALE_ASPECT_FILL
        )
        videoView.setUseAlternateLayout(false)
        return RendererHandle(videoController, videoView)
    }

    fun clear() {
        videoController.clear()
    }
}
