package ru.lorrevio.client.v3.ui.common;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;

/**
 * Holds one provider per field that MvpActivity receives. Subclass injectors call its static
 * inject methods instead of this instance, so these six assignments are defined once.
 */
public final class MvpActivity_MembersInjector implements MembersInjector<MvpActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider;

  public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public final Provider<NotificationController> notificationControllerProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  /**
   * All six providers are kept as final fields. A provider is resolved only when injectMembers is
   * called, never at construction.
   */
  public MvpActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sessionSettingsGatewayProvider = sessionSettingsGatewayProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
  }

  public static MembersInjector<MvpActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider) {
    return new MvpActivity_MembersInjector(viewModelFactoryProvider, sessionSettingsGatewayProvider, fragmentInjectorProvider, notificationControllerProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider);
  }

  /**
   * Resolves each provider at call time, in declaration order. Calling injectMembers twice on the
   * same instance overwrites every field with whatever the providers return on the second call.
   */
  @Override
  public void injectMembers(MvpActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSessionSettingsGateway(instance, sessionSettingsGatewayProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectNotificationController(instance, notificationControllerProvider.get());
    injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
  }

  /**
   * A plain field store with no null check or guard, so a null argument leaves the field null.
   * Injectors in other packages, such as the chat screens, set MvpActivity's fields through these
   * methods.
   */
  public static void injectViewModelFactory(MvpActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSessionSettingsGateway(MvpActivity instance,
      ISessionSettingsGateway sessionSettingsGateway) {
    instance.sessionSettingsGateway = sessionSettingsGateway;
  }

  public static void injectFragmentInjector(MvpActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectNotificationController(MvpActivity instance,
      NotificationController notificationController) {
    instance.notificationController = notificationController;
  }

  public static void injectInlineNoticeProvider(MvpActivity instance,
      InlineNoticeProvider inlineNoticeProvider) {
    instance.inlineNoticeProvider = inlineNoticeProvider;
  }

  public static void injectNoticeActionExecutorFactory(MvpActivity instance,
      NoticeActionExecutorFactory noticeActionExecutorFactory) {
    instance.noticeActionExecutorFactory = noticeActionExecutorFactory;
  }
}
