/*
 * Declares operations for closing, configuring and issuing capture requests on a camera session,
 * using CameraX SessionConfig and DeferrableSurface types.
 */
package unnamed

import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.SessionConfig

interface CaptureSessionController {
  fun close()

  fun addSessionConfig(sessionConfigBuilder: SessionConfig.b?)

  fun isClosed(): Boolean
  fun setDisabled(disabled: Boolean)
  fun setMuted(disabled: Boolean)
  fun getCameraControl(): androidx.camera.core.i
  fun issueCaptureRequests(surface: DeferrableSurface, sessionConfig: SessionConfig): Boolean
  fun isReleased(): Boolean
}
