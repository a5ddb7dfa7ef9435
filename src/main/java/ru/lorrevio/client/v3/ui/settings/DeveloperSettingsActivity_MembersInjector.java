/*
 * Fills an already built DeveloperSettingsActivity with ten dependencies taken from javax.inject
 * Providers held in final fields. The constructor, usually reached through create, only stores the
 * providers. Later, injectMembers calls get() on each provider and passes the value to a static
 * setter. Nine values go through MvpActivity_MembersInjector and the DeveloperSettingsPresenter
 * goes through MvpSimpleActivity_MembersInjector. The injector holds no state besides the
 * providers, so one instance can fill many activities, and it asks the providers again on every
 * call.
 */
package ru.lorrevio.client.v3.ui.settings;

import ru.lorrevio.client.v3.ui.settings.developer.DeveloperSettingsActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import unnamed.DeveloperSettingsPresenter;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity_MembersInjector;
import unnamed.RateTriggerPresenter;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import ru.lorrevio.client.navigation.Navigator;

/**
 * Implements dagger.MembersInjector, whose injectMembers sets members on an object made elsewhere
 * instead of constructing it. The target class sits in the developer subpackage and is imported,
 * while the other settings screens here share this package.
 */
public final class DeveloperSettingsActivity_MembersInjector implements MembersInjector<DeveloperSettingsActivity> {
  /**
   * Every provider field is public and final: the constructor assigns it once and only
   * injectMembers reads it.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider;

  /**
   * A DispatchingAndroidInjector over Object, given to the activity through
   * injectFragmentInjector.
   */
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<NotificationController> notificationControllerProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<Navigator> navigatorProvider;

  /**
   * Bound to the concrete DeveloperSettingsPresenter class, whereas
   * SelectableSettingActivity_MembersInjector takes an interface type for its presenter.
   */
  public final Provider<DeveloperSettingsPresenter> screenPresenterProvider;

  /**
   * Stores the providers without calling get(), so no dependency is resolved or created until
   * injectMembers runs.
   */
  public DeveloperSettingsActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DeveloperSettingsPresenter> screenPresenterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sessionSettingsGatewayProvider = sessionSettingsGatewayProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.navigatorProvider = navigatorProvider;
    this.screenPresenterProvider = screenPresenterProvider;
  }

  /**
   * Passes the ten providers through in the constructor's order. The two lists must stay in
   * step.
   */
  public static MembersInjector<DeveloperSettingsActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DeveloperSettingsPresenter> screenPresenterProvider) {
    // Each of the ten Provider type arguments is different, so swapping two arguments here fails
    // to compile instead of wiring the wrong value.
    return new DeveloperSettingsActivity_MembersInjector(viewModelFactoryProvider, sessionSettingsGatewayProvider, fragmentInjectorProvider, notificationControllerProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, rateTriggerPresenterProvider, activeScreenProviderProvider, navigatorProvider, screenPresenterProvider);
  }

  /**
   * Calls get() on each provider exactly once per invocation, in field order. If a get() or a
   * setter throws, the steps after it never run and the activity is left with only the earlier
   * members set.
   */
  @Override
  public void injectMembers(DeveloperSettingsActivity instance) {
    // The view-model factory is the first value requested, so its provider resolves before any
    // other in this call.
    MvpActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpActivity_MembersInjector.injectInjector(instance, sessionSettingsGatewayProvider.get());
    MvpActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpActivity_MembersInjector.injectNotificationController(instance, notificationControllerProvider.get());
    MvpActivity_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpActivity_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    MvpActivity_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    // The navigator is the last of the members set through MvpActivity_MembersInjector.
    MvpActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // The presenter is set last, after the nine members that MvpActivity_MembersInjector handles.
    MvpSimpleActivity_MembersInjector.injectPresenter(instance, screenPresenterProvider.get());
  }
}
