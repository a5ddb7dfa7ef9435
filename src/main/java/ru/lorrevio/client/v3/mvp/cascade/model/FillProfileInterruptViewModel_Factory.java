/*
 * Supplies FillProfileInterruptViewModel, which takes no dependencies, through a single shared
 * factory. create() always returns INSTANCE, yet get() and both static builders construct a new
 * view model on every call.
 */
package ru.lorrevio.client.v3.mvp.cascade.model;

import dagger.internal.Factory;

public final class FillProfileInterruptViewModel_Factory implements Factory<FillProfileInterruptViewModel> {
  public static final FillProfileInterruptViewModel_Factory INSTANCE = new FillProfileInterruptViewModel_Factory();

  @Override
  public FillProfileInterruptViewModel get() {
    return provideInstance();
  }

  public static FillProfileInterruptViewModel_Factory create() {
    return INSTANCE;
  }

  public static FillProfileInterruptViewModel newFillProfileInterruptViewModel() {
    return new FillProfileInterruptViewModel();
  }

  public static FillProfileInterruptViewModel provideInstance() {
    return new FillProfileInterruptViewModel();
  }
}
