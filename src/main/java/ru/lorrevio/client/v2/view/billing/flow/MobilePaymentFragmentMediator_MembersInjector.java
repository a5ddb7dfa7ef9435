/*
 * Fills the mediator's injected billingController field from a Dagger provider. injectMembers asks
 * the provider for a value on every call, while the static injectMController lets a component
 * assign a value it already holds.
 */
package ru.lorrevio.client.v2.view.billing.flow;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.v2.billing.controllers.BillingController;

public final class MobilePaymentFragmentMediator_MembersInjector implements MembersInjector<MobilePaymentFragmentMediator> {
  public final Provider<BillingController> billingControllerProvider;

  public MobilePaymentFragmentMediator_MembersInjector(Provider<BillingController> billingControllerProvider) {
    this.billingControllerProvider = billingControllerProvider;
  }

  public static MembersInjector<MobilePaymentFragmentMediator> create(Provider<BillingController> billingControllerProvider) {
      return new MobilePaymentFragmentMediator_MembersInjector(billingControllerProvider);
  }

  @Override
  public void injectMembers(MobilePaymentFragmentMediator instance) {
    // Called through the app component's inject in onMediatorCreate, before loadArguments runs.
    injectMController(instance, billingControllerProvider.get());
  }

  public static void injectMController(MobilePaymentFragmentMediator instance, BillingController billingController) {
    instance.billingController = billingController;
  }
}
