package unnamed

import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal
import androidx.camera.core.impl.stabilization.VideoStabilization

/**
 * A [CameraFeature] representing Video Stabilization.
 *
 * This feature allows configuring the video stabilization mode of a camera session. It checks
 * for support based on the camera's capabilities.
 */
class VideoStabilizationFeature(internal val mode: VideoStabilization) : CameraFeature() {
    override val featureType: FeatureTypeInternal = FeatureTypeInternal.VIDEO_STABILIZATION

    /** Checks if the given video stabilization mode is supported. */
    override fun isSupported(
        cameraInfo: zo1,
        sessionConfig: SessionConfigInternal
    ): Boolean = when (mode) {
        VideoStabilization.ON -> cameraInfo.H()
        VideoStabilization.PREVIEW -> cameraInfo.I()
        // OFF and UNSPECIFIED need no camera capability, so they are always reported as supported.
        VideoStabilization.OFF, VideoStabilization.UNSPECIFIED -> true
    }

    override fun toString(): String {
        return "VideoStabilizationFeature(mode=${mode.name})"
    }

    companion object {
        /**
         * The default is OFF, which isSupported accepts on every camera.
         */
        val DEFAULT_MODE: VideoStabilization =
            VideoStabilization.OFF
    }
}
