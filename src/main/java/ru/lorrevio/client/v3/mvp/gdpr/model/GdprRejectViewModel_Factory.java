/*
 * Stateless Dagger factory for GdprRejectViewModel: get() and newGdprRejectViewModel both call the
 * no-argument constructor and give a new view model each time, while create() always returns the
 * shared INSTANCE.
 */
package ru.lorrevio.client.v3.mvp.gdpr.model;

import dagger.internal.Factory;

public final class GdprRejectViewModel_Factory implements Factory<GdprRejectViewModel> {
  public static final GdprRejectViewModel_Factory INSTANCE = new GdprRejectViewModel_Factory();

  @Override
  public GdprRejectViewModel get() {
    return provideInstance();
  }

  public static GdprRejectViewModel_Factory create() {
    return INSTANCE;
  }

  public static GdprRejectViewModel newGdprRejectViewModel() {
    return new GdprRejectViewModel();
  }

  public static GdprRejectViewModel provideInstance() {
    return new GdprRejectViewModel();
  }
}
