/*
 * Declares a control that resets state, cancels requests, applies a request control asynchronously
 * and holds request options.
 */
package unnamed

import androidx.camera.camera2.impl.UseCaseCameraRequestControl
import androidx.camera.camera2.pipe.t

interface CameraRequestControl : t.a {
    fun resetState(): Unit

    fun cancelRequests(): Unit

    fun applyAsync(
        requestControl: UseCaseCameraRequestControl,
        cancelPreviousTask: Boolean = true
    ): AsyncValueSource<Void>?

    var requestOptions: OptionsBundle
}
