/*
 * Declares a closeable source of camera events: a flow of unit events plus a mutable state flow of
 * CameraStatus values. CameraStatus has four cases: unknown, available or unavailable for one
 * camera, and priorities changed. Each case gives a fixed label through toString.
 */
package unnamed

interface CameraStatusProvider : AutoCloseable {
    val cameraStatusFlow: EventFlow<UnitValue>
    val cameraPrioritiesFlow: MutableIntStateFlow<CameraStatus>

    /**
     * The class is abstract rather than sealed, so a when over it needs an else branch. Available
     * and Unavailable are plain classes, so two instances for the same camera are equal only if
     * they are the same object.
     */
    abstract class CameraStatus {
        object Unknown : CameraStatus() {
            override fun toString(): String = "UnknownCameraStatus"
        }

        class Available(val camera: CameraIdentifier) : CameraStatus() {
            override fun toString(): String = "CameraAvailable(camera=$camera)"
        }

        class Unavailable(val camera: CameraIdentifier) : CameraStatus() {
            override fun toString(): String = "CameraUnavailable(camera=$camera)"
        }

        object PrioritiesChanged : CameraStatus() {
            override fun toString(): String = "CameraPrioritiesChanged"
        }
    }
}
