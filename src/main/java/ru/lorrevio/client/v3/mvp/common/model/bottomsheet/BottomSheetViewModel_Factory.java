/*
 * Dagger factory for BottomSheetViewModel; building it needs no dependencies.
 */
package ru.lorrevio.client.v3.mvp.common.model.bottomsheet;

import dagger.internal.Factory;

public final class BottomSheetViewModel_Factory implements Factory<BottomSheetViewModel> {
  public static final BottomSheetViewModel_Factory INSTANCE = new BottomSheetViewModel_Factory();

  @Override
  public BottomSheetViewModel get() {
    return provideInstance();
  }

  public static BottomSheetViewModel_Factory create() {
    return INSTANCE;
  }

  /**
   * Gives the same result as provideInstance, which get() calls: a new BottomSheetViewModel every
   * time, while create() keeps returning INSTANCE.
   */
  public static BottomSheetViewModel newBottomSheetViewModel() {
    return new BottomSheetViewModel();
  }

  public static BottomSheetViewModel provideInstance() {
    return new BottomSheetViewModel();
  }
}
