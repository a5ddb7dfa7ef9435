/*
 * Fills the five @Inject fields of RejectContentFragmentMediator from Dagger providers. The
 * constructor and create only store the providers. injectMembers calls get on each provider once
 * per injected instance, in this order: reject controller, GDPR controller, account gateway,
 * notice interactor, navigator. Each value goes to a static setter that assigns the field
 * directly, which works because those fields are package-visible and this class shares their
 * package.
 */
package ru.lorrevio.client.v2.view.reject;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.controlles.gdpr.GdprController;
import ru.lorrevio.client.v2.controlles.reject.RejectContentController;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;

public final class RejectContentFragmentMediator_MembersInjector implements MembersInjector<RejectContentFragmentMediator> {
  private final Provider<RejectContentController> rejectContentControllerProvider;

  private final Provider<GdprController> gdprControllerProvider;

  private final Provider<IAccountGateway> accountGatewayProvider;

  private final Provider<NoticeInteractor> noticeInteractorProvider;

  private final Provider<Navigator> navigatorProvider;

  public RejectContentFragmentMediator_MembersInjector(
      Provider<RejectContentController> rejectContentControllerProvider,
      Provider<GdprController> gdprControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<NoticeInteractor> noticeInteractorProvider,
      Provider<Navigator> navigatorProvider) {
    this.rejectContentControllerProvider = rejectContentControllerProvider;
    this.gdprControllerProvider = gdprControllerProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.noticeInteractorProvider = noticeInteractorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<RejectContentFragmentMediator> create(
      Provider<RejectContentController> rejectContentControllerProvider,
      Provider<GdprController> gdprControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<NoticeInteractor> noticeInteractorProvider,
      Provider<Navigator> navigatorProvider) {
    return new RejectContentFragmentMediator_MembersInjector(
        rejectContentControllerProvider,
        gdprControllerProvider,
        accountGatewayProvider,
        noticeInteractorProvider,
        navigatorProvider);
  }

  /**
   * Calling get for each injection means the providers' scoping decides whether mediators share
   * the same instances.
   */
  @Override
  public void injectMembers(RejectContentFragmentMediator instance) {
    injectMRejectContentController(instance, rejectContentControllerProvider.get());
    injectMGdprController(instance, gdprControllerProvider.get());
    injectMAccountGateway(instance, accountGatewayProvider.get());
    injectMNoticeInteractor(instance, noticeInteractorProvider.get());
    injectMNavigator(instance, navigatorProvider.get());
  }

  /**
   * Each static setter can be called alone to replace one field without touching the others.
   */
  public static void injectMRejectContentController(
      RejectContentFragmentMediator instance,
      RejectContentController rejectContentController) {
    instance.rejectContentController = rejectContentController;
  }

  public static void injectMGdprController(
      RejectContentFragmentMediator instance, GdprController gdprController) {
    instance.gdprController = gdprController;
  }

  public static void injectMAccountGateway(
      RejectContentFragmentMediator instance,
      IAccountGateway accountGateway) {
    instance.accountGateway = accountGateway;
  }

  public static void injectMNoticeInteractor(
      RejectContentFragmentMediator instance,
      NoticeInteractor noticeInteractor) {
    instance.noticeInteractor = noticeInteractor;
  }

  public static void injectMNavigator(
      RejectContentFragmentMediator instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
