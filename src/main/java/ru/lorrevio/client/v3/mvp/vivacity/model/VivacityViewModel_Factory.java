/*
 * Builds VivacityViewModel instances for Dagger from five providers: photoline live data, visitors
 * live data, a network connection interactor over PhotolineRepository, a popularity controller and
 * an account gateway. The factory keeps the providers as given. Each get call asks every provider
 * for a value and passes the five values, in this fixed order, to the view model's constructor.
 * create wraps providers in a new factory, while newVivacityViewModel skips providers and takes
 * ready values.
 */
package ru.lorrevio.client.v3.mvp.vivacity.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.photoline.PhotolineRepository;
import ru.lorrevio.client.repository_module.vivacity.PhotolineLiveData;
import ru.lorrevio.client.repository_module.vivacity.VisitorsLiveData;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v3.domain.controller.PopularityController;
import ru.lorrevio.client.v3.mvp.network.model.NetworkConnectionInteractor;

public final class VivacityViewModel_Factory implements Factory<VivacityViewModel> {
  /**
   * Providers are stored unchanged with no null check, so a null provider fails only later, when
   * get dereferences it.
   */
  public final Provider<PhotolineLiveData> photolineLiveDataProvider;

  public final Provider<VisitorsLiveData> visitorsLiveDataProvider;

  public final Provider<NetworkConnectionInteractor<PhotolineRepository>> networkConnectionInteractorProvider;

  public final Provider<PopularityController> popularityControllerProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public VivacityViewModel_Factory(Provider<PhotolineLiveData> photolineLiveDataProvider,
      Provider<VisitorsLiveData> visitorsLiveDataProvider,
      Provider<NetworkConnectionInteractor<PhotolineRepository>> networkConnectionInteractorProvider,
      Provider<PopularityController> popularityControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    this.photolineLiveDataProvider = photolineLiveDataProvider;
    this.visitorsLiveDataProvider = visitorsLiveDataProvider;
    this.networkConnectionInteractorProvider = networkConnectionInteractorProvider;
    this.popularityControllerProvider = popularityControllerProvider;
    this.accountGatewayProvider = accountGatewayProvider;
  }

  /**
   * Delegates to provideInstance, so every call constructs a new VivacityViewModel; whether its
   * dependencies are shared between calls is decided by the providers, not here.
   */
  @Override
  public VivacityViewModel get() {
    return provideInstance(photolineLiveDataProvider, visitorsLiveDataProvider, networkConnectionInteractorProvider, popularityControllerProvider, accountGatewayProvider);
  }

  public static VivacityViewModel_Factory create(
      Provider<PhotolineLiveData> photolineLiveDataProvider,
      Provider<VisitorsLiveData> visitorsLiveDataProvider,
      Provider<NetworkConnectionInteractor<PhotolineRepository>> networkConnectionInteractorProvider,
      Provider<PopularityController> popularityControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    return new VivacityViewModel_Factory(photolineLiveDataProvider, visitorsLiveDataProvider, networkConnectionInteractorProvider, popularityControllerProvider, accountGatewayProvider);
  }

  /**
   * Builds the view model directly from ready values, for callers that already hold the
   * dependencies and need no providers.
   */
  public static VivacityViewModel newVivacityViewModel(PhotolineLiveData photolineLiveData,
      VisitorsLiveData visitorsLiveData,
      NetworkConnectionInteractor<PhotolineRepository> networkConnectionInteractor,
      PopularityController popularityController, IAccountGateway accountGateway) {
    return new VivacityViewModel(photolineLiveData, visitorsLiveData, networkConnectionInteractor, popularityController, accountGateway);
  }

  /**
   * Java evaluates arguments left to right, so the providers are queried in parameter order,
   * photoline live data first and account gateway last, and each is queried exactly once per call.
   */
  public static VivacityViewModel provideInstance(
      Provider<PhotolineLiveData> photolineLiveDataProvider,
      Provider<VisitorsLiveData> visitorsLiveDataProvider,
      Provider<NetworkConnectionInteractor<PhotolineRepository>> networkConnectionInteractorProvider,
      Provider<PopularityController> popularityControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    return new VivacityViewModel(photolineLiveDataProvider.get(), visitorsLiveDataProvider.get(), networkConnectionInteractorProvider.get(), popularityControllerProvider.get(), accountGatewayProvider.get());
  }
}
