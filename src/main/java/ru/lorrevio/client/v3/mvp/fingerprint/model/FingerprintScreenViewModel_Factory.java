/*
 * Supplies FingerprintScreenViewModel objects through a stateless factory; each get() builds a
 * fresh view model with no arguments, and the single INSTANCE is the only shared object.
 */
package ru.lorrevio.client.v3.mvp.fingerprint.model;

import dagger.internal.Factory;

public final class FingerprintScreenViewModel_Factory implements Factory<FingerprintScreenViewModel> {
  /**
   * One shared instance is enough because the factory holds no fields; create() hands out this
   * same object every time.
   */
  public static final FingerprintScreenViewModel_Factory INSTANCE = new FingerprintScreenViewModel_Factory();

  @Override
  public FingerprintScreenViewModel get() {
    return provideInstance();
  }

  public static FingerprintScreenViewModel_Factory create() {
    return INSTANCE;
  }

  public static FingerprintScreenViewModel newFingerprintScreenViewModel() {
    return new FingerprintScreenViewModel();
  }

  public static FingerprintScreenViewModel provideInstance() {
    return new FingerprintScreenViewModel();
  }
}
