package unnamed

/**
 * Opens and closes cameras and creates the status monitor for a camera.
 */
interface CameraController {
    fun openCamera(forceCancelOpen: Boolean): AsyncValueSource<Unit>
    fun closeCamera(cameraId: String): AsyncValueSource<Unit>
    /**
     * The result is nullable, so callers must handle a missing CameraStatusMonitor.
     */
    fun createSession(
        cameraId: String,
        sharedCameraIds: List<CameraIdentifier>,
        graphListener: CameraGraphListener,
        isPrewarm: Boolean,
        isForegroundObserver: (Unit) -> Boolean
    ): CameraStatusMonitor?
}
