/*
 * Builds ThemesController for dependency injection: get() asks the stored provider for the network
 * calls manager and constructs a controller around it, while the static helpers make the factory
 * or a controller directly.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

/**
 * Factory for ThemesController. It holds only the provider, and a new controller is built each
 * time get() runs.
 */
public final class ThemesController_Factory implements Factory<ThemesController> {
  public final Provider<MambaNetworkCallsManager> callsManagerProvider;

  public ThemesController_Factory(Provider<MambaNetworkCallsManager> callsManagerProvider) {
    this.callsManagerProvider = callsManagerProvider;
  }

  @Override
  public ThemesController get() {
    return provideInstance(callsManagerProvider);
  }

  public static ThemesController_Factory create(
      Provider<MambaNetworkCallsManager> callsManagerProvider) {
    return new ThemesController_Factory(callsManagerProvider);
  }

  public static ThemesController provideInstance(
      Provider<MambaNetworkCallsManager> callsManagerProvider) {
    // The provider is asked anew on each build, so whatever it returns at that moment goes into
    // the controller.
    return new ThemesController(callsManagerProvider.get());
  }

  /**
   * Skips the provider, for callers that already hold the manager.
   */
  public static ThemesController newThemesController(MambaNetworkCallsManager callsManager) {
    return new ThemesController(callsManager);
  }
}
