/*
 * Supplies VipCardsPromoViewModel instances whose only dependency is a BillingController from the
 * stored provider. get() delegates to provideInstance, create builds the factory from a provider,
 * and newVipCardsPromoViewModel takes a ready controller.
 */
package ru.lorrevio.client.v3.mvp.vipcardspromo.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.BillingController;

public final class VipCardsPromoViewModel_Factory implements Factory<VipCardsPromoViewModel> {
  public final Provider<BillingController> billingControllerProvider;

  public VipCardsPromoViewModel_Factory(Provider<BillingController> billingControllerProvider) {
    this.billingControllerProvider = billingControllerProvider;
  }

  @Override
  public VipCardsPromoViewModel get() {
    return provideInstance(billingControllerProvider);
  }

  /**
   * Each call asks the provider for a controller and builds a new view model around it, so two
   * get() calls give two distinct view models.
   */
  public static VipCardsPromoViewModel provideInstance(Provider<BillingController> billingControllerProvider) {
    return new VipCardsPromoViewModel(billingControllerProvider.get());
  }

  public static VipCardsPromoViewModel_Factory create(
      Provider<BillingController> billingControllerProvider) {
    return new VipCardsPromoViewModel_Factory(billingControllerProvider);
  }

  public static VipCardsPromoViewModel newVipCardsPromoViewModel(BillingController billingController) {
    return new VipCardsPromoViewModel(billingController);
  }
}
