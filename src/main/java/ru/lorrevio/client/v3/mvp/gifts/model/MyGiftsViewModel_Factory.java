/*
 * Produces MyGiftsViewModel objects for Dagger from three controller providers: a
 * GiftsQlController, a GiftController and a NoticeController. The factory only holds the
 * providers, and get() routes them to provideInstance, which resolves each one and calls the view
 * model constructor. newMyGiftsViewModel accepts controllers that are already built.
 */
package ru.lorrevio.client.v3.mvp.gifts.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.GiftController;
import ru.lorrevio.client.v3.domain.controller.GiftsQlController;
import ru.lorrevio.client.v3.domain.controller.NoticeController;

public final class MyGiftsViewModel_Factory implements Factory<MyGiftsViewModel> {
  public final Provider<GiftsQlController> giftsQlControllerProvider;

  /**
   * Provider of the GiftController, a separate type from the GiftsQlController that
   * giftsQlControllerProvider supplies; the view model receives both.
   */
  public final Provider<GiftController> giftsControllerProvider;

  public final Provider<NoticeController> noticeControllerProvider;

  public MyGiftsViewModel_Factory(Provider<GiftsQlController> giftsQlControllerProvider,
      Provider<GiftController> giftsControllerProvider,
      Provider<NoticeController> noticeControllerProvider) {
    this.giftsQlControllerProvider = giftsQlControllerProvider;
    this.giftsControllerProvider = giftsControllerProvider;
    this.noticeControllerProvider = noticeControllerProvider;
  }

  @Override
  public MyGiftsViewModel get() {
    return provideInstance(giftsQlControllerProvider, giftsControllerProvider, noticeControllerProvider);
  }

  /**
   * The providers are queried once each per call in argument order: GiftsQlController, then
   * GiftController, then NoticeController. The resulting values must match the MyGiftsViewModel
   * constructor's parameter order.
   */
  public static MyGiftsViewModel provideInstance(Provider<GiftsQlController> giftsQlControllerProvider,
      Provider<GiftController> giftsControllerProvider,
      Provider<NoticeController> noticeControllerProvider) {
    return new MyGiftsViewModel(giftsQlControllerProvider.get(), giftsControllerProvider.get(), noticeControllerProvider.get());
  }

  public static MyGiftsViewModel_Factory create(Provider<GiftsQlController> giftsQlControllerProvider,
      Provider<GiftController> giftsControllerProvider,
      Provider<NoticeController> noticeControllerProvider) {
    return new MyGiftsViewModel_Factory(giftsQlControllerProvider, giftsControllerProvider, noticeControllerProvider);
  }

  public static MyGiftsViewModel newMyGiftsViewModel(GiftsQlController giftsQlController,
      GiftController giftsController,
      NoticeController noticeController) {
    return new MyGiftsViewModel(giftsQlController, giftsController, noticeController);
  }
}
