/*
 * Builds a camera session from the two configs through CameraPipeModule and passes the result
 * through ProvidesChecks.checkNotNull.
 */
package unnamed;

public final class CameraCaptureFactory implements Factory<CameraSession> {

   public static CameraSession provideCamera(CameraSessionConfig config, androidx.camera.camera2.pipe.h.e pipeConfig) {
      return ProvidesChecks.checkNotNull(CameraPipeModule.Companion.createSession(config, pipeConfig));
   }
}
