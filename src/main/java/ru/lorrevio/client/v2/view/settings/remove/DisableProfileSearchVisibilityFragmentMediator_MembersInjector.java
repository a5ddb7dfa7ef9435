/*
 * Fills the three injectable fields of a DisableProfileSearchVisibilityFragmentMediator from
 * Dagger providers. create wraps the providers in an injector. injectMembers takes one value from
 * each provider and assigns it through the static setters, which can also be called on their own.
 * Each setter writes the mediator's public field directly.
 */
package ru.lorrevio.client.v2.view.settings.remove;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.v2.controlles.settings.SettingsController;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;

public final class DisableProfileSearchVisibilityFragmentMediator_MembersInjector implements MembersInjector<DisableProfileSearchVisibilityFragmentMediator> {
  public final Provider<SettingsController> settingsControllerProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public final Provider<NoticeInteractor> noticeInteractorProvider;

  public DisableProfileSearchVisibilityFragmentMediator_MembersInjector(
      Provider<SettingsController> settingsControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<NoticeInteractor> noticeInteractorProvider) {
    this.settingsControllerProvider = settingsControllerProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.noticeInteractorProvider = noticeInteractorProvider;
  }

  /**
   * Same result as calling the constructor with the same three providers.
   */
  public static MembersInjector<DisableProfileSearchVisibilityFragmentMediator> create(
      Provider<SettingsController> settingsControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<NoticeInteractor> noticeInteractorProvider) {
    return new DisableProfileSearchVisibilityFragmentMediator_MembersInjector(
        settingsControllerProvider, accountGatewayProvider, noticeInteractorProvider);
  }

  @Override
  public void injectMembers(DisableProfileSearchVisibilityFragmentMediator instance) {
    // Each injectMembers call runs get() on every provider, in this order: controller, gateway,
    // notice interactor. Whether instances are shared between mediators depends on how each
    // provider is scoped.
    injectMSettingsController(instance, settingsControllerProvider.get());
    injectMAccountGateway(instance, accountGatewayProvider.get());
    injectMNoticeInteractor(instance, noticeInteractorProvider.get());
  }

  /**
   * The setters do no checks, so a null argument leaves the field null.
   */
  public static void injectMSettingsController(
      DisableProfileSearchVisibilityFragmentMediator instance,
      SettingsController mSettingsController) {
    instance.settingsController = mSettingsController;
  }

  public static void injectMAccountGateway(
      DisableProfileSearchVisibilityFragmentMediator instance,
      IAccountGateway mAccountGateway) {
    instance.accountGateway = mAccountGateway;
  }

  public static void injectMNoticeInteractor(
      DisableProfileSearchVisibilityFragmentMediator instance,
      NoticeInteractor mNoticeInteractor) {
    instance.noticeInteractor = mNoticeInteractor;
  }
}
