/*
 * Supplies AdvertisingController instances for dependency injection from three providers: the
 * network calls manager, the ads repository and the source factory. get() and provideInstance read
 * each provider once and call the constructor, so every call builds a new controller. Any single
 * shared instance has to come from whatever wraps this factory.
 */
package ru.lorrevio.client.v2.controlles.advertising;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.advertising.AdvertisingRepository;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class AdvertisingController_Factory implements Factory<AdvertisingController> {
  public final Provider<MambaNetworkCallsManager> managerProvider;

  public final Provider<AdvertisingRepository> repositoryProvider;

  public final Provider<AdSourceFactory> sourceFactoryProvider;

  public AdvertisingController_Factory(Provider<MambaNetworkCallsManager> managerProvider,
      Provider<AdvertisingRepository> repositoryProvider,
      Provider<AdSourceFactory> sourceFactoryProvider) {
    this.managerProvider = managerProvider;
    this.repositoryProvider = repositoryProvider;
    this.sourceFactoryProvider = sourceFactoryProvider;
  }

  @Override
  public AdvertisingController get() {
    return provideInstance(managerProvider, repositoryProvider, sourceFactoryProvider);
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static AdvertisingController_Factory create(
      Provider<MambaNetworkCallsManager> managerProvider,
      Provider<AdvertisingRepository> repositoryProvider,
      Provider<AdSourceFactory> sourceFactoryProvider) {
    return new AdvertisingController_Factory(managerProvider, repositoryProvider, sourceFactoryProvider);
  }

  /**
   * Builds a controller from dependencies already resolved, with no provider lookups.
   */
  public static AdvertisingController newAdvertisingController(
      MambaNetworkCallsManager networkCallsManager, AdvertisingRepository repository,
      AdSourceFactory sourceFactory) {
    return new AdvertisingController(networkCallsManager, repository, sourceFactory);
  }

  public static AdvertisingController provideInstance(
      Provider<MambaNetworkCallsManager> managerProvider,
      Provider<AdvertisingRepository> repositoryProvider,
      Provider<AdSourceFactory> sourceFactoryProvider) {
    // Providers are read in constructor-argument order: manager, repository, then source factory.
    return new AdvertisingController(managerProvider.get(), repositoryProvider.get(), sourceFactoryProvider.get());
  }
}
