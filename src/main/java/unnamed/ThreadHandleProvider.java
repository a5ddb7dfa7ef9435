/*
 * Static provider returning the camera thread config from CameraDependencies, passed through
 * Preconditions6.checkNotNull.
 */
package unnamed;

public final class ThreadHandleProvider implements qp6<ThreadHandle> {
  public static ThreadHandle provideThreadHandle(CameraDependencies cameraDependencies) {
    return Preconditions6.checkNotNull(cameraDependencies.getCameraThreadConfig());
  }
}
