/*
 * Fills the dependency fields of an existing AccountActivity through Dagger's MembersInjector
 * contract. The component passes ten javax.inject Providers to create or the constructor, and they
 * are kept in final fields. Each injectMembers call asks every provider for a value and hands it
 * to a static setter. Nine values go through MvpActivity_MembersInjector setters, and the screen
 * presenter goes last through MvpSimpleActivity_MembersInjector, so the activity gets the shared
 * MVP activity wiring plus its own presenter.
 */
package ru.lorrevio.client.v3.ui.account;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.account.presenter.IAccountScreenPresenter;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity_MembersInjector;
import unnamed.RateTriggerPresenter;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import ru.lorrevio.client.navigation.Navigator;

public final class AccountActivity_MembersInjector implements MembersInjector<AccountActivity> {
  /**
   * Providers are stored rather than their values, so every injection asks again. Whether repeated
   * calls return the same object depends on how each binding is scoped in the component.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider;

  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<NotificationController> notificationControllerProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<IAccountScreenPresenter> presenterProvider;

  /**
   * Arguments are matched by position, and create passes them in exactly this order. All ten
   * parameter types differ, so putting them in the wrong order fails to compile instead of wiring
   * a field with the wrong object.
   */
  public AccountActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<ISessionSettingsGateway> sessionSettingsGateway,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjector,
      Provider<NotificationController> notificationController,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactory,
      Provider<RateTriggerPresenter> rateTriggerPresenter,
      Provider<ActiveScreenProvider> activeScreenProvider,
      Provider<Navigator> navigator,
      Provider<IAccountScreenPresenter> presenter) {
    this.viewModelFactoryProvider = viewModelFactory;
    this.sessionSettingsGatewayProvider = sessionSettingsGateway;
    this.fragmentInjectorProvider = fragmentInjector;
    this.notificationControllerProvider = notificationController;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactory;
    this.rateTriggerPresenterProvider = rateTriggerPresenter;
    this.activeScreenProviderProvider = activeScreenProvider;
    this.navigatorProvider = navigator;
    this.presenterProvider = presenter;
  }

  public static MembersInjector<AccountActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<ISessionSettingsGateway> sessionSettingsGateway,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjector,
      Provider<NotificationController> notificationController,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactory,
      Provider<RateTriggerPresenter> rateTriggerPresenter,
      Provider<ActiveScreenProvider> activeScreenProvider,
      Provider<Navigator> navigator,
      Provider<IAccountScreenPresenter> presenter) {
    // Forwards the arguments unchanged and checks nothing, so a null provider only shows up as a
    // NullPointerException when injectMembers calls get on it.
    return new AccountActivity_MembersInjector(viewModelFactory, sessionSettingsGateway, fragmentInjector, notificationController, inlineNoticeProvider, noticeActionExecutorFactory, rateTriggerPresenter, activeScreenProvider, navigator, presenter);
  }

  @Override
  public void injectMembers(AccountActivity instance) {
    // Values are fetched and assigned one at a time in this order. If a provider throws partway,
    // the fields set by earlier lines keep their new values and later fields are left as they
    // were.
    MvpActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The session settings gateway value is passed to the setter named injectInjector. Which field
    // it lands in is decided by that setter.
    MvpActivity_MembersInjector.injectInjector(instance, sessionSettingsGatewayProvider.get());
    MvpActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpActivity_MembersInjector.injectNotificationController(instance, notificationControllerProvider.get());
    MvpActivity_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpActivity_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    MvpActivity_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    MvpActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // The presenter is set last, through the MvpSimpleActivity_MembersInjector helper rather than
    // the MvpActivity one used above. Its type here is IAccountScreenPresenter.
    MvpSimpleActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
