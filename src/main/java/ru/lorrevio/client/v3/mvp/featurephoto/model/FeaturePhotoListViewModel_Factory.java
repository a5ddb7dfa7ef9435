/*
 * Builds FeaturePhotoListViewModel objects for Dagger around a FeaturePhotoController. The factory
 * keeps the controller provider, and each get() routes through provideInstance(), which asks that
 * provider for a controller and constructs a new list view model from it. create() and
 * newFeaturePhotoListViewModel() let callers start from a provider or from a controller instance.
 */
package ru.lorrevio.client.v3.mvp.featurephoto.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.FeaturePhotoController;

public final class FeaturePhotoListViewModel_Factory implements Factory<FeaturePhotoListViewModel> {
  public final Provider<FeaturePhotoController> controllerProvider;

  public FeaturePhotoListViewModel_Factory(
      Provider<FeaturePhotoController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public FeaturePhotoListViewModel get() {
    return provideInstance(controllerProvider);
  }

  public static FeaturePhotoListViewModel_Factory create(
      Provider<FeaturePhotoController> controllerProvider) {
    return new FeaturePhotoListViewModel_Factory(controllerProvider);
  }

  public static FeaturePhotoListViewModel newFeaturePhotoListViewModel(
      FeaturePhotoController controller) {
    return new FeaturePhotoListViewModel(controller);
  }

  public static FeaturePhotoListViewModel provideInstance(
      Provider<FeaturePhotoController> controllerProvider) {
    return new FeaturePhotoListViewModel(controllerProvider.get());
  }
}
