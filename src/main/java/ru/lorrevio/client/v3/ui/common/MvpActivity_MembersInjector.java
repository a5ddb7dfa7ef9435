/*
 * Defines how the nine dependencies common to MvpActivity and its subclasses are written: one
 * public static setter per field, each a single assignment, plus an injector that fills a plain
 * MvpActivity by resolving its providers and calling those setters. The injectors for
 * MvpSimpleActivity, ChatAttachPhotoActivity and StickerActivity repeat the same nine calls in the
 * same order. Renaming a setter here, or changing its parameter type, must therefore be matched in
 * each of them. No setter checks its argument or reads the field's old value.
 */
package ru.lorrevio.client.v3.ui.common;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;

import unnamed.NoticeActionExecutorFactory;
import unnamed.RateTriggerPresenter;

/**
 * Holds one provider per field that MvpActivity receives. Subclass injectors call its static
 * inject methods instead of this instance, so these nine assignments are defined once.
 */
public final class MvpActivity_MembersInjector implements MembersInjector<MvpActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Called injectorProvider here but sessionSettingsGatewayProvider in the subclass injectors; in
   * both cases it supplies the ISessionSettingsGateway stored in the field injector.
   */
  public final Provider<ISessionSettingsGateway> injectorProvider;

  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<NotificationController> notificationControllerProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<Navigator> navigatorProvider;

  /**
   * All nine providers are kept as final fields. A provider is resolved only when injectMembers is
   * called, never at construction.
   */
  public MvpActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ISessionSettingsGateway> injectorProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<Navigator> navigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.injectorProvider = injectorProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Returns a fresh injector on each call. The nine providers pass straight to the constructor in
   * the same order, and their distinct type arguments make a swapped pair fail to compile.
   */
  public static MembersInjector<MvpActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ISessionSettingsGateway> injectorProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<Navigator> navigatorProvider) {
    return new MvpActivity_MembersInjector(viewModelFactoryProvider, injectorProvider, fragmentInjectorProvider, notificationControllerProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, rateTriggerPresenterProvider, activeScreenProviderProvider, navigatorProvider);
  }

  /**
   * Resolves each provider once per call, in the setter order below. Example: running it twice on
   * one activity makes eighteen get calls and leaves every field holding the second round's
   * values. These are the same objects as the first round only if a provider hands back the same
   * instance.
   */
  @Override
  public void injectMembers(MvpActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectInjector(instance, injectorProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectNotificationController(instance, notificationControllerProvider.get());
    injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Public and static so that subclass injectors in other packages, such as ui.chat.photo, can
   * write MvpActivity fields without an instance of this class. The value, null included, is
   * stored as given.
   */
  public static void injectViewModelFactory(MvpActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Takes an ISessionSettingsGateway and stores it in the field named injector, the pairing that
   * every activity injector here relies on.
   */
  public static void injectInjector(MvpActivity instance,
      ISessionSettingsGateway injector) {
    instance.injector = injector;
  }

  public static void injectFragmentInjector(MvpActivity instance,
      DispatchingAndroidInjector<Object> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  /**
   * Each setter here overwrites its field unconditionally, so calling one after injection replaces
   * the dependency the activity already holds.
   */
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

  public static void injectRateTriggerPresenter(MvpActivity instance,
      RateTriggerPresenter rateTriggerPresenter) {
    instance.rateTriggerPresenter = rateTriggerPresenter;
  }

  public static void injectActiveScreenProvider(MvpActivity instance,
      ActiveScreenProvider activeScreenProvider) {
    instance.activeScreenProvider = activeScreenProvider;
  }

  /**
   * The last of the nine writes in each injectMembers shown here. In the StickerActivity and
   * MvpSimpleActivity injectors, the subclass's own field is set right after it.
   */
  public static void injectNavigator(MvpActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
