/*
 * Creates PhotoUploadInteractor objects for Dagger from four providers: a WorkManager, a
 * LocalBroadcastManager, a PhotoAlbumController and a NoticeController. The factory holds only the
 * providers. Every get() call asks each provider for a value and builds a new interactor from
 * them, so whether those dependencies are shared depends on the providers passed in. create()
 * wraps the providers, while newPhotoUploadInteractor() builds directly from values already
 * resolved.
 */
package ru.lorrevio.client.v3.domain.interactors;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.WorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.NoticeController;
import ru.lorrevio.client.v3.domain.controller.PhotoAlbumController;

public final class PhotoUploadInteractor_Factory implements Factory<PhotoUploadInteractor> {
  public final Provider<WorkManager> workManagerProvider;

  public final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  public final Provider<PhotoAlbumController> photoAlbumControllerProvider;

  public final Provider<NoticeController> noticeControllerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public PhotoUploadInteractor_Factory(Provider<WorkManager> workManagerProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider,
      Provider<PhotoAlbumController> photoAlbumControllerProvider,
      Provider<NoticeController> noticeControllerProvider) {
    this.workManagerProvider = workManagerProvider;
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
    this.photoAlbumControllerProvider = photoAlbumControllerProvider;
    this.noticeControllerProvider = noticeControllerProvider;
  }

  @Override
  public PhotoUploadInteractor get() {
    // Delegates to the static provideInstance, so the instance path and the static path build the
    // interactor the same way.
    return provideInstance(workManagerProvider, localBroadcastManagerProvider, photoAlbumControllerProvider, noticeControllerProvider);
  }

  public static PhotoUploadInteractor_Factory create(
      Provider<WorkManager> workManagerProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider,
      Provider<PhotoAlbumController> photoAlbumControllerProvider,
      Provider<NoticeController> noticeControllerProvider) {
    return new PhotoUploadInteractor_Factory(workManagerProvider, localBroadcastManagerProvider, photoAlbumControllerProvider, noticeControllerProvider);
  }

  /**
   * Skips the providers entirely, so the caller must supply resolved values in constructor order.
   */
  public static PhotoUploadInteractor newPhotoUploadInteractor(WorkManager workManager,
      LocalBroadcastManager localBroadcastManager, PhotoAlbumController photoAlbumController,
      NoticeController noticeController) {
    return new PhotoUploadInteractor(workManager, localBroadcastManager, photoAlbumController, noticeController);
  }

  public static PhotoUploadInteractor provideInstance(
      Provider<WorkManager> workManagerProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider,
      Provider<PhotoAlbumController> photoAlbumControllerProvider,
      Provider<NoticeController> noticeControllerProvider) {
    // Java evaluates the arguments left to right, so the providers are queried in this order: work
    // manager, broadcast manager, album controller, then notice controller.
    return new PhotoUploadInteractor(workManagerProvider.get(), localBroadcastManagerProvider.get(), photoAlbumControllerProvider.get(), noticeControllerProvider.get());
  }
}
