/*
 * Dagger factory that assembles PhotolineLiveData from four providers: a CometChannelDataBinder, a
 * PhotolineRepository, an IAccountGateway and a PhotolineIdLiveData. get() forwards them to
 * provideInstance, which resolves each one and calls the constructor, creating a new live-data
 * object per call. One input is itself a live-data object obtained through a provider, so building
 * a PhotolineLiveData also resolves whatever photolineIdLiveDataProvider is bound to.
 */
package ru.lorrevio.client.repository_module.vivacity;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.comet.CometChannelDataBinder;
import ru.lorrevio.client.core_module.photoline.PhotolineRepository;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;

public final class PhotolineLiveData_Factory implements Factory<PhotolineLiveData> {
  public final Provider<CometChannelDataBinder> cometChannelDataBinderProvider;

  public final Provider<PhotolineRepository> photolineRepositoryProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  /**
   * If this is bound to an unscoped factory such as PhotolineIdLiveData_Factory, whose get()
   * builds a new object each time, each PhotolineLiveData receives its own PhotolineIdLiveData.
   */
  public final Provider<PhotolineIdLiveData> photolineIdLiveDataProvider;

  public PhotolineLiveData_Factory(
      Provider<CometChannelDataBinder> cometChannelDataBinderProvider,
      Provider<PhotolineRepository> photolineRepositoryProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<PhotolineIdLiveData> photolineIdLiveDataProvider) {
    // Providers are only stored here; a null one would fail at the first get(), not at
    // construction.
    this.cometChannelDataBinderProvider = cometChannelDataBinderProvider;
    this.photolineRepositoryProvider = photolineRepositoryProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.photolineIdLiveDataProvider = photolineIdLiveDataProvider;
  }

  @Override
  public PhotolineLiveData get() {
    return provideInstance(cometChannelDataBinderProvider, photolineRepositoryProvider, accountGatewayProvider, photolineIdLiveDataProvider);
  }

  public static PhotolineLiveData_Factory create(
      Provider<CometChannelDataBinder> cometChannelDataBinderProvider,
      Provider<PhotolineRepository> photolineRepositoryProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<PhotolineIdLiveData> photolineIdLiveDataProvider) {
    return new PhotolineLiveData_Factory(cometChannelDataBinderProvider, photolineRepositoryProvider, accountGatewayProvider, photolineIdLiveDataProvider);
  }

  public static PhotolineLiveData provideInstance(
      Provider<CometChannelDataBinder> cometChannelDataBinderProvider,
      Provider<PhotolineRepository> photolineRepositoryProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<PhotolineIdLiveData> photolineIdLiveDataProvider) {
    // Arguments are evaluated left to right, so the binder provider is resolved first and the id
    // live data last; this order must match the constructor's parameters.
    return new PhotolineLiveData(cometChannelDataBinderProvider.get(), photolineRepositoryProvider.get(), accountGatewayProvider.get(), photolineIdLiveDataProvider.get());
  }

  public static PhotolineLiveData newPhotolineLiveData(
      CometChannelDataBinder cometChannelDataBinder, PhotolineRepository photolineRepository,
      IAccountGateway accountGateway, PhotolineIdLiveData photolineId) {
    // The id live data arrives as the photolineId parameter and is passed through unchanged in the
    // fourth position.
    return new PhotolineLiveData(cometChannelDataBinder, photolineRepository, accountGateway, photolineId);
  }
}
