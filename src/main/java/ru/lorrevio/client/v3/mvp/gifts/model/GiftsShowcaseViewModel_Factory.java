/*
 * Supplies GiftsShowcaseViewModel objects for Dagger, each built around the NoticeController that
 * noticeControllerProvider yields. The factory keeps only that provider, and get() defers to
 * provideInstance, which resolves it on each call. newGiftsShowcaseViewModel accepts a controller
 * directly.
 */
package ru.lorrevio.client.v3.mvp.gifts.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.NoticeController;

public final class GiftsShowcaseViewModel_Factory implements Factory<GiftsShowcaseViewModel> {
  public final Provider<NoticeController> noticeControllerProvider;

  public GiftsShowcaseViewModel_Factory(Provider<NoticeController> noticeControllerProvider) {
    this.noticeControllerProvider = noticeControllerProvider;
  }

  @Override
  public GiftsShowcaseViewModel get() {
    return provideInstance(noticeControllerProvider);
  }

  /**
   * No instance is kept, so every call both queries the provider and constructs a new view model.
   */
  public static GiftsShowcaseViewModel provideInstance(Provider<NoticeController> noticeControllerProvider) {
    return new GiftsShowcaseViewModel(noticeControllerProvider.get());
  }

  public static GiftsShowcaseViewModel_Factory create(Provider<NoticeController> noticeControllerProvider) {
    return new GiftsShowcaseViewModel_Factory(noticeControllerProvider);
  }

  public static GiftsShowcaseViewModel newGiftsShowcaseViewModel(NoticeController noticeController) {
    return new GiftsShowcaseViewModel(noticeController);
  }
}
