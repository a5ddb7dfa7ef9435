package unnamed;

import ru.lorrevio.client.data.geo.source.DeviceLocationRepoImpl;
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6;
import ru.lorrevio.client.v3.domain.interactors.location.source.ILocationUpdater;

/**
 * Builds a new DeviceLocationRepoImpl on every get(). The location updater, AppPreferences and
 * Api6 providers are resolved each time.
 */
public final class DeviceLocationRepoImplFactory implements Factory<DeviceLocationRepoImpl> {
  public final Provider2<ILocationUpdater> locationUpdater;

  public final Provider2<AppPreferences> storage;

  public final Provider2<Api6> api;

  public DeviceLocationRepoImplFactory(Provider2<ILocationUpdater> locationUpdater,
      Provider2<AppPreferences> storage, Provider2<Api6> api) {
    this.locationUpdater = locationUpdater;
    this.storage = storage;
    this.api = api;
  }

  public static DeviceLocationRepoImplFactory create(
      Provider2<ILocationUpdater> locationUpdaterProvider,
      Provider2<AppPreferences> storageProvider, Provider2<Api6> apiProvider) {
    return new DeviceLocationRepoImplFactory(locationUpdaterProvider, storageProvider, apiProvider);
  }

  public static DeviceLocationRepoImpl newInstance(ILocationUpdater locationUpdater,
      AppPreferences storage, Api6 api) {
    // Argument order follows the constructor: updater, storage, then api.
    return new DeviceLocationRepoImpl(locationUpdater, storage, api);
  }

  @Override
  public DeviceLocationRepoImpl get() {
    return newInstance(locationUpdater.get(), storage.get(), api.get());
  }
}
