/*
 * Hands VariantViewModel to Dagger by calling its no-argument constructor.
 */
package ru.lorrevio.client.v3.mvp.common.model;

import dagger.internal.Factory;

public final class VariantViewModel_Factory implements Factory<VariantViewModel> {
  /**
   * create() returns this single field-less instance; sharing it does not share view models, since
   * get() constructs a new one per call.
   */
  public static final VariantViewModel_Factory INSTANCE = new VariantViewModel_Factory();

  @Override
  public VariantViewModel get() {
    return provideInstance();
  }

  public static VariantViewModel_Factory create() {
    return INSTANCE;
  }

  public static VariantViewModel newVariantViewModel() {
    return new VariantViewModel();
  }

  public static VariantViewModel provideInstance() {
    return new VariantViewModel();
  }
}
