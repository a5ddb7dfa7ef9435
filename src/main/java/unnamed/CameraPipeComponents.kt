package unnamed

import androidx.camera.camera2.pipe.internal.CameraPipeLifetime

/** [CameraPipeComponents] exposes the shared objects of the camera pipe. */
interface CameraPipeComponents {
    /** Provides access to the [CameraSession]. */
    fun cameraConfig(): CameraSession

    /** Provides access to the [SurfaceRegistry]. */
    fun surfaceManager(): SurfaceRegistry

    /** Provides a [CameraGraphProvider.Builder]. */
    fun streamConfigProvider(): CameraGraphProvider.Builder

    /** Provides access to the [RequestRegistry]. */
    fun requestRegistry(): RequestRegistry

    /** Provides access to the [CameraBackendSet]. */
    fun captureSession(): CameraBackendSet

    /** Provides the [CameraPipeLifetime]. */
    fun lifetime(): CameraPipeLifetime
}
