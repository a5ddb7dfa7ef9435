/*
 * Supplies a SupportFormActivity with the nine members it inherits from MvpActivity, using
 * providers recorded by the constructor or by create. injectMembers later calls get() on each
 * provider and forwards the value to the matching static MvpActivity_MembersInjector helper. The
 * steps and their order match the ViewStreamActivity injector, except that it has no presenter
 * provider, so the MvpSimpleActivity step is absent.
 */
package ru.lorrevio.client.v3.ui.support_form;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import unnamed.RateTriggerPresenter;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import ru.lorrevio.client.navigation.Navigator;

/**
 * Injects a SupportFormActivity from nine providers. Only providers are held, so nothing is
 * resolved at construction time.
 */
public final class SupportFormActivity_MembersInjector implements MembersInjector<SupportFormActivity> {
  /**
   * Providers are kept rather than resolved values, and each field is assigned once in the
   * constructor and then only read.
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

  /**
   * Stores the providers exactly as given, with no null checks. A null provider is only detected
   * when injectMembers reaches its get() call, and by then every member written before it has
   * already been set.
   */
  public SupportFormActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<Navigator> navigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sessionSettingsGatewayProvider = sessionSettingsGatewayProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the arguments in the same order. Each
   * provider's type argument differs, so a wrong order is a compile error rather than a silent
   * swap.
   */
  public static MembersInjector<SupportFormActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<Navigator> navigatorProvider) {
    return new SupportFormActivity_MembersInjector(viewModelFactoryProvider, sessionSettingsGatewayProvider, fragmentInjectorProvider, notificationControllerProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, rateTriggerPresenterProvider, activeScreenProviderProvider, navigatorProvider);
  }

  /**
   * Sets only the nine fields declared on MvpActivity, in the order they are listed. No presenter
   * is injected for this activity. Each get() runs once per call, so repeated injection replaces
   * earlier values.
   */
  @Override
  public void injectMembers(SupportFormActivity instance) {
    // If any get() below throws, the helpers that already ran have written their members and the
    // remaining ones are skipped. The activity is then left partly injected, with later members
    // holding whatever they had before.
    MvpActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpActivity_MembersInjector.injectInjector(instance, sessionSettingsGatewayProvider.get());
    MvpActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpActivity_MembersInjector.injectNotificationController(instance, notificationControllerProvider.get());
    MvpActivity_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpActivity_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    MvpActivity_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    // The navigator is the final member set. When this line is reached, all eight members above it
    // already carry values from this call.
    MvpActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
  }
}
