package ru.lorrevio.client.v3.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.advertising.AdvertisingRepository;

public final class AdvertisingInteractor_Factory implements Factory<AdvertisingInteractor> {
  public final Provider<AdvertisingRepository> repositoryProvider;

  public AdvertisingInteractor_Factory(Provider<AdvertisingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AdvertisingInteractor get() {
    // Each call builds a new interactor and queries the provider again, so whether the repository
    // is shared depends on the provider's own binding.
    return provideInstance(repositoryProvider);
  }

  public static AdvertisingInteractor provideInstance(
      Provider<AdvertisingRepository> repositoryProvider) {
    return new AdvertisingInteractor(repositoryProvider.get());
  }

  public static AdvertisingInteractor_Factory create(
      Provider<AdvertisingRepository> repositoryProvider) {
    return new AdvertisingInteractor_Factory(repositoryProvider);
  }

  /**
   * Takes the repository directly and bypasses any provider.
   */
  public static AdvertisingInteractor newAdvertisingInteractor(
      AdvertisingRepository repository) {
    return new AdvertisingInteractor(repository);
  }
}
