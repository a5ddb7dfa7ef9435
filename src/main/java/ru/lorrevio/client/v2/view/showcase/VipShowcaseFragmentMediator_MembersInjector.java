/*
 * Fills a VipShowcaseFragmentMediator's dependencies from nine Providers. injectMembers calls
 * get() on each provider and writes the result into the mediator: first the base mediators' fields
 * through ShowcaseBaseMediator_MembersInjector and ShowcaseFragmentMediator_MembersInjector, then
 * this class's five fields through its static inject methods. accountGatewayProvider feeds both
 * the base account field and accountGateway2 with two separate get() calls, so whether they hold
 * the same object depends on the provider.
 */
package ru.lorrevio.client.v2.view.showcase;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.billing.controllers.BillingController;
import ru.lorrevio.client.v2.billing.flow.PurchaseFlowProvider;
import ru.lorrevio.client.v2.controlles.products.VipStatusController;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v3.domain.controller.NoticeController;
import ru.lorrevio.client.v3.domain.interactors.ShowcaseInteractor;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;

public final class VipShowcaseFragmentMediator_MembersInjector implements MembersInjector<VipShowcaseFragmentMediator> {
  /**
   * Set once in the constructor; values are fetched only when injectMembers runs, so each
   * injection call asks the providers anew.
   */
  public final Provider<BillingController> billingControllerProvider;

  public final Provider<ShowcaseInteractor> showcaseInteractorProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public final Provider<PurchaseFlowProvider> purchaseFlowProviderProvider;

  public final Provider<NoticeController> noticeControllerProvider;

  public final Provider<VipStatusController> vipStatusControllerProvider;

  public final Provider<NoticeInteractor> noticeInteractorProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<Navigator> navigatorProvider;

  /**
   * Stores the providers as given, with no null checks; a null one fails only when injectMembers
   * calls get() on it.
   */
  public VipShowcaseFragmentMediator_MembersInjector(Provider<BillingController> billingControllerProvider, Provider<ShowcaseInteractor> showcaseInteractorProvider, Provider<IAccountGateway> accountGatewayProvider, Provider<PurchaseFlowProvider> purchaseFlowProviderProvider, Provider<NoticeController> noticeControllerProvider, Provider<VipStatusController> vipStatusControllerProvider, Provider<NoticeInteractor> noticeInteractorProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<Navigator> navigatorProvider) {
    this.billingControllerProvider = billingControllerProvider;
    this.showcaseInteractorProvider = showcaseInteractorProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.purchaseFlowProviderProvider = purchaseFlowProviderProvider;
    this.noticeControllerProvider = noticeControllerProvider;
    this.vipStatusControllerProvider = vipStatusControllerProvider;
    this.noticeInteractorProvider = noticeInteractorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<VipShowcaseFragmentMediator> create(
      Provider<BillingController> billingControllerProvider, Provider<ShowcaseInteractor> showcaseInteractorProvider, Provider<IAccountGateway> accountGatewayProvider, Provider<PurchaseFlowProvider> purchaseFlowProviderProvider, Provider<NoticeController> noticeControllerProvider, Provider<VipStatusController> vipStatusControllerProvider, Provider<NoticeInteractor> noticeInteractorProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<Navigator> navigatorProvider) {
    return new VipShowcaseFragmentMediator_MembersInjector(billingControllerProvider, showcaseInteractorProvider, accountGatewayProvider, purchaseFlowProviderProvider, noticeControllerProvider, vipStatusControllerProvider, noticeInteractorProvider, analyticsManagerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(VipShowcaseFragmentMediator instance) {
    // Base-class fields go first, from ShowcaseBaseMediator down to ShowcaseFragmentMediator,
    // before the fields declared by the VIP mediator.
    ShowcaseBaseMediator_MembersInjector.injectMBillingController(instance, billingControllerProvider.get());
    ShowcaseBaseMediator_MembersInjector.injectMShowcaseInteractor(instance, showcaseInteractorProvider.get());
    ShowcaseBaseMediator_MembersInjector.injectMAccountGateway(instance, accountGatewayProvider.get());
    ShowcaseBaseMediator_MembersInjector.injectMPurchaseFlowProvider(instance, purchaseFlowProviderProvider.get());
    ShowcaseFragmentMediator_MembersInjector.injectMNoticeController(instance, noticeControllerProvider.get());
    // Method names differ from the field names: injectMVipController writes vipStatusController
    // and injectMAccountGateway writes accountGateway2.
    injectMVipController(instance, vipStatusControllerProvider.get());
    // A second get() on the same provider, distinct from the base-class call above.
    injectMAccountGateway(instance, accountGatewayProvider.get());
    injectMNoticeInteractor(instance, noticeInteractorProvider.get());
    injectMAnalyticsManager(instance, analyticsManagerProvider.get());
    // Navigator is injected last; openUserAgreement and openPrivacyPolicy depend on it.
    injectMNavigator(instance, navigatorProvider.get());
  }

  /**
   * Each static inject method assigns one public field directly and can be used on its own to set
   * that single dependency.
   */
  public static void injectMVipController(VipShowcaseFragmentMediator instance, VipStatusController mVipController) {
    instance.vipStatusController = mVipController;
  }

  /**
   * Shares its name with the base-class injector's method but writes this class's accountGateway2
   * field instead.
   */
  public static void injectMAccountGateway(VipShowcaseFragmentMediator instance,
      IAccountGateway mAccountGateway) {
    instance.accountGateway2 = mAccountGateway;
  }

  public static void injectMNoticeInteractor(VipShowcaseFragmentMediator instance, NoticeInteractor mNoticeInteractor) {
    instance.noticeInteractor = mNoticeInteractor;
  }

  public static void injectMAnalyticsManager(VipShowcaseFragmentMediator instance,
      AnalyticsManager mAnalyticsManager) {
    instance.analyticsManager = mAnalyticsManager;
  }

  public static void injectMNavigator(VipShowcaseFragmentMediator instance, Navigator mNavigator) {
    instance.navigator = mNavigator;
  }
}
