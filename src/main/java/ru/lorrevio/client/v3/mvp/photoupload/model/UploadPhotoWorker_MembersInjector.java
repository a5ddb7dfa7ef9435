package ru.lorrevio.client.v3.mvp.photoupload.model;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.utils.AppExecutors;
import ru.lorrevio.client.v3.domain.controller.PhotoAlbumController;

/**
 * Fills the fields of an existing UploadPhotoWorker instead of constructing one. The worker's
 * fields must therefore be writable from this package.
 */
public final class UploadPhotoWorker_MembersInjector implements MembersInjector<UploadPhotoWorker> {
  public final Provider<PhotoAlbumController> photoAlbumControllerProvider;

  public final Provider<AppExecutors> appExecutorsProvider;

  public UploadPhotoWorker_MembersInjector(
      Provider<PhotoAlbumController> photoAlbumControllerProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.photoAlbumControllerProvider = photoAlbumControllerProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<UploadPhotoWorker> create(
      Provider<PhotoAlbumController> photoAlbumControllerProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new UploadPhotoWorker_MembersInjector(photoAlbumControllerProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(UploadPhotoWorker instance) {
    // The album controller is resolved only on the Lazy's first get() and is then cached in it.
    // Executors are resolved at once. Each injectMembers call creates a new Lazy.
    injectPhotoAlbumController(instance, DoubleCheck.lazy(photoAlbumControllerProvider));
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  public static void injectPhotoAlbumController(UploadPhotoWorker instance,
      Lazy<PhotoAlbumController> photoAlbumController) {
    instance.photoAlbumController = photoAlbumController;
  }

  public static void injectAppExecutors(UploadPhotoWorker instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
