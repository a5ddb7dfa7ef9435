/*
 * Copies dependencies from ten javax.inject Provider objects into a ChargeAccountActivity after
 * the activity already exists, because Android creates activities itself and no constructor
 * arguments can be passed. create and the constructor only store the providers, and no get call
 * happens until injectMembers runs. That method forwards nine values to the static setters of
 * MvpActivity_MembersInjector and the presenter to MvpSimpleActivity_MembersInjector. The
 * activity's base-class fields are therefore filled by the same helpers that other activity
 * injectors use. The injector holds nothing but the providers, so one instance can inject any
 * number of activities.
 */
package ru.lorrevio.client.v3.ui.topup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.topup.presenter.IChargeAccountScreenPresenter;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity_MembersInjector;
import unnamed.RateTriggerPresenter;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import ru.lorrevio.client.navigation.Navigator;

public final class ChargeAccountActivity_MembersInjector implements MembersInjector<ChargeAccountActivity> {
  /**
   * Supplies the ViewModelProvider.Factory that is set on the activity's base class, and is the
   * first value written on each injection.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Its value is handed to MvpActivity_MembersInjector.injectInjector rather than to a setter
   * named for the gateway, so that helper decides which activity field receives it.
   */
  public final Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider;

  /**
   * Gives the DispatchingAndroidInjector<Object> that the base activity keeps as its fragment
   * injector.
   */
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<NotificationController> notificationControllerProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  /**
   * Supplies the Navigator, the last value written before the presenter.
   */
  public final Provider<Navigator> navigatorProvider;

  /**
   * Provider of the screen presenter; its value goes through MvpSimpleActivity_MembersInjector,
   * the one setter here that is not from MvpActivity_MembersInjector.
   */
  public final Provider<IChargeAccountScreenPresenter> presenterProvider;

  /**
   * Stores each provider unchanged and calls none of them, so building the injector never creates
   * a dependency; a null provider only shows up as a NullPointerException inside injectMembers.
   */
  public ChargeAccountActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IChargeAccountScreenPresenter> presenterProvider) {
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
  }

  /**
   * Static factory that only forwards to the constructor, and the argument order must match it
   * exactly: view-model factory provider first, presenter provider last.
   */
  public static MembersInjector<ChargeAccountActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IChargeAccountScreenPresenter> presenterProvider) {
    return new ChargeAccountActivity_MembersInjector(viewModelFactoryProvider, sessionSettingsGatewayProvider, fragmentInjectorProvider, notificationControllerProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, rateTriggerPresenterProvider, activeScreenProviderProvider, navigatorProvider, presenterProvider);
  }

  /**
   * If a provider's get throws partway, the setters already run keep their values and the
   * remaining fields are not written.
   */
  @Override
  public void injectMembers(ChargeAccountActivity instance) {
    // Base class members are set first: the nine MvpActivity fields, then the presenter from
    // MvpSimpleActivity. Each provider is asked exactly once per call, so the activity gets
    // whatever instance its binding hands out at that moment.
    MvpActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpActivity_MembersInjector.injectInjector(instance, sessionSettingsGatewayProvider.get());
    MvpActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpActivity_MembersInjector.injectNotificationController(instance, notificationControllerProvider.get());
    MvpActivity_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpActivity_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    MvpActivity_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    MvpActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // The presenter is set last, after every MvpActivity member is already in place.
    MvpSimpleActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
