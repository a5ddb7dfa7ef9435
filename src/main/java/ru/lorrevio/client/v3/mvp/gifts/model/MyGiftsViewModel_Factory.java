package ru.lorrevio.client.v3.mvp.gifts.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.GiftController;
import ru.lorrevio.client.v3.domain.controller.GiftsQlController;

/**
 * Both controllers are resolved on each get(), so whether view models share them depends only on
 * how the providers are bound.
 */
public final class MyGiftsViewModel_Factory implements Factory<MyGiftsViewModel> {
  public final Provider<GiftsQlController> giftsQlControllerProvider;

  public final Provider<GiftController> giftControllerProvider;

  public MyGiftsViewModel_Factory(Provider<GiftsQlController> giftsQlControllerProvider,
      Provider<GiftController> giftControllerProvider) {
    this.giftsQlControllerProvider = giftsQlControllerProvider;
    this.giftControllerProvider = giftControllerProvider;
  }

  @Override
  public MyGiftsViewModel get() {
    return provideInstance(giftsQlControllerProvider, giftControllerProvider);
  }

  public static MyGiftsViewModel_Factory create(
      Provider<GiftsQlController> giftsQlControllerProvider,
      Provider<GiftController> giftControllerProvider) {
    return new MyGiftsViewModel_Factory(giftsQlControllerProvider, giftControllerProvider);
  }

  /**
   * Argument order is GiftsQlController then GiftController, matching the MyGiftsViewModel
   * constructor.
   */
  public static MyGiftsViewModel newMyGiftsViewModel(GiftsQlController giftsQlController,
      GiftController giftController) {
    return new MyGiftsViewModel(giftsQlController, giftController);
  }

  public static MyGiftsViewModel provideInstance(
      Provider<GiftsQlController> giftsQlControllerProvider,
      Provider<GiftController> giftControllerProvider) {
    // A null provider given to the constructor fails here with a NullPointerException, not when
    // the factory is built.
    return new MyGiftsViewModel(giftsQlControllerProvider.get(), giftControllerProvider.get());
  }
}
