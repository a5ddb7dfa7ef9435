/*
 * Supplies VivacityActivityPresenter instances to Dagger from providers of the vivacity screen,
 * the app settings gateway and the PhotoUploadAbTestInteractor. get hands the three stored
 * providers to provideInstance, which reads one value from each and calls the presenter
 * constructor in that order. create is the provider-based entry point and
 * newVivacityActivityPresenter the value-based one.
 */
package ru.lorrevio.client.v3.mvp.vivacity.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;
import ru.lorrevio.client.v3.domain.interactors.PhotoUploadAbTestInteractor;
import ru.lorrevio.client.v3.mvp.vivacity.view.IVivacityScreen;

public final class VivacityActivityPresenter_Factory implements Factory<VivacityActivityPresenter> {
  public final Provider<IVivacityScreen> screenProvider;

  public final Provider<IAppSettingsGateway> appSettingsGatewayProvider;

  public final Provider<PhotoUploadAbTestInteractor> photoUploadAbTestInteractorProvider;

  public VivacityActivityPresenter_Factory(Provider<IVivacityScreen> screenProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<PhotoUploadAbTestInteractor> photoUploadAbTestInteractorProvider) {
    this.screenProvider = screenProvider;
    this.appSettingsGatewayProvider = appSettingsGatewayProvider;
    this.photoUploadAbTestInteractorProvider = photoUploadAbTestInteractorProvider;
  }

  /**
   * Every call yields a new presenter, and the screen it receives is whatever screenProvider
   * returns at that moment.
   */
  @Override
  public VivacityActivityPresenter get() {
    return provideInstance(screenProvider, appSettingsGatewayProvider, photoUploadAbTestInteractorProvider);
  }

  public static VivacityActivityPresenter_Factory create(
      Provider<IVivacityScreen> screenProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<PhotoUploadAbTestInteractor> photoUploadAbTestInteractorProvider) {
    return new VivacityActivityPresenter_Factory(screenProvider, appSettingsGatewayProvider, photoUploadAbTestInteractorProvider);
  }

  public static VivacityActivityPresenter newVivacityActivityPresenter(
      IVivacityScreen screen, IAppSettingsGateway appSettingsGateway,
      PhotoUploadAbTestInteractor photoUploadAbTestInteractor) {
    return new VivacityActivityPresenter(screen, appSettingsGateway, photoUploadAbTestInteractor);
  }

  /**
   * Each provider's get is invoked once, left to right, before the constructor runs, so a provider
   * that throws stops construction and no presenter is made.
   */
  public static VivacityActivityPresenter provideInstance(
      Provider<IVivacityScreen> screenProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<PhotoUploadAbTestInteractor> photoUploadAbTestInteractorProvider) {
    return new VivacityActivityPresenter(screenProvider.get(), appSettingsGatewayProvider.get(), photoUploadAbTestInteractorProvider.get());
  }
}
