package ru.lorrevio.client.repository_module.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.profile.PlaceInSearchNetworkSource;

/**
 * Holds only the provider. Each get() builds a fresh ProfileRepositoryImpl rather than reusing
 * one.
 */
public final class ProfileRepositoryImpl_Factory implements Factory<ProfileRepositoryImpl> {
  public final Provider<PlaceInSearchNetworkSource> placeInSearchNetworkSourceProvider;

  public ProfileRepositoryImpl_Factory(
      Provider<PlaceInSearchNetworkSource> placeInSearchNetworkSourceProvider) {
    this.placeInSearchNetworkSourceProvider = placeInSearchNetworkSourceProvider;
  }

  @Override
  public ProfileRepositoryImpl get() {
    return provideInstance(placeInSearchNetworkSourceProvider);
  }

  public static ProfileRepositoryImpl_Factory create(
      Provider<PlaceInSearchNetworkSource> placeInSearchNetworkSourceProvider) {
    return new ProfileRepositoryImpl_Factory(placeInSearchNetworkSourceProvider);
  }

  public static ProfileRepositoryImpl provideInstance(
      Provider<PlaceInSearchNetworkSource> placeInSearchNetworkSourceProvider) {
    // The provider is asked on every call, so whether the network source is shared depends on how
    // that provider was bound.
    return new ProfileRepositoryImpl(placeInSearchNetworkSourceProvider.get());
  }

  public static ProfileRepositoryImpl newProfileRepositoryImpl(
      PlaceInSearchNetworkSource placeInSearchNetworkSource) {
    return new ProfileRepositoryImpl(placeInSearchNetworkSource);
  }
}
