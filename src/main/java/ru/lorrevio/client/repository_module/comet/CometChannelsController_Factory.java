/*
 * Builds CometChannelsController objects for Dagger from three stored providers: the sockets
 * network manager, the analytics manager and the system settings controller. get() passes the
 * three providers to provideInstance, which resolves them and calls the constructor, so every call
 * gives a new controller. create wraps the constructor, and newCometChannelsController takes
 * already-resolved objects. The factory holds only the three final provider references, set once
 * in its constructor.
 */
package ru.lorrevio.client.repository_module.comet;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.controlles.settings.SystemSettingsController;
import ru.lorrevio.client.v2.network.SocketsNetworkManager;

public final class CometChannelsController_Factory implements Factory<CometChannelsController> {
  public final Provider<SocketsNetworkManager> socketsNetworkManagerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<SystemSettingsController> systemSettingsControllerProvider;

  /**
   * Accepts the providers without resolving them; no dependency is created until get() is called.
   */
  public CometChannelsController_Factory(
      Provider<SocketsNetworkManager> socketsNetworkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SystemSettingsController> systemSettingsControllerProvider) {
    this.socketsNetworkManagerProvider = socketsNetworkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.systemSettingsControllerProvider = systemSettingsControllerProvider;
  }

  public static CometChannelsController_Factory create(
      Provider<SocketsNetworkManager> socketsNetworkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SystemSettingsController> systemSettingsControllerProvider) {
    return new CometChannelsController_Factory(socketsNetworkManagerProvider, analyticsManagerProvider, systemSettingsControllerProvider);
  }

  public static CometChannelsController newCometChannelsController(
      SocketsNetworkManager socketsNetworkManager, AnalyticsManager analyticsManager,
      SystemSettingsController systemSettingsController) {
    // The caller supplies the sockets manager, the analytics manager and the settings controller
    // directly; no provider is involved.
    return new CometChannelsController(socketsNetworkManager, analyticsManager, systemSettingsController);
  }

  public static CometChannelsController provideInstance(
      Provider<SocketsNetworkManager> socketsNetworkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SystemSettingsController> systemSettingsControllerProvider) {
    // Providers are resolved in argument order, the sockets manager first and the settings
    // controller last.
    return new CometChannelsController(socketsNetworkManagerProvider.get(), analyticsManagerProvider.get(), systemSettingsControllerProvider.get());
  }

  @Override
  public CometChannelsController get() {
    return provideInstance(socketsNetworkManagerProvider, analyticsManagerProvider, systemSettingsControllerProvider);
  }
}
