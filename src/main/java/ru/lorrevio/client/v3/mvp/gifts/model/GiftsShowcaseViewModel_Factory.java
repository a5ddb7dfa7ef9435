package ru.lorrevio.client.v3.mvp.gifts.model;

import dagger.internal.Factory;

/**
 * There are no constructor inputs, so one shared INSTANCE is enough. Every get() still returns a
 * separate view model.
 */
public final class GiftsShowcaseViewModel_Factory implements Factory<GiftsShowcaseViewModel> {
  public static final GiftsShowcaseViewModel_Factory INSTANCE = new GiftsShowcaseViewModel_Factory();

  @Override
  public GiftsShowcaseViewModel get() {
    return provideInstance();
  }

  public static GiftsShowcaseViewModel_Factory create() {
    return INSTANCE;
  }

  public static GiftsShowcaseViewModel newGiftsShowcaseViewModel() {
    return new GiftsShowcaseViewModel();
  }

  public static GiftsShowcaseViewModel provideInstance() {
    return new GiftsShowcaseViewModel();
  }
}
