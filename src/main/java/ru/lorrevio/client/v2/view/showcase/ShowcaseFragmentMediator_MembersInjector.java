/*
 * Fills the injected fields of a ShowcaseFragmentMediator from five providers. Each injectMembers
 * call takes one instance from each provider. Four of them go into ShowcaseBaseMediator fields
 * through that class's own injector, and the notice controller is assigned to noticeController
 * here.
 */
package ru.lorrevio.client.v2.view.showcase;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.v2.billing.controllers.BillingController;
import ru.lorrevio.client.v2.billing.flow.PurchaseFlowProvider;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v3.domain.controller.NoticeController;
import ru.lorrevio.client.v3.domain.interactors.ShowcaseInteractor;

public final class ShowcaseFragmentMediator_MembersInjector<ShowcaseFragmentClass extends ShowcaseFragment> implements MembersInjector<ShowcaseFragmentMediator<ShowcaseFragmentClass>> {
  /**
   * Providers for the four base-mediator fields and for noticeController; none of them is read
   * until injection.
   */
  public final Provider<BillingController> billingControllerProvider;

  public final Provider<ShowcaseInteractor> showcaseInteractorProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public final Provider<PurchaseFlowProvider> purchaseFlowProviderProvider;

  public final Provider<NoticeController> noticeControllerProvider;

  /**
   * Only stores the providers; instances are fetched when injectMembers runs.
   */
  public ShowcaseFragmentMediator_MembersInjector(Provider<BillingController> billingControllerProvider, Provider<ShowcaseInteractor> showcaseInteractorProvider, Provider<IAccountGateway> accountGatewayProvider, Provider<PurchaseFlowProvider> purchaseFlowProviderProvider, Provider<NoticeController> noticeControllerProvider) {
    this.billingControllerProvider = billingControllerProvider;
    this.showcaseInteractorProvider = showcaseInteractorProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.purchaseFlowProviderProvider = purchaseFlowProviderProvider;
    this.noticeControllerProvider = noticeControllerProvider;
  }

  /**
   * Static factory that returns a new injector over the five given providers.
   */
  public static <ShowcaseFragmentClass extends ShowcaseFragment> MembersInjector<ShowcaseFragmentMediator<ShowcaseFragmentClass>> create(Provider<BillingController> billingControllerProvider, Provider<ShowcaseInteractor> showcaseInteractorProvider, Provider<IAccountGateway> accountGatewayProvider, Provider<PurchaseFlowProvider> purchaseFlowProviderProvider, Provider<NoticeController> noticeControllerProvider) {
    return new ShowcaseFragmentMediator_MembersInjector<ShowcaseFragmentClass>(billingControllerProvider, showcaseInteractorProvider, accountGatewayProvider, purchaseFlowProviderProvider, noticeControllerProvider);
  }

  @Override
  public void injectMembers(ShowcaseFragmentMediator<ShowcaseFragmentClass> instance) {
    // Base-class fields are filled before noticeController. Each get() asks its provider for an
    // instance at the moment of injection.
    ru.lorrevio.client.v2.view.showcase.ShowcaseBaseMediator_MembersInjector.injectMBillingController(instance, billingControllerProvider.get());
    ru.lorrevio.client.v2.view.showcase.ShowcaseBaseMediator_MembersInjector.injectMShowcaseInteractor(instance, showcaseInteractorProvider.get());
    ru.lorrevio.client.v2.view.showcase.ShowcaseBaseMediator_MembersInjector.injectMAccountGateway(instance, accountGatewayProvider.get());
    ru.lorrevio.client.v2.view.showcase.ShowcaseBaseMediator_MembersInjector.injectMPurchaseFlowProvider(instance, purchaseFlowProviderProvider.get());
    injectMNoticeController(instance, noticeControllerProvider.get());
  }

  /**
   * Writes the public noticeController field directly; injectMembers uses it, and it can also be
   * called on its own.
   */
  public static <ShowcaseFragmentClass extends ShowcaseFragment> void injectMNoticeController(ShowcaseFragmentMediator<ShowcaseFragmentClass> instance, NoticeController mNoticeController) {
    instance.noticeController = mNoticeController;
  }
}
