/*
 * Fills the four injectable fields of a ShowcaseBaseMediator from Provider objects. The
 * constructor or create stores one Provider per field. Each injectMembers call then takes a value
 * from every provider and passes it to the matching public static setter. Those setters can also
 * be called on their own to assign a single field.
 */
package ru.lorrevio.client.v2.view.showcase;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.v2.billing.controllers.BillingController;
import ru.lorrevio.client.v2.billing.flow.PurchaseFlowProvider;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.view.fragments.BaseFragment;
import ru.lorrevio.client.v3.domain.interactors.ShowcaseInteractor;

/**
 * The type parameter only carries the mediator's fragment type through; nothing here reads or uses
 * the fragment.
 */
public final class ShowcaseBaseMediator_MembersInjector<ShowcaseFragmentClass extends BaseFragment> implements MembersInjector<ShowcaseBaseMediator<ShowcaseFragmentClass>> {
  public final Provider<BillingController> billingControllerProvider;

  public final Provider<ShowcaseInteractor> showcaseInteractorProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public final Provider<PurchaseFlowProvider> purchaseFlowProviderProvider;

  /**
   * Only stores the providers without calling them, so no dependency is obtained until
   * injectMembers runs.
   */
  public ShowcaseBaseMediator_MembersInjector(Provider<BillingController> billingControllerProvider,
      Provider<ShowcaseInteractor> showcaseInteractorProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<PurchaseFlowProvider> purchaseFlowProviderProvider) {
    this.billingControllerProvider = billingControllerProvider;
    this.showcaseInteractorProvider = showcaseInteractorProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.purchaseFlowProviderProvider = purchaseFlowProviderProvider;
  }

  /**
   * Works the same as the constructor; the method-level type parameter lets the caller fix the
   * fragment type at the call site.
   */
  public static <ShowcaseFragmentClass extends BaseFragment> MembersInjector<ShowcaseBaseMediator<ShowcaseFragmentClass>> create(
      Provider<BillingController> billingControllerProvider,
      Provider<ShowcaseInteractor> showcaseInteractorProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<PurchaseFlowProvider> purchaseFlowProviderProvider) {
    return new ShowcaseBaseMediator_MembersInjector<ShowcaseFragmentClass>(billingControllerProvider, showcaseInteractorProvider, accountGatewayProvider, purchaseFlowProviderProvider);
  }

  @Override
  public void injectMembers(ShowcaseBaseMediator<ShowcaseFragmentClass> instance) {
    // get() is called again on every injectMembers call, so whether the same instance comes back
    // depends on each provider. Fields are set in a fixed order, billing controller first and
    // purchase flow provider last.
    injectMBillingController(instance, billingControllerProvider.get());
    injectMShowcaseInteractor(instance, showcaseInteractorProvider.get());
    injectMAccountGateway(instance, accountGatewayProvider.get());
    injectMPurchaseFlowProvider(instance, purchaseFlowProviderProvider.get());
  }

  /**
   * A plain field assignment that overwrites any earlier value; a null argument is stored as
   * given.
   */
  public static <ShowcaseFragmentClass extends BaseFragment> void injectMBillingController(ShowcaseBaseMediator<ShowcaseFragmentClass> instance, BillingController billingController) {
    instance.billingController = billingController;
  }

  public static <ShowcaseFragmentClass extends BaseFragment> void injectMShowcaseInteractor(ShowcaseBaseMediator<ShowcaseFragmentClass> instance, ShowcaseInteractor showcaseInteractor) {
    instance.showcaseInteractor = showcaseInteractor;
  }

  public static <ShowcaseFragmentClass extends BaseFragment> void injectMAccountGateway(ShowcaseBaseMediator<ShowcaseFragmentClass> instance, IAccountGateway accountGateway) {
    instance.accountGateway = accountGateway;
  }

  public static <ShowcaseFragmentClass extends BaseFragment> void injectMPurchaseFlowProvider(ShowcaseBaseMediator<ShowcaseFragmentClass> instance, PurchaseFlowProvider purchaseFlowProvider) {
    instance.purchaseFlowProvider = purchaseFlowProvider;
  }
}
