/*
 * Builds MigrationController instances for Dagger from a MambaNetworkCallsManager provider. create
 * makes the factory, and newMigrationController builds a controller from a ready manager.
 */
package ru.lorrevio.client.v2.controlles.support.migration;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class MigrationController_Factory implements Factory<MigrationController> {
  /**
   * Held as given and not read until a controller is built.
   */
  public final Provider<MambaNetworkCallsManager> networkCallsManagerProvider;

  public MigrationController_Factory(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    this.networkCallsManagerProvider = networkCallsManagerProvider;
  }

  @Override
  public MigrationController get() {
    // Goes through provideInstance, so each get() constructs a fresh controller.
    return provideInstance(networkCallsManagerProvider);
  }

  public static MigrationController_Factory create(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    return new MigrationController_Factory(networkCallsManagerProvider);
  }

  public static MigrationController newMigrationController(
      MambaNetworkCallsManager networkCallsManager) {
    return new MigrationController(networkCallsManager);
  }

  public static MigrationController provideInstance(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    // Reads the provider once per controller built.
    return new MigrationController(networkCallsManagerProvider.get());
  }
}
