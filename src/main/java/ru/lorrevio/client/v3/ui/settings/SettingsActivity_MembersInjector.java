/*
 * Fills the dependency fields of a SettingsActivity from eleven providers. The constructor stores
 * each provider, and injectMembers later pulls one value from each and passes it to a static
 * setter. Nine of those setters are shared with other MVP activities, one is the presenter setter
 * shared with simple MVP activities, and the last is this class's own executors setter. No value
 * is fetched until injectMembers runs, so a provider that cannot supply its value fails at
 * injection time, not at construction.
 */
package ru.lorrevio.client.v3.ui.settings;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.core_module.utils.AppExecutors;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.settings.presenter.ISettingsScreenPresenter;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity_MembersInjector;
import unnamed.RateTriggerPresenter;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import ru.lorrevio.client.navigation.Navigator;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  /**
   * The injector holds providers, not values, so every injectMembers call asks each provider
   * again. Whether that returns the same object or a new one depends on how the provider is
   * scoped.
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

  public final Provider<ISettingsScreenPresenter> presenterProvider;

  public final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Only stores the eleven references and checks none of them. A null provider shows up as a
   * NullPointerException on the first injectMembers call, at the line that calls its get().
   */
  public SettingsActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ISettingsScreenPresenter> presenterProvider,
      Provider<AppExecutors> appExecutorsProvider) {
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
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<SettingsActivity>, so the caller holds the
   * interface rather than this class. The arguments go to the constructor in the same order, and
   * because their generic types differ, a swapped pair fails to compile.
   */
  public static MembersInjector<SettingsActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ISettingsScreenPresenter> presenterProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new SettingsActivity_MembersInjector(viewModelFactoryProvider, sessionSettingsGatewayProvider, fragmentInjectorProvider, notificationControllerProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, rateTriggerPresenterProvider, activeScreenProviderProvider, navigatorProvider, presenterProvider, appExecutorsProvider);
  }

  /**
   * Sets the fields reached through the shared activity setters first, then the presenter, then
   * the activity's own executors field. Nothing catches exceptions here. If one get() throws,
   * fields set by earlier lines keep their new values, and the later fields stay as they were.
   */
  @Override
  public void injectMembers(SettingsActivity instance) {
    MvpActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpActivity_MembersInjector.injectInjector(instance, sessionSettingsGatewayProvider.get());
    MvpActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpActivity_MembersInjector.injectNotificationController(instance, notificationControllerProvider.get());
    MvpActivity_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpActivity_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    MvpActivity_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    MvpActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // The presenter goes through the setter in MvpSimpleActivity_MembersInjector rather than a
    // local one. Here it is supplied as an ISettingsScreenPresenter.
    MvpSimpleActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Runs last, after every shared setter. It is the only field this injector writes itself.
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance, for example from a test. It assigns
   * the field directly, which requires appExecutors to be visible from this package. It does not
   * check its argument, so passing null leaves the field null.
   */
  public static void injectAppExecutors(SettingsActivity instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
