/*
 * Supplies a Threads object by pulling a thread source, a pipe lifetime and a scope from their
 * providers and asking the source to create threads for that lifetime and scope. The result passes
 * through a provides-method null check before it is returned.
 */
package unnamed;

import androidx.camera.camera2.pipe.core.Threads;
import androidx.camera.camera2.pipe.internal.CameraPipeLifetime;

public final class CameraThreadsFactory implements Factory<Threads> {
  private final Provider<CameraThreadsSource> cameraThreadsSourceProvider;

  private final Provider<CameraPipeLifetime> cameraPipeLifetimeProvider;

  private final Provider<kotlinx.coroutines.h> scopeProvider;

  public CameraThreadsFactory(Provider<CameraThreadsSource> cameraThreadsSourceProvider,
      Provider<CameraPipeLifetime> cameraPipeLifetimeProvider, Provider<kotlinx.coroutines.h> scopeProvider) {
    this.cameraThreadsSourceProvider = cameraThreadsSourceProvider;
    this.cameraPipeLifetimeProvider = cameraPipeLifetimeProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public Threads get() {
    // Each call fetches values from the providers again; no Threads instance is kept by this
    // factory.
    return provideThreads(cameraThreadsSourceProvider.get(), cameraPipeLifetimeProvider.get(), scopeProvider.get());
  }

  public static Threads provideThreads(CameraThreadsSource cameraThreadsSource,
      CameraPipeLifetime cameraPipeLifetime, kotlinx.coroutines.h scope) {
    return ProvisionChecks.checkNotNullFromProvides(cameraThreadsSource.createThreads(cameraPipeLifetime, scope));
  }
}
