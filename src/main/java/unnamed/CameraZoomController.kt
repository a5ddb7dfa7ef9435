package unnamed

import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics

import androidx.camera.camera2.impl.UseCaseCameraRequestControl

/**
 * A [ZoomControl] that always reports a zoom ratio of 1.0f and ignores zoom requests.
 *
 * @param cameraProperties The [CameraMetadataSource] NOTE: currently unused.
 */
internal class CameraZoomController(
    private val cameraProperties: CameraMetadataSource
) : ZoomControl {

    /**
     * Min and max are both 1.0f, so the reported range allows only one ratio.
     */
    override val minZoomRatio: Float = 1.0f
    override val maxZoomRatio: Float = 1.0f

    override fun setZoomRatio(
        zoomRatio: Float,
        requestControl: UseCaseCameraRequestControl
    ): zv4<Unit> {
        // zoomRatio and requestControl are never read, so no camera request changes.
        return dy2.a(Unit)
    }

    override fun resetZoomRatio(
        requestControl: UseCaseCameraRequestControl
    ): zv4<Unit> {
        return dy2.a(Unit)
    }

    companion object {
        /**
         * Holds only the active array size key. The list is built once and shared by the getter.
         */
        private val SENSOR_ACTIVE_ARRAY_KEYS = listOf(
            CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE
        )

        /**
         * Get [CameraCharacteristics.Key] that are involved in zoom implementation
         *
         * @return list of camera characteristics keys
         */
        val sensorActiveArraySizeKeys: List<CameraCharacteristics.Key<Rect>>
            get() = SENSOR_ACTIVE_ARRAY_KEYS
    }
}
