/*
 * Dagger factory for VariantRangeViewModel, whose constructor takes no arguments.
 */
package ru.lorrevio.client.v3.mvp.common.model;

import dagger.internal.Factory;

public final class VariantRangeViewModel_Factory implements Factory<VariantRangeViewModel> {
  /**
   * One shared object is enough because the factory has no fields; create() returns it, yet each
   * get() still builds a new view model.
   */
  public static final VariantRangeViewModel_Factory INSTANCE = new VariantRangeViewModel_Factory();

  @Override
  public VariantRangeViewModel get() {
    return provideInstance();
  }

  public static VariantRangeViewModel_Factory create() {
    return INSTANCE;
  }

  public static VariantRangeViewModel newVariantRangeViewModel() {
    return new VariantRangeViewModel();
  }

  public static VariantRangeViewModel provideInstance() {
    return new VariantRangeViewModel();
  }
}
