package ru.lorrevio.client.v3.mvp.account.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.controlles.geo.GeoLocationController;
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;
import ru.lorrevio.client.v3.domain.controller.AccountQlController;
import ru.lorrevio.client.v3.domain.interactors.PermissionsInteractor;
import ru.lorrevio.client.v3.domain.interactors.location.LocationUpdateInteractor;
import ru.lorrevio.client.v3.mvp.account.view.IUpdateLocationView;

/**
 * Six providers feed UpdateLocationPresenter. Any reuse of those dependencies comes from the
 * providers themselves, since this factory always calls new.
 */
public final class UpdateLocationPresenter_Factory implements Factory<UpdateLocationPresenter> {
  public final Provider<IUpdateLocationView> viewProvider;

  public final Provider<AccountQlController> accountQlControllerProvider;

  public final Provider<PermissionsInteractor> permissionsInteractorProvider;

  public final Provider<GeoLocationController> geoLocationControllerProvider;

  public final Provider<IAppSettingsGateway> appSettingsGatewayProvider;

  public final Provider<LocationUpdateInteractor> locationUpdateInteractorProvider;

  /**
   * Nothing is resolved or checked here. A null provider is accepted silently and only fails when
   * get() runs.
   */
  public UpdateLocationPresenter_Factory(
      Provider<IUpdateLocationView> viewProvider,
      Provider<AccountQlController> accountQlControllerProvider,
      Provider<PermissionsInteractor> permissionsInteractorProvider,
      Provider<GeoLocationController> geoLocationControllerProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<LocationUpdateInteractor> locationUpdateInteractorProvider) {
    this.viewProvider = viewProvider;
    this.accountQlControllerProvider = accountQlControllerProvider;
    this.permissionsInteractorProvider = permissionsInteractorProvider;
    this.geoLocationControllerProvider = geoLocationControllerProvider;
    this.appSettingsGatewayProvider = appSettingsGatewayProvider;
    this.locationUpdateInteractorProvider = locationUpdateInteractorProvider;
  }

  @Override
  public UpdateLocationPresenter get() {
    // Delegates to provideInstance, so the instance path and the static path build presenters the
    // same way.
    return provideInstance(
        viewProvider,
        accountQlControllerProvider,
        permissionsInteractorProvider,
        geoLocationControllerProvider,
        appSettingsGatewayProvider,
        locationUpdateInteractorProvider);
  }

  /**
   * Static entry point equivalent to the constructor. The providers are kept as given and are not
   * called until get().
   */
  public static UpdateLocationPresenter_Factory create(
      Provider<IUpdateLocationView> viewProvider,
      Provider<AccountQlController> accountQlControllerProvider,
      Provider<PermissionsInteractor> permissionsInteractorProvider,
      Provider<GeoLocationController> geoLocationControllerProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<LocationUpdateInteractor> locationUpdateInteractorProvider) {
    return new UpdateLocationPresenter_Factory(
        viewProvider,
        accountQlControllerProvider,
        permissionsInteractorProvider,
        geoLocationControllerProvider,
        appSettingsGatewayProvider,
        locationUpdateInteractorProvider);
  }

  /**
   * Builds from ready instances and consults no provider.
   */
  public static UpdateLocationPresenter newUpdateLocationPresenter(
      IUpdateLocationView view,
      AccountQlController accountQlController,
      PermissionsInteractor permissionsInteractor,
      GeoLocationController geoLocationController,
      IAppSettingsGateway appSettingsGateway,
      LocationUpdateInteractor locationUpdateInteractor) {
    return new UpdateLocationPresenter(
        view,
        accountQlController,
        permissionsInteractor,
        geoLocationController,
        appSettingsGateway,
        locationUpdateInteractor);
  }

  public static UpdateLocationPresenter provideInstance(
      Provider<IUpdateLocationView> viewProvider,
      Provider<AccountQlController> accountQlControllerProvider,
      Provider<PermissionsInteractor> permissionsInteractorProvider,
      Provider<GeoLocationController> geoLocationControllerProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<LocationUpdateInteractor> locationUpdateInteractorProvider) {
    // Each provider is asked once per presenter, left to right. If one throws, the earlier ones
    // have already been resolved and no presenter is returned.
    return new UpdateLocationPresenter(
        viewProvider.get(),
        accountQlControllerProvider.get(),
        permissionsInteractorProvider.get(),
        geoLocationControllerProvider.get(),
        appSettingsGatewayProvider.get(),
        locationUpdateInteractorProvider.get());
  }
}
