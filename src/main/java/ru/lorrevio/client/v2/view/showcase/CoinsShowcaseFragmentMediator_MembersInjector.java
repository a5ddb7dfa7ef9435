/*
 * Fills the injected fields of a CoinsShowcaseFragmentMediator from eight providers. injectMembers
 * first sets the fields owned by the parent mediators through their own injectors' static helpers:
 * four from ShowcaseBaseMediator and the notice controller from ShowcaseFragmentMediator. It then
 * sets this class's profile controller, video reward controller and navigator. Each provider's
 * get() is called once per injectMembers call. Whether that returns a shared object depends on the
 * provider.
 */
package ru.lorrevio.client.v2.view.showcase;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.billing.controllers.BillingController;
import ru.lorrevio.client.v2.billing.flow.PurchaseFlowProvider;
import ru.lorrevio.client.v2.controlles.advertising.VideoRewardAdvertisingController;
import ru.lorrevio.client.v2.controlles.profile.ProfileController;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v3.domain.controller.NoticeController;
import ru.lorrevio.client.v3.domain.interactors.ShowcaseInteractor;

public final class CoinsShowcaseFragmentMediator_MembersInjector
        implements MembersInjector<CoinsShowcaseFragmentMediator> {
  /**
   * Providers are held instead of instances, so values are fetched only when injectMembers runs.
   */
  public final Provider<BillingController> billingControllerProvider;

  public final Provider<ShowcaseInteractor> showcaseInteractorProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public final Provider<PurchaseFlowProvider> purchaseFlowProviderProvider;

  public final Provider<NoticeController> noticeControllerProvider;

  public final Provider<ProfileController> profileControllerProvider;

  public final Provider<VideoRewardAdvertisingController> videoRewardControllerProvider;

  public final Provider<Navigator> navigatorProvider;

  /**
   * Each provider has a distinct type parameter, so passing them in the wrong order fails to
   * compile.
   */
  public CoinsShowcaseFragmentMediator_MembersInjector(
      Provider<BillingController> billingControllerProvider,
      Provider<ShowcaseInteractor> showcaseInteractorProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<PurchaseFlowProvider> purchaseFlowProviderProvider,
      Provider<NoticeController> noticeControllerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<VideoRewardAdvertisingController> videoRewardControllerProvider,
      Provider<Navigator> navigatorProvider) {
    this.billingControllerProvider = billingControllerProvider;
    this.showcaseInteractorProvider = showcaseInteractorProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.purchaseFlowProviderProvider = purchaseFlowProviderProvider;
    this.noticeControllerProvider = noticeControllerProvider;
    this.profileControllerProvider = profileControllerProvider;
    this.videoRewardControllerProvider = videoRewardControllerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Static factory that builds the injector exactly as the constructor does, with the providers in
   * the same order.
   */
  public static MembersInjector<CoinsShowcaseFragmentMediator> create(
      Provider<BillingController> billingControllerProvider,
      Provider<ShowcaseInteractor> showcaseInteractorProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<PurchaseFlowProvider> purchaseFlowProviderProvider,
      Provider<NoticeController> noticeControllerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<VideoRewardAdvertisingController> videoRewardControllerProvider,
      Provider<Navigator> navigatorProvider) {
    return new CoinsShowcaseFragmentMediator_MembersInjector(
        billingControllerProvider,
        showcaseInteractorProvider,
        accountGatewayProvider,
        purchaseFlowProviderProvider,
        noticeControllerProvider,
        profileControllerProvider,
        videoRewardControllerProvider,
        navigatorProvider);
  }

  @Override
  public void injectMembers(CoinsShowcaseFragmentMediator instance) {
    // Parent-class fields are set before subclass fields. None of these assignments reads another
    // field, so the order only groups them by owning class.
    ShowcaseBaseMediator_MembersInjector.injectMBillingController(
        instance, billingControllerProvider.get());
    ShowcaseBaseMediator_MembersInjector.injectMShowcaseInteractor(
        instance, showcaseInteractorProvider.get());
    ShowcaseBaseMediator_MembersInjector.injectMAccountGateway(
        instance, accountGatewayProvider.get());
    ShowcaseBaseMediator_MembersInjector.injectMPurchaseFlowProvider(
        instance, purchaseFlowProviderProvider.get());
    ShowcaseFragmentMediator_MembersInjector.injectMNoticeController(
        instance, noticeControllerProvider.get());
    // Goes through this class's static helpers, which other code can also call to set a single
    // field.
    CoinsShowcaseFragmentMediator_MembersInjector.injectMProfileController(
        instance, profileControllerProvider.get());
    CoinsShowcaseFragmentMediator_MembersInjector.injectMVideoRewardAdvertisingController(
        instance, videoRewardControllerProvider.get());
    CoinsShowcaseFragmentMediator_MembersInjector.injectMNavigator(
        instance, navigatorProvider.get());
  }

  /**
   * Assigns the public field directly with no null check, so a null from the provider is stored as
   * is.
   */
  public static void injectMNavigator(
      CoinsShowcaseFragmentMediator instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectMProfileController(
      CoinsShowcaseFragmentMediator instance, ProfileController profileController) {
    instance.profileController = profileController;
  }

  /**
   * Overwrites any earlier controller; onMediatorDestroy later unsubscribes and nulls this field.
   */
  public static void injectMVideoRewardAdvertisingController(
      CoinsShowcaseFragmentMediator instance,
      VideoRewardAdvertisingController videoRewardController) {
    instance.videoRewardController = videoRewardController;
  }
}
