package ru.lorrevio.client.v3.mvp.topup.model;

import dagger.internal.Factory;

/**
 * Has no dependencies, so one shared factory instance is enough. create() always returns INSTANCE,
 * while get() still builds a new view model each time.
 */
public final class ChargeAccountShowcaseViewModel_Factory implements Factory<ChargeAccountShowcaseViewModel> {
  public static final ChargeAccountShowcaseViewModel_Factory INSTANCE = new ChargeAccountShowcaseViewModel_Factory();

  @Override
  public ChargeAccountShowcaseViewModel get() {
    return provideInstance();
  }

  public static ChargeAccountShowcaseViewModel_Factory create() {
    return INSTANCE;
  }

  public static ChargeAccountShowcaseViewModel newChargeAccountShowcaseViewModel() {
    return new ChargeAccountShowcaseViewModel();
  }

  public static ChargeAccountShowcaseViewModel provideInstance() {
    return new ChargeAccountShowcaseViewModel();
  }
}
