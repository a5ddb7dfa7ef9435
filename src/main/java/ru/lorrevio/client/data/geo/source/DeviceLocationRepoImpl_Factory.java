/*
 * Builds a DeviceLocationRepoImpl from three providers: the location updater, the AppPreferences
 * storage and the Api6 client. create only stores the providers; each get asks every provider for
 * its value and hands the three to newInstance, so every get call makes a new repository.
 */
package ru.lorrevio.client.data.geo.source;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6;
import ru.lorrevio.client.v3.domain.interactors.location.source.ILocationUpdater;
import unnamed.AppPreferences;

public final class DeviceLocationRepoImpl_Factory implements Factory<DeviceLocationRepoImpl> {
  public final Provider<ILocationUpdater> locationUpdater;

  public final Provider<AppPreferences> storage;

  public final Provider<Api6> api;

  public DeviceLocationRepoImpl_Factory(Provider<ILocationUpdater> locationUpdater,
      Provider<AppPreferences> storage, Provider<Api6> api) {
    this.locationUpdater = locationUpdater;
    this.storage = storage;
    this.api = api;
  }

  public static DeviceLocationRepoImpl_Factory create(
      Provider<ILocationUpdater> locationUpdaterProvider,
      Provider<AppPreferences> storageProvider, Provider<Api6> apiProvider) {
    return new DeviceLocationRepoImpl_Factory(locationUpdaterProvider, storageProvider, apiProvider);
  }

  public static DeviceLocationRepoImpl newInstance(ILocationUpdater locationUpdater,
      AppPreferences storage, Api6 api) {
    return new DeviceLocationRepoImpl(locationUpdater, storage, api);
  }

  @Override
  public DeviceLocationRepoImpl get() {
    // The providers are read here and not in the constructor, so the dependencies are fetched only
    // when a repository is actually requested.
    return newInstance(locationUpdater.get(), storage.get(), api.get());
  }
}
