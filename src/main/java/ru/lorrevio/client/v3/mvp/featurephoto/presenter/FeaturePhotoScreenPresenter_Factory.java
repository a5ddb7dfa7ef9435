/*
 * Builds FeaturePhotoScreenPresenter objects for Dagger from a screen provider and an
 * AnalyticsController provider. get() delegates to provideInstance(), which reads both providers,
 * screen first, and passes the pair to a new presenter. create() stores providers without
 * resolving them, while newFeaturePhotoScreenPresenter() accepts a screen and controller already
 * obtained.
 */
package ru.lorrevio.client.v3.mvp.featurephoto.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.AnalyticsController;
import ru.lorrevio.client.v3.mvp.featurephoto.view.IFeaturePhotoScreen;

public final class FeaturePhotoScreenPresenter_Factory implements Factory<FeaturePhotoScreenPresenter> {
  public final Provider<IFeaturePhotoScreen> screenProvider;

  public final Provider<AnalyticsController> controllerProvider;

  /**
   * Both providers are stored as given and not read until get().
   */
  public FeaturePhotoScreenPresenter_Factory(Provider<IFeaturePhotoScreen> screenProvider,
      Provider<AnalyticsController> controllerProvider) {
    this.screenProvider = screenProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public FeaturePhotoScreenPresenter get() {
    return provideInstance(screenProvider, controllerProvider);
  }

  public static FeaturePhotoScreenPresenter_Factory create(
      Provider<IFeaturePhotoScreen> screenProvider,
      Provider<AnalyticsController> controllerProvider) {
    return new FeaturePhotoScreenPresenter_Factory(screenProvider, controllerProvider);
  }

  public static FeaturePhotoScreenPresenter newFeaturePhotoScreenPresenter(IFeaturePhotoScreen screen,
      AnalyticsController controller) {
    return new FeaturePhotoScreenPresenter(screen, controller);
  }

  public static FeaturePhotoScreenPresenter provideInstance(
      Provider<IFeaturePhotoScreen> screenProvider, Provider<AnalyticsController> controllerProvider) {
    // The argument order must match the presenter constructor: screen, then controller.
    return new FeaturePhotoScreenPresenter(screenProvider.get(), controllerProvider.get());
  }
}
