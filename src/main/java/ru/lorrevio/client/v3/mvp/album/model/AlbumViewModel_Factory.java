/*
 * Creates AlbumViewModel objects from a notice controller provider and a photo album controller
 * provider. get() passes the stored providers to provideInstance, which resolves each once per
 * call, notice controller first, and constructs a fresh view model. newAlbumViewModel builds one
 * from already resolved controllers.
 */
package ru.lorrevio.client.v3.mvp.album.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.NoticeController;
import ru.lorrevio.client.v3.domain.controller.PhotoAlbumController;

public final class AlbumViewModel_Factory implements Factory<AlbumViewModel> {
  public final Provider<NoticeController> noticeControllerProvider;

  public final Provider<PhotoAlbumController> photoAlbumControllerProvider;

  public AlbumViewModel_Factory(
      Provider<NoticeController> noticeControllerProvider,
      Provider<PhotoAlbumController> photoAlbumControllerProvider) {
    this.noticeControllerProvider = noticeControllerProvider;
    this.photoAlbumControllerProvider = photoAlbumControllerProvider;
  }

  /**
   * Every call yields a separate view model; if the providers return shared controllers, those
   * controllers are shared across the view models too.
   */
  @Override
  public AlbumViewModel get() {
    return provideInstance(noticeControllerProvider, photoAlbumControllerProvider);
  }

  /**
   * Only wraps the providers; nothing is resolved here.
   */
  public static AlbumViewModel_Factory create(
      Provider<NoticeController> noticeControllerProvider,
      Provider<PhotoAlbumController> photoAlbumControllerProvider) {
    return new AlbumViewModel_Factory(noticeControllerProvider, photoAlbumControllerProvider);
  }

  public static AlbumViewModel newAlbumViewModel(
      NoticeController noticeController, PhotoAlbumController photoAlbumController) {
    return new AlbumViewModel(noticeController, photoAlbumController);
  }

  public static AlbumViewModel provideInstance(
      Provider<NoticeController> noticeControllerProvider,
      Provider<PhotoAlbumController> photoAlbumControllerProvider) {
    return new AlbumViewModel(noticeControllerProvider.get(), photoAlbumControllerProvider.get());
  }
}
