/*
 * Fills a LockUserActivity from eleven stored Providers in three stages: the members MvpActivity
 * declares, the presenter MvpSimpleActivity declares, and the account gateway LockUserActivity
 * declares. The first two stages go through those classes' static setters. The third uses this
 * class's own injectAccountGateway, which assigns the field directly. Providers are queried only
 * inside injectMembers, one get per member, so re-injecting an activity replaces all eleven fields
 * in the same order.
 */
package ru.lorrevio.client.v3.ui.lockuser;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.lockuser.presenter.ILockUserScreenPresenter;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity_MembersInjector;
import unnamed.RateTriggerPresenter;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import ru.lorrevio.client.navigation.Navigator;

/**
 * Fills a LockUserActivity in three layers: the nine MvpActivity members, then the presenter from
 * MvpSimpleActivity, then the account gateway declared on LockUserActivity itself.
 */
public final class LockUserActivity_MembersInjector implements MembersInjector<LockUserActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider;

  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<NotificationController> notificationControllerProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<Navigator> navigatorProvider;

  /**
   * Typed for ILockUserScreenPresenter. Its value goes through MvpSimpleActivity's generic
   * presenter setter.
   */
  public final Provider<ILockUserScreenPresenter> presenterProvider;

  /**
   * The one dependency whose field lives on LockUserActivity itself, so it needs this class's own
   * setter rather than a shared one.
   */
  public final Provider<IAccountGateway> accountGatewayProvider;

  /**
   * Parameter order here must match create. Storing the providers calls no get.
   */
  public LockUserActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ILockUserScreenPresenter> presenterProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sessionSettingsGatewayProvider = sessionSettingsGatewayProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
    this.accountGatewayProvider = accountGatewayProvider;
  }

  /**
   * Passes all eleven providers straight to the constructor. The distinct generic types catch any
   * swapped argument at compile time.
   */
  public static MembersInjector<LockUserActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ILockUserScreenPresenter> presenterProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    return new LockUserActivity_MembersInjector(viewModelFactoryProvider, sessionSettingsGatewayProvider, fragmentInjectorProvider, notificationControllerProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, rateTriggerPresenterProvider, activeScreenProviderProvider, navigatorProvider, presenterProvider, accountGatewayProvider);
  }

  /**
   * Superclass members are written before subclass members: nine MvpActivity fields, then the
   * presenter, then the account gateway. A provider that throws stops injection, and later fields
   * keep their previous values.
   */
  @Override
  public void injectMembers(LockUserActivity instance) {
    MvpActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpActivity_MembersInjector.injectInjector(instance, sessionSettingsGatewayProvider.get());
    MvpActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpActivity_MembersInjector.injectNotificationController(instance, notificationControllerProvider.get());
    MvpActivity_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpActivity_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    MvpActivity_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    MvpActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // Runs after every MvpActivity setter and before the activity's own field.
    MvpSimpleActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Last step. accountGatewayProvider.get() is called here, so the gateway is obtained only
    // after all earlier members are in place.
    injectAccountGateway(instance, accountGatewayProvider.get());
  }

  /**
   * Public and static, so it can set the field on an activity without going through the providers.
   * injectMembers uses it for its last step.
   */
  public static void injectAccountGateway(LockUserActivity instance,
      IAccountGateway accountGateway) {
    // Direct field assignment from another class compiles only because the field is not private
    // and both classes share the lockuser package. Making the field private breaks this line.
    instance.accountGateway = accountGateway;
  }
}
