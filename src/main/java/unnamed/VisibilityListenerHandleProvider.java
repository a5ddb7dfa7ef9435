/*
 * Static provider returning the surface tracker from CameraGraphConfig, passed through
 * Preconditions6.checkNotNull.
 */
package unnamed;

public final class VisibilityListenerHandleProvider implements qp6<VisibilityListener> {
  public static VisibilityListener provideVisibilityListener(CameraGraphConfig cameraGraphConfig) {
    return Preconditions6.checkNotNull(cameraGraphConfig.getSurfaceTracker());
  }
}
