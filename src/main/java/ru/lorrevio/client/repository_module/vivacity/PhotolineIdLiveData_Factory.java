/*
 * Dagger factory for PhotolineIdLiveData, which depends on a single PhotolineController. get()
 * goes through provideInstance, which resolves the controller provider at that moment and builds a
 * new live-data object, so repeated get() calls give separate objects.
 */
package ru.lorrevio.client.repository_module.vivacity;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.PhotolineController;

public final class PhotolineIdLiveData_Factory implements Factory<PhotolineIdLiveData> {
  public final Provider<PhotolineController> photolineControllerProvider;

  public PhotolineIdLiveData_Factory(Provider<PhotolineController> photolineControllerProvider) {
    this.photolineControllerProvider = photolineControllerProvider;
  }

  @Override
  public PhotolineIdLiveData get() {
    return provideInstance(photolineControllerProvider);
  }

  public static PhotolineIdLiveData_Factory create(
      Provider<PhotolineController> photolineControllerProvider) {
    return new PhotolineIdLiveData_Factory(photolineControllerProvider);
  }

  public static PhotolineIdLiveData provideInstance(
      Provider<PhotolineController> photolineControllerProvider) {
    // Each call asks the provider again; whether the controller is shared depends on how that
    // provider is bound.
    return new PhotolineIdLiveData(photolineControllerProvider.get());
  }

  public static PhotolineIdLiveData newPhotolineIdLiveData(
      PhotolineController photolineController) {
    // Direct path for callers that already hold a controller.
    return new PhotolineIdLiveData(photolineController);
  }
}
