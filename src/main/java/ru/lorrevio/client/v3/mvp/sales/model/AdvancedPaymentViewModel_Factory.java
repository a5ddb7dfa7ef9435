/*
 * Supplies AdvancedPaymentViewModel instances through Dagger's Factory interface. The view model
 * takes no dependencies, so one shared, stateless factory object serves every caller.
 */
package ru.lorrevio.client.v3.mvp.sales.model;

import dagger.internal.Factory;

public final class AdvancedPaymentViewModel_Factory implements Factory<AdvancedPaymentViewModel> {
  public static final AdvancedPaymentViewModel_Factory INSTANCE = new AdvancedPaymentViewModel_Factory();

  @Override
  public AdvancedPaymentViewModel get() {
    return provideInstance();
  }

  public static AdvancedPaymentViewModel_Factory create() {
    return INSTANCE;
  }

  public static AdvancedPaymentViewModel provideInstance() {
    return new AdvancedPaymentViewModel();
  }

  /**
   * Builds the view model the same way as provideInstance, for callers that construct it directly.
   */
  public static AdvancedPaymentViewModel newAdvancedPaymentViewModel() {
    return new AdvancedPaymentViewModel();
  }
}
